/*
 * Binds one ItemStringViewModel to an item_string layout. The row LinearLayout gets the model's
 * click listener, the TextView shows the model's observable string, and a separate View is shown
 * or hidden by the observable withDivider flag. setViewModel and the two observables only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes all pending bits at once,
 * re-reads only the values they cover and pushes those values to the views.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.viewmodel.ItemStringViewModel;

public class ItemStringBinding extends ViewDataBinding {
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
    private final View mboundView3;
    @NonNull
    public final TextView text;
    // variables
    @Nullable
    private ItemStringViewModel mViewModel;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Each bound view is found by the tag set on it in the layout, and that tag is cleared once
     * the view is stored. The root is then tagged with this binding, and invalidateAll schedules
     * the first full pass.
     */
    public ItemStringBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots used by updateRegistration: slot 0 for string and
        // slot 1 for withDivider.
        super(bindingComponent, root, 2);
        // 4 view slots, indexed 0 to 3; index 2 is the TextView exposed as text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.text = (TextView) bindings[2];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8 alone. Every mask used by executeBindings (0xc, 0xd, 0xe,
     * 0xf) contains 0x8, so the next pass re-reads and re-applies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit still waits for executeBindings to clear it; this uses the same lock as
     * every writer of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 4 is accepted; any other id returns false and leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: binding id of the viewModel variable
        if (4 == variableId) {
            setViewModel((ItemStringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in 0xc, 0xd and 0xe, so the listener, the string and the divider are all
     * re-read. A null model is accepted; the next pass then binds a null listener and null text,
     * and sets the divider to GONE.
     */
    public void setViewModel(@Nullable ItemStringViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public ItemStringViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the updateRegistration slot: 0 is the string field, 1 is the divider flag,
     * and any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelString((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelWithDivider((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelString(ObservableField<String> ViewModelString, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithDivider(ObservableBoolean ViewModelWithDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock. A change reported while the views are being updated then
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickListener = null;
        ObservableField<String> viewModelString = null;
        java.lang.String viewModelStringGet = null;
        int viewModelWithDividerViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelWithDivider = null;
        boolean viewModelWithDividerGet = false;
        co.norrilin.performance.viewmodel.ItemStringViewModel viewModel = mViewModel;


        if ((dirtyFlags & 0xfL) != 0) {



                // The listener is not observable, so it is re-read only on a model swap (0x4) or a
                // full invalidate (0x8).
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onClickListener
                            viewModelOnClickListener = viewModel.getOnClickListener();
                        }
                }
                // 0xd = string (0x1) | model (0x4) | invalidate (0x8). Example: a string change
                // alone gives 0x1, which passes here but fails 0xc and 0xe, so only the text is
                // updated.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.string
                            viewModelString = viewModel.getString();
                        }

                    // Slot 0 is re-pointed even to null, so after a model swap the old field is no
                    // longer watched.
                    updateRegistration(0, viewModelString);


                    if (viewModelString != null) {
                        // read viewModel.string.get()
                        viewModelStringGet = viewModelString.get();
                    }
                }
                // 0xe = withDivider (0x2) | model | invalidate. A missing observable leaves the
                // flag false, so the divider is GONE.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.withDivider
                            viewModelWithDivider = viewModel.getWithDivider();
                        }

                    updateRegistration(1, viewModelWithDivider);


                    if (viewModelWithDivider != null) {
                        // read viewModel.withDivider.get()
                        viewModelWithDividerGet = viewModelWithDivider.get();
                    }
                if((dirtyFlags&0xeL) != 0) {
                    if(viewModelWithDividerGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                        // read viewModel.withDivider.get() ? View.VISIBLE : View.GONE
                        viewModelWithDividerViewVISIBLEViewGONE = viewModelWithDividerGet ? View.VISIBLE : View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Each view is touched only when its own mask matched, so views whose values were not
            // re-read keep what they show.
            this.mboundView1.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {


            this.mboundView3.setVisibility(viewModelWithDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.text, viewModelStringGet);
        }
    }
    @NonNull
    public static ItemStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemStringBinding)DataBindingUtil.inflate(inflater, co.norrilin.performance.R.layout.item_string, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, then goes through bind so the root tag is checked before the
     * binding is built.
     */
    @NonNull
    public static ItemStringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(co.norrilin.performance.R.layout.item_string, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStringBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than layout/item_string_0, including a null tag, throws instead of binding a
        // view from some other layout.
        if (!"layout/item_string_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStringBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.string
        flag 1 (0x2L): viewModel.withDivider
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
