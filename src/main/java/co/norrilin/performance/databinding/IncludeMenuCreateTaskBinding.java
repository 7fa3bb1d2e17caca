/*
 * Drives a menu of three option rows (alignment, label, follower) and a save text view from an
 * IncludeMenuCreateTaskViewModel, setting visibility, enabled state, icons, text colors and click
 * listeners from nine ObservableBoolean values and four listeners. Changes come in through
 * setViewModel, invalidateAll or onFieldChange, and each of these only ORs a bit into mDirtyFlags
 * under the object's lock and asks for a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose mask shares a set bit. The static inflate and bind methods
 * build an instance from the include_menu_create_task layout, and the constructor's invalidateAll
 * makes the first pass apply every binding.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.util.binding.ImageViewBinding;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.viewmodel.task.IncludeMenuCreateTaskViewModel;

public class IncludeMenuCreateTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout linearAlignment;
    @NonNull
    public final LinearLayout linearFollower;
    @NonNull
    public final LinearLayout linearLabel;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Bits 1 to 256 mark the observable in registration slots 0 to 8, in the order showFollower,
     * follower, showAlignment, label, showLabel, parent, save, enableFollower, enableAlignment;
     * 512 marks a new view model and 1024 a full invalidation. Every write happens inside
     * synchronized (this). The -1 start value is replaced with 1024 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private IncludeMenuCreateTaskViewModel mViewModel;

    public IncludeMenuCreateTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of observable slots that updateRegistration uses, ids 0 to 8, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 9);
        // Walks the root view and fills an array of 11 views by binding index, so every cast below
        // depends on the layout's index order.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.linearAlignment = (LinearLayout) bindings[1];
        // Each view's tag is cleared once it has been mapped.
        this.linearAlignment.setTag(null);
        this.linearFollower = (LinearLayout) bindings[7];
        this.linearFollower.setTag(null);
        this.linearLabel = (LinearLayout) bindings[4];
        this.linearLabel.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // Sets bit 1024, which every mask in executeBindings includes, so the first pass reads
        // every value and sets the fixed texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops any pending bits; this is harmless because
            // 1024 alone selects every branch.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after any
            // later change.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id this binding uses for its viewModel variable, the same id passed to
        // notifyPropertyChanged. Any other id leaves the state unchanged and returns false; an
        // object of another type fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewModel((IncludeMenuCreateTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable IncludeMenuCreateTaskViewModel ViewModel) {
        // The reference is stored outside the lock; only the flag update is synchronized, and
        // executeBindings reads mViewModel once into a local.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 512 is part of every mask except the fixed-text one, so a new model makes the next
            // pass re-read all nine observables and four listeners and move each registration slot
            // to the new model's objects.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public IncludeMenuCreateTaskViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so each case casts
     * to the ObservableBoolean registered there. Any unknown slot returns false, which means
     * nothing was marked dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowFollower((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelFollower((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelShowAlignment((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelLabel((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelShowLabel((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelParent((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelSave((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelEnableFollower((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelEnableAlignment((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each of the nine handlers follows this pattern: only a change reported with fieldId 0 sets
     * its bit and returns true, and any other id is ignored. For example, setting the follower
     * observable marks bit 2, and the next pass reruns only the blocks whose mask contains 2.
     */
    private boolean onChangeViewModelShowFollower(ObservableBoolean ViewModelShowFollower, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelFollower(ObservableBoolean ViewModelFollower, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelShowAlignment(ObservableBoolean ViewModelShowAlignment, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelLabel(ObservableBoolean ViewModelLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelShowLabel(ObservableBoolean ViewModelShowLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelParent(ObservableBoolean ViewModelParent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelSave(ObservableBoolean ViewModelSave, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelEnableFollower(ObservableBoolean ViewModelEnableFollower, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelEnableAlignment(ObservableBoolean ViewModelEnableAlignment, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Worked example: with only bit 2 pending, dirtyFlags is 2; 2047 & 2 and 1538 & 2 are nonzero,
     * so just the follower value is re-read, and at the end only the follower icon and text color
     * are reapplied. Every other mask, such as 1537 & 2, is zero, so those views are left
     * untouched.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared in one locked step, so a change that arrives
            // while binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean viewModelShowFollower = null;
        ObservableBoolean viewModelFollower = null;
        ObservableBoolean viewModelShowAlignment = null;
        ObservableBoolean viewModelLabel = null;
        ObservableBoolean viewModelShowLabel = null;
        ObservableBoolean viewModelParent = null;
        ObservableBoolean viewModelSave = null;
        ObservableBoolean viewModelEnableFollower = null;
        ObservableBoolean viewModelEnableAlignment = null;
        boolean viewModelShowFollowerGet = false;
        boolean viewModelFollowerGet = false;
        boolean viewModelShowAlignmentGet = false;
        boolean viewModelLabelGet = false;
        boolean viewModelShowLabelGet = false;
        boolean viewModelParentGet = false;
        boolean viewModelSaveGet = false;
        boolean viewModelEnableFollowerGet = false;
        boolean viewModelEnableAlignmentGet = false;
        View.OnClickListener viewModelOnClickLabel = null;
        View.OnClickListener viewModelOnClickFollower = null;
        View.OnClickListener viewModelOnClickParent = null;
        View.OnClickListener viewModelOnClickSave = null;
        int viewModelShowFollowerVisibility = 0;
        int viewModelShowAlignmentVisibility = 0;
        int viewModelShowLabelVisibility = 0;
        int viewModelFollowerIcon = 0;
        int viewModelFollowerTextColor = 0;
        int viewModelLabelIcon = 0;
        int viewModelLabelTextColor = 0;
        int viewModelParentIcon = 0;
        int viewModelParentTextColor = 0;
        boolean viewModelEnableFollowerBooleanTrueBooleanFalse = false;
        boolean viewModelEnableAlignmentBooleanTrueBooleanFalse = false;
        // When the model is null, every observable stays null and every boolean stays false, so
        // rows go hidden and disabled, icons and colors take their inactive forms, and the
        // listeners are cleared.
        IncludeMenuCreateTaskViewModel viewModel = this.mViewModel;
        // 2047 covers bits 0 to 10, so any pending change enters this block.
        if ((2047 & dirtyFlags) != 0) {
            if ((1537 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelShowFollower = viewModel.getShowFollower();
                }
                // Moves the listener in slot 0 onto the current observable, or drops it when that
                // observable is null, so later set() calls reach onFieldChange case 0.
                updateRegistration(0, viewModelShowFollower);
                if (viewModelShowFollower != null) {
                    viewModelShowFollowerGet = viewModelShowFollower.get();
                }
                if ((1537 & dirtyFlags) != 0) {
                    if (viewModelShowFollowerGet) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a false or missing value removes the
                // row from layout.
                viewModelShowFollowerVisibility = viewModelShowFollowerGet ? 0 : 8;
            }
            if ((1538 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelFollower = viewModel.getFollower();
                }
                updateRegistration(1, viewModelFollower);
                if (viewModelFollower != null) {
                    viewModelFollowerGet = viewModelFollower.get();
                }
                if ((1538 & dirtyFlags) != 0) {
                    if (viewModelFollowerGet) {
                        dirtyFlags |= 65536;
                        dirtyFlags |= 16777216;
                    } else {
                        dirtyFlags |= 32768;
                        dirtyFlags |= 8388608;
                    }
                }
                viewModelFollowerIcon = viewModelFollowerGet ? R.drawable.ic_follower_active : R.drawable.ic_follower_inactive;
                // Colors are resolved through the text view that receives them; the active state
                // uses the accent color and the inactive state gray.
                viewModelFollowerTextColor = viewModelFollowerGet ? getColorFromResource(this.mboundView9, R.color.colorAccent) : getColorFromResource(this.mboundView9, R.color.textColorGray);
            }
            // The four listeners are not observable, so they are re-read only when bit 512 or 1024
            // is set; replacing a listener inside the model shows up only after setViewModel or
            // invalidateAll.
            if ((1536 & dirtyFlags) != 0 && viewModel != null) {
                viewModelOnClickLabel = viewModel.getOnClickLabel();
                viewModelOnClickFollower = viewModel.getOnClickFollower();
                viewModelOnClickParent = viewModel.getOnClickParent();
                viewModelOnClickSave = viewModel.getOnClickSave();
            }
            if ((1540 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelShowAlignment = viewModel.getShowAlignment();
                }
                updateRegistration(2, viewModelShowAlignment);
                if (viewModelShowAlignment != null) {
                    viewModelShowAlignmentGet = viewModelShowAlignment.get();
                }
                if ((1540 & dirtyFlags) != 0) {
                    if (viewModelShowAlignmentGet) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                viewModelShowAlignmentVisibility = viewModelShowAlignmentGet ? 0 : 8;
            }
            if ((1544 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelLabel = viewModel.getLabel();
                }
                updateRegistration(3, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
                if ((1544 & dirtyFlags) != 0) {
                    if (viewModelLabelGet) {
                        dirtyFlags |= 262144;
                        dirtyFlags |= 4194304;
                    } else {
                        dirtyFlags |= 131072;
                        dirtyFlags |= 2097152;
                    }
                }
                // Same active and inactive choice as the follower row, applied to the label text
                // and icon.
                viewModelLabelTextColor = viewModelLabelGet ? getColorFromResource(this.mboundView6, R.color.colorAccent) : getColorFromResource(this.mboundView6, R.color.textColorGray);
                viewModelLabelIcon = viewModelLabelGet ? R.drawable.ic_label_active : R.drawable.ic_label_inactive;
            }
            if ((1552 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelShowLabel = viewModel.getShowLabel();
                }
                updateRegistration(4, viewModelShowLabel);
                if (viewModelShowLabel != null) {
                    viewModelShowLabelGet = viewModelShowLabel.get();
                }
                if ((1552 & dirtyFlags) != 0) {
                    if (viewModelShowLabelGet) {
                        dirtyFlags |= 1073741824;
                    } else {
                        dirtyFlags |= 536870912;
                    }
                }
                viewModelShowLabelVisibility = viewModelShowLabelGet ? 0 : 8;
            }
            if ((1568 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelParent = viewModel.getParent();
                }
                updateRegistration(5, viewModelParent);
                if (viewModelParent != null) {
                    viewModelParentGet = viewModelParent.get();
                }
                if ((1568 & dirtyFlags) != 0) {
                    if (viewModelParentGet) {
                        dirtyFlags |= 1048576;
                        dirtyFlags |= 4294967296L;
                    } else {
                        dirtyFlags |= 524288;
                        dirtyFlags |= 2147483648L;
                    }
                }
                // Same choice for the parent state, applied to the view at index 3 and its icon at
                // index 2.
                viewModelParentTextColor = viewModelParentGet ? getColorFromResource(this.mboundView3, R.color.colorAccent) : getColorFromResource(this.mboundView3, R.color.textColorGray);
                viewModelParentIcon = viewModelParentGet ? R.drawable.ic_goal_parent_active : R.drawable.ic_goal_parent_inactive;
            }
            if ((1600 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelSave = viewModel.getSave();
                }
                updateRegistration(6, viewModelSave);
                if (viewModelSave != null) {
                    // The save value is used directly as the enabled state of the save text view,
                    // with no derived value.
                    viewModelSaveGet = viewModelSave.get();
                }
            }
            if ((1664 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelEnableFollower = viewModel.getEnableFollower();
                }
                updateRegistration(7, viewModelEnableFollower);
                if (viewModelEnableFollower != null) {
                    viewModelEnableFollowerGet = viewModelEnableFollower.get();
                }
                if ((1664 & dirtyFlags) != 0) {
                    if (viewModelEnableFollowerGet) {
                        dirtyFlags |= 268435456;
                    } else {
                        dirtyFlags |= 134217728;
                    }
                }
                // Copies the observable's value; false when the model or observable is null.
                viewModelEnableFollowerBooleanTrueBooleanFalse = viewModelEnableFollowerGet ? true : false;
            }
            if ((1792 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelEnableAlignment = viewModel.getEnableAlignment();
                }
                updateRegistration(8, viewModelEnableAlignment);
                if (viewModelEnableAlignment != null) {
                    viewModelEnableAlignmentGet = viewModelEnableAlignment.get();
                }
                if ((1792 & dirtyFlags) != 0) {
                    if (viewModelEnableAlignmentGet) {
                        dirtyFlags |= 67108864;
                    } else {
                        dirtyFlags |= 33554432;
                    }
                }
                viewModelEnableAlignmentBooleanTrueBooleanFalse = viewModelEnableAlignmentGet ? true : false;
            }
        }
        // Each view update below uses the same mask as the block that computed its value, so a
        // value is applied only when it was recomputed in this pass.
        if ((1540 & dirtyFlags) != 0) {
            this.linearAlignment.setVisibility(viewModelShowAlignmentVisibility);
        }
        if ((1792 & dirtyFlags) != 0) {
            this.linearAlignment.setEnabled(viewModelEnableAlignmentBooleanTrueBooleanFalse);
        }
        // All four listeners are set together under bits 512 and 1024, so a null model clears
        // every one of them.
        if ((1536 & dirtyFlags) != 0) {
            this.linearAlignment.setOnClickListener(viewModelOnClickParent);
            this.linearFollower.setOnClickListener(viewModelOnClickFollower);
            this.linearLabel.setOnClickListener(viewModelOnClickLabel);
            this.mboundView10.setOnClickListener(viewModelOnClickSave);
        }
        if ((1537 & dirtyFlags) != 0) {
            this.linearFollower.setVisibility(viewModelShowFollowerVisibility);
        }
        if ((1664 & dirtyFlags) != 0) {
            this.linearFollower.setEnabled(viewModelEnableFollowerBooleanTrueBooleanFalse);
        }
        if ((1552 & dirtyFlags) != 0) {
            this.linearLabel.setVisibility(viewModelShowLabelVisibility);
        }
        if ((1600 & dirtyFlags) != 0) {
            this.mboundView10.setEnabled(viewModelSaveGet);
        }
        // Runs only on a full invalidation, not on setViewModel, so these keys are applied once at
        // construction and again only through invalidateAll.
        if ((1024 & dirtyFlags) != 0) {
            TextViewBinding.bindLocaleText(this.mboundView10, "Save");
            TextViewBinding.bindLocaleText(this.mboundView3, "Alignment");
            TextViewBinding.bindLocaleText(this.mboundView6, "Label");
            TextViewBinding.bindLocaleText(this.mboundView9, "Follower");
        }
        if ((1568 & dirtyFlags) != 0) {
            // Passes the chosen drawable resource id, leaving every other argument of bindImageUrl
            // null.
            ImageViewBinding.bindImageUrl(this.mboundView2, viewModelParentIcon, (String) null, (String) null, (String) null, (Integer) null);
            this.mboundView3.setTextColor(viewModelParentTextColor);
        }
        if ((1544 & dirtyFlags) != 0) {
            ImageViewBinding.bindImageUrl(this.mboundView5, viewModelLabelIcon, (String) null, (String) null, (String) null, (Integer) null);
            this.mboundView6.setTextColor(viewModelLabelTextColor);
        }
        if ((1538 & dirtyFlags) != 0) {
            ImageViewBinding.bindImageUrl(this.mboundView8, viewModelFollowerIcon, (String) null, (String) null, (String) null, (Integer) null);
            this.mboundView9.setTextColor(viewModelFollowerTextColor);
        }
    }

    @NonNull
    public static IncludeMenuCreateTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMenuCreateTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the matching binding; the cast
        // assumes the layout maps to this class.
        return (IncludeMenuCreateTaskBinding) DataBindingUtil.inflate(inflater, R.layout.include_menu_create_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeMenuCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMenuCreateTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.include_menu_create_task, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeMenuCreateTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMenuCreateTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag; a missing or different tag, including null, throws
        // with the tag shown in the message.
        if ("layout/include_menu_create_task_0".equals(view.getTag())) {
            return new IncludeMenuCreateTaskBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
