/*
 * Binds an ItemTabNotifViewModel to a tab layout made of a frame holding two text views, a count
 * badge (mboundView1) and a title (mboundView2). Setting the model, or a change in its count,
 * title or isActive observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the lock, re-reads only the observables whose bits are set,
 * re-registers for their changes, and writes text, visibility and colour to the views. Instances
 * come from the static inflate and bind factories, which check the root view's layout tag before
 * building the binding.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.viewmodel.ItemTabNotifViewModel;

public class ItemTabNotifBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Pending updates as bits: 1 count, 2 title, 4 isActive, 8 new model, 16 full refresh; starts as
   * all ones so nothing is clean before the first pass.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  /**
   * May be null; every view then receives its empty value on the next pass.
   */
  @Nullable
  private ItemTabNotifViewModel mData;

  public ItemTabNotifBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 here matches the three observable slots 0 to 2 used by updateRegistration; the 3 in
    // mapBindings is the size of the view array read below.
    super(bindingComponent, root, 3);
    Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (FrameLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView)bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView)bindings[2];
    this.mboundView2.setTag(null);
    this.setRootTag(root);
    // Queues the first full pass so the views reflect the model (or its absence) before anything
    // is set.
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because bit 16 alone already lies in every mask executeBindings
      // tests, so all three views are rewritten.
      this.mDirtyFlags = 16L;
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
    // Only variable id 1 is accepted; any other id returns false so the caller knows this binding
    // does not own it.
    if (1 == variableId) {
      this.setData((ItemTabNotifViewModel)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public void setData(@Nullable ItemTabNotifViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 8 is in every mask of executeBindings, so a new model refreshes all views and moves
      // all three registrations to its observables.
      this.mDirtyFlags |= 8L;
    }

    this.notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Nullable
  public ItemTabNotifViewModel getData() {
    return this.mData;
  }

  /**
   * Receives a change from slot 0 (count), 1 (title) or 2 (isActive), as registered in
   * executeBindings, and returns whether a view update was scheduled; unknown slots return false.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed;
    handleField: {
      switch(localFieldId) {
      case 0:
        changed = this.onChangeDataCount((ObservableField)object, fieldId);
        break;
      case 1:
        changed = this.onChangeDataTitle((ObservableField)object, fieldId);
        break;
      case 2:
        changed = this.onChangeDataIsActive((ObservableBoolean)object, fieldId);
        break;
      default:
        changed = false;
        break handleField;
      }

      return changed;
    }
    return changed;
  }

  private boolean onChangeDataCount(ObservableField<Integer> DataCount, int fieldId) {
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

  private boolean onChangeDataTitle(ObservableField<String> DataTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 2L;
        return true;
      }
    } else {
      return false;
    }
  }

  private boolean onChangeDataIsActive(ObservableBoolean DataIsActive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 4L;
        return true;
      }
    } else {
      return false;
    }
  }

  /**
   * Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh bits and
   * triggers another pass instead of being lost.
   */
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    int activeTextColor = 0;
    boolean dataCountInt99 = false;
    String dataCountString = null;
    ObservableField dataCount = null;
    ObservableField dataTitle = null;
    String countText = null;
    Integer dataCountGet = null;
    ItemTabNotifViewModel data = this.mData;
    boolean isActive = false;
    ObservableBoolean DataIsActive = null;
    String dataTitleGet = null;
    int countVisibility = 0;
    if ((31L & dirtyFlags) != 0L) {
      // 25 is 16|8|1: full refresh, new model, or count change.
      if ((25L & dirtyFlags) != 0L) {
        if (data != null) {
          dataCount = data.getCount();
        }

        // Registering with a null observable drops the old listener, so a null model leaves no
        // stale subscription.
        this.updateRegistration(0, dataCount);
        if (dataCount != null) {
          dataCountGet = (Integer)dataCount.get();
        }

        // A null count unboxes to 0, which hides the badge below.
        int dataCountInt = DynamicUtil.safeUnbox(dataCountGet);
        // Counts above 99 are capped in the text: 150 shows "99+", while 99 shows "99".
        dataCountInt99 = dataCountInt > 99;
        boolean dataCountInt0 = dataCountInt == 0;
        if ((25L & dirtyFlags) != 0L) {
          if (dataCountInt99) {
            dirtyFlags |= 256L;
          } else {
            dirtyFlags |= 128L;
          }
        }

        if ((25L & dirtyFlags) != 0L) {
          if (dataCountInt0) {
            dirtyFlags |= 1024L;
          } else {
            dirtyFlags |= 512L;
          }
        }

        // View.GONE (8) for a zero count, View.VISIBLE (0) otherwise.
        countVisibility = dataCountInt0 ? 8 : 0;
      }

      // 26 is 16|8|2: full refresh, new model, or title change.
      if ((26L & dirtyFlags) != 0L) {
        if (data != null) {
          dataTitle = data.getTitle();
        }

        this.updateRegistration(1, dataTitle);
        if (dataTitle != null) {
          dataTitleGet = (String)dataTitle.get();
        }
      }

      // 28 is 16|8|4: full refresh, new model, or isActive change.
      if ((28L & dirtyFlags) != 0L) {
        if (data != null) {
          DataIsActive = data.isActive();
        }

        this.updateRegistration(2, DataIsActive);
        if (DataIsActive != null) {
          isActive = DataIsActive.get();
        }

        if ((28L & dirtyFlags) != 0L) {
          if (isActive) {
            dirtyFlags |= 64L;
          } else {
            dirtyFlags |= 32L;
          }
        }

        // Active tabs use the accent colour, inactive ones the inactive tab colour; a null
        // observable counts as inactive.
        activeTextColor = isActive ? this.getColorFromResource(this.mboundView2, R.color.colorAccent) : this.getColorFromResource(this.mboundView2, R.color.textColorTabInActive);
      }
    }

    // Bit 128 was set above only for counts of 99 or less, so the digits are built only when
    // shown; 42 gives "42", a null count leaves null text.
    if ((128L & dirtyFlags) != 0L && dataCountGet != null) {
      dataCountString = dataCountGet.toString();
    }

    if ((25L & dirtyFlags) != 0L) {
      if (dataCountInt99) {
        countText = "99+";
      } else {
        countText = dataCountString;
      }
    }

    if ((25L & dirtyFlags) != 0L) {
      // Visibility and text are written together, so a hidden badge still holds its current text,
      // e.g. "0".
      this.mboundView1.setVisibility(countVisibility);
      TextViewBindingAdapter.setText(this.mboundView1, countText);
    }

    if ((26L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView2, dataTitleGet);
    }

    if ((28L & dirtyFlags) != 0L) {
      this.mboundView2.setTextColor(activeTextColor);
    }

  }

  @NonNull
  public static ItemTabNotifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabNotifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemTabNotifBinding)DataBindingUtil.inflate(inflater, R.layout.item_tab_notif, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTabNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabNotifBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then goes through bind so the same tag check applies.
    return bind(inflater.inflate(R.layout.item_tab_notif, null, false), bindingComponent);
  }

  @NonNull
  public static ItemTabNotifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabNotifBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws if the view was not inflated from item_tab_notif, which would make the casts in the
    // constructor fail.
    if (!"layout/item_tab_notif_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    } else {
      return new ItemTabNotifBinding(bindingComponent, view);
    }
  }
}
