/*
 * Keeps the views of the item_home_task_v2 layout in step with an ItemHomeTaskViewModel whose
 * state is spread over eighteen observable fields. A change to one of those fields, a new view
 * model from setViewModel, or invalidateAll each sets a bit in mDirtyFlags and asks the base class
 * for a rebind. executeBindings later takes and clears those bits under the object lock. It then
 * re-reads only the observables whose bits are set, re-registers change listeners on them and
 * writes the derived visibility, colour, text, padding and click listeners to the views. Bits 0 to
 * 17 track the fields by their local id, bit 18 marks a new view model and bit 19 a full refresh.
 * The static inflate and bind methods build an instance from a view that carries this layout's
 * root tag.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.models.Response.ObjectiveCategoryModel;
import co.norrilin.performance.models.item.UserItem;
import co.norrilin.performance.util.binding.ImageViewBinding;
import co.norrilin.performance.util.binding.MetricProgressBarBinding;
import co.norrilin.performance.util.binding.UserViewBinding;
import co.norrilin.performance.util.binding.ViewBinding;
import co.norrilin.performance.viewmodel.main.ItemHomeTaskViewModel;
import co.norrilin.performance.widget.MetricProgressBar;

/**
 * Implements OnClickListener.Listener so that the click callback created in the constructor can
 * route taps back into _internalCallbackOnClick with its source id.
 */
