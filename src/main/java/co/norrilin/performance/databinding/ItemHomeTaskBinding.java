/*
 * Connects one task row (layout item_home_task) to an ItemHomeTaskViewModel: it copies the model's
 * observable values into seven views and passes a row click back to the model. Changes come from
 * setViewModel, invalidateAll or the observable callbacks in onFieldChange. Each of these ORs a
 * bit into the shared mDirtyFlags under the object's lock and asks for a rebind. executeBindings
 * then takes and clears those bits in one locked step, re-reads only the values whose bits are
 * set, re-registers listeners on the observables it read, derives paddings, colors and
 * visibilities, and writes them to the views. Instances are made by the static inflate and bind
 * helpers, which all end in the constructor.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.util.binding.ImageViewBinding;
import co.norrilin.performance.util.binding.ViewBinding;
import co.norrilin.performance.viewmodel.main.ItemHomeTaskViewModel;

/**
 * Implementing Listener lets the shared click callback object forward clicks, with their source
 * id, to _internalCallbackOnClick.
 */
public class ItemHomeTaskBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables stay null, so the layout has no included layouts and no id-only views to map
     * beyond the tagged bound views.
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
    public final LinearLayout containerTaskName;
    @NonNull
    public final FrameLayout flContainerTaskGoal;
    @NonNull
    public final ImageView iconExpand;
    @NonNull
    public final ImageView iconStatus;
    // variables
    @Nullable
    private ItemHomeTaskViewModel mViewModel;
    /**
     * Bit set of pending work. 0x1 to 0x80 stand for the eight observables (local ids 0 to 7),
     * 0x100 for a new view model and 0x200 for a full refresh. Bits from 0x400 up are set only on
     * the local copy inside executeBindings, to record which branch of a conditional was taken.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    // runtime
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final FrameLayout mboundView6;
    // callback
    @Nullable
    private final View.OnClickListener mCallback125;

    /**
     * Expects root to be the inflated item_home_task view; the static bind method checks its tag
     * before calling here.
     */
    public ItemHomeTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of observable slots, matching the local ids 0 to 7 handled in
        // onFieldChange and passed to updateRegistration.
        super(bindingComponent, root, 8);
        // Collects the seven tagged views into an array indexed 0 to 6 by binding position. Each
        // view is cast to its known widget type and its tag is then cleared, since the tag was
        // only needed to find it.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.containerTaskName = (LinearLayout) bindings[1];
        this.containerTaskName.setTag(null);
        this.flContainerTaskGoal = (FrameLayout) bindings[0];
        this.flContainerTaskGoal.setTag(null);
        this.iconExpand = (ImageView) bindings[3];
        this.iconExpand.setTag(null);
        this.iconStatus = (ImageView) bindings[5];
        this.iconStatus.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback125 = new OnClickListener(this, 1);
        // Schedules the first full bind, so the views are filled even before a model is set. With
        // a null model every read falls back to false, 0 or null: for example, the paddings become
        // 100 and 12, the view at position 2 is visible and the expand container is gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x200 is part of every view mask in executeBindings
            // (0x3ff, 0x301, 0x310 and so on). This single bit therefore already forces every
            // value to be re-read and every view to be rewritten.
            mDirtyFlags = 0x200L;
        }
        // The view writes happen later, in executeBindings, not in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the initial -1, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the only variable id this layout accepts; for any other id the variable is ignored
        // and false is returned.
        if (4 == variableId) {
            setViewModel((ItemHomeTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemHomeTaskViewModel viewModel) {
        // The field is written outside the lock; executeBindings and the click callback each copy
        // it once into a local and use only that copy.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x100 is in every per-value mask, so a new model refreshes all values and moves the
            // observable registrations onto the new model's fields.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its id-4 variable changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ItemHomeTaskViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so the cast in
        // each case matches the observable type registered there. An unknown slot returns false
        // and nothing is rebound.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsExpand((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTaskName((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelAsGoal((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeViewModelIsReviewed((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeViewModelShowExpand((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onChangeViewModelTaskLevel((ObservableInt) object, fieldId);
            }
            case 6: {
                return onChangeViewModelColorProgress((ObservableInt) object, fieldId);
            }
            case 7: {
                return onChangeViewModelIconStatus((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsExpand(ObservableBoolean ViewModelIsExpand, int fieldId) {
        // Only a whole-value change, reported with field id 0, marks the isExpand bit; returning
        // true makes the base class request a rebind. The seven handlers below follow the same
        // pattern with their own bit: 0x2 taskName, 0x4 asGoal, 0x8 isReviewed, 0x10 showExpand,
        // 0x20 taskLevel, 0x40 colorProgress and 0x80 iconStatus.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelTaskName(ObservableField<String> ViewModelTaskName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelAsGoal(ObservableBoolean ViewModelAsGoal, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelIsReviewed(ObservableBoolean ViewModelIsReviewed, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelShowExpand(ObservableBoolean ViewModelShowExpand, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelTaskLevel(ObservableInt ViewModelTaskLevel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeViewModelColorProgress(ObservableInt ViewModelColorProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeViewModelIconStatus(ObservableInt ViewModelIconStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under one lock means a change that arrives while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field value
        ObservableBoolean viewModelIsExpand = null;
        // The locals start at null, false or 0, and these are the values bound when the model or
        // one of its observables is null.
        View.OnClickListener viewModelOnExpandClick = null;
        int textColor = 0;
        boolean notExpand = false;
        int expandContainerVisibility = 0;
        View.OnLongClickListener viewModelOnLongClickTask = null;
        int showExpandVisibility = 0;
        int colorProgressValue = 0;
        ObservableField<String> viewModelTaskName = null;
        ObservableBoolean viewModelAsGoal = null;
        int taskLevelPadding12 = 0;
        boolean atLeastOne = false;
        ObservableBoolean viewModelIsReviewed = null;
        boolean viewModelIsExpandGet = false;
        boolean notAsGoal = false;
        int paddingStart100 = 0;
        int paddingDp12 = 0;
        boolean asGoalValue = false;
        boolean viewModelShowExpandGet = false;
        int iconExpandVisibility = 0;
        boolean viewModelIsReviewedGet = false;
        ObservableBoolean viewModelShowExpand = null;
        int asGoalVisibility = 0;
        int taskLevelPadding100 = 0;
        int iconStatusValue = 0;
        ObservableInt viewModelTaskLevel = null;
        ObservableInt viewModelColorProgress = null;
        String taskNameValue = null;
        ItemHomeTaskViewModel viewModel = mViewModel;
        ObservableInt viewModelIconStatus = null;
        int taskLevelValue = 0;

        // 0x3ff covers the eight observable bits plus the model and full-refresh bits, which are
        // the only bits that can arrive from mDirtyFlags.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each group mask is 0x300 plus the bits of the observables its views depend on. A
            // group therefore re-runs on a new model, on a full refresh, or when one of those
            // observables changes.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isExpand
                    viewModelIsExpand = viewModel.isExpand();
                }
                // updateRegistration runs even when the observable is null, which clears the slot.
                // It also drops the listener on a previous model's observable in the same slot.
                updateRegistration(0, viewModelIsExpand);

                if (viewModelIsExpand != null) {
                    // read viewModel.isExpand.get()
                    viewModelIsExpandGet = viewModelIsExpand.get();
                }

                // read !viewModel.isExpand.get()
                notExpand = !viewModelIsExpandGet;
            }
            // The showExpand group (0x10) yields the expand container's visibility, VISIBLE or
            // GONE, and its click handler, which stays clickable only while showExpand is true.
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onExpandClick
                    viewModelOnExpandClick = viewModel.getOnExpandClick();
                    // read viewModel.showExpand
                    viewModelShowExpand = viewModel.getShowExpand();
                }
                updateRegistration(4, viewModelShowExpand);

                if (viewModelShowExpand != null) {
                    // read viewModel.showExpand.get()
                    viewModelShowExpandGet = viewModelShowExpand.get();
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelShowExpandGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    if (viewModelShowExpandGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.showExpand.get() ? View.VISIBLE : View.GONE
                expandContainerVisibility = ((viewModelShowExpandGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The long-click listener comes from a plain getter with no observable, so only 0x300
            // (a new model or a full refresh) refreshes it.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onLongClickTask
                    viewModelOnLongClickTask = viewModel.getOnLongClickTask();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskName
                    viewModelTaskName = viewModel.getTaskName();
                }
                updateRegistration(1, viewModelTaskName);

                if (viewModelTaskName != null) {
                    // read viewModel.taskName.get()
                    taskNameValue = viewModelTaskName.get();
                }
            }
            // 0x314 groups asGoal with showExpand because the expand icon's visibility depends on
            // both.
            if ((dirtyFlags & 0x314L) != 0) {
                if (viewModel != null) {
                    // read viewModel.asGoal
                    viewModelAsGoal = viewModel.getAsGoal();
                }
                updateRegistration(2, viewModelAsGoal);

                if (viewModelAsGoal != null) {
                    // read viewModel.asGoal.get()
                    asGoalValue = viewModelAsGoal.get();
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (asGoalValue) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                // read !viewModel.asGoal.get()
                notAsGoal = !asGoalValue;
                // When asGoal is true this sets 0x100000, which requests the later showExpand read
                // that gives VISIBLE or INVISIBLE for the expand icon. When asGoal is false the
                // icon is simply GONE and that read is skipped.
                if ((dirtyFlags & 0x314L) != 0) {
                    if (notAsGoal) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // Only an asGoal or model change (0x304) needs the position-2 view's visibility,
                // which is the reverse of asGoal: true gives GONE, false gives VISIBLE.
                if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel.asGoal.get() ? View.GONE : View.VISIBLE
                    asGoalVisibility = ((asGoalValue) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // isReviewed picks the task name's text color: true gives the secondaryText color
            // resource, false gives black. Both colors are resolved through mboundView4's
            // resources.
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isReviewed
                    viewModelIsReviewed = viewModel.isReviewed();
                }
                updateRegistration(3, viewModelIsReviewed);

                if (viewModelIsReviewed != null) {
                    // read viewModel.isReviewed.get()
                    viewModelIsReviewedGet = viewModelIsReviewed.get();
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelIsReviewedGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.isReviewed.get() ? @color/secondaryText : @android:color/black
                textColor = ((viewModelIsReviewedGet) ? (getColorFromResource(mboundView4, R.color.secondaryText)) : (getColorFromResource(mboundView4, android.R.color.black)));
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskLevel
                    viewModelTaskLevel = viewModel.getTaskLevel();
                }
                updateRegistration(5, viewModelTaskLevel);

                if (viewModelTaskLevel != null) {
                    // read viewModel.taskLevel.get()
                    taskLevelValue = viewModelTaskLevel.get();
                }

                // read viewModel.taskLevel.get() >= 1
                atLeastOne = (taskLevelValue >= 1);
                // Marks the chosen branch. When the level is at least 1, 0x20000 and 0x80000 are
                // set so the level-scaled paddings are computed below; otherwise 0x10000 and
                // 0x40000 are set.
                if ((dirtyFlags & 0x320L) != 0) {
                    if (atLeastOne) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.colorProgress
                    viewModelColorProgress = viewModel.getColorProgress();
                }
                updateRegistration(6, viewModelColorProgress);

                if (viewModelColorProgress != null) {
                    // read viewModel.colorProgress.get()
                    colorProgressValue = viewModelColorProgress.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconStatus
                    viewModelIconStatus = viewModel.getIconStatus();
                }
                updateRegistration(7, viewModelIconStatus);

                if (viewModelIconStatus != null) {
                    // read viewModel.iconStatus.get()
                    iconStatusValue = viewModelIconStatus.get();
                }
            }
        }
        // Example: level 2 gives 2 * 10 + 100 = 120 for mboundView6 and 2 * 12 + 12 = 36 for the
        // name container. Level 0 or below skips both computations, and the base values 100 and 12
        // are used.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read viewModel.taskLevel.get() * 10 + 100
            taskLevelPadding100 = taskLevelValue * 10 + 100;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // read viewModel.taskLevel.get() * 12 + 12
            taskLevelPadding12 = taskLevelValue * 12 + 12;
        }
        // Re-reads showExpand because this branch can run without the 0x310 group. For example,
        // when only asGoal changed to true, showExpand has not been read yet in this pass.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                // read viewModel.showExpand
                viewModelShowExpand = viewModel.getShowExpand();
            }
            updateRegistration(4, viewModelShowExpand);

            if (viewModelShowExpand != null) {
                // read viewModel.showExpand.get()
                viewModelShowExpandGet = viewModelShowExpand.get();
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModelShowExpandGet) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (viewModelShowExpandGet) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // read viewModel.showExpand.get() ? View.VISIBLE : View.INVISIBLE
            showExpandVisibility = ((viewModelShowExpandGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // levels below 1 fall back to the base paddings
            paddingStart100 = ((atLeastOne) ? (taskLevelPadding100) : (100));
            paddingDp12 = ((atLeastOne) ? (taskLevelPadding12) : (12));
        }
        // Example: asGoal false gives GONE whatever showExpand is. asGoal true with showExpand
        // false gives INVISIBLE, so the icon keeps its space in the row.
        if ((dirtyFlags & 0x314L) != 0) {
            // read !viewModel.asGoal.get() ? View.GONE : showExpandVisibility
            iconExpandVisibility = ((notAsGoal) ? (View.GONE) : (showExpandVisibility));
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {
            // Each container gets the same value as both left and start padding through the
            // ViewBinding helpers: the name container takes the 12-based value and mboundView6 the
            // 100-based one.
            ViewBinding.bindPaddingLeft(this.containerTaskName, paddingDp12);
            ViewBinding.bindPaddingStart(this.containerTaskName, paddingDp12);
            ViewBinding.bindPaddingLeft(this.mboundView6, paddingStart100);
            ViewBinding.bindPaddingStart(this.mboundView6, paddingStart100);
        }
        // The click callback is fixed for the binding's life, so it is attached only on a full
        // refresh (0x200), which the constructor guarantees at least once.
        if ((dirtyFlags & 0x200L) != 0) {
            this.containerTaskName.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // With no model this passes null, which clears any earlier long-click listener.
            this.containerTaskName.setOnLongClickListener(viewModelOnLongClickTask);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // notExpand is true while the row is collapsed; how the arrow turns is decided inside
            // ImageViewBinding.rotateArrow270.
            ImageViewBinding.rotateArrow270(this.iconExpand, notExpand);
        }
        if ((dirtyFlags & 0x314L) != 0) {
            this.iconExpand.setVisibility(iconExpandVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // colorProgress and iconStatus have separate groups, so a tint change does not reload
            // the image and an image change does not re-tint it.
            ImageViewBinding.bindImageTintHex(this.iconStatus, colorProgressValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Only the iconStatus integer is supplied; the remaining arguments are passed as null.
            ImageViewBinding.bindImageUrl(this.iconStatus, iconStatusValue, (String) null, (String) null, (String) null, (Integer) null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView2.setVisibility(asGoalVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.mboundView4.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // A null task name, as with no model, is passed through as null.
            TextViewBindingAdapter.setText(this.mboundView4, taskNameValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView6.setVisibility(expandContainerVisibility);
            // The third argument enables clicks only while showExpand is true, matching the
            // VISIBLE or GONE set just above.
            ViewBindingAdapter.setOnClick(this.mboundView6, viewModelOnExpandClick, viewModelShowExpandGet);
        }
    }

    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemHomeTaskViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no model the click is dropped. sourceId is not checked, because the only callback
        // created uses id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Receives the view that was clicked, which is the task name container.
            viewModel.onTaskClick(callbackArg_0);
        }
    }

    @NonNull
    public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds and returns this binding for item_home_task, attaching to
        // root only when attachToRoot is true.
        return (ItemHomeTaskBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply; bind
        // then checks the root tag.
        return bind(inflater.inflate(R.layout.item_home_task, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag layout/item_home_task_0 marks the root of this layout. Any other view, including
        // one with a null tag, throws a RuntimeException.
        if (!"layout/item_home_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeTaskBinding(bindingComponent, view);
    }
}
