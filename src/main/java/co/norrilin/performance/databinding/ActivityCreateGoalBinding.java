/*
 * Keeps the create-goal form in step with a CreateGoalViewModel. Each of the view model's 22
 * observable fields gets a listener slot and a dirty bit; a change sets that bit, and
 * executeBindings later re-reads and pushes only the values whose bits are set. Typed name and
 * description flow back through the two InverseBindingListeners, and clicks on the 13 clickable
 * views reach the view model through _internalCallbackOnClick by source id. setViewModel or
 * invalidateAll marks every value dirty, and the two included bindings get their view models from
 * this one and are rebound in the same pass.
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
 * Binds the goal form of activity_create_goal: name and description (two-way), parent goal, owner and
 * reviewer (included include_reviewer_owner), dates, recurrence, metric, label, followers, visibility
 * and delete, plus project, goal type and weight, each row opening its picker through the view model, and the bottom actions
 * (included include_menu_create_task).
 */
public class ActivityCreateGoalBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 40 binding slots that mapBindings fills in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // include_reviewer_owner sits inside the view at slot 1 (contentLayout) and takes slot 38,
        // so hiding contentLayout hides it as well.
        sIncludes.setIncludes(1, 
            new String[] {"include_reviewer_owner"},
            new int[] {38},
            new int[] {R.layout.include_reviewer_owner});
        // include_menu_create_task sits directly in the root (slot 0) and takes slot 39; since it
        // is outside contentLayout, executeBindings hides its root on its own.
        sIncludes.setIncludes(0, 
            new String[] {"include_menu_create_task"},
            new int[] {39},
            new int[] {R.layout.include_menu_create_task});
        // No view is found by id alone; every bound view carries a binding tag in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.EditText nameEdit;
    @NonNull
    private final android.widget.EditText descriptionEdit;
    @NonNull
    private final android.support.v7.widget.AppCompatCheckBox projectCheck;
    @NonNull
    private final android.widget.LinearLayout objectiveCategoryRow;
    @NonNull
    private final android.widget.TextView objectiveCategoryText;
    @NonNull
    private final android.widget.LinearLayout parentGoalRow;
    @NonNull
    private final android.widget.TextView parentGoalLabel;
    @NonNull
    private final android.widget.TextView parentGoalText;
    @NonNull
    private final android.widget.ImageView removeParentGoal;
    @NonNull
    private final android.widget.LinearLayout dateLayout;
    @NonNull
    private final android.widget.LinearLayout startDateRow;
    @NonNull
    private final android.widget.TextView startDateLabel;
    @NonNull
    private final android.widget.TextView startDateText;
    @NonNull
    private final android.widget.LinearLayout dueDateRow;
    @NonNull
    private final android.widget.TextView dueDateLabel;
    @NonNull
    private final android.widget.TextView dueDateText;
    @NonNull
    private final android.widget.LinearLayout weightLayout;
    @NonNull
    private final android.widget.TextView weightLabel;
    @NonNull
    private final android.widget.SeekBar weightSeekBar;
    @NonNull
    private final android.widget.TextView weightText;
    @NonNull
    private final android.widget.LinearLayout recurringRow;
    @NonNull
    private final android.widget.TextView recurringText;
    @NonNull
    private final android.widget.LinearLayout metricRow;
    @NonNull
    private final android.widget.TextView metricLabel;
    @NonNull
    private final android.widget.TextView metricText;
    @NonNull
    private final android.widget.LinearLayout labelRow;
    @NonNull
    private final android.widget.TextView labelLabel;
    @NonNull
    private final android.widget.TextView labelText;
    @NonNull
    private final android.widget.ImageView removeLabel;
    @NonNull
    private final android.widget.LinearLayout followersRow;
    @NonNull
    private final android.widget.TextView followersLabel;
    @NonNull
    private final android.widget.LinearLayout followersCircle;
    @NonNull
    private final android.widget.LinearLayout privacyRow;
    @NonNull
    private final android.widget.TextView privacyLabel;
    @NonNull
    private final android.widget.TextView privacyText;
    @NonNull
    private final android.widget.TextView deleteText;
    /**
     * Marked nullable, but invalidateAll, hasPendingBindings and executeBindings call it with no
     * null check, so the layout must always provide this include.
     */
    @Nullable
    public final co.norrilin.performance.databinding.IncludeReviewerOwnerBinding reviewerOwner;
    /**
     * Same precondition as reviewerOwner: this include must be present in the layout.
     */
    @Nullable
    public final co.norrilin.performance.databinding.IncludeMenuCreateTaskBinding menuCreateTask;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.goal.CreateGoalViewModel mViewModel;
    /**
     * One forwarder per clickable view, each built once in the constructor with a source id from 1
     * to 13; they keep working after the view model is swapped because the handler reads
     * mViewModel at click time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Called by the text watcher that setTextWatcher installs on a full invalidate, after each
     * edit of nameEdit; with no view model or no name field the text is dropped.
     */
    private android.databinding.InverseBindingListener nameEditAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getName()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            co.norrilin.performance.viewmodel.goal.CreateGoalViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> field = viewModel.getName();
                if (field != null) {
                    // set notifies slot 1, which marks 0x2 and schedules a rebind;
                    // TextViewBindingAdapter.setText then sees the same text and leaves the
                    // EditText as it is, so the round trip ends without moving the cursor.
                    field.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as nameEditAttrChanged, but for descriptionEdit and slot 2 (bit 0x4).
     */
    private android.databinding.InverseBindingListener descriptionEditAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getDescription()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEdit);
            co.norrilin.performance.viewmodel.goal.CreateGoalViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> field = viewModel.getDescription();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 viewModelShowContentGet, 0x2 viewModelNameGet, 0x4 viewModelDescriptionGet, 0x8 viewModelParentGoalGet, 0x10 viewModelShowDateGet, 0x20 viewModelStartDateGet, 0x40 viewModelDueDateGet, 0x80 viewModelShowRecurringGet, 0x100 viewModelRecurringGet, 0x200 viewModelShowMetricLabelGet, 0x400 viewModelMetricGet, 0x800 viewModelLabelGet, 0x1000 viewModelFollowersGet, 0x2000 viewModelShowVisibilityOptionGet, 0x4000 viewModelIsPrivateGet, 0x8000 viewModelShowDeleteGet, 0x10000 viewModelIsAllowCreateProjectGet, 0x20000 viewModelIsProjectGet, 0x40000 viewModelShowObjectiveCategoryGet, 0x80000 viewModelObjectiveLabelGet, 0x100000 viewModelShowWeightGet, 0x200000 viewModelWeightGet, 0x400000 the viewModel, 0x800000 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateGoalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 22 listener slots, numbered 0 to 21, for the observables registered in
        // executeBindings and matched in onFieldChange.
        super(bindingComponent, root, 22);
        // Slots 0 to 37 hold the tagged views and slots 38 and 39 the two included bindings
        // declared in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker the layout used to tag the view for binding, freeing
        // the tag for other code.
        this.mboundView0.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[2];
        this.nameEdit.setTag(null);
        this.descriptionEdit = (android.widget.EditText) bindings[3];
        this.descriptionEdit.setTag(null);
        this.projectCheck = (android.support.v7.widget.AppCompatCheckBox) bindings[4];
        this.projectCheck.setTag(null);
        this.objectiveCategoryRow = (android.widget.LinearLayout) bindings[5];
        this.objectiveCategoryRow.setTag(null);
        this.objectiveCategoryText = (android.widget.TextView) bindings[6];
        this.objectiveCategoryText.setTag(null);
        this.parentGoalRow = (android.widget.LinearLayout) bindings[7];
        this.parentGoalRow.setTag(null);
        this.parentGoalLabel = (android.widget.TextView) bindings[8];
        this.parentGoalLabel.setTag(null);
        this.parentGoalText = (android.widget.TextView) bindings[9];
        this.parentGoalText.setTag(null);
        this.removeParentGoal = (android.widget.ImageView) bindings[10];
        this.removeParentGoal.setTag(null);
        this.dateLayout = (android.widget.LinearLayout) bindings[11];
        this.dateLayout.setTag(null);
        this.startDateRow = (android.widget.LinearLayout) bindings[12];
        this.startDateRow.setTag(null);
        this.startDateLabel = (android.widget.TextView) bindings[13];
        this.startDateLabel.setTag(null);
        this.startDateText = (android.widget.TextView) bindings[14];
        this.startDateText.setTag(null);
        this.dueDateRow = (android.widget.LinearLayout) bindings[15];
        this.dueDateRow.setTag(null);
        this.dueDateLabel = (android.widget.TextView) bindings[16];
        this.dueDateLabel.setTag(null);
        this.dueDateText = (android.widget.TextView) bindings[17];
        this.dueDateText.setTag(null);
        this.weightLayout = (android.widget.LinearLayout) bindings[18];
        this.weightLayout.setTag(null);
        this.weightLabel = (android.widget.TextView) bindings[19];
        this.weightLabel.setTag(null);
        this.weightSeekBar = (android.widget.SeekBar) bindings[20];
        this.weightSeekBar.setTag(null);
        this.weightText = (android.widget.TextView) bindings[21];
        this.weightText.setTag(null);
        this.recurringRow = (android.widget.LinearLayout) bindings[22];
        this.recurringRow.setTag(null);
        this.recurringText = (android.widget.TextView) bindings[23];
        this.recurringText.setTag(null);
        this.metricRow = (android.widget.LinearLayout) bindings[24];
        this.metricRow.setTag(null);
        this.metricLabel = (android.widget.TextView) bindings[25];
        this.metricLabel.setTag(null);
        this.metricText = (android.widget.TextView) bindings[26];
        this.metricText.setTag(null);
        this.labelRow = (android.widget.LinearLayout) bindings[27];
        this.labelRow.setTag(null);
        this.labelLabel = (android.widget.TextView) bindings[28];
        this.labelLabel.setTag(null);
        this.labelText = (android.widget.TextView) bindings[29];
        this.labelText.setTag(null);
        this.removeLabel = (android.widget.ImageView) bindings[30];
        this.removeLabel.setTag(null);
        this.followersRow = (android.widget.LinearLayout) bindings[31];
        this.followersRow.setTag(null);
        this.followersLabel = (android.widget.TextView) bindings[32];
        this.followersLabel.setTag(null);
        this.followersCircle = (android.widget.LinearLayout) bindings[33];
        this.followersCircle.setTag(null);
        this.privacyRow = (android.widget.LinearLayout) bindings[34];
        this.privacyRow.setTag(null);
        this.privacyLabel = (android.widget.TextView) bindings[35];
        this.privacyLabel.setTag(null);
        this.privacyText = (android.widget.TextView) bindings[36];
        this.privacyText.setTag(null);
        this.deleteText = (android.widget.TextView) bindings[37];
        this.deleteText.setTag(null);
        // mapBindings has already created and bound the included layouts, so these casts only take
        // the existing objects.
        this.reviewerOwner = (co.norrilin.performance.databinding.IncludeReviewerOwnerBinding) bindings[38];
        this.menuCreateTask = (co.norrilin.performance.databinding.IncludeMenuCreateTaskBinding) bindings[39];
        setRootTag(root);
        // Source ids 1 to 13 must match the cases in _internalCallbackOnClick; the wiring to views
        // happens in executeBindings under the 0x800000 bit.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 13);
        // Runs last, so the first bind sees all the fields and callbacks that were just assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block in executeBindings tests a mask that contains 0x800000, so this
                // single bit makes the next pass re-read all values and redo the one-time wiring.
                mDirtyFlags = 0x800000L;
        }
        // The included bindings are invalidated as well, so that they fully rebind too.
        reviewerOwner.invalidateAll();
        menuCreateTask.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include also counts, because executeBindings runs both of
        // them.
        if (reviewerOwner.hasPendingBindings()) {
            return true;
        }
        if (menuCreateTask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is BR.viewModel; any other id is refused and returns false.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.goal.CreateGoalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.goal.CreateGoalViewModel ViewModel) {
        // The field is written outside the lock; the dirty bit and rebind request below make the
        // next pass read it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400000 appears in every read mask, so all 22 fields are re-registered on the new
            // view model and the includes get new view models; the listener and hint block, keyed
            // to 0x800000 alone, is not redone.
            mDirtyFlags |= 0x400000L;
        }
        // Reports the change as BR id 4 to anything observing this binding.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.goal.CreateGoalViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i is the observable registered with updateRegistration(i, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (fieldId _all, which ObservableField and
                // ObservableBoolean send on set) marks the bit; returning true makes the base
                // class schedule a rebind, while false drops the event.
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Example: getName().set("Q1") arrives here as slot 1 with fieldId 0, sets 0x2, and
            // the next executeBindings re-reads only the name block, because 0xc00002 & 0x2 is
            // nonzero.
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
            case 5 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            case 18 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            // The bit for slot i is 1L << i; for example, slot 20 (showWeight) maps to 0x100000.
            case 20 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            // Slot 21 is the weight field; its bit 0x200000 also re-reads the seek bar listener,
            // which has no slot of its own.
            case 21 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
        }
        // A slot outside 0 to 21 is never registered here, so it is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands while views are
        // updating sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One snapshot of the view model is used for the whole pass, so a setViewModel made
        // meanwhile waits for the next pass.
        co.norrilin.performance.viewmodel.goal.CreateGoalViewModel viewModel = mViewModel;
        // These defaults stand in whenever the view model or a field is null: false hides the
        // matching view and null clears its text.
        boolean viewModelShowContentGet = false;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelParentGoalGet = null;
        boolean viewModelShowDateGet = false;
        java.lang.String viewModelStartDateGet = null;
        java.lang.String viewModelDueDateGet = null;
        boolean viewModelShowRecurringGet = false;
        android.text.Spanned viewModelRecurringGet = null;
        boolean viewModelShowMetricLabelGet = false;
        java.lang.String viewModelMetricGet = null;
        java.lang.String viewModelLabelGet = null;
        java.util.ArrayList<co.norrilin.performance.models.item.UserItem> viewModelFollowersGet = null;
        boolean viewModelShowVisibilityOptionGet = false;
        boolean viewModelIsPrivateGet = false;
        boolean viewModelShowDeleteGet = false;
        boolean viewModelIsAllowCreateProjectGet = false;
        boolean viewModelIsProjectGet = false;
        boolean viewModelShowObjectiveCategoryGet = false;
        java.lang.String viewModelObjectiveLabelGet = null;
        boolean viewModelShowWeightGet = false;
        java.lang.String viewModelWeightGet = null;
        co.norrilin.performance.viewmodel.task.IncludeReviewerOwnerViewModel viewModelReviewerOwnerViewModel = null;
        co.norrilin.performance.viewmodel.task.IncludeMenuCreateTaskViewModel viewModelMenuCreateTaskViewModel = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> viewModelOnWeightSeekBarChangeListener = null;

        // Mask 0xc00001 is full invalidate 0x800000 plus new view model 0x400000 plus this field's
        // bit 0x1; each read block below follows the same pattern with its own field bit.
        if ((dirtyFlags & 0xc00001L) != 0) {
            // read viewModel.getShowContent()
            android.databinding.ObservableBoolean viewModelShowContent = null;
            if (viewModel != null) {
                viewModelShowContent = viewModel.getShowContent();
            }
            // updateRegistration moves slot 0 onto the current ObservableBoolean and drops the
            // listener on the previous one; a null argument leaves the slot empty.
            updateRegistration(0, viewModelShowContent);
            if (viewModelShowContent != null) {
                viewModelShowContentGet = viewModelShowContent.get();
            }
        }

        if ((dirtyFlags & 0xc00002L) != 0) {
            // read viewModel.getName()
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            if (viewModel != null) {
                viewModelName = viewModel.getName();
            }
            updateRegistration(1, viewModelName);
            if (viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
        }

        if ((dirtyFlags & 0xc00004L) != 0) {
            // read viewModel.getDescription()
            android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
            if (viewModel != null) {
                viewModelDescription = viewModel.getDescription();
            }
            updateRegistration(2, viewModelDescription);
            if (viewModelDescription != null) {
                viewModelDescriptionGet = viewModelDescription.get();
            }
        }

        if ((dirtyFlags & 0xc00008L) != 0) {
            // read viewModel.getParentGoal()
            android.databinding.ObservableField<java.lang.String> viewModelParentGoal = null;
            if (viewModel != null) {
                viewModelParentGoal = viewModel.getParentGoal();
            }
            updateRegistration(3, viewModelParentGoal);
            if (viewModelParentGoal != null) {
                viewModelParentGoalGet = viewModelParentGoal.get();
            }
        }

        if ((dirtyFlags & 0xc00010L) != 0) {
            // read viewModel.getShowDate()
            android.databinding.ObservableBoolean viewModelShowDate = null;
            if (viewModel != null) {
                viewModelShowDate = viewModel.getShowDate();
            }
            updateRegistration(4, viewModelShowDate);
            if (viewModelShowDate != null) {
                viewModelShowDateGet = viewModelShowDate.get();
            }
        }

        if ((dirtyFlags & 0xc00020L) != 0) {
            // read viewModel.getStartDate()
            android.databinding.ObservableField<java.lang.String> viewModelStartDate = null;
            if (viewModel != null) {
                viewModelStartDate = viewModel.getStartDate();
            }
            updateRegistration(5, viewModelStartDate);
            if (viewModelStartDate != null) {
                viewModelStartDateGet = viewModelStartDate.get();
            }
        }

        if ((dirtyFlags & 0xc00040L) != 0) {
            // read viewModel.getDueDate()
            android.databinding.ObservableField<java.lang.String> viewModelDueDate = null;
            if (viewModel != null) {
                viewModelDueDate = viewModel.getDueDate();
            }
            updateRegistration(6, viewModelDueDate);
            if (viewModelDueDate != null) {
                viewModelDueDateGet = viewModelDueDate.get();
            }
        }

        if ((dirtyFlags & 0xc00080L) != 0) {
            // read viewModel.getShowRecurring()
            android.databinding.ObservableBoolean viewModelShowRecurring = null;
            if (viewModel != null) {
                viewModelShowRecurring = viewModel.getShowRecurring();
            }
            updateRegistration(7, viewModelShowRecurring);
            if (viewModelShowRecurring != null) {
                viewModelShowRecurringGet = viewModelShowRecurring.get();
            }
        }

        if ((dirtyFlags & 0xc00100L) != 0) {
            // read viewModel.getRecurring()
            android.databinding.ObservableField<android.text.Spanned> viewModelRecurring = null;
            if (viewModel != null) {
                viewModelRecurring = viewModel.getRecurring();
            }
            updateRegistration(8, viewModelRecurring);
            if (viewModelRecurring != null) {
                viewModelRecurringGet = viewModelRecurring.get();
            }
        }

        if ((dirtyFlags & 0xc00200L) != 0) {
            // read viewModel.getShowMetricLabel()
            android.databinding.ObservableBoolean viewModelShowMetricLabel = null;
            if (viewModel != null) {
                viewModelShowMetricLabel = viewModel.getShowMetricLabel();
            }
            updateRegistration(9, viewModelShowMetricLabel);
            if (viewModelShowMetricLabel != null) {
                viewModelShowMetricLabelGet = viewModelShowMetricLabel.get();
            }
        }

        if ((dirtyFlags & 0xc00400L) != 0) {
            // read viewModel.getMetric()
            android.databinding.ObservableField<java.lang.String> viewModelMetric = null;
            if (viewModel != null) {
                viewModelMetric = viewModel.getMetric();
            }
            updateRegistration(10, viewModelMetric);
            if (viewModelMetric != null) {
                viewModelMetricGet = viewModelMetric.get();
            }
        }

        if ((dirtyFlags & 0xc00800L) != 0) {
            // read viewModel.getLabel()
            android.databinding.ObservableField<java.lang.String> viewModelLabel = null;
            if (viewModel != null) {
                viewModelLabel = viewModel.getLabel();
            }
            updateRegistration(11, viewModelLabel);
            if (viewModelLabel != null) {
                viewModelLabelGet = viewModelLabel.get();
            }
        }

        if ((dirtyFlags & 0xc01000L) != 0) {
            // read viewModel.getFollowers()
            android.databinding.ObservableArrayList<co.norrilin.performance.models.item.UserItem> viewModelFollowers = null;
            if (viewModel != null) {
                viewModelFollowers = viewModel.getFollowers();
            }
            updateRegistration(12, viewModelFollowers);
            if (viewModelFollowers != null) {
                // The list object itself is passed on; the slot 12 registration means a change to
                // the list sets 0x1000.
                viewModelFollowersGet = viewModelFollowers;
            }
        }

        if ((dirtyFlags & 0xc02000L) != 0) {
            // read viewModel.getShowVisibilityOption()
            android.databinding.ObservableBoolean viewModelShowVisibilityOption = null;
            if (viewModel != null) {
                viewModelShowVisibilityOption = viewModel.getShowVisibilityOption();
            }
            updateRegistration(13, viewModelShowVisibilityOption);
            if (viewModelShowVisibilityOption != null) {
                viewModelShowVisibilityOptionGet = viewModelShowVisibilityOption.get();
            }
        }

        if ((dirtyFlags & 0xc04000L) != 0) {
            // read viewModel.isPrivate()
            android.databinding.ObservableBoolean viewModelIsPrivate = null;
            if (viewModel != null) {
                viewModelIsPrivate = viewModel.isPrivate();
            }
            updateRegistration(14, viewModelIsPrivate);
            if (viewModelIsPrivate != null) {
                viewModelIsPrivateGet = viewModelIsPrivate.get();
            }
        }

        if ((dirtyFlags & 0xc08000L) != 0) {
            // read viewModel.getShowDelete()
            android.databinding.ObservableBoolean viewModelShowDelete = null;
            if (viewModel != null) {
                viewModelShowDelete = viewModel.getShowDelete();
            }
            updateRegistration(15, viewModelShowDelete);
            if (viewModelShowDelete != null) {
                viewModelShowDeleteGet = viewModelShowDelete.get();
            }
        }

        if ((dirtyFlags & 0xc10000L) != 0) {
            // read viewModel.isAllowCreateProject()
            android.databinding.ObservableBoolean viewModelIsAllowCreateProject = null;
            if (viewModel != null) {
                viewModelIsAllowCreateProject = viewModel.isAllowCreateProject();
            }
            updateRegistration(16, viewModelIsAllowCreateProject);
            if (viewModelIsAllowCreateProject != null) {
                viewModelIsAllowCreateProjectGet = viewModelIsAllowCreateProject.get();
            }
        }

        if ((dirtyFlags & 0xc20000L) != 0) {
            // read viewModel.isProject()
            android.databinding.ObservableBoolean viewModelIsProject = null;
            if (viewModel != null) {
                viewModelIsProject = viewModel.isProject();
            }
            updateRegistration(17, viewModelIsProject);
            if (viewModelIsProject != null) {
                viewModelIsProjectGet = viewModelIsProject.get();
            }
        }

        if ((dirtyFlags & 0xc40000L) != 0) {
            // read viewModel.getShowObjectiveCategory()
            android.databinding.ObservableBoolean viewModelShowObjectiveCategory = null;
            if (viewModel != null) {
                viewModelShowObjectiveCategory = viewModel.getShowObjectiveCategory();
            }
            updateRegistration(18, viewModelShowObjectiveCategory);
            if (viewModelShowObjectiveCategory != null) {
                viewModelShowObjectiveCategoryGet = viewModelShowObjectiveCategory.get();
            }
        }

        if ((dirtyFlags & 0xc80000L) != 0) {
            // read viewModel.getObjectiveLabel()
            android.databinding.ObservableField<java.lang.String> viewModelObjectiveLabel = null;
            if (viewModel != null) {
                viewModelObjectiveLabel = viewModel.getObjectiveLabel();
            }
            updateRegistration(19, viewModelObjectiveLabel);
            if (viewModelObjectiveLabel != null) {
                viewModelObjectiveLabelGet = viewModelObjectiveLabel.get();
            }
        }

        if ((dirtyFlags & 0xd00000L) != 0) {
            // read viewModel.getShowWeight()
            android.databinding.ObservableBoolean viewModelShowWeight = null;
            if (viewModel != null) {
                viewModelShowWeight = viewModel.getShowWeight();
            }
            updateRegistration(20, viewModelShowWeight);
            if (viewModelShowWeight != null) {
                viewModelShowWeightGet = viewModelShowWeight.get();
            }
        }

        if ((dirtyFlags & 0xe00000L) != 0) {
            // read viewModel.getWeight()
            android.databinding.ObservableField<java.lang.String> viewModelWeight = null;
            if (viewModel != null) {
                viewModelWeight = viewModel.getWeight();
                // read viewModel.getOnWeightSeekBarChangeListener()
                viewModelOnWeightSeekBarChangeListener = viewModel.getOnWeightSeekBarChangeListener();
            }
            updateRegistration(21, viewModelWeight);
            if (viewModelWeight != null) {
                viewModelWeightGet = viewModelWeight.get();
            }
        }

        // The include view models and the seek bar listener are plain getters with no
        // registration, so only a new view model or a full invalidate re-reads them.
        if ((dirtyFlags & 0xc00000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getReviewerOwnerViewModel()
                viewModelReviewerOwnerViewModel = viewModel.getReviewerOwnerViewModel();
                // read viewModel.getMenuCreateTaskViewModel()
                viewModelMenuCreateTaskViewModel = viewModel.getMenuCreateTaskViewModel();
                // read viewModel.getOnWeightSeekBarChangeListener()
                viewModelOnWeightSeekBarChangeListener = viewModel.getOnWeightSeekBarChangeListener();
            }
        }
        // The write phase below applies each value under the same mask it was read with, so a view
        // is touched only when its own input is dirty.
        if ((dirtyFlags & 0xc00001L) != 0) {
            // The form stays hidden until the screen has set the view model up.
            this.contentLayout.setVisibility(viewModelShowContentGet ? android.view.View.VISIBLE : android.view.View.GONE);
            // The menu include sits outside contentLayout, so it needs its own visibility switch
            // to hide along with the form.
            this.menuCreateTask.getRoot().setVisibility(viewModelShowContentGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.parentGoalText, viewModelParentGoalGet);
            // The remove icon appears for any non-null parent goal; a null value both clears the
            // text (showing the None hint) and hides the icon.
            this.removeParentGoal.setVisibility(viewModelParentGoalGet != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            this.dateLayout.setVisibility(viewModelShowDateGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, viewModelStartDateGet);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dueDateText, viewModelDueDateGet);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            this.recurringRow.setVisibility(viewModelShowRecurringGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            // Without a rule the row says it does not repeat.
            if (viewModelRecurringGet != null) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.recurringText, viewModelRecurringGet);
            } else {
                co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.recurringText, "Does not repeat");
            }
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            this.metricRow.setVisibility(viewModelShowMetricLabelGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.metricText, viewModelMetricGet);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabelGet);
            // Same rule as the parent goal: the remove icon is shown only while the label value is
            // non-null.
            this.removeLabel.setVisibility(viewModelLabelGet != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            // With no view model or no list, null is passed; the numeric and boolean arguments are
            // fixed for this row.
            co.norrilin.performance.util.binding.UserViewBinding.bindUsersCircle(this.followersCircle, viewModelFollowersGet, 5, false, 30, false);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            this.privacyRow.setVisibility(viewModelShowVisibilityOptionGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            // Example: with isPrivate true the text key is "Private"; when it is false, or the
            // view model is missing and the default false applies, it is "Public".
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.privacyText, viewModelIsPrivateGet ? "Private" : "Public");
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            this.deleteText.setVisibility(viewModelShowDeleteGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {
            // setViewModel on each include sets that binding's dirty flags; its views are updated
            // by the executeBindingsOn calls at the end of this pass.
            this.reviewerOwner.setViewModel(viewModelReviewerOwnerViewModel);
            this.menuCreateTask.setViewModel(viewModelMenuCreateTaskViewModel);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            this.projectCheck.setVisibility(viewModelIsAllowCreateProjectGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            // isProject drives the check state, while user taps reach the view model as source id
            // 12 through a click listener rather than a checked-change listener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.projectCheck, viewModelIsProjectGet);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            this.objectiveCategoryRow.setVisibility(viewModelShowObjectiveCategoryGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            // objectiveLabel carries html (the category name in its colour).
            if (viewModelObjectiveLabelGet != null) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.objectiveCategoryText, viewModelObjectiveLabelGet == null ? null : android.text.Html.fromHtml(viewModelObjectiveLabelGet));
            } else {
                co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.objectiveCategoryText, "Goal Type");
            }
        }
        // Mask 0xd00000 is the full and view model bits plus showWeight's 0x100000.
        if ((dirtyFlags & 0xd00000L) != 0) {
            this.weightLayout.setVisibility(viewModelShowWeightGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            // The seek bar gets the weight string together with the listener, so that a move can
            // be reported back to the view model.
            co.norrilin.performance.util.binding.SeekBarBinding.bindSeekBar(this.weightSeekBar, viewModelWeightGet, viewModelOnWeightSeekBarChangeListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, viewModelWeightGet);
        }
        // Only a full invalidate runs this block: click listeners, hints, fixed labels and text
        // watchers are set once and survive view model changes because they read mViewModel when
        // fired.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.parentGoalRow.setOnClickListener(mCallback1);
            this.removeParentGoal.setOnClickListener(mCallback2);
            this.startDateRow.setOnClickListener(mCallback3);
            this.dueDateRow.setOnClickListener(mCallback4);
            this.recurringRow.setOnClickListener(mCallback5);
            this.metricRow.setOnClickListener(mCallback6);
            this.labelRow.setOnClickListener(mCallback7);
            this.removeLabel.setOnClickListener(mCallback8);
            this.followersRow.setOnClickListener(mCallback9);
            this.privacyRow.setOnClickListener(mCallback10);
            this.deleteText.setOnClickListener(mCallback11);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.nameEdit, "Goal name");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.descriptionEdit, "Description");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.parentGoalLabel, "Parent goal");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.parentGoalText, "None");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.startDateLabel, "Start date");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.dueDateLabel, "Due date");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.startDateText, "Select");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.dueDateText, "Select");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.metricLabel, "Metric");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.labelLabel, "Label");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.labelText, "None");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.followersLabel, "Followers");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.privacyLabel, "Visibility");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.deleteText, "Delete Goal");
            this.projectCheck.setOnClickListener(mCallback12);
            this.objectiveCategoryRow.setOnClickListener(mCallback13);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.projectCheck, "Set as project");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.weightLabel, "Weight");
            // Installs nameEditAttrChanged, and descriptionEditAttrChanged on the next line, as
            // the inverse-binding watcher that makes the two edits two-way.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionEditAttrChanged);
        }
        // Runs the includes' pending bindings now, after they got their view models above, so the
        // whole screen updates in one pass.
        executeBindingsOn(reviewerOwner);
        executeBindingsOn(menuCreateTask);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current view model at click time, which is why one set of callbacks serves
        // every view model.
        co.norrilin.performance.viewmodel.goal.CreateGoalViewModel viewModel = mViewModel;
        // A click before the viewModel is set does nothing.
        if (viewModel == null) {
            return;
        }
        // Example: a tap on dueDateRow fires mCallback4 and arrives as source 4, calling
        // onClickDate(view, false); the start date row (source 3) passes true instead.
        switch(sourceId) {
            case 1: {
                viewModel.onClickParentGoal(callbackArg_0);
                break;
            }
            case 2: {
                viewModel.onRemoveGoalParent(callbackArg_0);
                break;
            }
            case 3: {
                viewModel.onClickDate(callbackArg_0, true);
                break;
            }
            case 4: {
                viewModel.onClickDate(callbackArg_0, false);
                break;
            }
            case 5: {
                viewModel.onClickRecurring(callbackArg_0);
                break;
            }
            case 6: {
                viewModel.onClickMetric(callbackArg_0);
                break;
            }
            case 7: {
                viewModel.onClickLabel(callbackArg_0);
                break;
            }
            case 8: {
                viewModel.onRemoveLabel(callbackArg_0);
                break;
            }
            case 9: {
                viewModel.onClickFollowers(callbackArg_0);
                break;
            }
            case 10: {
                viewModel.onClickPrivacy(callbackArg_0);
                break;
            }
            case 11: {
                viewModel.onClickDelete(callbackArg_0);
                break;
            }
            // Source 12 is projectCheck, whose click is handled here as well.
            case 12: {
                viewModel.cbProjectChangeListener(callbackArg_0);
                break;
            }
            case 13: {
                viewModel.onClickObjectiveCategory(callbackArg_0);
                break;
            }
        }
    }

    @NonNull
    public static ActivityCreateGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set in DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it when asked and returns the
        // binding built for it.
        return DataBindingUtil.<ActivityCreateGoalBinding>inflate(inflater, R.layout.activity_create_goal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreateGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag in bind before building
        // the binding.
        return bind(inflater.inflate(R.layout.activity_create_goal, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCreateGoalBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateGoalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_create_goal carries this tag; any other view throws.
        if (!"layout/activity_create_goal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateGoalBinding(bindingComponent, view);
    }
}
