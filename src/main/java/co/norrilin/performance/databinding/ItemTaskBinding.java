/*
 * Binds an ItemTaskViewModel to a task row: a frame root, a clickable name container, a goal image
 * (mboundView2), a name text (mboundView3) and a status image (mboundView4). Five observables on
 * the model (task name, asGoal, isReviewed, colorProgress, iconStatus) each own one dirty bit and
 * one registration slot; setting the model or calling invalidateAll sets a bit covering all of
 * them. executeBindings clears the bits under the lock, re-reads only the observables they name,
 * re-registers listeners, and pushes text, colour, visibility, tint, icon, click listener and
 * elevation to the views. Instances come from the static inflate and bind factories, which check
 * the root view's layout tag first.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import co.norrilin.performance.viewmodel.task.ItemTaskViewModel;

public class ItemTaskBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits: 1 task name, 2 asGoal, 4 isReviewed, 8 colorProgress, 16 iconStatus, 32 new model, 64
   * full refresh; starts all ones so nothing is clean before the first pass.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout containerTaskName;
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final ImageView mboundView4;
  @Nullable
  private ItemTaskViewModel mViewModel;

  public ItemTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 here matches the five observable slots 0 to 4 used by updateRegistration; the 5 in
    // mapBindings is the size of the view array read below.
    super(bindingComponent, root, 5);
    Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.containerTaskName = (LinearLayout)bindings[1];
    this.containerTaskName.setTag(null);
    this.mboundView0 = (FrameLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView)bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView)bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView)bindings[4];
    this.mboundView4.setTag(null);
    this.setRootTag(root);
    // Queues the first full pass, which is also the only pass that applies elevation.
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigns bit 64 alone; every mask in executeBindings contains it, so the whole row is
      // rewritten, including elevation, which only this bit triggers.
      this.mDirtyFlags = 64L;
    }

    this.requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any change is still waiting for executeBindings.
      return this.mDirtyFlags != 0L;
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 4 is accepted; any other id returns false so the caller knows this binding
    // does not own it.
    if (4 == variableId) {
      this.setViewModel((ItemTaskViewModel)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public void setViewModel(@Nullable ItemTaskViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 32 lies in every mask except the elevation-only check, so a new model rewrites all
      // views and moves all five registrations to its observables.
      this.mDirtyFlags |= 32L;
    }

    this.notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Nullable
  public ItemTaskViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * Receives a change from slot 0 (task name), 1 (asGoal), 2 (isReviewed), 3 (colorProgress) or 4
   * (iconStatus) as registered in executeBindings; returns whether an update was scheduled, false
   * for unknown slots.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed;
    handleField: {
      switch(localFieldId) {
      case 0:
        changed = this.onChangeViewModelTaskName((ObservableField)object, fieldId);
        break;
      case 1:
        changed = this.onChangeViewModelAsGoal((ObservableBoolean)object, fieldId);
        break;
      case 2:
        changed = this.onChangeViewModelIsReviewed((ObservableBoolean)object, fieldId);
        break;
      case 3:
        changed = this.onChangeViewModelColorProgress((ObservableInt)object, fieldId);
        break;
      case 4:
        changed = this.onChangeViewModelIconStatus((ObservableInt)object, fieldId);
        break;
      default:
        changed = false;
        break handleField;
      }

      return changed;
    }
    return changed;
  }

  private boolean onChangeViewModelTaskName(ObservableField<String> ViewModelTaskName, int fieldId) {
    // Field id 0 means the observable's whole value changed; other ids schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    } else {
      return false;
    }
  }

  private boolean onChangeViewModelAsGoal(ObservableBoolean ViewModelAsGoal, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 2L;
        return true;
      }
    } else {
      return false;
    }
  }

  private boolean onChangeViewModelIsReviewed(ObservableBoolean ViewModelIsReviewed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 4L;
        return true;
      }
    } else {
      return false;
    }
  }

  private boolean onChangeViewModelColorProgress(ObservableInt ViewModelColorProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 8L;
        return true;
      }
    } else {
      return false;
    }
  }

  private boolean onChangeViewModelIconStatus(ObservableInt ViewModelIconStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 16L;
        return true;
      }
    } else {
      return false;
    }
  }

  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh bits
      // and triggers another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    View.OnClickListener viewModelOnClickListener = null;
    int viewModelColorProgressGet = 0;
    ObservableField viewModelTaskName = null;
    ObservableBoolean ViewModelAsGoal = null;
    ObservableBoolean ViewModelIsReviewed = null;
    int reviewedTextColor = 0;
    boolean viewModelAsGoalGet = false;
    boolean viewModelIsReviewedGet = false;
    int asGoalVisibility = 0;
    int viewModelIconStatusGet = 0;
    ObservableInt viewModelColorProgress = null;
    String viewModelTaskNameGet = null;
    ItemTaskViewModel viewModel = this.mViewModel;
    ObservableInt viewModelIconStatus = null;
    // 127 covers all seven bits, so any pending change reads the model.
    if ((127L & dirtyFlags) != 0L) {
      // 96 is 64|32: the click listener is a plain getter with no observable, so it is re-read
      // only on a new model or full refresh.
      if ((96L & dirtyFlags) != 0L && viewModel != null) {
        viewModelOnClickListener = viewModel.getOnClickListener();
      }

      // 97 is 64|32|1: full refresh, new model, or task name change.
      if ((97L & dirtyFlags) != 0L) {
        if (viewModel != null) {
          viewModelTaskName = viewModel.getTaskName();
        }

        // Registering a null observable drops the old listener, so switching to a null model
        // leaves no stale subscription.
        this.updateRegistration(0, viewModelTaskName);
        if (viewModelTaskName != null) {
          viewModelTaskNameGet = (String)viewModelTaskName.get();
        }
      }

      // 98 is 64|32|2: full refresh, new model, or asGoal change.
      if ((98L & dirtyFlags) != 0L) {
        if (viewModel != null) {
          ViewModelAsGoal = viewModel.getAsGoal();
        }

        this.updateRegistration(1, ViewModelAsGoal);
        if (ViewModelAsGoal != null) {
          viewModelAsGoalGet = ViewModelAsGoal.get();
        }

        if ((98L & dirtyFlags) != 0L) {
          if (viewModelAsGoalGet) {
            dirtyFlags |= 1024L;
          } else {
            dirtyFlags |= 512L;
          }
        }

        // asGoal true gives View.GONE (8) and hides the goal image; false or a null observable
        // gives View.VISIBLE (0).
        asGoalVisibility = viewModelAsGoalGet ? 8 : 0;
      }

      // 100 is 64|32|4: full refresh, new model, or isReviewed change.
      if ((100L & dirtyFlags) != 0L) {
        if (viewModel != null) {
          ViewModelIsReviewed = viewModel.isReviewed();
        }

        this.updateRegistration(2, ViewModelIsReviewed);
        if (ViewModelIsReviewed != null) {
          viewModelIsReviewedGet = ViewModelIsReviewed.get();
        }

        if ((100L & dirtyFlags) != 0L) {
          if (viewModelIsReviewedGet) {
            dirtyFlags |= 256L;
          } else {
            dirtyFlags |= 128L;
          }
        }

        // Reviewed tasks use the secondary text colour, others plain black; a null observable
        // counts as not reviewed.
        reviewedTextColor = viewModelIsReviewedGet ? this.getColorFromResource(this.mboundView3, R.color.secondaryText) : this.getColorFromResource(this.mboundView3, android.R.color.black);
      }

      // 104 is 64|32|8: full refresh, new model, or colorProgress change; a null observable leaves
      // 0.
      if ((104L & dirtyFlags) != 0L) {
        if (viewModel != null) {
          viewModelColorProgress = viewModel.getColorProgress();
        }

        this.updateRegistration(3, viewModelColorProgress);
        if (viewModelColorProgress != null) {
          viewModelColorProgressGet = viewModelColorProgress.get();
        }
      }

      // 112 is 64|32|16: full refresh, new model, or iconStatus change; a null observable leaves
      // 0.
      if ((112L & dirtyFlags) != 0L) {
        if (viewModel != null) {
          viewModelIconStatus = viewModel.getIconStatus();
        }

        this.updateRegistration(4, viewModelIconStatus);
        if (viewModelIconStatus != null) {
          viewModelIconStatusGet = viewModelIconStatus.get();
        }
      }
    }

    if ((96L & dirtyFlags) != 0L) {
      // A null model yields a null listener, clearing any listener set for an earlier model.
      this.containerTaskName.setOnClickListener(viewModelOnClickListener);
    }

    if ((64L & dirtyFlags) != 0L) {
      // Uses the constant arguments true and null and reads no model value, so it runs only on a
      // full refresh.
      ViewBinding.bindElevationCompat(this.mboundView0, true, (Integer)null);
    }

    if ((98L & dirtyFlags) != 0L) {
      this.mboundView2.setVisibility(asGoalVisibility);
    }

    if ((100L & dirtyFlags) != 0L) {
      // Colour and text land on the same view from separate bits, so a review change recolours
      // without resetting the name.
      this.mboundView3.setTextColor(reviewedTextColor);
    }

    if ((97L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView3, viewModelTaskNameGet);
    }

    if ((104L & dirtyFlags) != 0L) {
      // The status image gets its tint from colorProgress and its icon from iconStatus below; both
      // target mboundView4 but update independently.
      ImageViewBinding.bindImageTintHex(this.mboundView4, viewModelColorProgressGet);
    }

    if ((112L & dirtyFlags) != 0L) {
      ImageViewBinding.bindImageUrl(this.mboundView4, viewModelIconStatusGet, (String)null, (String)null, (String)null, (Integer)null);
    }

  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemTaskBinding)DataBindingUtil.inflate(inflater, R.layout.item_task, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then goes through bind so the same tag check applies.
    return bind(inflater.inflate(R.layout.item_task, null, false), bindingComponent);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws if the view was not inflated from item_task, which would make the casts in the
    // constructor fail.
    if (!"layout/item_task_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    } else {
      return new ItemTaskBinding(bindingComponent, view);
    }
  }
}