public class ItemHomeTaskV2Binding extends ViewDataBinding implements OnClickListener.Listener {
    // views for binding
    @NonNull
    public final LinearLayout containerTaskName;
    /**
     * Root view of the layout, taken from slot 0 of the array that mapBindings fills.
     */
    @NonNull
    public final FrameLayout flContainerTaskGoal;
    @NonNull
    public final ImageView iconExpand;
    /**
     * Visibility and image both come from the view model's iconStatus integer; a value of -1 hides
     * it.
     */
    @NonNull
    public final ImageView iconStatus;
    /**
     * Found through sViewsWithIds by its resource id rather than by a binding tag, and no
     * expression in executeBindings writes to it.
     */
    @NonNull
    public final LinearLayout metric;
    /**
     * Read once per pass in executeBindings and once per click in the callback. Each access is
     * null-checked, so a null model lets the local defaults false, 0 and null flow into the views.
     */
    @Nullable
    private ItemHomeTaskViewModel mViewModel;
    /**
     * Holds the pending-change bits and is guarded by synchronized(this). It starts with every bit
     * set, and the constructor's invalidateAll then replaces that with bit 19 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.metric to slot 21 so that mapBindings can find that view by id; slots 0 to 20 are
     * located by the binding tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.metric, 21);
    }
    // views
    @NonNull
    private final MetricProgressBar mboundView17;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final FrameLayout mboundView20;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final CardView mboundView9;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView12;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback18;

    /**
     * Passes 18 to the base class as the number of observable local ids (0 to 17) this binding may
     * register listeners on.
     */
    public ItemHomeTaskV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 18);
        // Walks the view tree under root once and returns 22 slots, one per bound or id-mapped
        // view, indexed as the fields' numbers show.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.containerTaskName = (LinearLayout) bindings[1];
        // The tag that mapBindings used to locate each bound view is cleared once the view is held
        // in a field. metric was found by id, so its tag is left alone.
        this.containerTaskName.setTag(null);
        this.flContainerTaskGoal = (FrameLayout) bindings[0];
        this.flContainerTaskGoal.setTag(null);
        this.iconExpand = (ImageView) bindings[4];
        this.iconExpand.setTag(null);
        this.iconStatus = (ImageView) bindings[8];
        this.iconStatus.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (MetricProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.metric = (LinearLayout) bindings[21];
        // Links the root view back to this binding object so that it can be retrieved from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Must come after mCallback18 is created, because the full pass that this triggers
        // attaches that callback to containerTaskName.
        invalidateAll();
    }

    /**
     * Assigning bit 19 instead of OR-ing it in loses no pending work, because bit 19 is part of
     * the mask of every read and write block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000l;
        }
        requestRebind();
    }

    /**
     * True while any change bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Variable id 4 is the viewModel variable. Any other id returns false so that the caller knows
     * this layout does not declare it. A value of the wrong type fails with a ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((ItemHomeTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 18, which belongs to every field mask, so the next pass re-reads every observable
     * of the new model. Through updateRegistration, that pass moves each listener from the old
     * model's observables to the new ones.
     */
    public void setViewModel(@Nullable ItemHomeTaskViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000l;
        }
        // Notifies listeners on this binding that variable 4 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * The click callback needs no rewiring when the model changes, because it reads mViewModel at
     * the moment a click arrives.
     */
    @Nullable
    public ItemHomeTaskViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The base class calls this when an observable registered under localFieldId reports a change.
     * The case number equals both the id given to updateRegistration and the bit position in
     * mDirtyFlags. A true result makes the base class schedule a rebind, and unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpand((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsProject((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowMetricInfo((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTaskName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAsGoal((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelOwners((ObservableArrayList<UserItem>) object, fieldId);
            case 6 :
                return onChangeViewModelIsReviewed((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelObjectiveType((ObservableField<ObjectiveCategoryModel>) object, fieldId);
            case 8 :
                return onChangeViewModelDueDate((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsOverdue((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelMetricProgressPercentage((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsNoMetric((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelMetricProgress((ObservableField<Float>) object, fieldId);
            case 13 :
                return onChangeViewModelMetricValue((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelShowExpand((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelTaskLevel((ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelMetricProgressColorHex((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelIconStatus((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notification an ObservableBoolean sends from set, is
     * handled. For example, isExpand.set(true) arrives here with fieldId 0 and ORs in bit 0x1,
     * which re-runs the isExpand block and the arrow rotation.
     */
    private boolean onChangeViewModelIsExpand(ObservableBoolean ViewModelIsExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProject(ObservableBoolean ViewModelIsProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMetricInfo(ObservableBoolean ViewModelIsShowMetricInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the task name and rewrites only the text of mboundView7.
     */
    private boolean onChangeViewModelTaskName(ObservableField<String> ViewModelTaskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is also part of the 0xc4010 mask, so an asGoal change recomputes both mboundView2's
     * visibility and the expand icon's visibility.
     */
    private boolean onChangeViewModelAsGoal(ObservableBoolean ViewModelAsGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to the owners list registered at id 5 come in with fieldId 0, and bit 0x20 re-runs
     * bindUsersCircle with the same list.
     */
    private boolean onChangeViewModelOwners(ObservableArrayList<UserItem> ViewModelOwners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 changes only the text colour of mboundView7, leaving its text untouched.
     */
    private boolean onChangeViewModelIsReviewed(ObservableBoolean ViewModelIsReviewed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObjectiveType(ObservableField<ObjectiveCategoryModel> ViewModelObjectiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDueDate(ObservableField<String> ViewModelDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 recolours the due date text in mboundView19 without rereading the date itself.
     */
    private boolean onChangeViewModelIsOverdue(ObservableBoolean ViewModelIsOverdue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetricProgressPercentage(ObservableField<String> ViewModelMetricProgressPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoMetric(ObservableBoolean ViewModelIsNoMetric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetricProgress(ObservableField<Float> ViewModelMetricProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetricValue(ObservableField<String> ViewModelMetricValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 appears in the showExpand mask 0xc4000 and in the asGoal mask 0xc4010, because
     * the expand icon's visibility depends on both values.
     */
    private boolean onChangeViewModelShowExpand(ObservableBoolean ViewModelShowExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 recomputes the left and start padding of containerTaskName and mboundView20.
     */
    private boolean onChangeViewModelTaskLevel(ObservableInt ViewModelTaskLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 has its own mask 0xd0000, which touches only the progress bar's colour.
     */
    private boolean onChangeViewModelMetricProgressColorHex(ObservableField<String> ViewModelMetricProgressColorHex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 uses mask 0xe0000 and refreshes both the visibility and the image of iconStatus.
     */
    private boolean onChangeViewModelIconStatus(ObservableInt ViewModelIconStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI side after a rebind request. The first half reads observables and computes
     * values per dirty group, and the second half writes only to views whose group is dirty.
     * Within each half, the order matters where one value feeds another, such as the padding and
     * the expand icon.
     */
    @Override
    protected void executeBindings() {
        // Snapshots and clears the pending bits in one locked step. A change that arrives during
        // this pass sets a fresh bit and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reaches the views when the view model or one of its observables
        // is null, for example false for isProject, which gives GONE.
        View.OnLongClickListener viewModelOnLongClickTask = null;
        int taskLevelPadding = 0;
        View.OnClickListener viewModelOnExpandClick = null;
        int showExpandVisibilityInvisible = 0;
        int dueDateVisibility = 0;
        ObservableField<String> viewModelDueDate = null;
        ObservableBoolean viewModelIsShowMetricInfo = null;
        boolean viewModelIsShowMetricInfoGet = false;
        String viewModelDueDateGet = null;
        ObjectiveCategoryModel viewModelObjectiveTypeGet = null;
        String viewModelObjectiveTypeName = null;
        int showExpandVisibility = 0;
        ObservableBoolean viewModelIsExpand = null;
        ObservableBoolean viewModelIsProject = null;
        Float viewModelMetricProgressGet = null;
        boolean notExpand = false;
        String viewModelMetricProgressPercentageGet = null;
        boolean viewModelAsGoalGet = false;
        // Copied once so that every block in this pass reads from the same model, even if
        // setViewModel runs concurrently.
        ItemHomeTaskViewModel viewModel = mViewModel;
        int showMetricInfoVisibility = 0;
        String viewModelMetricValueGet = null;
        ObservableField<String> viewModelMetricValue = null;
        int taskLevelPaddingValue = 0;
        ObservableInt viewModelIconStatus = null;
        ObservableField<String> viewModelMetricProgressPercentage = null;
        boolean viewModelIsExpandGet = false;
        boolean notAsGoal = false;
        int overdueTextColor = 0;
        int viewModelObjectiveTypeFormattedBgColorHex = 0;
        int noMetricVisibility = 0;
        boolean viewModelIsReviewedGet = false;
        boolean viewModelIsNoMetricGet = false;
        String viewModelTaskNameGet = null;
        ObservableBoolean viewModelIsReviewed = null;
        ObservableField<ObjectiveCategoryModel> viewModelObjectiveType = null;
        int objectiveTypeVisibility = 0;
        int projectVisibility = 0;
        int viewModelIconStatusGet = 0;
        ObservableField<Float> viewModelMetricProgress = null;
        ObservableBoolean viewModelShowExpand = null;
        int reviewedTextColor = 0;
        String viewModelMetricProgressColorHexGet = null;
        boolean viewModelIsProjectGet = false;
        ObservableBoolean viewModelIsNoMetric = null;
        ObservableBoolean viewModelIsOverdue = null;
        int iconStatusVisibility = 0;
        int viewModelObjectiveTypeFormattedColorHex = 0;
        ObservableField<String> viewModelTaskName = null;
        int asGoalVisibility = 0;
        boolean viewModelShowExpandGet = false;
        int viewModelTaskLevelGet = 0;
        ObservableBoolean viewModelAsGoal = null;
        boolean viewModelIsOverdueGet = false;
        int expandIconVisibility = 0;
        boolean taskLevelAtLeastOne = false;
        ObservableArrayList<UserItem> viewModelOwners = null;
        ObservableInt viewModelTaskLevel = null;
        ObservableField<String> viewModelMetricProgressColorHex = null;


        // The long-click listener is read only when the model was replaced or all views are
        // refreshed; single field changes leave it untouched.
        if ((dirtyFlags & 0xc0000l) != 0 && viewModel != null) {
                // read viewModel.onLongClickTask
                viewModelOnLongClickTask = viewModel.getOnLongClickTask();
        }
        if ((dirtyFlags & 0xc0001l) != 0) {


                if (viewModel != null) {
                    // read viewModel.isExpand
                    viewModelIsExpand = viewModel.isExpand();
                }
                // Moves the change listener for id 0 onto the observable just read. A null
                // observable removes any earlier registration, so a replaced model stops driving
                // this binding.
                updateRegistration(0, viewModelIsExpand);


                if (viewModelIsExpand != null) {
                    // read viewModel.isExpand.get()
                    viewModelIsExpandGet = viewModelIsExpand.get();
                }


                // read !viewModel.isExpand.get()
                notExpand = !viewModelIsExpandGet;
        }
        if ((dirtyFlags & 0xc0002l) != 0) {


                if (viewModel != null) {
                    // read viewModel.isProject
                    viewModelIsProject = viewModel.isProject();
                }
                updateRegistration(1, viewModelIsProject);


                if (viewModelIsProject != null) {
                    // read viewModel.isProject.get()
                    viewModelIsProjectGet = viewModelIsProject.get();
                }
            // Bits above 19 are set only in this local copy, to record which side of a condition
            // was taken; they never reach mDirtyFlags. Later code tests some of them, such as
            // 0x80000000 for the padding and 0x1000000000 for the invisible expand state.
            if((dirtyFlags & 0xc0002l) != 0) {
                if(viewModelIsProjectGet) {
                        dirtyFlags |= 0x20000000000l;
                }
                else {
                        dirtyFlags |= 0x10000000000l;
                }
            }


                // read viewModel.isProject.get() ? View.VISIBLE : View.GONE
                projectVisibility = ((viewModelIsProjectGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The expand click listener and the showExpand flag are read together because mboundView20
        // uses both in a single setOnClick call.
        if ((dirtyFlags & 0xc4000l) != 0) {


                if (viewModel != null) {
                    // read viewModel.onExpandClick
                    viewModelOnExpandClick = viewModel.getOnExpandClick();
                    // read viewModel.showExpand
                    viewModelShowExpand = viewModel.getShowExpand();
                }
                updateRegistration(14, viewModelShowExpand);


                if (viewModelShowExpand != null) {
                    // read viewModel.showExpand.get()
                    viewModelShowExpandGet = viewModelShowExpand.get();
                }
            if((dirtyFlags & 0xc4000l) != 0) {
                if(viewModelShowExpandGet) {
                        dirtyFlags |= 0x800000l;
                }
                else {
                        dirtyFlags |= 0x400000l;
                }
            }
            if((dirtyFlags & 0x1000000000l) != 0) {
                if(viewModelShowExpandGet) {
                        dirtyFlags |= 0x8000000l;
                }
                else {
                        dirtyFlags |= 0x4000000l;
                }
            }


                // read viewModel.showExpand.get() ? View.VISIBLE : View.GONE
                showExpandVisibility = ((viewModelShowExpandGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xc0004l) != 0) {


                if (viewModel != null) {
                    // read viewModel.isShowMetricInfo
                    viewModelIsShowMetricInfo = viewModel.isShowMetricInfo();
                }
                updateRegistration(2, viewModelIsShowMetricInfo);


                if (viewModelIsShowMetricInfo != null) {
                    // read viewModel.isShowMetricInfo.get()
                    viewModelIsShowMetricInfoGet = viewModelIsShowMetricInfo.get();
                }
            if((dirtyFlags & 0xc0004l) != 0) {
                if(viewModelIsShowMetricInfoGet) {
                        dirtyFlags |= 0x200000l;
                }
                else {
                        dirtyFlags |= 0x100000l;
                }
            }


                // read viewModel.isShowMetricInfo.get() ? View.VISIBLE : View.GONE
                showMetricInfoVisibility = ((viewModelIsShowMetricInfoGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xc0008l) != 0) {


                if (viewModel != null) {
                    // read viewModel.taskName
                    viewModelTaskName = viewModel.getTaskName();
                }
                updateRegistration(3, viewModelTaskName);


                if (viewModelTaskName != null) {
                    // read viewModel.taskName.get()
                    viewModelTaskNameGet = viewModelTaskName.get();
                }
        }
        // The mask includes the showExpand bit because expandIconVisibility combines both values,
        // so asGoal is re-read whenever showExpand changes.
        if ((dirtyFlags & 0xc4010l) != 0) {


                if (viewModel != null) {
                    // read viewModel.asGoal
                    viewModelAsGoal = viewModel.getAsGoal();
                }
                updateRegistration(4, viewModelAsGoal);


                if (viewModelAsGoal != null) {
                    // read viewModel.asGoal.get()
                    viewModelAsGoalGet = viewModelAsGoal.get();
                }
            // Narrower than the outer mask: a showExpand-only change (bit 0x4000) does not
            // recompute asGoalVisibility for mboundView2.
            if((dirtyFlags & 0xc0010l) != 0) {
                if(viewModelAsGoalGet) {
                        dirtyFlags |= 0x80000000000l;
                }
                else {
                        dirtyFlags |= 0x40000000000l;
                }
            }




                // read !viewModel.asGoal.get()
                notAsGoal = !viewModelAsGoalGet;
            // When asGoal is true, notAsGoal is false and bit 0x1000000000 is set, which enables
            // the block that computes the INVISIBLE variant. When asGoal is false, that block is
            // skipped and the expand icon becomes GONE.
            if((dirtyFlags & 0xc4010l) != 0) {
                if(notAsGoal) {
                        dirtyFlags |= 0x2000000000l;
                }
                else {
                        dirtyFlags |= 0x1000000000l;
                }
            }


            // asGoal true gives GONE for mboundView2, and false gives VISIBLE, which is the
            // reverse of the project and metric flags.
            if ((dirtyFlags & 0xc0010l) != 0) {
                // read viewModel.asGoal.get() ? View.GONE : View.VISIBLE
                asGoalVisibility = ((viewModelAsGoalGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The owners list is only registered and handed to bindUsersCircle; nothing here reads its
        // size or contents.
        if ((dirtyFlags & 0xc0020l) != 0) {


                if (viewModel != null) {
                    // read viewModel.owners
                    viewModelOwners = viewModel.getOwners();
                }
                updateRegistration(5, viewModelOwners);
        }
        // A reviewed task's name is drawn in secondaryText and any other task's name in black,
        // both resolved against mboundView7's context.
        if ((dirtyFlags & 0xc0040l) != 0) {


                if (viewModel != null) {
                    // read viewModel.isReviewed
                    viewModelIsReviewed = viewModel.isReviewed();
                }
                updateRegistration(6, viewModelIsReviewed);


                if (viewModelIsReviewed != null) {
                    // read viewModel.isReviewed.get()
                    viewModelIsReviewedGet = viewModelIsReviewed.get();
                }
            if((dirtyFlags & 0xc0040l) != 0) {
                if(viewModelIsReviewedGet) {
                        dirtyFlags |= 0x200000000l;
                }
                else {
                        dirtyFlags |= 0x100000000l;
                }
            }


                // read viewModel.isReviewed.get() ? secondaryText : black
                reviewedTextColor = ((viewModelIsReviewedGet) ? (getColorFromResource(this.mboundView7, R.color.secondaryText)) : (getColorFromResource(this.mboundView7, R.color.black)));
        }
        // A null category hides the card mboundView9 and feeds 0 as both colours and null as the
        // name, so the views never dereference a missing model.
        if ((dirtyFlags & 0xc0080l) != 0) {


                if (viewModel != null) {
                    // read viewModel.objectiveType
                    viewModelObjectiveType = viewModel.getObjectiveType();
                }
                updateRegistration(7, viewModelObjectiveType);


                if (viewModelObjectiveType != null) {
                    // read viewModel.objectiveType.get()
                    viewModelObjectiveTypeGet = viewModelObjectiveType.get();
                }


                // read viewModel.objectiveType.get() == null
                boolean objectiveTypeNull = (viewModelObjectiveTypeGet) == null;
            if((dirtyFlags & 0xc0080l) != 0) {
                if(objectiveTypeNull) {
                        dirtyFlags |= 0x800000000l;
                }
                else {
                        dirtyFlags |= 0x400000000l;
                }
            }

            // For example, with a category present, its background colour goes to mboundView10 and
            // its text colour and name go to mboundView11. With no category, a colour of 0 becomes
            // a fully transparent drawable.
            if ((dirtyFlags & 0xc0080l) != 0) {
                    // read viewModel.objectiveType.get().formattedBgColorHex
                    viewModelObjectiveTypeFormattedBgColorHex = ((viewModelObjectiveTypeGet) == (null) ? (0) : (viewModelObjectiveTypeGet.getFormattedBgColorHex()));
                    // read viewModel.objectiveType.get().name
                    viewModelObjectiveTypeName = ((viewModelObjectiveTypeGet) == (null) ? (null) : (viewModelObjectiveTypeGet.getName()));
                    // read viewModel.objectiveType.get().formattedColorHex
                    viewModelObjectiveTypeFormattedColorHex = ((viewModelObjectiveTypeGet) == (null) ? (0) : (viewModelObjectiveTypeGet.getFormattedColorHex()));
            }


                // read viewModel.objectiveType.get() == null ? View.GONE : View.VISIBLE
                objectiveTypeVisibility = ((objectiveTypeNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Only a null date hides mboundView19. An empty string is not null, so it leaves the view
        // VISIBLE with no text.
        if ((dirtyFlags & 0xc0100l) != 0) {


                if (viewModel != null) {
                    // read viewModel.dueDate
                    viewModelDueDate = viewModel.getDueDate();
                }
                updateRegistration(8, viewModelDueDate);


                if (viewModelDueDate != null) {
                    // read viewModel.dueDate.get()
                    viewModelDueDateGet = viewModelDueDate.get();
                }


                // read viewModel.dueDate.get() == null
                boolean dueDateNull = (viewModelDueDateGet) == null;
            if((dirtyFlags & 0xc0100l) != 0) {
                if(dueDateNull) {
                        dirtyFlags |= 0x2000000l;
                }
                else {
                        dirtyFlags |= 0x1000000l;
                }
            }


                // read viewModel.dueDate.get() == null ? View.GONE : View.VISIBLE
                dueDateVisibility = ((dueDateNull) ? (View.GONE) : (View.VISIBLE));
        }
        // An overdue task shows its date in color_error_gui, and any other task in
        // textColorTertiary.
        if ((dirtyFlags & 0xc0200l) != 0) {


                if (viewModel != null) {
                    // read viewModel.isOverdue
                    viewModelIsOverdue = viewModel.isOverdue();
                }
                updateRegistration(9, viewModelIsOverdue);


                if (viewModelIsOverdue != null) {
                    // read viewModel.isOverdue.get()
                    viewModelIsOverdueGet = viewModelIsOverdue.get();
                }
            if((dirtyFlags & 0xc0200l) != 0) {
                if(viewModelIsOverdueGet) {
                        dirtyFlags |= 0x20000000l;
                }
                else {
                        dirtyFlags |= 0x10000000l;
                }
            }


                // read viewModel.isOverdue.get() ? color_error_gui : textColorTertiary
                overdueTextColor = ((viewModelIsOverdueGet) ? (getColorFromResource(this.mboundView19, R.color.color_error_gui)) : (getColorFromResource(this.mboundView19, R.color.textColorTertiary)));
        }
        if ((dirtyFlags & 0xc0400l) != 0) {


                if (viewModel != null) {
                    // read viewModel.metricProgressPercentage
                    viewModelMetricProgressPercentage = viewModel.getMetricProgressPercentage();
                }
                updateRegistration(10, viewModelMetricProgressPercentage);


                if (viewModelMetricProgressPercentage != null) {
                    // read viewModel.metricProgressPercentage.get()
                    viewModelMetricProgressPercentageGet = viewModelMetricProgressPercentage.get();
                }
        }
        // isNoMetric true shows the mboundView12 row that carries the fixed "No Metric" label;
        // false removes it with GONE.
        if ((dirtyFlags & 0xc0800l) != 0) {


                if (viewModel != null) {
                    // read viewModel.isNoMetric
                    viewModelIsNoMetric = viewModel.isNoMetric();
                }
                updateRegistration(11, viewModelIsNoMetric);


                if (viewModelIsNoMetric != null) {
                    // read viewModel.isNoMetric.get()
                    viewModelIsNoMetricGet = viewModelIsNoMetric.get();
                }
            if((dirtyFlags & 0xc0800l) != 0) {
                if(viewModelIsNoMetricGet) {
                        dirtyFlags |= 0x8000000000l;
                }
                else {
                        dirtyFlags |= 0x4000000000l;
                }
            }


                // read viewModel.isNoMetric.get() ? View.VISIBLE : View.GONE
                noMetricVisibility = ((viewModelIsNoMetricGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The Float may be null and is passed as-is to the progress bar's Float overload.
        if ((dirtyFlags & 0xc1000l) != 0) {


                if (viewModel != null) {
                    // read viewModel.metricProgress
                    viewModelMetricProgress = viewModel.getMetricProgress();
                }
                updateRegistration(12, viewModelMetricProgress);


                if (viewModelMetricProgress != null) {
                    // read viewModel.metricProgress.get()
                    viewModelMetricProgressGet = viewModelMetricProgress.get();
                }
        }
        if ((dirtyFlags & 0xc2000l) != 0) {


                if (viewModel != null) {
                    // read viewModel.metricValue
                    viewModelMetricValue = viewModel.getMetricValue();
                }
                updateRegistration(13, viewModelMetricValue);


                if (viewModelMetricValue != null) {
                    // read viewModel.metricValue.get()
                    viewModelMetricValueGet = viewModelMetricValue.get();
                }
        }
        // Only a level of 1 or more sets bit 0x80000000, which lets the next block compute the
        // scaled padding.
        if ((dirtyFlags & 0xc8000l) != 0) {


                if (viewModel != null) {
                    // read viewModel.taskLevel
                    viewModelTaskLevel = viewModel.getTaskLevel();
                }
                updateRegistration(15, viewModelTaskLevel);


                if (viewModelTaskLevel != null) {
                    // read viewModel.taskLevel.get()
                    viewModelTaskLevelGet = viewModelTaskLevel.get();
                }


                // read viewModel.taskLevel.get() >= 1
                taskLevelAtLeastOne = viewModelTaskLevelGet >= 1;
            if((dirtyFlags & 0xc8000l) != 0) {
                if(taskLevelAtLeastOne) {
                        dirtyFlags |= 0x80000000l;
                }
                else {
                        dirtyFlags |= 0x40000000l;
                }
            }
        }
        // Mask 0xd0000 is bit 16 plus the model and refresh bits, so the colour string is read
        // independently of the progress value.
        if ((dirtyFlags & 0xd0000l) != 0) {


                if (viewModel != null) {
                    // read viewModel.metricProgressColorHex
                    viewModelMetricProgressColorHex = viewModel.getMetricProgressColorHex();
                }
                updateRegistration(16, viewModelMetricProgressColorHex);


                if (viewModelMetricProgressColorHex != null) {
                    // read viewModel.metricProgressColorHex.get()
                    viewModelMetricProgressColorHexGet = viewModelMetricProgressColorHex.get();
                }
        }
        // Any value other than -1, including the default 0 from a null model, leaves iconStatus
        // VISIBLE.
        if ((dirtyFlags & 0xe0000l) != 0) {


                if (viewModel != null) {
                    // read viewModel.iconStatus
                    viewModelIconStatus = viewModel.getIconStatus();
                }
                updateRegistration(17, viewModelIconStatus);


                if (viewModelIconStatus != null) {
                    // read viewModel.iconStatus.get()
                    viewModelIconStatusGet = viewModelIconStatus.get();
                }


                // read viewModel.iconStatus.get() == -1
                boolean iconStatusNone = (viewModelIconStatusGet) == (-1);
            if((dirtyFlags & 0xe0000l) != 0) {
                if(iconStatusNone) {
                        dirtyFlags |= 0x200000000000l;
                }
                else {
                        dirtyFlags |= 0x100000000000l;
                }
            }


                // read viewModel.iconStatus.get() == -1 ? View.GONE : View.VISIBLE
                iconStatusVisibility = ((iconStatusNone) ? (View.GONE) : (View.VISIBLE));
        }
        // Padding is 16 per level plus 16. For example, level 2 gives 2 * 16 + 16 = 48, and level
        // 1 gives 32.
        if ((dirtyFlags & 0x80000000l) != 0) {

                // read 16 * taskLevel + 16
                taskLevelPaddingValue = (viewModelTaskLevelGet * 16 + 16);
        }
        // Levels of 0 or below all use the fixed 16, which is the same as the formula would give
        // at level 0.
        if ((dirtyFlags & 0xc8000l) != 0) {

            if (taskLevelAtLeastOne) {
                    taskLevelPadding = taskLevelPaddingValue;
            }
            else {
                    taskLevelPadding = 16;
            }
        }
        // Runs only when asGoal was true in this pass. It re-reads showExpand so that the
        // INVISIBLE variant can be computed even when the showExpand block above did not run.
        if ((dirtyFlags & 0x1000000000l) != 0) {


                if (viewModel != null) {
                    // read viewModel.showExpand
                    viewModelShowExpand = viewModel.getShowExpand();
                }
                updateRegistration(14, viewModelShowExpand);


                if (viewModelShowExpand != null) {
                    // read viewModel.showExpand.get()
                    viewModelShowExpandGet = viewModelShowExpand.get();
                }
            if((dirtyFlags & 0xc4000l) != 0) {
                if(viewModelShowExpandGet) {
                        dirtyFlags |= 0x800000l;
                }
                else {
                        dirtyFlags |= 0x400000l;
                }
            }
            if((dirtyFlags & 0x1000000000l) != 0) {
                if(viewModelShowExpandGet) {
                        dirtyFlags |= 0x8000000l;
                }
                else {
                        dirtyFlags |= 0x4000000l;
                }
            }


                // read viewModel.showExpand.get() ? View.VISIBLE : View.INVISIBLE
                showExpandVisibilityInvisible = ((viewModelShowExpandGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Example: asGoal false gives GONE. asGoal true with showExpand false gives INVISIBLE,
        // which keeps the icon's space. asGoal true with showExpand true gives VISIBLE.
        if ((dirtyFlags & 0xc4010l) != 0) {

                // read !viewModel.asGoal.get() ? View.GONE : (viewModel.showExpand.get() ? View.VISIBLE : View.INVISIBLE)
                expandIconVisibility = ((notAsGoal) ? (View.GONE) : (showExpandVisibilityInvisible));
        }
        if ((dirtyFlags & 0xc0020l) != 0) {

            // The owners list goes to the users-circle helper together with fixed arguments that
            // do not depend on the model.
            UserViewBinding.bindUsersCircle(this.mboundView18, viewModelOwners, (int) 5, (boolean) false, (int) 24, (boolean) false);
        }
        // Text and visibility are written together because both derive from the same date value.
        if ((dirtyFlags & 0xc0100l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView19, viewModelDueDateGet);
            this.mboundView19.setVisibility(dueDateVisibility);
        }
        if ((dirtyFlags & 0xc0200l) != 0) {

            this.mboundView19.setTextColor(overdueTextColor);
        }
        if ((dirtyFlags & 0xc0010l) != 0) {

            // Hidden when the task is marked as a goal.
            this.mboundView2.setVisibility(asGoalVisibility);
        }
        if ((dirtyFlags & 0xc8000l) != 0) {

            // The same padding is set as both left and start on both containers, so the task name
            // and the expand area stay indented by the same amount.
            ViewBinding.bindPaddingLeft(this.containerTaskName, taskLevelPadding);
            ViewBinding.bindPaddingStart(this.containerTaskName, taskLevelPadding);
            ViewBinding.bindPaddingLeft(this.mboundView20, taskLevelPadding);
            ViewBinding.bindPaddingStart(this.mboundView20, taskLevelPadding);
        }
        if ((dirtyFlags & 0xc0080l) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView10, Converters.convertColorToDrawable(viewModelObjectiveTypeFormattedBgColorHex));
            this.mboundView11.setTextColor(viewModelObjectiveTypeFormattedColorHex);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelObjectiveTypeName);
            this.mboundView9.setVisibility(objectiveTypeVisibility);
        }
        if ((dirtyFlags & 0xc0001l) != 0) {

            // Receives the inverse of isExpand, so the arrow's state flips whenever the expanded
            // flag changes.
            ImageViewBinding.rotateArrow270(this.iconExpand, notExpand);
        }
        if ((dirtyFlags & 0xe0000l) != 0) {

            this.iconStatus.setVisibility(iconStatusVisibility);
            // The status integer itself is passed as the image source, with the remaining options
            // left null.
            ImageViewBinding.bindImageUrl(this.iconStatus, viewModelIconStatusGet, (String) null, (String) null, (String) null, (Integer) null);
        }
        // Runs only on a full refresh, and no field change re-runs it. The tap callback, the fixed
        // label and the Integer progress of 100 are set once here.
        if ((dirtyFlags & 0x80000l) != 0) {

            this.containerTaskName.setOnClickListener(mCallback18);
            TextViewBindingAdapter.setText(this.mboundView13, "No Metric");
            MetricProgressBarBinding.setProgress(this.mboundView17, Integer.valueOf(100));
        }
        if ((dirtyFlags & 0xc0800l) != 0) {

            this.mboundView12.setVisibility(noMetricVisibility);
        }
        if ((dirtyFlags & 0xc0004l) != 0) {

            this.mboundView14.setVisibility(showMetricInfoVisibility);
        }
        if ((dirtyFlags & 0xc2000l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, viewModelMetricValueGet);
        }
        if ((dirtyFlags & 0xc0400l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, viewModelMetricProgressPercentageGet);
        }
        if ((dirtyFlags & 0xc1000l) != 0) {

            // The Float overload also runs on a full refresh, after the Integer call above, with
            // whatever value the model holds.
            MetricProgressBarBinding.setProgress(this.mboundView17, viewModelMetricProgressGet);
        }
        if ((dirtyFlags & 0xd0000l) != 0) {

            MetricProgressBarBinding.setProgressColor(this.mboundView17, viewModelMetricProgressColorHexGet);
        }
        if ((dirtyFlags & 0xc4000l) != 0) {

            this.mboundView20.setVisibility(showExpandVisibility);
            // The frame is given the expand listener and is made clickable only while showExpand
            // is true.
            ViewBindingAdapter.setOnClick(this.mboundView20, viewModelOnExpandClick, viewModelShowExpandGet);
        }
        if ((dirtyFlags & 0xc0002l) != 0) {

            this.mboundView6.setVisibility(projectVisibility);
        }
        if ((dirtyFlags & 0xc4010l) != 0) {

            this.iconExpand.setVisibility(expandIconVisibility);
        }
        if ((dirtyFlags & 0xc0040l) != 0) {

            this.mboundView7.setTextColor(reviewedTextColor);
        }
        if ((dirtyFlags & 0xc0008l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelTaskNameGet);
        }
        // The long-click listener and the three expand click targets are set only when the model
        // is replaced or all views are refreshed. An expand click listener swapped inside the same
        // model is not picked up until then.
        if ((dirtyFlags & 0xc0000l) != 0) {

            this.containerTaskName.setOnLongClickListener(viewModelOnLongClickTask);
            this.iconExpand.setOnClickListener(viewModelOnExpandClick);
            this.mboundView3.setOnClickListener(viewModelOnExpandClick);
            this.mboundView5.setOnClickListener(viewModelOnExpandClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemHomeTaskViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is copied to a local so that it cannot become null between the check and the
        // call. With no model, the tap is dropped, and sourceId is not consulted because only one
        // callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTaskClick(callbackArg_0);
        }
    }
    /**
     * Uses the application's default binding component.
     */
    @NonNull
    public static ItemHomeTaskV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is true,
     * and returns the binding built for that view.
     */
    @NonNull
    public static ItemHomeTaskV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeTaskV2Binding>inflate(inflater, R.layout.item_home_task_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeTaskV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container before bind checks the tag.
     */
    @NonNull
    public static ItemHomeTaskV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_task_v2, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeTaskV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag names this layout's root; any other view fails with a
     * RuntimeException that shows the tag it found.
     */
    @NonNull
    public static ItemHomeTaskV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_home_task_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeTaskV2Binding(bindingComponent, view);
    }
}
