/*
 * Binds the phone-verification screen's views to a VerificationPhoneViewModel. The logo image
 * follows the model's observable logoUrl, and two text views get fixed locale text. Changes arrive
 * through setViewModel, invalidateAll, or a logoUrl update reported via onFieldChange. Each of
 * these sets a bit in mDirtyFlags under the instance lock and asks for a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose bits are set. The static
 * inflate and bind methods build an instance from the layout.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import co.norrilin.performance.R;
import co.norrilin.performance.ui.v2.auth.verificationphone.VerificationPhoneViewModel;
import co.norrilin.performance.util.textfont.TextFont;

public class ActivityVerificationPhoneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the one view found by its resource id its slot, 4, in the bindings array; the other
     * views are located by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_verification_phone_container, 4);
    }
    @NonNull
    public final AppCompatImageView ivEmailLoginLogo;
    @NonNull
    public final LinearLayout llVerificationPhoneContainer;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextFont mboundView2;
    @NonNull
    private final TextFont mboundView3;
    @Nullable
    private VerificationPhoneViewModel mViewModel;
    /**
     * Bit 0x1 means logoUrl changed, 0x2 means a new view model, and 0x4 means a full rebind.
     * Starting at -1 keeps every bit set until the constructor's invalidateAll overwrites it with
     * 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityVerificationPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding watches; executeBindings uses slot
        // 0 for viewModel.logoUrl.
        super(bindingComponent, root, 1);
        // Collects five views into an array indexed by slot, so indices 0 to 4 below match the
        // layout's slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivEmailLoginLogo = (AppCompatImageView)bindings[1];
        // Clears the marker tag used to find the view, so the tag is free once binding is set up.
        this.ivEmailLoginLogo.setTag(null);
        this.llVerificationPhoneContainer = (LinearLayout)bindings[4];
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextFont)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextFont)bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the model values and locale texts are applied before
        // the views are first shown bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: any pending bits are replaced by 0x4, which every
            // section mask in executeBindings includes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x4, means a binding pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id leaves the binding unchanged and returns
        // false. A value of the wrong type throws ClassCastException from the cast.
        if (4 == variableId) {
            setViewModel((VerificationPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VerificationPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read logoUrl from the new model, which also moves
            // the slot-0 listener off the old model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public VerificationPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the logoUrl field registered in executeBindings; a true result tells
                // the base class that a rebind is needed.
                return onChangeViewModelLogoUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(ObservableField<String> ViewModelLogoUrl, int fieldId) {
        // Only fieldId 0 is handled, the whole-object change that ObservableField.set reports;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a change arriving during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLogoUrlGet = null;
        co.norrilin.performance.ui.v2.auth.verificationphone.VerificationPhoneViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelLogoUrl = null;

        // Example: after only a logoUrl set, dirtyFlags is 0x1. Since 0x1 & 0x7 is nonzero the
        // image rebinds, while 0x1 & 0x4 is zero so the locale texts are skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.logoUrl
                    viewModelLogoUrl = viewModel.getLogoUrl();
                }
                // Registers slot 0 on the current field, or clears it when the model or field is
                // null, so later set calls reach onChangeViewModelLogoUrl.
                updateRegistration(0, viewModelLogoUrl);


                if (viewModelLogoUrl != null) {
                    // read viewModel.logoUrl.get()
                    viewModelLogoUrlGet = viewModelLogoUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or field, the url passed is null; the drawable resource is passed
            // on every call either way.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.ivEmailLoginLogo, (java.lang.Integer) null, viewModelLogoUrlGet, (java.lang.String) null, (java.lang.String) null, R.drawable.ic_logo_banner);
        }
        // Only invalidateAll sets 0x4, so the fixed texts are applied on the first pass and on
        // explicit full rebinds.
        if ((dirtyFlags & 0x4L) != 0) {

            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView2, "If you find any difficulty, please tell us at");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView3, "support@company.example");
        }
    }
    @NonNull
    public static ActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVerificationPhoneBinding)DataBindingUtil.<ActivityVerificationPhoneBinding>inflate(inflater, co.norrilin.performance.R.layout.activity_verification_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and bypasses DataBindingUtil, so the tag check in bind is what
        // validates the layout.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.activity_verification_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVerificationPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerificationPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the root view's tag does not name
        // this layout.
        if (!"layout/activity_verification_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerificationPhoneBinding(bindingComponent, view);
    }
}
