/*
 * Binds one ItemStringCheckboxViewModel to an item_string_checkbox layout. The row's padding
 * follows withPadding, and a TextView shows the observable string at the observable text size. A
 * checkbox mirrors isChecked, and a divider is shown or hidden by withDivider. Each of the five
 * observables owns one dirty bit, a model swap owns 0x20 and a full invalidate owns 0x40. Change
 * callbacks only set bits and request a rebind; executeBindings then reads just the values whose
 * bits are set. Clicks on the row and on the checkbox pass through two fixed callbacks that
 * forward to whichever model is set at click time.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.util.binding.ViewBinding;
import co.norrilin.performance.viewmodel.ItemStringCheckboxViewModel;

/**
 * Implementing this listener lets both click stubs created in the constructor report back into
 * _internalCallbackOnClick.
 */
public class ItemStringCheckboxBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final AppCompatCheckBox mboundView3;
    @NonNull
    private final View mboundView4;
    // variables
    @Nullable
    private ItemStringCheckboxViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemStringCheckboxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 observable slots, used by updateRegistration ids 0 to 4: isChecked, string,
        // stringSize, withDivider, withPadding.
        super(bindingComponent, root, 5);
        // 5 view slots: 0 is the root, 1 the row, 2 the text, 3 the checkbox and 4 the divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback94 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mCallback93 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x40 lies in every mask below, so all views are rebound. It is also the only bit that makes
     * executeBindings attach the click callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 4 is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: binding id of the viewModel variable
        if (4 == variableId) {
            setViewModel((ItemStringCheckboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x20 is in every per-value mask (0x61, 0x62, 0x64, 0x68, 0x70), so all five observables are
     * re-read and re-registered for the new model. With a null model the checkbox is unchecked,
     * the text is null, the size is 0, the divider is GONE and the padding is 0.
     */
    public void setViewModel(@Nullable ItemStringCheckboxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public ItemStringCheckboxViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the registration slot, and slot n sets bit 1 << n; for example, slot 3
     * (withDivider) sets 0x8 and slot 4 sets 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelString((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelStringSize((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelWithDivider((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelWithPadding((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other id returns false, so nothing is marked here.
     */
    private boolean onChangeViewModelIsChecked(ObservableBoolean ViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelString(ObservableField<String> ViewModelString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringSize(ObservableInt ViewModelStringSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithDivider(ObservableBoolean ViewModelWithDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithPadding(ObservableBoolean ViewModelWithPadding, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsChecked = null;
        boolean viewModelIsCheckedGet = false;
        ObservableField<String> viewModelString = null;
        java.lang.String viewModelStringGet = null;
        int viewModelWithDividerViewVISIBLEViewGONE = 0;
        ObservableInt viewModelStringSize = null;
        int viewModelWithPaddingInt16Int0 = 0;
        ObservableBoolean viewModelWithDivider = null;
        boolean viewModelWithDividerGet = false;
        co.norrilin.performance.viewmodel.ItemStringCheckboxViewModel viewModel = mViewModel;
        int viewModelStringSizeGet = 0;
        ObservableBoolean viewModelWithPadding = null;
        boolean viewModelWithPaddingGet = false;


        // 0x7f covers bits 0 to 6; if none is set, nothing is read and every view update below is
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 = isChecked (0x1) | model (0x20) | invalidate (0x40). Example: toggling
                // isChecked alone gives 0x1. Then only this block and the setChecked call run,
                // while 0x62, 0x64, 0x68 and 0x70 all fail.
                if ((dirtyFlags & 0x61L) != 0) {




                        if (viewModel != null) {
                            // read viewModel.isChecked
                            viewModelIsChecked = viewModel.isChecked();
                        }

                    // Slot 0 is re-pointed even when the observable is null, so a replaced model's
                    // field stops being watched.
                    updateRegistration(0, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked.get()
                        viewModelIsCheckedGet = viewModelIsChecked.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.string
                            viewModelString = viewModel.getString();
                        }

                    updateRegistration(1, viewModelString);


                    if (viewModelString != null) {
                        // read viewModel.string.get()
                        viewModelStringGet = viewModelString.get();
                    }
                }
                // 0x64 = stringSize (0x4) | model | invalidate; a missing observable passes size 0
                // to bindTextSize.
                if ((dirtyFlags & 0x64L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.stringSize
                            viewModelStringSize = viewModel.getStringSize();
                        }

                    updateRegistration(2, viewModelStringSize);


                    if (viewModelStringSize != null) {
                        // read viewModel.stringSize.get()
                        viewModelStringSizeGet = viewModelStringSize.get();
                    }
                }
                // 0x68 = withDivider (0x8) | model | invalidate; true gives VISIBLE, and false or
                // a missing observable gives GONE.
                if ((dirtyFlags & 0x68L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.withDivider
                            viewModelWithDivider = viewModel.getWithDivider();
                        }

                    updateRegistration(3, viewModelWithDivider);


                    if (viewModelWithDivider != null) {
                        // read viewModel.withDivider.get()
                        viewModelWithDividerGet = viewModelWithDivider.get();
                    }
                if((dirtyFlags&0x68L) != 0) {
                    if(viewModelWithDividerGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                        // read viewModel.withDivider.get() ? View.VISIBLE : View.GONE
                        viewModelWithDividerViewVISIBLEViewGONE = viewModelWithDividerGet ? View.VISIBLE : View.GONE;
                }
                // 0x70 = withPadding (0x10) | model | invalidate. True gives 16 and false or
                // missing gives 0; the value goes to ViewBinding.bindPadding for the row.
                if ((dirtyFlags & 0x70L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.withPadding
                            viewModelWithPadding = viewModel.getWithPadding();
                        }

                    updateRegistration(4, viewModelWithPadding);


                    if (viewModelWithPadding != null) {
                        // read viewModel.withPadding.get()
                        viewModelWithPaddingGet = viewModelWithPadding.get();
                    }
                if((dirtyFlags&0x70L) != 0) {
                    if(viewModelWithPaddingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                        // read viewModel.withPadding.get() ? 16 : 0
                        viewModelWithPaddingInt16Int0 = viewModelWithPaddingGet ? 16 : 0;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            ViewBinding.bindPadding(this.mboundView1, viewModelWithPaddingInt16Int0);
        }
        // The callbacks never change and read mViewModel only when clicked, so they are attached
        // on a full invalidate alone and survive model swaps.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback93);
            this.mboundView3.setOnClickListener(mCallback94);
        }
        // Text and text size use separate masks, so a size change does not reset the text and a
        // text change does not reset the size.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelStringGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBinding.bindTextSize(this.mboundView2, viewModelStringSizeGet);
        }
        // The checkbox state is written from isChecked only when 0x61 matched, so a click that
        // changes the checkbox is reflected here only through the model's isChecked.
        if ((dirtyFlags & 0x61L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelIsCheckedGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {


            this.mboundView4.setVisibility(viewModelWithDividerViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean viewModelNull = false;
        // sourceId comes from the stub that fired: 1 for the row, 2 for the checkbox; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onClick
                ItemStringCheckboxViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelNull = viewModelJavaLangObjectNull;
                // The model is read at click time; with no model set, the row click is dropped.
                if (viewModelNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel.onClickCheckBox
                ItemStringCheckboxViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull_1 = false;
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                viewModelNull = viewModelJavaLangObjectNull_1;
                // With no model set, the checkbox click is dropped as well.
                if (viewModelNull) {
                    viewModel.onClickCheckBox(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemStringCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStringCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_string_checkbox through DataBindingUtil with the given component,
        // optionally attaching to root.
        return (ItemStringCheckboxBinding)DataBindingUtil.inflate(inflater, co.norrilin.performance.R.layout.item_string_checkbox, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStringCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStringCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked first.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.item_string_checkbox, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStringCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStringCheckboxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so a view from another layout is never given this
        // binding.
        if (!"layout/item_string_checkbox_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStringCheckboxBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked
        flag 1 (0x2L): viewModel.string
        flag 2 (0x4L): viewModel.stringSize
        flag 3 (0x8L): viewModel.withDivider
        flag 4 (0x10L): viewModel.withPadding
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
