/*
 * Binds one goal list item to an ItemGoalViewModel: a clickable root frame, a padded row, a user
 * image and two text views. Each observable field of the view model owns one bit in mDirtyFlags.
 * Change callbacks arriving through onFieldChange set those bits, and executeBindings takes and
 * clears them, re-reads only the affected fields, re-registers their listeners and pushes the
 * values into the views. setViewModel and invalidateAll set higher bits that every view's mask
 * contains. Instances come from the static inflate and bind methods, which require a root tagged
 * for this layout.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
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
import co.norrilin.performance.viewmodel.goal.ItemGoalViewModel;

public class ItemGoalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Pending-update bits: 0x1 userName, 0x2 userUrl, 0x4 name, 0x8 goalDate, 0x10 padding, 0x20
     * view model replaced, 0x40 full invalidate. It starts with every bit set; the constructor's
     * invalidateAll then narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ItemGoalViewModel mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemGoalBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 5 is the number of observable slots this binding can register, matching local field
        // ids 0 to 4 used in onFieldChange and executeBindings.
        super(bindingComponent, root, 5);
        // The casts below assume array indexes 0 to 4 hold the frame, the row, the image and the
        // two texts, in that order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, ItemGoalBinding.sIncludes, ItemGoalBinding.sViewsWithIds);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.setRootTag(root);
        // Forces a first full bind once all views are captured.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone is inside every mask executeBindings tests, so
            // the next pass refreshes all views.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 4 maps to this layout. Any other id leaves the binding untouched and
        // returns false, so the caller knows it was not applied.
        if (4 == variableId) {
            this.setViewModel((ItemGoalViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final ItemGoalViewModel ViewModel) {
        // Only the dirty bit is written under the lock; the field itself is not. Bit 0x20 is in
        // every view's mask, so a new view model refreshes all five views and re-subscribes to its
        // observables.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ItemGoalViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean onChangeViewModelUserName = false;
        // localFieldId is the slot passed to updateRegistration in executeBindings and decides
        // which dirty bit is set. An id outside 0 to 4 returns false.
        switch (localFieldId) {
            case 0: {
                onChangeViewModelUserName = this.onChangeViewModelUserName((ObservableField<String>)object, fieldId);
                break;
            }
            case 1: {
                onChangeViewModelUserName = this.onChangeViewModelUserUrl((ObservableField<String>)object, fieldId);
                break;
            }
            case 2: {
                onChangeViewModelUserName = this.onChangeViewModelName((ObservableField<String>)object, fieldId);
                break;
            }
            case 3: {
                onChangeViewModelUserName = this.onChangeViewModelGoalDate((ObservableField<Spanned>)object, fieldId);
                break;
            }
            case 4: {
                onChangeViewModelUserName = this.onChangeViewModelPadding((ObservableInt)object, fieldId);
                break;
            }
        }
        return onChangeViewModelUserName;
    }

    /**
     * Each of these handlers counts only fieldId 0 as a change. Any other id returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeViewModelUserName(final ObservableField<String> ViewModelUserName, final int fieldId) {
        boolean b = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }

    private boolean onChangeViewModelUserUrl(final ObservableField<String> ViewModelUserUrl, final int fieldId) {
        boolean b = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                b = true;
            }
        }
        return b;
    }

    private boolean onChangeViewModelName(final ObservableField<String> ViewModelName, final int fieldId) {
        boolean b = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                b = true;
            }
        }
        return b;
    }

    private boolean onChangeViewModelGoalDate(final ObservableField<Spanned> ViewModelGoalDate, final int fieldId) {
        boolean b = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                b = true;
            }
        }
        return b;
    }

    private boolean onChangeViewModelPadding(final ObservableInt ViewModelPadding, final int fieldId) {
        boolean b = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                b = true;
            }
        }
        return b;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        String viewModelUserNameGet = null;
        ObservableField<String> viewModelUserName = null;
        String viewModelUserUrlGet = null;
        String viewModelNameGet = null;
        ObservableField<String> viewModelUserUrl = null;
        int viewModelPaddingGet = 0;
        ObservableField<Spanned> viewModelGoalDate = null;
        Spanned viewModelGoalDateGet = null;
        View.OnClickListener viewModelOnClick = null;
        ObservableInt viewModelPadding = null;
        ObservableField<String> viewModelName = null;
        // The flags are snapshotted and cleared under the lock. A change that arrives while views
        // are being updated then sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ItemGoalViewModel viewModel = this.mViewModel;
        if ((0x7FL & mDirtyFlags) != 0x0L) {
            // userName and userUrl feed the same image, so a change to either re-reads both.
            // Example: with only 0x2 set, 0x63 & 0x2 = 0x2 enters this branch, while 0x64, 0x68
            // and 0x70 each give 0, leaving the texts and padding alone.
            if ((0x63L & mDirtyFlags) != 0x0L) {
                if (viewModel != null) {
                    viewModelUserName = viewModel.getUserName();
                    viewModelUserUrl = viewModel.getUserUrl();
                }
                // Registration is redone whenever these bits are set, so slots 0 and 1 follow
                // whichever fields the current view model returns, including null.
                this.updateRegistration(0, viewModelUserName);
                this.updateRegistration(1, viewModelUserUrl);
                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
                if (viewModelUserUrl != null) {
                    viewModelUserUrlGet = viewModelUserUrl.get();
                }
            }
            // The click listener is read once rather than observed, so it refreshes only when the
            // model is replaced or everything is invalidated.
            if ((0x60L & mDirtyFlags) != 0x0L && viewModel != null) {
                viewModelOnClick = viewModel.getOnClick();
            }
            if ((0x64L & mDirtyFlags) != 0x0L) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                this.updateRegistration(2, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((0x68L & mDirtyFlags) != 0x0L) {
                if (viewModel != null) {
                    viewModelGoalDate = viewModel.getGoalDate();
                }
                this.updateRegistration(3, viewModelGoalDate);
                if (viewModelGoalDate != null) {
                    viewModelGoalDateGet = viewModelGoalDate.get();
                }
            }
            if ((0x70L & mDirtyFlags) != 0x0L) {
                if (viewModel != null) {
                    viewModelPadding = viewModel.getPadding();
                }
                this.updateRegistration(4, viewModelPadding);
                if (viewModelPadding != null) {
                    viewModelPaddingGet = viewModelPadding.get();
                }
            }
        }
        // With a null view model the listener stays null and is still applied, which removes any
        // earlier listener.
        if ((0x60L & mDirtyFlags) != 0x0L) {
            this.mboundView0.setOnClickListener(viewModelOnClick);
        }
        if ((0x70L & mDirtyFlags) != 0x0L) {
            // viewModelPaddingGet stays 0 when the model or its padding field is null.
            ViewBinding.bindPadding(this.mboundView1, viewModelPaddingGet);
        }
        if ((0x63L & mDirtyFlags) != 0x0L) {
            // Called with both user values whenever either one changed, because of the shared 0x63
            // mask.
            ImageViewBinding.bindImageUser(this.mboundView2, viewModelUserUrlGet, viewModelUserNameGet, (Integer)null);
        }
        if ((0x64L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((0x68L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelGoalDateGet);
        }
    }

    @NonNull
    public static ItemGoalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemGoalBinding)DataBindingUtil.inflate(inflater, R.layout.item_goal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoalBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the inflated root must carry
        // the layout tag that bind checks.
        return bind(inflater.inflate(R.layout.item_goal, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoalBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoalBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. Any other tag, including null, makes equals false,
        // and a RuntimeException reporting the actual tag is thrown instead of building a binding.
        if (!"layout/item_goal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoalBinding(bindingComponent, view);
    }
}
