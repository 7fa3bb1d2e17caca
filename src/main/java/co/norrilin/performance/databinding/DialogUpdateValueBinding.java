/*
 * Binds dialog_update_value to a view model with two observable fields: a Spanned target text,
 * shown one-way, and a String value, kept two-way in an EditText. executeBindings registers each
 * field in its own observable slot and writes its current value when that slot's bit, the model
 * bit or the full-invalidate bit is set. onFieldChange turns a field change into that slot's bit.
 * Typing flows back through valueEditAttrChanged into the value field. The fixed texts, the hint
 * and the text watcher are set only on a full invalidate.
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
 * Binds the metric value dialog (dialog_update_value): the target text and the value field (two-way).
 * MainViewModel handles dismiss and submit.
 */
public class DialogUpdateValueBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All six views are found by tag, none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView targetText;
    /**
     * Private: the typed text reaches callers only through the view model's value field.
     */
    @NonNull
    private final android.widget.EditText valueEdit;
    @NonNull
    public final android.widget.TextView dismiss;
    @NonNull
    public final android.widget.TextView submit;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.task.DialogUpdateValueViewModel mViewModel;
    /**
     * Installed as the EditText's text watcher on a full invalidate, so it fires on every text
     * change after the first pass.
     */
    private android.databinding.InverseBindingListener valueEditAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getValue()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(valueEdit);
            co.norrilin.performance.viewmodel.task.DialogUpdateValueViewModel viewModel = mViewModel;
            // With no view model, or a null value field, the typed text is dropped and the
            // EditText keeps it alone.
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> field = viewModel.getValue();
                if (field != null) {
                    // Setting the field notifies its observers, including this binding through
                    // slot 1, which marks bit 0x2 and schedules another pass.
                    field.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 viewModelTargetValueGet, 0x2 viewModelValueGet, 0x4 the viewModel, 0x8 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public DialogUpdateValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves observable slots 0 and 1, used for the target field and the value field.
        super(bindingComponent, root, 2);
        // Six slots: root 0, title 1, target 2, value edit 3, dismiss 4 and submit 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag means a second call to this class's bind on the same view
        // throws.
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.targetText = (android.widget.TextView) bindings[2];
        this.targetText.setTag(null);
        this.valueEdit = (android.widget.EditText) bindings[3];
        this.valueEdit.setTag(null);
        this.dismiss = (android.widget.TextView) bindings[4];
        this.dismiss.setTag(null);
        this.submit = (android.widget.TextView) bindings[5];
        this.submit.setTag(null);
        // Stores the binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass writes the fixed texts and installs the
        // text watcher even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending field or model bit is dropped, but 0x8 alone
                // passes both the 0xd and 0xe masks, so everything is re-read anyway.
                mDirtyFlags = 0x8L;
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
        // Id 4 is the only id treated as the view model. Another type fails the cast with a
        // ClassCastException, while null clears the model.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.task.DialogUpdateValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.task.DialogUpdateValueViewModel ViewModel) {
        // Set before the lock so the scheduled pass sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read and re-register both fields, moving the slots
            // from the old model's fields to the new one's.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding about property 4; the rebind is requested separately
        // below.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.task.DialogUpdateValueViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i is the observable registered with updateRegistration(i, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                // ObservableField.set notifies with BR._all, so that is the id that matters here;
                // any other id is ignored and causes no rebind.
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            // Bit 0x1 passes only the 0xd mask, so a target change rewrites just
                            // the target text.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            // Bit 0x2 passes only the 0xe mask. For example, typing sets the
                            // field, then 0x2 is set, then only the EditText is written back,
                            // leaving the target untouched.
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed under the lock so a field change that arrives during the pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.performance.viewmodel.task.DialogUpdateValueViewModel viewModel = mViewModel;
        android.text.Spanned viewModelTargetValueGet = null;
        java.lang.String viewModelValueGet = null;

        // 0xd is bits 0x1, 0x4 and 0x8: the target is re-read when its field fired, the model
        // changed or a full invalidate is pending, but not when only the value field fired.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.getTargetValue()
            android.databinding.ObservableField<android.text.Spanned> viewModelTargetValue = null;
            if (viewModel != null) {
                viewModelTargetValue = viewModel.getTargetValue();
            }
            // Registers the current target field in slot 0, replacing any earlier one; null when
            // there is no model, which leaves slot 0 empty.
            updateRegistration(0, viewModelTargetValue);
            if (viewModelTargetValue != null) {
                viewModelTargetValueGet = viewModelTargetValue.get();
            }
        }

        // 0xe is bits 0x2, 0x4 and 0x8, the value counterpart of the target mask.
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.getValue()
            android.databinding.ObservableField<java.lang.String> viewModelValue = null;
            if (viewModel != null) {
                viewModelValue = viewModel.getValue();
            }
            // Slot 1 tracks the current value field, so later writes to it, including ones from
            // valueEditAttrChanged, reach onFieldChange.
            updateRegistration(1, viewModelValue);
            if (viewModelValue != null) {
                viewModelValueGet = viewModelValue.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The written value is null when there is no model or no target field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.targetText, viewModelTargetValueGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Writing back what the user just typed goes through the adapter, which leaves the
            // view alone when the text is unchanged, so the loop through the inverse listener
            // stops there.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueEdit, viewModelValueGet);
        }
        // Only a full invalidate reaches here; a model or field change skips the fixed texts and
        // the watcher.
        if ((dirtyFlags & 0x8L) != 0) {
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.titleText, "Update Value");
            // The hint goes through bindLocaleHint, the hint counterpart of bindLocaleText.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.valueEdit, "Current value");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.dismiss, "Cancel");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.submit, "Submit");
            // Only the after-change inverse listener is given; the three per-stage callbacks are
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, valueEditAttrChanged);
        }
    }

    @NonNull
    public static DialogUpdateValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpdateValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the parent, resolving layout params, and attaches only
        // when attachToRoot is true.
        return DataBindingUtil.<DialogUpdateValueBinding>inflate(inflater, R.layout.dialog_update_value, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogUpdateValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpdateValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.dialog_update_value, null, false), bindingComponent);
    }
    @NonNull
    public static DialogUpdateValueBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpdateValueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of dialog_update_value carries this tag; any other view throws.
        if (!"layout/dialog_update_value_0".equals(view.getTag())) {
            // The message shows the tag found, which is null for a view never tagged or already
            // bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogUpdateValueBinding(bindingComponent, view);
    }
}
