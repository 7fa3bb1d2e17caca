/*
 * Connects the privacy dialog layout to a DialogPrivacyViewModel. It finds ten views once and sets
 * their fixed labels, shows the model's observable private flag in two radio buttons, and sends
 * clicks back to the model. A long bitmask records what has changed: bit 1 is the observed flag,
 * bit 2 is the view model reference, and bit 4 is a full rebind. executeBindings reads that mask
 * and clears it under the object's lock before it touches any view. The static inflate and bind
 * methods build instances, and bind rejects a view whose tag names another layout.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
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
import android.widget.RadioButton;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.util.binding.ViewBinding;
import co.norrilin.performance.viewmodel.task.DialogPrivacyViewModel;

public class DialogPrivacyBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both lookup tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve here; every view comes from its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Public so callers can reach it; its click listener is taken from the view model's close
     * listener on each bit-2 or bit-4 pass.
     */
    @NonNull
    public final ImageView dismiss;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final RadioButton mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final RadioButton mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Each of the four shared listeners carries a source id from 1 to 4, which
     * _internalCallbackOnClick switches on to pick the view model method.
     */
    @Nullable
    private final View.OnClickListener mCallback108;
    @Nullable
    private final View.OnClickListener mCallback109;
    @Nullable
    private final View.OnClickListener mCallback110;
    @Nullable
    private final View.OnClickListener mCallback111;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 4 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private DialogPrivacyViewModel mViewModel;

    public DialogPrivacyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which is local field id 0, used for the model's
        // private ObservableBoolean.
        super(bindingComponent, root, 1);
        // Returns an array of 10 views indexed by binding tag number, so index 3 is the dismiss
        // icon and index 0 is the root frame.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.dismiss = (ImageView) bindings[3];
        // Each tag is cleared once its view is captured; the root gets its own tag from setRootTag
        // below.
        this.dismiss.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 go to the public row and its radio button, and ids 3 and 4 go to the private
        // row and its radio button, as wired in executeBindings.
        this.mCallback108 = new OnClickListener(this, 1);
        this.mCallback109 = new OnClickListener(this, 2);
        this.mCallback110 = new OnClickListener(this, 3);
        this.mCallback111 = new OnClickListener(this, 4);
        // Schedules the first executeBindings, so labels and listeners appear even if no view
        // model is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes every mask tested in executeBindings (7, 6 and 4), so overwriting
            // any pending bits here loses no work.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    /**
     * Only variable id 4 is the view model; any other id leaves state unchanged and returns false.
     * A non-null value of another type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 != variableId) {
            variableSet = false;
        } else {
            setViewModel((DialogPrivacyViewModel) variable);
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DialogPrivacyViewModel ViewModel) {
        // The field is written before the flag is raised, so the rebind this schedules reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read the private flag, re-register its observer and
            // refresh the close listener.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public DialogPrivacyViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Local field id 0 is the boolean registered by updateRegistration(0, ...) in executeBindings.
     * Changes on any other slot are reported as unhandled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPrivate((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPrivate(ObservableBoolean ViewModelPrivate, int fieldId) {
        // Only fieldId 0 marks the flag dirty; any other id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is outside mask 6, so a flag change refreshes only the two radio buttons, not
            // the dismiss listener.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener viewModelOnCloseListener = null;
        boolean viewModelNotPrivate = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelPrivateGet = false;
        // The mask is read and cleared as one step, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean viewModelPrivate = null;
        DialogPrivacyViewModel viewModel = this.mViewModel;
        // Mask 7 matches any dirty bit, so the flag is re-read after a flag change, a model swap
        // or a full rebind.
        if ((7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelPrivate = viewModel.getPrivate();
            }
            // Points slot 0 at the current model's boolean, or drops the observer when it is null,
            // so a replaced model's flag no longer dirties this binding.
            updateRegistration(0, viewModelPrivate);
            // A missing model or boolean counts as false. For example, with no model, radio 5
            // (Public) is checked and radio 8 (Private) is unchecked.
            androidDatabindingViewDataBindingSafeUnboxViewModelPrivateGet = viewModelPrivate != null ? viewModelPrivate.get() : false;
            if (!androidDatabindingViewDataBindingSafeUnboxViewModelPrivateGet) {
                viewModelNotPrivate = true;
            }
            // The listener is fetched only for bit 2 or 4. With dirtyFlags 1, 6 & 1 is 0, so
            // dismiss keeps its current listener.
            if ((6 & dirtyFlags) != 0 && viewModel != null) {
                viewModelOnCloseListener = viewModel.getOnCloseListener();
            }
        }
        if ((6 & dirtyFlags) != 0) {
            // When the model is null, the listener is null too, which clears any earlier close
            // listener on dismiss.
            this.dismiss.setOnClickListener(viewModelOnCloseListener);
        }
        // Fixed labels, elevation and the four click listeners are set only on a full rebind,
        // because none of them depend on the model.
        if ((4 & dirtyFlags) != 0) {
            ViewBinding.bindElevationCompat(this.mboundView1, true, null);
            TextViewBinding.bindLocaleText(this.mboundView2, "Privacy Setting");
            this.mboundView4.setOnClickListener(this.mCallback108);
            TextViewBindingAdapter.setText(this.mboundView5, "Public");
            this.mboundView5.setOnClickListener(this.mCallback109);
            TextViewBinding.bindLocaleTextHtml(this.mboundView6, "Anyone in the company can <b>view and contribute</b>");
            this.mboundView7.setOnClickListener(this.mCallback110);
            TextViewBindingAdapter.setText(this.mboundView8, "Private");
            this.mboundView8.setOnClickListener(this.mCallback111);
            TextViewBinding.bindLocaleTextHtml(this.mboundView9, "Only you and selected individuals (owners, reviewer and follower) can <b>view and contribute</b>");
        }
        // The two radio buttons always get opposite values, so exactly one of Public or Private
        // shows as checked.
        if ((7 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelNotPrivate);
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, androidDatabindingViewDataBindingSafeUnboxViewModelPrivateGet);
        }
    }

    /**
     * Each click reads mViewModel at click time, so a model set after binding still receives
     * clicks. With no model, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull1 = false;
        DialogPrivacyViewModel viewModel;
        switch (sourceId) {
            // Ids 1 and 2, the public row and its radio button, both select public privacy.
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull1 = true;
                }
                if (viewModelNotNull1) {
                    viewModel.onClickPublicPrivacy();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull1 = true;
                }
                if (viewModelNotNull1) {
                    viewModel.onClickPublicPrivacy();
                    return;
                }
                return;
            // Ids 3 and 4, the private row and its radio button, both select private privacy.
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull1 = true;
                }
                if (viewModelNotNull1) {
                    viewModel.onClickPrivatePrivacy();
                    return;
                }
                return;
            case 4:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull1 = true;
                }
                if (viewModelNotNull1) {
                    viewModel.onClickPrivatePrivacy();
                    return;
                }
                return;
            // Any other source id is ignored.
            default:
                return;
        }
    }

    /**
     * Uses the default binding component, then defers to the overload below.
     */
    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.dialog_privacy under the optional parent and casts the binding
        // returned for it.
        return (DialogPrivacyBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_privacy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_privacy, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; any other tag, or none, throws
        // RuntimeException with the tag in its message.
        if ("layout/dialog_privacy_0".equals(view.getTag())) {
            return new DialogPrivacyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
