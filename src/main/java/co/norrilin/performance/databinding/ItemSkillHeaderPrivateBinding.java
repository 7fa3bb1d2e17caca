/*
 * Connects a skill header's frame and two text views to an ItemSkillHeaderPrivateViewModel. Title
 * and subtitle text, uppercase styling with a matching text size, and container padding each
 * follow an observable property. Setting the data object, or a change in one of those observables,
 * ORs a bit into a shared dirty mask under the instance lock. executeBindings takes and clears the
 * mask, re-reads only the flagged properties, resolves dimension resources for the two boolean
 * choices, and then applies the results to the views. The static inflate and bind helpers create
 * an instance only for this layout's tagged root.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import co.norrilin.performance.R;

public class ItemSkillHeaderPrivateBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so all three views come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subTitleText;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.skill.ItemSkillHeaderPrivateViewModel mData;

    /**
     * Each bit stands for one source, as listed in the flag mapping at the end. Starting at -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1;

    public ItemSkillHeaderPrivateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable listener slots, ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // The 3 is the number of view slots: the container, the title and the subtitle.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subTitleText = (android.widget.TextView) bindings[2];
        this.subTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask (0x31, 0x32, 0x34, 0x38), so the first pass
                // fills every view.
                mDirtyFlags = 0x20L;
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
        // Variable id 1 is the only one accepted. Any other id returns false and is ignored.
        if (1 == variableId) {
            setData((co.norrilin.performance.viewmodel.skill.ItemSkillHeaderPrivateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable co.norrilin.performance.viewmodel.skill.ItemSkillHeaderPrivateViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is in every group mask, so a new view model re-reads all four properties and
            // moves every listener to the new observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.skill.ItemSkillHeaderPrivateViewModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateRegistration: 0 is subTitle, 1 is title, 2 is
        // titleUppercase and 3 is withPadding. Returning true schedules a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeDataSubTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeDataTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeDataTitleUppercase((android.databinding.ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeDataWithPadding((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSubTitle(android.databinding.ObservableField<java.lang.String> DataSubTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the subtitle dirty. Other property ids return
        // false.
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTitle(android.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTitleUppercase(android.databinding.ObservableBoolean DataTitleUppercase, int fieldId) {
        // A titleUppercase change sets 0x4, which falls only in the 0x34 group, so only the caps
        // setting and the text size are recomputed.
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWithPadding(android.databinding.ObservableBoolean DataWithPadding, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive during the
            // update set fresh bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> dataTitle = null;
        android.databinding.ObservableField<java.lang.String> dataSubTitle = null;
        float dataTitleUppercaseTitleTextResourcesGetDimensionDataTitleUppercaseFloat12spDataTitleUppercaseFloat16sp = 0;
        co.norrilin.performance.viewmodel.skill.ItemSkillHeaderPrivateViewModel data = mData;
        float containerResourcesGetDimensionDataWithPaddingFloat16dpContainerResourcesGetDimensionDataWithPaddingFloat0dp = 0;
        boolean dataTitleUppercase = false;
        boolean dataWithPadding = false;
        java.lang.String dataTitleGet = null;
        java.lang.String dataSubTitleGet = null;
        android.databinding.ObservableBoolean dataTitleUppercaseData = null;
        android.databinding.ObservableBoolean dataWithPaddingData = null;

        // 0x3f covers bits 0 to 5. If none is set, no property is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                }
                // Moves slot 0's listener to the current subtitle field, or drops it when the
                // field is null.
                updateRegistration(0, dataSubTitle);


                if (dataSubTitle != null) {
                    // read data.subTitle.get()
                    dataSubTitleGet = dataSubTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
                updateRegistration(1, dataTitle);


                if (dataTitle != null) {
                    // read data.title.get()
                    dataTitleGet = dataTitle.get();
                }
            }
            // For example, dirtyFlags 0x4 passes 0x34 but fails 0x31, 0x32 and 0x38, so the title
            // text and subtitle are not touched.
            if ((dirtyFlags & 0x34L) != 0) {
                if (data != null) {
                    // read data.titleUppercase
                    dataTitleUppercaseData = data.getTitleUppercase();
                }
                updateRegistration(2, dataTitleUppercaseData);


                // If data or its titleUppercase is null, dataTitleUppercase stays false, which
                // leads to the 16sp size and no caps.
                if (dataTitleUppercaseData != null) {
                    // read data.titleUppercase.get()
                    dataTitleUppercase = dataTitleUppercaseData.get();
                }


                // Records which arm of the conditional was chosen, in the local copy only: 0x200
                // when uppercase and 0x100 otherwise, matching flags 9 and 8.
                if((dirtyFlags & 0x34L) != 0) {
                    if(dataTitleUppercase) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if(dataTitleUppercase) {
                        // getDimension returns the resource in pixels for the current display, so
                        // true gives text_size_12sp in px and false gives text_size_16sp in px.
                        dataTitleUppercaseTitleTextResourcesGetDimensionDataTitleUppercaseFloat12spDataTitleUppercaseFloat16sp = titleText.getResources().getDimension(R.dimen.text_size_12sp);
                } else {
                        dataTitleUppercaseTitleTextResourcesGetDimensionDataTitleUppercaseFloat12spDataTitleUppercaseFloat16sp = titleText.getResources().getDimension(R.dimen.text_size_16sp);
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (data != null) {
                    // read data.withPadding
                    dataWithPaddingData = data.getWithPadding();
                }
                // Moves slot 3's listener to the current withPadding observable, or drops it when
                // null.
                updateRegistration(3, dataWithPaddingData);


                if (dataWithPaddingData != null) {
                    // read data.withPadding.get()
                    dataWithPadding = dataWithPaddingData.get();
                }


                if((dirtyFlags & 0x38L) != 0) {
                    // Records the chosen arm in the local copy: 0x80 for padding and 0x40 for
                    // none, matching flags 7 and 6.
                    if(dataWithPadding) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if(dataWithPadding) {
                        // The padding size is resolved through the container's resources:
                        // header_feedback_16dp when withPadding is true, and header_feedback_0dp
                        // when it is false or null.
                        containerResourcesGetDimensionDataWithPaddingFloat16dpContainerResourcesGetDimensionDataWithPaddingFloat0dp = container.getResources().getDimension(R.dimen.header_feedback_16dp);
                } else {
                        containerResourcesGetDimensionDataWithPaddingFloat16dpContainerResourcesGetDimensionDataWithPaddingFloat0dp = container.getResources().getDimension(R.dimen.header_feedback_0dp);
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // ViewBindingAdapter.setPadding applies one pixel value to all four sides of the
            // container.
            android.databinding.adapters.ViewBindingAdapter.setPadding(this.container, containerResourcesGetDimensionDataWithPaddingFloat16dpContainerResourcesGetDimensionDataWithPaddingFloat0dp);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // setAllCaps is only available from API level 14. Below that, the uppercase flag
            // changes only the text size.
            if(getBuildSdkInt() >= 14) {
                this.titleText.setAllCaps(dataTitleUppercase);
            }
            // TextViewBindingAdapter.setTextSize treats the value as pixels, which matches what
            // getDimension returned above.
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleText, dataTitleUppercaseTitleTextResourcesGetDimensionDataTitleUppercaseFloat12spDataTitleUppercaseFloat16sp);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs when title (0x2), data (0x10) or full invalidation (0x20) is set. A null title
            // or null data passes null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, dataSubTitleGet);
        }
    }

    @NonNull
    public static co.norrilin.performance.databinding.ItemSkillHeaderPrivateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemSkillHeaderPrivateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_skill_header_private through DataBindingUtil. root and attachToRoot work
        // as they do for LayoutInflater.
        return (co.norrilin.performance.databinding.ItemSkillHeaderPrivateBinding)android.databinding.DataBindingUtil.<co.norrilin.performance.databinding.ItemSkillHeaderPrivateBinding>inflate(inflater, co.norrilin.performance.R.layout.item_skill_header_private, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemSkillHeaderPrivateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemSkillHeaderPrivateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.item_skill_header_private, null, false), bindingComponent);
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemSkillHeaderPrivateBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemSkillHeaderPrivateBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws, and the message
        // includes the tag that was found.
        if (!"layout/item_skill_header_private_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new co.norrilin.performance.databinding.ItemSkillHeaderPrivateBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): data.subTitle
    flag 1 (0x2L): data.title
    flag 2 (0x4L): data.titleUppercase
    flag 3 (0x8L): data.withPadding
    flag 4 (0x10L): data
    flag 5 (0x20L): null
    flag 6 (0x40L): data.withPadding ? @dimen/header_feedback_16dp : @dimen/header_feedback_0dp
    flag 7 (0x80L): data.withPadding ? @dimen/header_feedback_16dp : @dimen/header_feedback_0dp
    flag 8 (0x100L): data.titleUppercase ? @dimen/text_size_12sp : @dimen/text_size_16sp
    flag 9 (0x200L): data.titleUppercase ? @dimen/text_size_12sp : @dimen/text_size_16sp
flag mapping end*/
}
