/*
 * Binds a header's text and click listener to an ItemTaskLogHeaderViewModel. setViewModel and
 * invalidateAll mark flags and request a rebind, while onFieldChange marks only the text bit when
 * the observed string changes. executeBindings snapshots and clears the flags and re-reads the
 * observable string on any bit. It re-reads the click listener only when the model is replaced or
 * everything is invalidated, because the listener comes from a plain getter with no registration.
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

/**
 * Binds the header above the task log (item_task_log_header): its text and click listener.
 */
public class ItemTaskLogHeaderBinding extends ViewDataBinding {

    /**
     * Null: this layout has no includes and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shows the model's string and also carries its click listener.
     */
    @NonNull
    private final android.widget.TextView headerText;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.task.ItemTaskLogHeaderViewModel mViewModel;

    /**
     * Dirty bits: 0x1 viewModelStringGet, 0x2 the viewModel, 0x4 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    /**
     * One observable slot (the string) and two mapped views: the FrameLayout root in slot 0 and
     * the text in slot 1.
     */
    public ItemTaskLogHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerText = (android.widget.TextView) bindings[1];
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is in both masks of executeBindings, so both the text and the listener are re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only this binding's flags matter here, since the layout has no include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 (the viewModel) is accepted. Any other id returns false and changes
     * nothing, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.task.ItemTaskLogHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in both masks, so replacing the model refreshes the text and the listener and
     * moves registration slot 0 to the new model's string.
     */
    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.task.ItemTaskLogHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.task.ItemTaskLogHeaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only a BR._all notification on slot 0 counts. It sets 0x1, which refreshes the text but not
     * the listener.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i is the observable registered with updateRegistration(i, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Example: after a string change the flags are 0x1. Since 0x1 & 0x7 is non-zero, the text is
     * re-read and set, while 0x1 & 0x6 is 0, so the listener is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.performance.viewmodel.task.ItemTaskLogHeaderViewModel viewModel = mViewModel;
        // A null model or null string leaves null text, and a null model also gives a null
        // listener.
        java.lang.String viewModelStringGet = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.getString()
            android.databinding.ObservableField<java.lang.String> viewModelString = null;
            if (viewModel != null) {
                viewModelString = viewModel.getString();
            }
            // Registration happens even with a null observable, so a previous model's string stops
            // triggering rebinds.
            updateRegistration(0, viewModelString);
            if (viewModelString != null) {
                viewModelStringGet = viewModelString.get();
            }
        }

        // The listener has no registration, so a new listener on the same model is picked up only
        // when bit 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.getOnClickListener()
                viewModelOnClickListener = viewModel.getOnClickListener();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelStringGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener clears the one stored on the view.
            this.headerText.setOnClickListener(viewModelOnClickListener);
        }
    }

    @NonNull
    public static ItemTaskLogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskLogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTaskLogHeaderBinding>inflate(inflater, R.layout.item_task_log_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTaskLogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskLogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied, then binds
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_task_log_header, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTaskLogHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskLogHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_task_log_header carries this tag; any other view throws.
        if (!"layout/item_task_log_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskLogHeaderBinding(bindingComponent, view);
    }
}
