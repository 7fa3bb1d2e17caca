/*
 * Binds a ReviewRateViewModel to a scroll view, a question text view and a rate widget. setData
 * and changes in the model's observable fields set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under a lock and updates only the views whose
 * bits are set. On each matching pass it re-registers the three observables under local ids 0–2,
 * so that onFieldChange can map their callbacks back to flag bits. Static inflate and bind methods
 * create instances, and bind checks the root view's tag first.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.norrilin.performance.R;
import co.norrilin.performance.viewmodel.review.ReviewRateViewModel;

public class ReviewRateEditBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views, and its
     * array holds just the three bound views at indexes 0–2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final co.norrilin.performance.widget.WidgetRateView mboundView2;
    // variables
    private ReviewRateViewModel mData;
    // listeners
    private OnSelectedListenerImpl mOnSelectedListener;

    public ReviewRateEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable local fields: selectedRating, question and
        // ratingItems, which use ids 0, 1 and 2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // initialize
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (co.norrilin.performance.widget.WidgetRateView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This makes the first pass write every view, because bit 0x10 is inside every mask that
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced; 0x10 alone is
                // enough because the masks 0x1f, 0x18, 0x1d and 0x1a all contain it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the data variable, the same id that setData passes to notifyPropertyChanged; any
        // other id is refused by returning false.
        if (1 == variableId) {
            setData((ReviewRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ReviewRateViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 stands for the data variable itself; the masks 0x18, 0x1d and 0x1a all
            // include it, so a new model refreshes the listener, the rating and the question.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ReviewRateViewModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 for
        // selectedRating, 1 for question and 2 for ratingItems; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSelectedRating((android.databinding.ObservableField<co.norrilin.performance.models.item.RatingItem>) object, fieldId);
            case 1 :
                return onChangeDataQuestion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataRatingItems((android.databinding.ObservableArrayList<co.norrilin.performance.models.item.RatingItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSelectedRating(android.databinding.ObservableField<co.norrilin.performance.models.item.RatingItem> DataSelectedRating, int fieldId) {
        // Only fieldId 0 counts as a change of this field; other ids return false and leave the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataQuestion(android.databinding.ObservableField<java.lang.String> DataQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRatingItems(android.databinding.ObservableArrayList<co.norrilin.performance.models.item.RatingItem> DataRatingItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataQuestionGet = null;
        android.databinding.ObservableArrayList<co.norrilin.performance.models.item.RatingItem> dataRatingItems = null;
        android.databinding.ObservableField<co.norrilin.performance.models.item.RatingItem> dataSelectedRating = null;
        co.norrilin.performance.models.item.RatingItem dataSelectedRatingGet = null;
        int dataQuestionGetBooleanVisibleGone = 0;
        android.databinding.ObservableField<java.lang.String> dataQuestion = null;
        ReviewRateViewModel data = mData;
        co.norrilin.performance.widget.WidgetRateView.OnSelectedListener dataOnRateSelectedDataJavaLangObject = null;
        boolean dataQuestionGetBoolean = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0 && data != null) {

                        // listener forwarding to data.onRateSelected
                        dataOnRateSelectedDataJavaLangObject = (((mOnSelectedListener == null) ? (mOnSelectedListener = new OnSelectedListenerImpl()) : mOnSelectedListener).setValue(data));
            }
            // 0x1d is 0x10|0x8|0x4|0x1 (all, data, ratingItems, selectedRating); for example, a
            // change to the question alone (0x2) skips this block.
            if ((dirtyFlags & 0x1dL) != 0) {

                    // read data.selectedRating, data.ratingItems
                    if (data != null) {
                        // read data.selectedRating
                        dataSelectedRating = data.getSelectedRating();
                        // read data.ratingItems
                        dataRatingItems = data.getRatingItems();
                    }
                    // The observables are re-registered so that later changes in the current
                    // model's selectedRating and ratingItems reach onFieldChange as ids 0 and 2.
                    updateRegistration(0, dataSelectedRating);
                    updateRegistration(2, dataRatingItems);


                    if ((dirtyFlags & 0x1dL) != 0) {

                            // read data.selectedRating.get()
                            dataSelectedRatingGet = ((dataSelectedRating != null) ? dataSelectedRating.get() : null);
                    }
            }
            // 0x1a is 0x10|0x8|0x2, so this block runs for a full pass, a new data object or a
            // question change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read data.question
                    if (data != null) {
                        // read data.question
                        dataQuestion = data.getQuestion();
                    }
                    updateRegistration(1, dataQuestion);


                    if ((dirtyFlags & 0x1aL) != 0) {

                            // read data.question.get()
                            dataQuestionGet = ((dataQuestion != null) ? dataQuestion.get() : null);


                            // read data.question.get() == null
                            dataQuestionGetBoolean = ((dataQuestionGet) == (null));
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(dataQuestionGetBoolean) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                            // read data.question.get() == null ? View.GONE : View.VISIBLE
                            dataQuestionGetBooleanVisibleGone = ((dataQuestionGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataQuestionGet);
            this.mboundView1.setVisibility(dataQuestionGetBooleanVisibleGone);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setOnSelectedListener(dataOnRateSelectedDataJavaLangObject);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The static method gets the item list, the selected item and false; either of the
            // first two may be null when data or the field is null.
            ReviewRateViewModel.setSelectedRating(this.mboundView2, dataRatingItems, dataSelectedRatingGet, false);
        }
    }

    @NonNull
    public static ReviewRateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewRateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated through DataBindingUtil with the given parent and attach flag,
        // and the result is cast to this binding.
        return (ReviewRateEditBinding) DataBindingUtil.inflate(inflater, R.layout.review_rate_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReviewRateEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewRateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then passed to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.review_rate_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ReviewRateEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewRateEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/review_rate_edit_0"; any other tag, null
        // included, throws with the actual tag in the message.
        if (!"layout/review_rate_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReviewRateEditBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnSelectedListenerImpl implements co.norrilin.performance.widget.WidgetRateView.OnSelectedListener{
        private ReviewRateViewModel value;
        /**
         * One instance is reused across passes, and each call replaces the model it forwards to.
         */
        public OnSelectedListenerImpl setValue(ReviewRateViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the widget gets no listener rather than one
            // that would call onRateSelected on null.
            return value == null ? null : this;
        }
        @Override
        public void onSelected(co.norrilin.performance.models.item.RatingItem arg0) {
            // The selected item goes to whichever model was last set through setValue.
            this.value.onRateSelected(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.selectedRating
        flag 1 (0x2L): data.question
        flag 2 (0x4L): data.ratingItems
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): data.question.get() == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): data.question.get() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
