/*
 * Binds the update-status dialog layout to a DialogUpdateStatusViewModel. The constructor takes
 * the eight views out of the inflated tree, and setViewModel or setVariable stores the model and
 * schedules a rebind. Changes to the model's four observables arrive through onFieldChange, which
 * sets one bit each in mDirtyFlags; executeBindings then takes and clears that mask under the lock
 * and refreshes only the views whose bits are set. Text typed into the comment field flows back
 * through mCommentTextAttrChanged into viewModel.comment, which makes that field two-way.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.norrilin.performance.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public class DialogUpdateStatusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Puts the dismiss view, the only view looked up by id, at slot 7 of the bindings array
        // that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dismiss, 7);
    }

    @NonNull
    public final ImageView dismiss;
    @NonNull
    private final android.widget.FrameLayout mContainer;
    @NonNull
    private final android.widget.FrameLayout mCard;
    @NonNull
    private final TextView mTitle;
    @NonNull
    private final TextView mStatusLabel;
    @NonNull
    private final AppCompatSpinner mStatusSpinner;
    @NonNull
    private final MaterialEditText mCommentEdit;
    @NonNull
    public final TextView submit;
    // Writes the edited comment text back to viewModel.comment
    private InverseBindingListener mCommentTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of the comment field as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mCommentEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.performance.viewmodel.task.DialogUpdateStatusViewModel viewModel = mViewModel;
            // viewModel.comment
            android.databinding.ObservableField<java.lang.String> viewModelCommentEdit = null;
            // viewModel.comment != null
            boolean viewModelCommentEditJavaLangObjectNull = false;


            // If the view model or its comment field is null, the typed text is dropped and
            // nothing is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommentEdit = viewModel.getComment();

                viewModelCommentEditJavaLangObjectNull = (viewModelCommentEdit) != (null);
                if (viewModelCommentEditJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // slot 0, so bit 0x1 is set and the comment section of executeBindings runs
                    // again.
                    viewModelCommentEdit.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private co.norrilin.performance.viewmodel.task.DialogUpdateStatusViewModel mViewModel;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x20 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public DialogUpdateStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observer slots 0 to 3, the ids that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 4);
        // Eight slots: indexes 0 to 6 are the tagged views in the layout, and 7 is dismiss from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dismiss = (ImageView) bindings[7];
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mContainer.setTag(null);
        this.mCard = (android.widget.FrameLayout) bindings[1];
        this.mCard.setTag(null);
        this.mTitle = (TextView) bindings[2];
        this.mTitle.setTag(null);
        this.mStatusLabel = (TextView) bindings[3];
        this.mStatusLabel.setTag(null);
        this.mStatusSpinner = (AppCompatSpinner) bindings[4];
        this.mStatusSpinner.setTag(null);
        this.mCommentEdit = (MaterialEditText) bindings[5];
        this.mCommentEdit.setTag(null);
        this.submit = (TextView) bindings[6];
        this.submit.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the static texts and installs the comment
        // listener even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending bits are replaced; 0x20 is part of every group
            // mask, so all sections still run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing; a variable of the
        // wrong type throws ClassCastException on the cast.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.task.DialogUpdateStatusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.task.DialogUpdateStatusViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in the 0x31, 0x36 and 0x38 masks, so all model-backed views refresh, but
            // the 0x20 static-text section does not rerun.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public co.norrilin.performance.viewmodel.task.DialogUpdateStatusViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 comment, 1
        // selectionPosition, 2 status, 3 enableSubmit. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelComment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelSelectionPosition((android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelStatus((android.databinding.ObservableArrayList<co.norrilin.performance.models.item.SimpleDropdownItem>) object, fieldId);
            case 3:
                return onChangeViewModelEnableSubmit((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelComment(android.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        // Only a whole-object change marks the comment dirty; any other field id returns false and
        // schedules nothing.
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectionPosition(android.databinding.ObservableInt ViewModelSelectionPosition, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized (this) {
                // Bit 0x2 belongs to mask 0x36, so the spinner is rebound.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatus(android.databinding.ObservableArrayList<co.norrilin.performance.models.item.SimpleDropdownItem> ViewModelStatus, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized (this) {
                // Bit 0x4 also belongs to mask 0x36, so a list change rebinds the spinner with the
                // current position.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnableSubmit(android.databinding.ObservableBoolean ViewModelEnableSubmit, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized (this) {
                // Bit 0x8 belongs only to mask 0x38, which drives the submit button's enabled
                // state.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.selectionPosition.get()
        int viewModelSelectionPositionGet = 0;
        // viewModel.comment
        android.databinding.ObservableField<java.lang.String> viewModelComment = null;
        // viewModel.enableSubmit.get()
        boolean viewModelEnableSubmitGet = false;
        // viewModel.selectionPosition
        android.databinding.ObservableInt viewModelSelectionPosition = null;
        // viewModel.comment.get()
        java.lang.String viewModelCommentGet = null;
        // viewModel.status
        android.databinding.ObservableArrayList<co.norrilin.performance.models.item.SimpleDropdownItem> viewModelStatus = null;
        // viewModel
        co.norrilin.performance.viewmodel.task.DialogUpdateStatusViewModel viewModel = mViewModel;
        // viewModel.onStatesSelected
        co.norrilin.performance.util.listener.IntListener viewModelOnStatesSelected = null;
        // viewModel.enableSubmit
        android.databinding.ObservableBoolean viewModelEnableSubmit = null;

        // 0x3f covers all six bits listed in the flag mapping.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is comment, viewModel and invalidateAll. For example, a comment change
            // alone gives 0x1: 0x1 & 0x31 is nonzero, while 0x1 & 0x36 and 0x1 & 0x38 are zero, so
            // only the comment text refreshes.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                // Moves the slot 0 listener onto the current comment field; passing null leaves
                // nothing observed, so a replaced view model's field stops triggering rebinds.
                updateRegistration(0, viewModelComment);


                if (viewModelComment != null) {
                    // read viewModel.comment.get()
                    viewModelCommentGet = viewModelComment.get();
                }
            }
            // Position, status list and listener form one group because setStatusItem needs all
            // three together. A change to either observable rereads all of them.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectionPosition
                        viewModelSelectionPosition = viewModel.getSelectionPosition();
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                        // read viewModel.onStatesSelected
                        viewModelOnStatesSelected = viewModel.getOnStatesSelected();
                    }
                updateRegistration(1, viewModelSelectionPosition);
                updateRegistration(2, viewModelStatus);

                // With no view model or no position field, position 0 is passed on.
                if (viewModelSelectionPosition != null) {
                    // read viewModel.selectionPosition.get()
                    viewModelSelectionPositionGet = viewModelSelectionPosition.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableSubmit
                        viewModelEnableSubmit = viewModel.getEnableSubmit();
                    }
                updateRegistration(3, viewModelEnableSubmit);


                // A missing enableSubmit leaves the value false, so the submit button is disabled.
                if (viewModelEnableSubmit != null) {
                    // read viewModel.enableSubmit.get()
                    viewModelEnableSubmitGet = viewModelEnableSubmit.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These calls use constant arguments, so they run only on full invalidation and not on
            // model changes.
            co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.mCard, true, (java.lang.Integer) null);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mTitle, "Update Status");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mStatusLabel, "Status");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.mCommentEdit, "Add Comment");
            co.norrilin.performance.util.binding.TextViewBinding.bindFloatingLabelText(this.mCommentEdit, "Comment");
            // Installs the inverse listener on the comment field once, during the
            // full-invalidation pass, so user edits reach mCommentTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mCommentEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCommentTextAttrChanged);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.submit, "Submit");
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Runs even when the view model is null, passing a null list and listener with
            // position 0.
            co.norrilin.performance.viewmodel.task.DialogUpdateStatusViewModel.setStatusItem(this.mStatusSpinner, viewModelStatus, viewModelOnStatesSelected, viewModelSelectionPositionGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The value is null when the view model or its comment field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCommentEdit, viewModelCommentGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Mask 0x38 covers enableSubmit, viewModel and invalidateAll.
            this.submit.setEnabled(viewModelEnableSubmitGet);
        }
    }

    @NonNull
    public static DialogUpdateStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil has configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns its binding.
        return DataBindingUtil.<DialogUpdateStatusBinding>inflate(inflater, co.norrilin.performance.R.layout.dialog_update_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogUpdateStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.dialog_update_status, null, false), bindingComponent);
    }

    @NonNull
    public static DialogUpdateStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, fails the equals check and throws.
        if (!"layout/dialog_update_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogUpdateStatusBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): viewModel.selectionPosition
        flag 2 (0x4L): viewModel.status
        flag 3 (0x8L): viewModel.enableSubmit
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    */
}
