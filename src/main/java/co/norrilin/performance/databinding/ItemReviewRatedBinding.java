/*
 * Connects the views of a rated-review item to an ItemReviewRatedViewModel. The constructor stores
 * the inflated views in fields and marks everything dirty, so the first pass fills every view.
 * Setting the data object, or a change in one of its observable properties, ORs a bit into the
 * shared dirty mask while holding the instance lock. executeBindings takes the mask and clears it,
 * re-reads only the properties whose bits are set, re-registers change listeners on what it read,
 * and then writes those values into the views. The static inflate and bind helpers create an
 * instance, and bind rejects any view whose tag belongs to another layout.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import co.norrilin.performance.R;

public class ItemReviewRatedBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id ivRate into slot 5 of the bindings array, so mapBindings finds it
        // by id rather than by a binding tag.
        sViewsWithIds.put(R.id.ivRate, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView rateNameText;
    @NonNull
    private final co.norrilin.performance.widget.WidgetRateView rateWidget;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivEditRate;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivRate;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.review.ItemReviewRatedViewModel mData;

    /**
     * Each bit stands for one source, as listed in the flag mapping at the end. Starting at -1
     * sets every bit, but the constructor's invalidateAll replaces that with 0x40.
     */
    private long mDirtyFlags = -1;

    public ItemReviewRatedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable listener slots, ids 0 to 4, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5);
        // The 6 is the number of view slots, indices 0 to 5, that are read out of the bindings
        // array below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivEditRate = (android.support.v7.widget.AppCompatImageView) bindings[2];
        // Clears the tag that mapBindings used to locate this view. ivRate keeps its tag because
        // it was found by id through sViewsWithIds.
        this.ivEditRate.setTag(null);
        this.ivRate = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.rateNameText = (android.widget.TextView) bindings[3];
        this.rateNameText.setTag(null);
        this.rateWidget = (co.norrilin.performance.widget.WidgetRateView) bindings[4];
        this.rateWidget.setTag(null);
        // Stores this binding on the root view so later lookups for that root return this
        // instance.
        setRootTag(root);
        // 0x40 is part of every group mask in executeBindings (0x60, 0x61, 0x64, 0x68, 0x72), so
        // the first pass reads and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment instead of OR because 0x40 already covers every group, so bits
                // that were set earlier add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one set by an observable change that has not been executed
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id returns false so the caller knows
        // the value was ignored.
        if (1 == variableId) {
            setData((co.norrilin.performance.viewmodel.review.ItemReviewRatedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable co.norrilin.performance.viewmodel.review.ItemReviewRatedViewModel Data) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mData = Data;
        synchronized(this) {
            // 0x20 is in every group mask, so a new view model makes the next pass re-read all
            // five properties and move every listener to the new observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.review.ItemReviewRatedViewModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is title, 1
        // is selectedRating, 2 is rateName, 3 is rateColor and 4 is ratingItems. Returning true
        // asks the base class to schedule a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeDataTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeDataSelectedRating((android.databinding.ObservableField<co.norrilin.performance.models.item.RatingItem>) object, fieldId);
        case 2 :
            return onChangeDataRateName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeDataRateColor((android.databinding.ObservableInt) object, fieldId);
        case 4 :
            return onChangeDataRatingItems((android.databinding.ObservableArrayList<co.norrilin.performance.models.item.RatingItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(android.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty. Any other property id
        // returns false and schedules nothing.
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectedRating(android.databinding.ObservableField<co.norrilin.performance.models.item.RatingItem> DataSelectedRating, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRateName(android.databinding.ObservableField<java.lang.String> DataRateName, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRateColor(android.databinding.ObservableInt DataRateColor, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRatingItems(android.databinding.ObservableArrayList<co.norrilin.performance.models.item.RatingItem> DataRatingItems, int fieldId) {
        // A list change sets 0x10, and 0x10 appears only in the 0x72 group, so only the rating
        // widget is refreshed.
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives while the views
            // are being updated therefore sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleGet = null;
        android.databinding.ObservableField<co.norrilin.performance.models.item.RatingItem> dataSelectedRating = null;
        android.view.View.OnClickListener dataOnRateClick = null;
        co.norrilin.performance.viewmodel.review.ItemReviewRatedViewModel data = mData;
        android.databinding.ObservableField<java.lang.String> dataTitle = null;
        int dataRateColorGet = 0;
        java.lang.String dataRateNameGet = null;
        android.databinding.ObservableInt dataRateColor = null;
        android.databinding.ObservableArrayList<co.norrilin.performance.models.item.RatingItem> dataRatingItems = null;
        android.databinding.ObservableField<java.lang.String> dataRateName = null;
        co.norrilin.performance.models.item.RatingItem dataSelectedRatingGet = null;

        // 0x7f covers bits 0 to 6. If none is set there is nothing to read, but the apply blocks
        // below are still tested.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The click listener is not observable, so only a new data object (0x20) or a full
            // invalidation (0x40) re-reads it.
            if ((dirtyFlags & 0x60L) != 0) {
                if (data != null) {
                    // read data.onRateClick
                    dataOnRateClick = data.getOnRateClick();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
                // Moves slot 0's listener to the current title field, or drops it when the field
                // is null, so an old view model no longer triggers rebinds here.
                updateRegistration(0, dataTitle);


                if (dataTitle != null) {
                    // read data.title.get()
                    dataTitleGet = dataTitle.get();
                }
            }
            // selectedRating (0x2) and ratingItems (0x10) share one group because the widget needs
            // both values. For example, dirtyFlags 0x10 passes 0x72 but fails 0x61, 0x64 and 0x68,
            // so only this group runs.
            if ((dirtyFlags & 0x72L) != 0) {
                if (data != null) {
                    // read data.selectedRating
                    dataSelectedRating = data.getSelectedRating();
                    // read data.ratingItems
                    dataRatingItems = data.getRatingItems();
                }
                updateRegistration(1, dataSelectedRating);
                updateRegistration(4, dataRatingItems);


                if (dataSelectedRating != null) {
                    // read data.selectedRating.get()
                    dataSelectedRatingGet = dataSelectedRating.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (data != null) {
                    // read data.rateName
                    dataRateName = data.getRateName();
                }
                updateRegistration(2, dataRateName);


                if (dataRateName != null) {
                    // read data.rateName.get()
                    dataRateNameGet = dataRateName.get();
                }
            }
            // If data or rateColor is null, dataRateColorGet stays 0, and 0 is what setTextColor
            // receives.
            if ((dirtyFlags & 0x68L) != 0) {
                if (data != null) {
                    // read data.rateColor
                    dataRateColor = data.getRateColor();
                }
                updateRegistration(3, dataRateColor);


                if (dataRateColor != null) {
                    // read data.rateColor.get()
                    dataRateColorGet = dataRateColor.get();
                }
            }
        }
        // The same listener goes on both the edit icon and the rate widget. When data is null the
        // listener is null, which clears the click handlers.
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivEditRate.setOnClickListener(dataOnRateClick);
            this.rateWidget.setOnClickListener(dataOnRateClick);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitleGet);
        }
        // The text color comes from the rateColor group and the text comes from the separate
        // rateName group, so each can update rateNameText without the other.
        if ((dirtyFlags & 0x68L) != 0) {
            this.rateNameText.setTextColor(dataRateColorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateNameText, dataRateNameGet);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // Hands the list and the selected item to the static
            // ReviewRateViewModel.setSelectedRating together, which is why either flag reruns this
            // call.
            co.norrilin.performance.viewmodel.review.ReviewRateViewModel.setSelectedRating(this.rateWidget, dataRatingItems, dataSelectedRatingGet, false);
        }
    }

    @NonNull
    public static co.norrilin.performance.databinding.ItemReviewRatedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that is registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemReviewRatedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_review_rated through DataBindingUtil. root and attachToRoot work as they
        // do for LayoutInflater.
        return (co.norrilin.performance.databinding.ItemReviewRatedBinding)android.databinding.DataBindingUtil.<co.norrilin.performance.databinding.ItemReviewRatedBinding>inflate(inflater, co.norrilin.performance.R.layout.item_review_rated, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemReviewRatedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemReviewRatedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.item_review_rated, null, false), bindingComponent);
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemReviewRatedBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemReviewRatedBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of the expected layout carries this tag. Any other view throws, and the message
        // includes the tag that was found.
        if (!"layout/item_review_rated_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new co.norrilin.performance.databinding.ItemReviewRatedBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): data.title
    flag 1 (0x2L): data.selectedRating
    flag 2 (0x4L): data.rateName
    flag 3 (0x8L): data.rateColor
    flag 4 (0x10L): data.ratingItems
    flag 5 (0x20L): data
    flag 6 (0x40L): null
flag mapping end*/
}
