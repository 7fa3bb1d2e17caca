/*
 * Binds dialog_option_radio_button to one view model, taking from it a title, a list of options,
 * the selected option and a listener. setViewModel, or setVariable with id 4, stores the model,
 * marks it dirty and schedules a pass. executeBindings reads all four values through plain getters
 * and writes the title. It hands the options to RadioGroupBinding.bindOptions only when a listener
 * is present. Nothing inside the model is observed, so changes to it show only after setViewModel
 * or invalidateAll is called again.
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
 * Binds the option dialog (dialog_option_radio_button): the title and one radio button per option
 * (RadioGroupBinding), the selected one checked; a click reports the option to the listener.
 */
public class DialogOptionRadioButtonBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views are found by tag, none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * Private: the group is filled only through bindOptions, never by callers through this
     * binding.
     */
    @NonNull
    private final android.widget.RadioGroup optionGroup;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.task.DialogOptionRadioButtonViewModel mViewModel;

    /**
     * Dirty bits: 0x1 the viewModel, 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public DialogOptionRadioButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots: the view model's getters are read directly, not watched.
        super(bindingComponent, root, 0);
        // Three slots: root 0, title 1, group 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.optionGroup = (android.widget.RadioGroup) bindings[2];
        this.optionGroup.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass runs even before any view model arrives;
        // it then writes a null title and skips the options.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate and 0x1 a new view model; assigning drops a
                // pending 0x1, but 0x2 alone still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Id 4 is the only id treated as the view model. A value of another type fails the cast
        // with a ClassCastException, while null is accepted and clears the model.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.task.DialogOptionRadioButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.task.DialogOptionRadioButtonViewModel ViewModel) {
        // Set before the lock, so the pass that this call schedules reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the view-model bit, leaving any pending full invalidate in place.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 4 changed; it does not rebind by itself.
        notifyPropertyChanged(4);
        // Setting the same model again still schedules a full re-read and a rebuild of the
        // options.
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.task.DialogOptionRadioButtonViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so nothing here can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock so bits set during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so the whole pass reads from one model even if setViewModel runs meanwhile.
        co.norrilin.performance.viewmodel.task.DialogOptionRadioButtonViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.util.ArrayList<co.norrilin.performance.models.Response.ObjectiveCategoryModel> viewModelOptions = null;
        co.norrilin.performance.models.Response.ObjectiveCategoryModel viewModelSelectedOption = null;
        co.norrilin.performance.util.listener.ObjectiveCategoryListener viewModelListener = null;

        // 0x3 covers both bits, so any pass with work to do re-reads all four getters.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
                // read viewModel.getOptions()
                viewModelOptions = viewModel.getOptions();
                // read viewModel.getSelectedOption()
                viewModelSelectedOption = viewModel.getSelectedOption();
                // read viewModel.getListener()
                viewModelListener = viewModel.getListener();
            }
        }
        // Same mask as the read step: whenever the values were read, they are also applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing model gives a null title here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            // The adapter needs a listener, so the options wait for the view model.
            if (viewModelListener != null) {
                // A null option list becomes an empty one, so bindOptions always receives a list.
                // A null selected option is passed through unchanged.
                co.norrilin.performance.util.binding.RadioGroupBinding.bindOptions(this.optionGroup, viewModelOptions == null ? new java.util.ArrayList<co.norrilin.performance.models.Response.ObjectiveCategoryModel>() : viewModelOptions, viewModelSelectedOption, viewModelListener);
            }
        }
    }

    @NonNull
    public static DialogOptionRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogOptionRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the parent, resolving layout params, and attaches only
        // when asked.
        return DataBindingUtil.<DialogOptionRadioButtonBinding>inflate(inflater, R.layout.dialog_option_radio_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogOptionRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogOptionRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.dialog_option_radio_button, null, false), bindingComponent);
    }
    @NonNull
    public static DialogOptionRadioButtonBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogOptionRadioButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of dialog_option_radio_button carries this tag; any other view throws.
        if (!"layout/dialog_option_radio_button_0".equals(view.getTag())) {
            // The message shows the tag found, which is null for an untagged or already bound
            // view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogOptionRadioButtonBinding(bindingComponent, view);
    }
}
