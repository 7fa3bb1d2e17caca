/*
 * Binds an ItemTaskDetailContentViewModel to a task-detail card of 28 views plus an included
 * reviewer/owner binding. Each of the 31 observables the model exposes is registered in its own
 * slot during executeBindings. A BR._all change in slot i sets dirty bit 1<<i, setViewModel sets
 * 0x80000000 and invalidateAll sets 0x100000000, and each update block runs when its own bit or
 * either of those two is set. executeBindings reads the changed observables, re-registers them,
 * writes text and visibility, hands the reviewer/owner model to the included binding and then runs
 * that binding. Four click listeners built once in the constructor route taps through
 * _internalCallbackOnClick to the model.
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
 * Binds the main card of the task and goal detail (item_task_detail_content): name, description,
 * project note, dates and overdue mark, parent goal, labels, goal type, recurrence and visibility
 * notes, weight, metric with its progress (update opens the progress screen), owner and reviewer
 * (included include_reviewer_owner), followers, attachment counts and up to three sub-goals.
 */
public class ItemTaskDetailContentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 29 binding slots. The root, at index 0, holds one
        // include, include_reviewer_owner, whose binding lands in slot 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"include_reviewer_owner"},
            new int[] {28},
            new int[] {R.layout.include_reviewer_owner});
        // No views are found by id; every bound view carries a marker tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView descriptionText;
    @NonNull
    private final android.widget.TextView projectInformationText;
    @NonNull
    private final android.widget.LinearLayout dateLayout;
    @NonNull
    private final android.widget.TextView startDateText;
    @NonNull
    private final android.widget.TextView dueDateText;
    @NonNull
    private final android.widget.TextView overdueText;
    @NonNull
    private final android.widget.TextView parentGoalText;
    @NonNull
    private final android.widget.TextView labelText;
    @NonNull
    private final android.widget.TextView objectiveLabelText;
    @NonNull
    private final android.widget.TextView recurringLabelText;
    @NonNull
    private final android.widget.TextView privateLabelText;
    @NonNull
    private final android.widget.TextView weightText;
    @NonNull
    private final android.widget.LinearLayout metricLayout;
    @NonNull
    private final android.widget.TextView metricText;
    @NonNull
    private final co.norrilin.performance.widget.MetricProgressBar metricProgressBar;
    @NonNull
    private final android.widget.TextView metricProgressValueText;
    @NonNull
    private final android.widget.TextView metricProgressPercentageText;
    @NonNull
    private final android.widget.TextView updateMetricText;
    @NonNull
    private final android.widget.LinearLayout followersLayout;
    @NonNull
    private final android.widget.TextView followersLabel;
    @NonNull
    private final android.widget.LinearLayout followersCircle;
    @NonNull
    private final android.widget.LinearLayout attachmentLayout;
    @NonNull
    private final android.widget.TextView totalDocumentsText;
    @NonNull
    private final android.widget.TextView totalImagesText;
    @NonNull
    private final android.widget.LinearLayout childGoalLayout;
    @NonNull
    private final android.widget.TextView moreChildText;
    /**
     * The included binding is public so callers can reach it. invalidateAll, hasPendingBindings
     * and executeBindings use it without a null check.
     */
    @Nullable
    public final co.norrilin.performance.databinding.IncludeReviewerOwnerBinding reviewerOwner;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.task.ItemTaskDetailContentViewModel mViewModel;
    /**
     * The four listeners are built once in the constructor with ids 1 to 4. Each one forwards to
     * _internalCallbackOnClick with its own id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Dirty bits: 0x1 viewModelNameGet, 0x2 viewModelDescriptionGet, 0x4 viewModelShowProjectInformationGet, 0x8 viewModelProjectInformationGet, 0x10 viewModelShowDateGet, 0x20 viewModelStartDateGet, 0x40 viewModelDueDateGet, 0x80 viewModelShowOverdueGet, 0x100 viewModelParentGoalGet, 0x200 viewModelLabelGet, 0x400 viewModelShowObjectiveLabelGet, 0x800 viewModelObjectiveLabelGet, 0x1000 viewModelShowRecurringGet, 0x2000 viewModelRecurringLabelGet, 0x4000 viewModelPrivateLabelGet, 0x8000 viewModelShowWeightGet, 0x10000 viewModelWeightGet, 0x20000 viewModelIsShowMetricLabelGet, 0x40000 viewModelMetricGet, 0x80000 viewModelIsShowMetricProgressGet, 0x100000 viewModelMetricProgressGet, 0x200000 viewModelMetricProgressColorHexGet, 0x400000 viewModelMetricProgressValueGet, 0x800000 viewModelMetricProgressPercentageGet, 0x1000000 viewModelShowUpdateTaskMetricGet, 0x2000000 viewModelFollowersGet, 0x4000000 viewModelShowTotalDocumentsGet, 0x8000000 viewModelTotalDocumentsGet, 0x10000000 viewModelShowTotalImagesGet, 0x20000000 viewModelTotalImagesGet, 0x40000000 viewModelChildListGet, 0x80000000 the viewModel, 0x100000000 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    /**
     * 31 is the count of local observable slots. It matches cases 0 to 30 of onFieldChange and the
     * updateRegistration calls in executeBindings.
     */
    public ItemTaskDetailContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 31);
        // The array has 29 slots: 0 to 27 are tagged views, and 28 is the included reviewer/owner
        // binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each marker tag is cleared once its view is captured in a field.
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.projectInformationText = (android.widget.TextView) bindings[3];
        this.projectInformationText.setTag(null);
        this.dateLayout = (android.widget.LinearLayout) bindings[4];
        this.dateLayout.setTag(null);
        this.startDateText = (android.widget.TextView) bindings[5];
        this.startDateText.setTag(null);
        this.dueDateText = (android.widget.TextView) bindings[6];
        this.dueDateText.setTag(null);
        this.overdueText = (android.widget.TextView) bindings[7];
        this.overdueText.setTag(null);
        this.parentGoalText = (android.widget.TextView) bindings[8];
        this.parentGoalText.setTag(null);
        this.labelText = (android.widget.TextView) bindings[9];
        this.labelText.setTag(null);
        this.objectiveLabelText = (android.widget.TextView) bindings[10];
        this.objectiveLabelText.setTag(null);
        this.recurringLabelText = (android.widget.TextView) bindings[11];
        this.recurringLabelText.setTag(null);
        this.privateLabelText = (android.widget.TextView) bindings[12];
        this.privateLabelText.setTag(null);
        this.weightText = (android.widget.TextView) bindings[13];
        this.weightText.setTag(null);
        this.metricLayout = (android.widget.LinearLayout) bindings[14];
        this.metricLayout.setTag(null);
        this.metricText = (android.widget.TextView) bindings[15];
        this.metricText.setTag(null);
        this.metricProgressBar = (co.norrilin.performance.widget.MetricProgressBar) bindings[16];
        this.metricProgressBar.setTag(null);
        this.metricProgressValueText = (android.widget.TextView) bindings[17];
        this.metricProgressValueText.setTag(null);
        this.metricProgressPercentageText = (android.widget.TextView) bindings[18];
        this.metricProgressPercentageText.setTag(null);
        this.updateMetricText = (android.widget.TextView) bindings[19];
        this.updateMetricText.setTag(null);
        this.followersLayout = (android.widget.LinearLayout) bindings[20];
        this.followersLayout.setTag(null);
        this.followersLabel = (android.widget.TextView) bindings[21];
        this.followersLabel.setTag(null);
        this.followersCircle = (android.widget.LinearLayout) bindings[22];
        this.followersCircle.setTag(null);
        this.attachmentLayout = (android.widget.LinearLayout) bindings[23];
        this.attachmentLayout.setTag(null);
        this.totalDocumentsText = (android.widget.TextView) bindings[24];
        this.totalDocumentsText.setTag(null);
        this.totalImagesText = (android.widget.TextView) bindings[25];
        this.totalImagesText.setTag(null);
        this.childGoalLayout = (android.widget.LinearLayout) bindings[26];
        this.childGoalLayout.setTag(null);
        this.moreChildText = (android.widget.TextView) bindings[27];
        this.moreChildText.setTag(null);
        // Slot 28 holds a binding object rather than a view, so no tag is cleared for it.
        this.reviewerOwner = (co.norrilin.performance.databinding.IncludeReviewerOwnerBinding) bindings[28];
        // Stores this binding on the root so that DataBindingUtil lookups can find it.
        setRootTag(root);
        // The ids passed here are the sourceId values that the switch in _internalCallbackOnClick
        // dispatches on.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // This runs after the listeners exist, because the first pass is the one that attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-invalidate bit is enough, because every update block's
                // mask includes 0x100000000.
                mDirtyFlags = 0x100000000L;
        }
        // The included layout is invalidated too, so its views refresh in the same rebind.
        reviewerOwner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass still pending in the included binding also counts as pending here.
        if (reviewerOwner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable, and setViewModel announces the same id through
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException in the cast.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.task.ItemTaskDetailContentViewModel) variable);
        }
        else {
            // False tells the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.task.ItemTaskDetailContentViewModel ViewModel) {
        // Null is accepted. The next pass then registers every slot with null and writes null
        // text, false flags and 0 progress.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80000000 is in every block's mask, so the next pass re-reads and re-registers
            // all 31 slots against the new model and re-reads the reviewer/owner model.
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(4);
        // Schedules the pass rather than binding at once.
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.task.ItemTaskDetailContentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Maps slot i to dirty bit 1<<i: slot 0 (name) sets 0x1, slot 20 (metric progress) sets
     * 0x100000, and slot 30 (child list) sets 0x40000000. Returning true makes the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i is the observable registered with updateRegistration(i, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                // Only a BR._all change is taken; any other field id returns false and leaves the
                // flags unchanged.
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
            // Slot 4 is showDate; its bit 0x10 gates only the dateLayout visibility block.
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
            // Slot 20 carries the metric progress float; bit 0x100000 re-reads it and calls
            // setProgress again.
            case 20 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            case 21 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            case 22 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
            case 23 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            case 24 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000000L;
                    }
                    return true;
                }
                return false;
            // Slot 25 is the followers list; bit 0x2000000 redraws the circle and sets the
            // followers layout visibility.
            case 25 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2000000L;
                    }
                    return true;
                }
                return false;
            case 26 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4000000L;
                    }
                    return true;
                }
                return false;
            case 27 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8000000L;
                    }
                    return true;
                }
                return false;
            case 28 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10000000L;
                    }
                    return true;
                }
                return false;
            case 29 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20000000L;
                    }
                    return true;
                }
                return false;
            // Slot 30 is the sub-goal list. Its bit 0x40000000 is the highest bit below the
            // viewModel bit.
            case 30 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40000000L;
                    }
                    return true;
                }
                return false;
        }
        // An unknown slot is ignored and schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets a new bit and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every block in this pass sees the same model.
        co.norrilin.performance.viewmodel.task.ItemTaskDetailContentViewModel viewModel = mViewModel;
        // Each local holds its default when a value cannot be read: null for text and lists, false
        // for flags and 0f for progress.
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelDescriptionGet = null;
        boolean viewModelShowProjectInformationGet = false;
        android.text.Spanned viewModelProjectInformationGet = null;
        boolean viewModelShowDateGet = false;
        java.lang.String viewModelStartDateGet = null;
        java.lang.String viewModelDueDateGet = null;
        boolean viewModelShowOverdueGet = false;
        java.lang.String viewModelParentGoalGet = null;
        java.lang.String viewModelLabelGet = null;
        boolean viewModelShowObjectiveLabelGet = false;
        java.lang.String viewModelObjectiveLabelGet = null;
        boolean viewModelShowRecurringGet = false;
        java.lang.String viewModelRecurringLabelGet = null;
        java.lang.String viewModelPrivateLabelGet = null;
        boolean viewModelShowWeightGet = false;
        java.lang.String viewModelWeightGet = null;
        boolean viewModelIsShowMetricLabelGet = false;
        java.lang.String viewModelMetricGet = null;
        boolean viewModelIsShowMetricProgressGet = false;
        float viewModelMetricProgressGet = 0f;
        java.lang.String viewModelMetricProgressColorHexGet = null;
        android.text.Spanned viewModelMetricProgressValueGet = null;
        java.lang.String viewModelMetricProgressPercentageGet = null;
        boolean viewModelShowUpdateTaskMetricGet = false;
        java.util.ArrayList<co.norrilin.performance.models.item.UserItem> viewModelFollowersGet = null;
        boolean viewModelShowTotalDocumentsGet = false;
        java.lang.String viewModelTotalDocumentsGet = null;
        boolean viewModelShowTotalImagesGet = false;
        java.lang.String viewModelTotalImagesGet = null;
        java.util.ArrayList<co.norrilin.performance.viewmodel.goal.ItemGoalViewModel> viewModelChildListGet = null;
        co.norrilin.performance.viewmodel.task.IncludeReviewerOwnerViewModel viewModelReviewerOwnerViewModel = null;

        // The mask is the full-invalidate bit 0x100000000, plus the viewModel bit 0x80000000, plus
        // the name bit 0x1. The name is therefore re-read on either of the first two or on its own
        // change, and every block below follows the same pattern with its own bit.
        if ((dirtyFlags & 0x180000001L) != 0) {
            // read viewModel.getName()
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            if (viewModel != null) {
                viewModelName = viewModel.getName();
            }
            // Slot 0 is registered even when the observable is null, which drops any listener left
            // from a previous model.
            updateRegistration(0, viewModelName);
            if (viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
        }

        if ((dirtyFlags & 0x180000002L) != 0) {
            // read viewModel.getDescription()
            android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
            if (viewModel != null) {
                viewModelDescription = viewModel.getDescription();
            }
            updateRegistration(1, viewModelDescription);
            if (viewModelDescription != null) {
                viewModelDescriptionGet = viewModelDescription.get();
            }
        }

        // With no model the flag keeps false, and the write block below then hides the project
        // information.
        if ((dirtyFlags & 0x180000004L) != 0) {
            // read viewModel.getShowProjectInformation()
            android.databinding.ObservableBoolean viewModelShowProjectInformation = null;
            if (viewModel != null) {
                viewModelShowProjectInformation = viewModel.getShowProjectInformation();
            }
            updateRegistration(2, viewModelShowProjectInformation);
            if (viewModelShowProjectInformation != null) {
                viewModelShowProjectInformationGet = viewModelShowProjectInformation.get();
            }
        }

        if ((dirtyFlags & 0x180000008L) != 0) {
            // read viewModel.getProjectInformation()
            android.databinding.ObservableField<android.text.Spanned> viewModelProjectInformation = null;
            if (viewModel != null) {
                viewModelProjectInformation = viewModel.getProjectInformation();
            }
            // The project information is kept as a Spanned and passed to setText as is.
            updateRegistration(3, viewModelProjectInformation);
            if (viewModelProjectInformation != null) {
                viewModelProjectInformationGet = viewModelProjectInformation.get();
            }
        }

        if ((dirtyFlags & 0x180000010L) != 0) {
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

        if ((dirtyFlags & 0x180000020L) != 0) {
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

        if ((dirtyFlags & 0x180000040L) != 0) {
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

        // With no model the overdue flag stays false, so the overdue text is set to GONE.
        if ((dirtyFlags & 0x180000080L) != 0) {
            // read viewModel.getShowOverdue()
            android.databinding.ObservableBoolean viewModelShowOverdue = null;
            if (viewModel != null) {
                viewModelShowOverdue = viewModel.getShowOverdue();
            }
            updateRegistration(7, viewModelShowOverdue);
            if (viewModelShowOverdue != null) {
                viewModelShowOverdueGet = viewModelShowOverdue.get();
            }
        }

        if ((dirtyFlags & 0x180000100L) != 0) {
            // read viewModel.getParentGoal()
            android.databinding.ObservableField<java.lang.String> viewModelParentGoal = null;
            if (viewModel != null) {
                viewModelParentGoal = viewModel.getParentGoal();
            }
            updateRegistration(8, viewModelParentGoal);
            if (viewModelParentGoal != null) {
                viewModelParentGoalGet = viewModelParentGoal.get();
            }
        }

        if ((dirtyFlags & 0x180000200L) != 0) {
            // read viewModel.getLabel()
            android.databinding.ObservableField<java.lang.String> viewModelLabel = null;
            if (viewModel != null) {
                viewModelLabel = viewModel.getLabel();
            }
            updateRegistration(9, viewModelLabel);
            if (viewModelLabel != null) {
                viewModelLabelGet = viewModelLabel.get();
            }
        }

        if ((dirtyFlags & 0x180000400L) != 0) {
            // read viewModel.getShowObjectiveLabel()
            android.databinding.ObservableBoolean viewModelShowObjectiveLabel = null;
            if (viewModel != null) {
                viewModelShowObjectiveLabel = viewModel.getShowObjectiveLabel();
            }
            updateRegistration(10, viewModelShowObjectiveLabel);
            if (viewModelShowObjectiveLabel != null) {
                viewModelShowObjectiveLabelGet = viewModelShowObjectiveLabel.get();
            }
        }

        if ((dirtyFlags & 0x180000800L) != 0) {
            // read viewModel.getObjectiveLabel()
            android.databinding.ObservableField<java.lang.String> viewModelObjectiveLabel = null;
            if (viewModel != null) {
                viewModelObjectiveLabel = viewModel.getObjectiveLabel();
            }
            updateRegistration(11, viewModelObjectiveLabel);
            if (viewModelObjectiveLabel != null) {
                viewModelObjectiveLabelGet = viewModelObjectiveLabel.get();
            }
        }

        if ((dirtyFlags & 0x180001000L) != 0) {
            // read viewModel.getShowRecurring()
            android.databinding.ObservableBoolean viewModelShowRecurring = null;
            if (viewModel != null) {
                viewModelShowRecurring = viewModel.getShowRecurring();
            }
            updateRegistration(12, viewModelShowRecurring);
            if (viewModelShowRecurring != null) {
                viewModelShowRecurringGet = viewModelShowRecurring.get();
            }
        }

        if ((dirtyFlags & 0x180002000L) != 0) {
            // read viewModel.getRecurringLabel()
            android.databinding.ObservableField<java.lang.String> viewModelRecurringLabel = null;
            if (viewModel != null) {
                viewModelRecurringLabel = viewModel.getRecurringLabel();
            }
            updateRegistration(13, viewModelRecurringLabel);
            if (viewModelRecurringLabel != null) {
                viewModelRecurringLabelGet = viewModelRecurringLabel.get();
            }
        }

        if ((dirtyFlags & 0x180004000L) != 0) {
            // read viewModel.getPrivateLabel()
            android.databinding.ObservableField<java.lang.String> viewModelPrivateLabel = null;
            if (viewModel != null) {
                viewModelPrivateLabel = viewModel.getPrivateLabel();
            }
            updateRegistration(14, viewModelPrivateLabel);
            if (viewModelPrivateLabel != null) {
                viewModelPrivateLabelGet = viewModelPrivateLabel.get();
            }
        }

        if ((dirtyFlags & 0x180008000L) != 0) {
            // read viewModel.getShowWeight()
            android.databinding.ObservableBoolean viewModelShowWeight = null;
            if (viewModel != null) {
                viewModelShowWeight = viewModel.getShowWeight();
            }
            updateRegistration(15, viewModelShowWeight);
            if (viewModelShowWeight != null) {
                viewModelShowWeightGet = viewModelShowWeight.get();
            }
        }

        if ((dirtyFlags & 0x180010000L) != 0) {
            // read viewModel.getWeight()
            android.databinding.ObservableField<java.lang.String> viewModelWeight = null;
            if (viewModel != null) {
                viewModelWeight = viewModel.getWeight();
            }
            updateRegistration(16, viewModelWeight);
            if (viewModelWeight != null) {
                viewModelWeightGet = viewModelWeight.get();
            }
        }

        if ((dirtyFlags & 0x180020000L) != 0) {
            // read viewModel.isShowMetricLabel()
            android.databinding.ObservableBoolean viewModelIsShowMetricLabel = null;
            if (viewModel != null) {
                viewModelIsShowMetricLabel = viewModel.isShowMetricLabel();
            }
            updateRegistration(17, viewModelIsShowMetricLabel);
            if (viewModelIsShowMetricLabel != null) {
                viewModelIsShowMetricLabelGet = viewModelIsShowMetricLabel.get();
            }
        }

        if ((dirtyFlags & 0x180040000L) != 0) {
            // read viewModel.getMetric()
            android.databinding.ObservableField<java.lang.String> viewModelMetric = null;
            if (viewModel != null) {
                viewModelMetric = viewModel.getMetric();
            }
            updateRegistration(18, viewModelMetric);
            if (viewModelMetric != null) {
                viewModelMetricGet = viewModelMetric.get();
            }
        }

        if ((dirtyFlags & 0x180080000L) != 0) {
            // read viewModel.isShowMetricProgress()
            android.databinding.ObservableBoolean viewModelIsShowMetricProgress = null;
            if (viewModel != null) {
                viewModelIsShowMetricProgress = viewModel.isShowMetricProgress();
            }
            updateRegistration(19, viewModelIsShowMetricProgress);
            if (viewModelIsShowMetricProgress != null) {
                viewModelIsShowMetricProgressGet = viewModelIsShowMetricProgress.get();
            }
        }

        if ((dirtyFlags & 0x180100000L) != 0) {
            // read viewModel.getMetricProgress()
            android.databinding.ObservableFloat viewModelMetricProgress = null;
            if (viewModel != null) {
                viewModelMetricProgress = viewModel.getMetricProgress();
            }
            // With no model or no observable, the progress stays at its default of 0f.
            updateRegistration(20, viewModelMetricProgress);
            if (viewModelMetricProgress != null) {
                viewModelMetricProgressGet = viewModelMetricProgress.get();
            }
        }

        if ((dirtyFlags & 0x180200000L) != 0) {
            // read viewModel.getMetricProgressColorHex()
            android.databinding.ObservableField<java.lang.String> viewModelMetricProgressColorHex = null;
            if (viewModel != null) {
                viewModelMetricProgressColorHex = viewModel.getMetricProgressColorHex();
            }
            updateRegistration(21, viewModelMetricProgressColorHex);
            if (viewModelMetricProgressColorHex != null) {
                viewModelMetricProgressColorHexGet = viewModelMetricProgressColorHex.get();
            }
        }

        if ((dirtyFlags & 0x180400000L) != 0) {
            // read viewModel.getMetricProgressValue()
            android.databinding.ObservableField<android.text.Spanned> viewModelMetricProgressValue = null;
            if (viewModel != null) {
                viewModelMetricProgressValue = viewModel.getMetricProgressValue();
            }
            updateRegistration(22, viewModelMetricProgressValue);
            if (viewModelMetricProgressValue != null) {
                viewModelMetricProgressValueGet = viewModelMetricProgressValue.get();
            }
        }

        if ((dirtyFlags & 0x180800000L) != 0) {
            // read viewModel.getMetricProgressPercentage()
            android.databinding.ObservableField<java.lang.String> viewModelMetricProgressPercentage = null;
            if (viewModel != null) {
                viewModelMetricProgressPercentage = viewModel.getMetricProgressPercentage();
            }
            updateRegistration(23, viewModelMetricProgressPercentage);
            if (viewModelMetricProgressPercentage != null) {
                viewModelMetricProgressPercentageGet = viewModelMetricProgressPercentage.get();
            }
        }

        if ((dirtyFlags & 0x181000000L) != 0) {
            // read viewModel.getShowUpdateTaskMetric()
            android.databinding.ObservableBoolean viewModelShowUpdateTaskMetric = null;
            if (viewModel != null) {
                viewModelShowUpdateTaskMetric = viewModel.getShowUpdateTaskMetric();
            }
            updateRegistration(24, viewModelShowUpdateTaskMetric);
            if (viewModelShowUpdateTaskMetric != null) {
                viewModelShowUpdateTaskMetricGet = viewModelShowUpdateTaskMetric.get();
            }
        }

        // The mask 0x182000000 adds the followers bit 0x2000000 to the two shared bits.
        if ((dirtyFlags & 0x182000000L) != 0) {
            // read viewModel.getFollowers()
            android.databinding.ObservableArrayList<co.norrilin.performance.models.item.UserItem> viewModelFollowers = null;
            if (viewModel != null) {
                viewModelFollowers = viewModel.getFollowers();
            }
            updateRegistration(25, viewModelFollowers);
            if (viewModelFollowers != null) {
                // The same list object is passed on, so the adapters below see the live
                // ObservableArrayList.
                viewModelFollowersGet = viewModelFollowers;
            }
        }

        if ((dirtyFlags & 0x184000000L) != 0) {
            // read viewModel.getShowTotalDocuments()
            android.databinding.ObservableBoolean viewModelShowTotalDocuments = null;
            if (viewModel != null) {
                viewModelShowTotalDocuments = viewModel.getShowTotalDocuments();
            }
            updateRegistration(26, viewModelShowTotalDocuments);
            if (viewModelShowTotalDocuments != null) {
                viewModelShowTotalDocumentsGet = viewModelShowTotalDocuments.get();
            }
        }

        if ((dirtyFlags & 0x188000000L) != 0) {
            // read viewModel.getTotalDocuments()
            android.databinding.ObservableField<java.lang.String> viewModelTotalDocuments = null;
            if (viewModel != null) {
                viewModelTotalDocuments = viewModel.getTotalDocuments();
            }
            updateRegistration(27, viewModelTotalDocuments);
            if (viewModelTotalDocuments != null) {
                viewModelTotalDocumentsGet = viewModelTotalDocuments.get();
            }
        }

        if ((dirtyFlags & 0x190000000L) != 0) {
            // read viewModel.getShowTotalImages()
            android.databinding.ObservableBoolean viewModelShowTotalImages = null;
            if (viewModel != null) {
                viewModelShowTotalImages = viewModel.getShowTotalImages();
            }
            updateRegistration(28, viewModelShowTotalImages);
            if (viewModelShowTotalImages != null) {
                viewModelShowTotalImagesGet = viewModelShowTotalImages.get();
            }
        }

        if ((dirtyFlags & 0x1a0000000L) != 0) {
            // read viewModel.getTotalImages()
            android.databinding.ObservableField<java.lang.String> viewModelTotalImages = null;
            if (viewModel != null) {
                viewModelTotalImages = viewModel.getTotalImages();
            }
            updateRegistration(29, viewModelTotalImages);
            if (viewModelTotalImages != null) {
                viewModelTotalImagesGet = viewModelTotalImages.get();
            }
        }

        if ((dirtyFlags & 0x1c0000000L) != 0) {
            // read viewModel.getChildList()
            android.databinding.ObservableArrayList<co.norrilin.performance.viewmodel.goal.ItemGoalViewModel> viewModelChildList = null;
            if (viewModel != null) {
                viewModelChildList = viewModel.getChildList();
            }
            // Registering the list in slot 30 lets its changes reach onFieldChange.
            updateRegistration(30, viewModelChildList);
            if (viewModelChildList != null) {
                viewModelChildListGet = viewModelChildList;
            }
        }

        // The reviewer/owner model comes from a plain getter and is not observed, so it is re-read
        // only on setViewModel or invalidateAll.
        if ((dirtyFlags & 0x180000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getReviewerOwnerViewModel()
                viewModelReviewerOwnerViewModel = viewModel.getReviewerOwnerViewModel();
            }
        }
        // Writes begin only after all reads are done, and each write is gated by the same mask as
        // its read.
        if ((dirtyFlags & 0x180000001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x180000002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionGet);
            // The description is hidden when it is null or empty: "" gives GONE, while "x" gives
            // VISIBLE.
            this.descriptionText.setVisibility(viewModelDescriptionGet != null && viewModelDescriptionGet.length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x180000004L) != 0) {
            // Visibility comes from the separate showProjectInformation flag, not from the text.
            this.projectInformationText.setVisibility(viewModelShowProjectInformationGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectInformationText, viewModelProjectInformationGet);
        }
        if ((dirtyFlags & 0x180000010L) != 0) {
            this.dateLayout.setVisibility(viewModelShowDateGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, viewModelStartDateGet);
        }
        if ((dirtyFlags & 0x180000040L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dueDateText, viewModelDueDateGet);
        }
        if ((dirtyFlags & 0x180000080L) != 0) {
            this.overdueText.setVisibility(viewModelShowOverdueGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x180000100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.parentGoalText, viewModelParentGoalGet);
            // Only null hides the parent goal; an empty string still leaves it VISIBLE.
            this.parentGoalText.setVisibility(viewModelParentGoalGet != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x180000200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabelGet);
            // The label follows the same rule: it is hidden for null only.
            this.labelText.setVisibility(viewModelLabelGet != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xc00 joins bit 0x400 (the show flag) and bit 0x800 (the label), so this block runs when
        // either changes. A non-null label is parsed with Html.fromHtml before it is set.
        if ((dirtyFlags & 0x180000c00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.objectiveLabelText, viewModelObjectiveLabelGet == null ? null : android.text.Html.fromHtml(viewModelObjectiveLabelGet));
            // The label is visible only when the flag is true and the label is non-null.
            this.objectiveLabelText.setVisibility(viewModelShowObjectiveLabelGet && viewModelObjectiveLabelGet != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x3000 likewise joins the recurring flag bit 0x1000 and the recurring label bit 0x2000.
        if ((dirtyFlags & 0x180003000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recurringLabelText, viewModelRecurringLabelGet == null ? null : android.text.Html.fromHtml(viewModelRecurringLabelGet));
            // Unlike the objective label, this visibility depends on the flag alone.
            this.recurringLabelText.setVisibility(viewModelShowRecurringGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x180004000L) != 0) {
            // The private label is parsed as HTML like the two above, but its visibility is not
            // set here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.privateLabelText, viewModelPrivateLabelGet == null ? null : android.text.Html.fromHtml(viewModelPrivateLabelGet));
        }
        if ((dirtyFlags & 0x180008000L) != 0) {
            // The weight's visibility and its text come from separate bits, 0x8000 and 0x10000.
            this.weightText.setVisibility(viewModelShowWeightGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x180010000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, viewModelWeightGet);
        }
        if ((dirtyFlags & 0x180020000L) != 0) {
            // metricLayout's visibility follows isShowMetricLabel, while the progress bar's
            // visibility follows isShowMetricProgress.
            this.metricLayout.setVisibility(viewModelIsShowMetricLabelGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x180040000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.metricText, viewModelMetricGet);
        }
        if ((dirtyFlags & 0x180080000L) != 0) {
            this.metricProgressBar.setVisibility(viewModelIsShowMetricProgressGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x180100000L) != 0) {
            // The float is boxed for MetricProgressBarBinding.setProgress; with no model the value
            // is 0f.
            co.norrilin.performance.util.binding.MetricProgressBarBinding.setProgress(this.metricProgressBar, java.lang.Float.valueOf(viewModelMetricProgressGet));
        }
        if ((dirtyFlags & 0x180200000L) != 0) {
            // The colour hex string is passed as read, null included.
            co.norrilin.performance.util.binding.MetricProgressBarBinding.setProgressColor(this.metricProgressBar, viewModelMetricProgressColorHexGet);
        }
        if ((dirtyFlags & 0x180400000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.metricProgressValueText, viewModelMetricProgressValueGet);
        }
        if ((dirtyFlags & 0x180800000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.metricProgressPercentageText, viewModelMetricProgressPercentageGet);
        }
        if ((dirtyFlags & 0x181000000L) != 0) {
            // Only the visibility is bound here; the text and the click listener are set in the
            // full-invalidate block below.
            this.updateMetricText.setVisibility(viewModelShowUpdateTaskMetricGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // This runs only for a new model or a full invalidate, matching the read above.
        if ((dirtyFlags & 0x180000000L) != 0) {
            // Passes the model to the included binding, which applies it when executeBindingsOn
            // runs at the end of this pass.
            this.reviewerOwner.setViewModel(viewModelReviewerOwnerViewModel);
        }
        if ((dirtyFlags & 0x182000000L) != 0) {
            // The followers list, possibly null, is drawn into followersCircle by bindUsersCircle.
            co.norrilin.performance.util.binding.UserViewBinding.bindUsersCircle(this.followersCircle, viewModelFollowersGet, 5, true, 30, false);
            // The layout is visible only for a non-empty list; a null list or a size of 0 gives
            // GONE.
            this.followersLayout.setVisibility(viewModelFollowersGet != null && !viewModelFollowersGet.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x194000000L) != 0) {
            // 0x194000000 joins both show flags, 0x4000000 and 0x10000000. The attachment section
            // shows when either the document count or the image count is shown.
            this.attachmentLayout.setVisibility(viewModelShowTotalDocumentsGet || viewModelShowTotalImagesGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x184000000L) != 0) {
            // Each count has its own flag bit and text bit: documents use 0x4000000 and 0x8000000,
            // and images use 0x10000000 and 0x20000000.
            this.totalDocumentsText.setVisibility(viewModelShowTotalDocumentsGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x188000000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalDocumentsText, viewModelTotalDocumentsGet);
        }
        if ((dirtyFlags & 0x190000000L) != 0) {
            this.totalImagesText.setVisibility(viewModelShowTotalImagesGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1a0000000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalImagesText, viewModelTotalImagesGet);
        }
        if ((dirtyFlags & 0x1c0000000L) != 0) {
            // Shows up to three sub-goals; the rest are one tap away.
            co.norrilin.performance.viewmodel.task.ItemTaskDetailContentViewModel.bindChildGoal(this.childGoalLayout, viewModelChildListGet);
            // The sub-goal layout is hidden when the list is null or empty.
            this.childGoalLayout.setVisibility(viewModelChildListGet != null && !viewModelChildListGet.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
            // The see-all link shows only for more than three sub-goals: a size of 4 gives
            // VISIBLE, and a size of 3 gives GONE.
            this.moreChildText.setVisibility(viewModelChildListGet != null && viewModelChildListGet.size() > 3 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // These bindings depend on no data, so they run only on a full invalidate, the first time
        // in the constructor's pass.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // Listeners 1 to 4 go to update progress, documents, images and see all, matching the
            // sourceId cases below.
            this.updateMetricText.setOnClickListener(mCallback1);
            this.totalDocumentsText.setOnClickListener(mCallback2);
            this.totalImagesText.setOnClickListener(mCallback3);
            this.moreChildText.setOnClickListener(mCallback4);
            // Each of these four labels receives a fixed string through bindLocaleText.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.updateMetricText, "Update Progress");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.followersLabel, "Followers");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.moreChildText, "See all");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.overdueText, "Overdue");
        }
        // Runs the included binding's pending pass now, after its model was set above, so both
        // layouts update within this pass.
        executeBindingsOn(reviewerOwner);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once, so the switch acts on the model that is current at click time.
        co.norrilin.performance.viewmodel.task.ItemTaskDetailContentViewModel viewModel = mViewModel;
        // A click before the viewModel is set does nothing.
        if (viewModel == null) {
            return;
        }
        // sourceId is the id each listener was built with in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // Each case passes the clicked view to the model's handler.
                viewModel.onClickUpdateMetric(callbackArg_0);
                break;
            }
            case 2: {
                viewModel.showDocumentsLog(callbackArg_0);
                break;
            }
            case 3: {
                viewModel.showImagesLog(callbackArg_0);
                break;
            }
            case 4: {
                viewModel.onMoreChild(callbackArg_0);
                break;
            }
        }
    }

    @NonNull
    public static ItemTaskDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component; attachToRoot decides
        // whether the card is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTaskDetailContentBinding>inflate(inflater, R.layout.item_task_detail_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTaskDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are ignored; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.item_task_detail_content, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTaskDetailContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskDetailContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_task_detail_content carries this tag; any other view throws.
        if (!"layout/item_task_detail_content_0".equals(view.getTag())) {
            // Any other tag, null included, throws with the tag that was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskDetailContentBinding(bindingComponent, view);
    }
}
