/*
 * Keeps the give-skill-review screen's views in step with a GiveSkillReviewViewModel.
 * executeBindings copies the view model's observable user, task and skill names, comment and
 * feedback flag into the views, and row clicks call back into the view model. Each observable is
 * registered in a numbered slot, and a change in slot i sets one bit in mDirtyFlags and requests a
 * rebind; executeBindings then consumes the bits and redoes only the affected views. A full
 * invalidate, done once by the constructor, also installs the click listeners, the fixed labels
 * and hints, and the watcher that copies comment edits back into the view model. Instances come
 * from the static inflate and bind methods, which require the layout's tagged root view.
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
 * Binds activity_give_skill_review: the colleague, task and skill pickers (each opens its selection
 * screen through the view model) and the comment field (two-way).
 */
public class ActivityGiveSkillReviewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: mapBindings is given no included layouts and no id-only views for this
     * layout.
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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout userRow;
    @NonNull
    private final android.widget.TextView userLabel;
    @NonNull
    private final android.widget.TextView userNameText;
    @NonNull
    private final android.widget.LinearLayout taskRow;
    @NonNull
    private final android.widget.TextView taskLabel;
    @NonNull
    private final android.widget.TextView taskNameText;
    @NonNull
    private final android.widget.LinearLayout skillRow;
    @NonNull
    private final android.widget.TextView skillLabel;
    @NonNull
    private final android.widget.TextView skillNameText;
    @NonNull
    private final android.widget.EditText commentEdit;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.skill.GiveSkillReviewViewModel mViewModel;
    /**
     * The three click callbacks are built in the constructor with source ids 1, 2 and 3 and
     * attached to the user, task and skill rows; _internalCallbackOnClick routes by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Installed on commentEdit by the full-invalidate branch of executeBindings and run on every
     * text change. Writing the comment field makes it notify slot 4, which sets bit 0x10 and
     * rebinds commentEdit with the same text.
     */
    private android.databinding.InverseBindingListener commentEditAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getComment()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(commentEdit);
            // mViewModel is read once into a local so a concurrent setViewModel can't swap it
            // between the null check and the use; with no view model or no comment field the edit
            // is dropped.
            co.norrilin.performance.viewmodel.skill.GiveSkillReviewViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> field = viewModel.getComment();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 viewModelIsFeedbackGet, 0x2 viewModelUserNameGet, 0x4 viewModelTaskNameGet, 0x8 viewModelSkillNameGet, 0x10 viewModelCommentGet, 0x20 the viewModel, 0x40 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    /**
     * 5 is the number of observable slots, 0 to 4, used by updateRegistration and onFieldChange;
     * 11 is the number of views mapBindings returns, indexed 0 to 10 as cast below.
     */
    public ActivityGiveSkillReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each view's tag is reset to null once the view is held in a field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.userRow = (android.widget.LinearLayout) bindings[1];
        this.userRow.setTag(null);
        this.userLabel = (android.widget.TextView) bindings[2];
        this.userLabel.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[3];
        this.userNameText.setTag(null);
        this.taskRow = (android.widget.LinearLayout) bindings[4];
        this.taskRow.setTag(null);
        this.taskLabel = (android.widget.TextView) bindings[5];
        this.taskLabel.setTag(null);
        this.taskNameText = (android.widget.TextView) bindings[6];
        this.taskNameText.setTag(null);
        this.skillRow = (android.widget.LinearLayout) bindings[7];
        this.skillRow.setTag(null);
        this.skillLabel = (android.widget.TextView) bindings[8];
        this.skillLabel.setTag(null);
        this.skillNameText = (android.widget.TextView) bindings[9];
        this.skillNameText.setTag(null);
        this.commentEdit = (android.widget.EditText) bindings[10];
        this.commentEdit.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // The ids given here are the sourceId values _internalCallbackOnClick switches on.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Replaces the initial -1 in mDirtyFlags with the full-invalidate bit and schedules the
        // first executeBindings, so all views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x40, so this bit alone redoes every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending view model change, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the viewModel variable id, the same id setViewModel notifies; any other id returns
        // false so the caller learns the layout has no such variable.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.skill.GiveSkillReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.skill.GiveSkillReviewViewModel ViewModel) {
        // Bit 0x20 is part of every read mask in executeBindings, so all five observables are read
        // and registered again from the new object; passing null unregisters them and leaves the
        // views on their defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.skill.GiveSkillReviewViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i is the observable registered with updateRegistration(i, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                // Only whole-object notifications (BR._all) count; a notification for any other
                // field id returns false and marks nothing, so no rebind follows. Slots 1 to 4
                // follow the same rule, each with its own bit.
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        // A slot outside 0 to 4 is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being set adds bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.performance.viewmodel.skill.GiveSkillReviewViewModel viewModel = mViewModel;
        // These defaults stand whenever a block is skipped or the view model or its observable is
        // null.
        boolean viewModelIsFeedbackGet = false;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelTaskNameGet = null;
        java.lang.String viewModelSkillNameGet = null;
        java.lang.String viewModelCommentGet = null;

        // Mask 0x61 is the feedback bit 0x1 plus the viewModel bit 0x20 plus the full-invalidate
        // bit 0x40. For example, a change to only the comment gives dirtyFlags 0x10: 0x10 & 0x61
        // is 0, so this block is skipped, while 0x10 & 0x70 is 0x10, so only the comment block
        // runs.
        if ((dirtyFlags & 0x61L) != 0) {
            // read viewModel.isFeedback()
            android.databinding.ObservableBoolean viewModelIsFeedback = null;
            if (viewModel != null) {
                viewModelIsFeedback = viewModel.isFeedback();
            }
            // Registering before reading makes later changes to this observable reach
            // onFieldChange as slot 0; registering null clears the slot, as happens after the view
            // model is set to null.
            updateRegistration(0, viewModelIsFeedback);
            if (viewModelIsFeedback != null) {
                viewModelIsFeedbackGet = viewModelIsFeedback.get();
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            // read viewModel.getUserName()
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            if (viewModel != null) {
                viewModelUserName = viewModel.getUserName();
            }
            updateRegistration(1, viewModelUserName);
            if (viewModelUserName != null) {
                viewModelUserNameGet = viewModelUserName.get();
            }
        }

        if ((dirtyFlags & 0x64L) != 0) {
            // read viewModel.getTaskName()
            android.databinding.ObservableField<java.lang.String> viewModelTaskName = null;
            if (viewModel != null) {
                viewModelTaskName = viewModel.getTaskName();
            }
            updateRegistration(2, viewModelTaskName);
            if (viewModelTaskName != null) {
                viewModelTaskNameGet = viewModelTaskName.get();
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // read viewModel.getSkillName()
            android.databinding.ObservableField<java.lang.String> viewModelSkillName = null;
            if (viewModel != null) {
                viewModelSkillName = viewModel.getSkillName();
            }
            updateRegistration(3, viewModelSkillName);
            if (viewModelSkillName != null) {
                viewModelSkillNameGet = viewModelSkillName.get();
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // read viewModel.getComment()
            android.databinding.ObservableField<java.lang.String> viewModelComment = null;
            if (viewModel != null) {
                viewModelComment = viewModel.getComment();
            }
            updateRegistration(4, viewModelComment);
            if (viewModelComment != null) {
                viewModelCommentGet = viewModelComment.get();
            }
        }
        // With no view model viewModelIsFeedbackGet stays false, so the label shows the strength
        // text.
        if ((dirtyFlags & 0x61L) != 0) {
            // Feedback names a skill to improve, recognition a strength.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.skillLabel, viewModelIsFeedbackGet ? "Skill to improve" : "Strength");
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.taskNameText, viewModelTaskNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skillNameText, viewModelSkillNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // After an edit the comment field holds the text commentEdit already shows; the
            // adapter's setText leaves the view alone when the content matches, so the write-back
            // does not loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentEdit, viewModelCommentGet);
        }
        // Listeners, fixed labels, hints and the comment watcher don't depend on the view model,
        // so they are set only on a full invalidate; the click listeners read mViewModel at click
        // time, so a later setViewModel needs nothing here.
        if ((dirtyFlags & 0x40L) != 0) {
            this.userRow.setOnClickListener(mCallback1);
            this.taskRow.setOnClickListener(mCallback2);
            this.skillRow.setOnClickListener(mCallback3);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.userLabel, "Colleague");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.taskLabel, "Task");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.userNameText, "Select");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.taskNameText, "Select");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.skillNameText, "Select");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.commentEdit, "Write a comment");
            // Only the change-notifying listener is hooked; the three null arguments add no
            // before, on or after text callbacks.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentEditAttrChanged);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        co.norrilin.performance.viewmodel.skill.GiveSkillReviewViewModel viewModel = mViewModel;
        // A click before the viewModel is set does nothing.
        if (viewModel == null) {
            return;
        }
        // sourceId is the id given when the callbacks were built; any id other than 1 to 3 falls
        // through without a call.
        switch(sourceId) {
            case 1: {
                viewModel.onSelectUser(callbackArg_0);
                break;
            }
            case 2: {
                viewModel.onSelectTask(callbackArg_0);
                break;
            }
            case 3: {
                viewModel.onSelectSkill(callbackArg_0);
                break;
            }
        }
    }

    @NonNull
    public static ActivityGiveSkillReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiveSkillReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout, attaching it to root only when attachToRoot is
        // true, and returns the binding for it.
        return DataBindingUtil.<ActivityGiveSkillReviewBinding>inflate(inflater, R.layout.activity_give_skill_review, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGiveSkillReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiveSkillReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root's tag.
        return bind(inflater.inflate(R.layout.activity_give_skill_review, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGiveSkillReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiveSkillReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_give_skill_review carries this tag; any other view throws.
        if (!"layout/activity_give_skill_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor locates the child views and runs the first full invalidate.
        return new ActivityGiveSkillReviewBinding(bindingComponent, view);
    }
}
