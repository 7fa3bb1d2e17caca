/*
 * Keeps the item_string_add layout in step with an ItemStringViewModel: one TextView shows the
 * model's observable string and one RelativeLayout takes the model's click listener. setViewModel
 * and changes to the observable string set bits in mDirtyFlags and ask for a rebind.
 * executeBindings clears the bits under the lock and updates only the views those bits select. The
 * static inflate and bind methods create an instance from the layout or from an inflated view.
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

public class ItemStringAddBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two views with ids are found by id and stored at indexes 3 and 4 of the bindings
        // array; they are not bound to the model.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddSkill, 3);
        sViewsWithIds.put(R.id.tvAddSkill, 4);
    }
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivAddSkill;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView tvAddSkill;
    /**
     * Current model, or null; executeBindings copies it to a local before reading it.
     */
    @Nullable
    private co.norrilin.performance.viewmodel.ItemStringViewModel mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.string
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public ItemStringAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field can be registered (local id 0), while mapBindings below walks 5
        // views, indexes 0 to 4.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivAddSkill = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Unlike the tagged views, tvAddSkill and ivAddSkill keep their tags because they were
        // found by id.
        this.tvAddSkill = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, so the next pass sets the text and
                // the click listener.
                mDirtyFlags = 0x4L;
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
        // Only variable id 4 (viewModel) is accepted; any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.ItemStringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.ItemStringViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 selects both the listener and the string sections, so replacing the model, even
            // with null, refreshes both views and moves the string registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.ItemStringViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the string observable registered in executeBindings; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelString(android.databinding.ObservableField<java.lang.String> ViewModelString, int fieldId) {
        // Only fieldId 0 marks the string dirty; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset in one locked step, so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStringGet = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        co.norrilin.performance.viewmodel.ItemStringViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelString = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 is model or invalidate-all. The listener is not observed, so a new listener on
            // the same model shows up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.getOnClickListener();
                    }
            }
            // 0x7 adds the string's own bit, so a string change re-reads the string without
            // touching the listener.
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.string
                        viewModelString = viewModel.getString();
                    }
                    // Re-registers local id 0 on the current observable so its later changes reach
                    // onFieldChange.
                    updateRegistration(0, viewModelString);


                    if (viewModelString != null) {
                        // read viewModel.string.get()
                        viewModelStringGet = viewModelString.get();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model passes a null listener, which replaces any earlier one.
            this.mboundView1.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or observable writes null text. Example: a string change alone (0x1)
            // reaches only this line.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStringGet);
        }
    }
    @NonNull
    public static ItemStringAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStringAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a parent goes through DataBindingUtil; the overloads without a parent
        // inflate detached and hand the view to bind.
        return DataBindingUtil.<ItemStringAddBinding>inflate(inflater, co.norrilin.performance.R.layout.item_string_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStringAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStringAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(co.norrilin.performance.R.layout.item_string_add, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStringAddBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStringAddBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string; any other tag, or none, throws a
        // RuntimeException that names the tag.
        if (!"layout/item_string_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStringAddBinding(bindingComponent, view);
    }
}
