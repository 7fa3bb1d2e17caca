/*
 * Binds the verification-method screen to a VerificationMethodViewModel. The logo image follows
 * the view model's ObservableField<String> logo URL, and two text views get fixed strings through
 * TextViewBinding.bindLocaleText. onFieldChange, setViewModel and invalidateAll set bits in
 * mDirtyFlags: 1 logo changed, 2 view model replaced, 4 full rebind. executeBindings takes and
 * clears these bits to decide which views to update. Construction maps five views from the root,
 * keeps the container found by id, and schedules a full first bind.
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
import co.norrilin.performance.ui.v2.auth.verificationmethod.VerificationMethodViewModel;
import co.norrilin.performance.util.binding.ImageViewBinding;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.util.textfont.TextFont;

public class ActivityVerificationMethodBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout llVerificationMethodContainer;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final TextFont mboundView2;
    @NonNull
    private final TextFont mboundView3;
    private long mDirtyFlags;
    @Nullable
    private VerificationMethodViewModel mViewModel;

    static {
        // Slot 4, the container, is found by its id rather than by a layout tag.
        sViewsWithIds.put(R.id.ll_verification_method_container, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is inside both masks in executeBindings (7 and 4), so the next pass reloads the
            // logo and rewrites both texts.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 4 is handled, matching the notifyPropertyChanged id in setViewModel.
        // Other ids return false.
        if (4 != variableId) {
            return false;
        }
        setViewModel((VerificationMethodViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable VerificationMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 falls in mask 7, so the logo is refetched from the new model. It is not in
            // mask 4, so the texts stay as they are.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public VerificationMethodViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the logo URL field registered in executeBindings. Other slots return
                // false.
                return onChangeViewModelLogoUrl((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLogoUrl(ObservableField<String> ViewModelLogoUrl, int fieldId) {
        // Only fieldId 0 marks the logo as changed. Other ids return false and set nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String viewModelLogoUrlGet = null;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<String> viewModelLogoUrl = null;
        VerificationMethodViewModel viewModel = this.mViewModel;
        // 7 = 1|2|4: any logo change, model replacement or full rebind refetches the URL.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelLogoUrl = viewModel.getLogoUrl();
            }
            // Moves the slot-0 listener onto the current field, or drops it when the model is
            // null, so later URL changes reach onFieldChange.
            updateRegistration(0, viewModelLogoUrl);
            if (viewModelLogoUrl != null) {
                viewModelLogoUrlGet = (String) viewModelLogoUrl.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // Passes the URL, which is null when the model, the field or its value is null. It
            // also passes null for three other arguments and R.drawable.ic_logo_banner.
            ImageViewBinding.bindImageUrl(this.mboundView1, (Integer) null, viewModelLogoUrlGet, (String) null, (String) null, R.drawable.ic_logo_banner);
        }
        // Only a full rebind (bit 4) writes the two fixed texts. Logo or model changes skip them.
        if ((dirtyFlags & 4) != 0) {
            TextViewBinding.bindLocaleText(this.mboundView2, "If you find any difficulty, please tell us at");
            TextViewBinding.bindLocaleText(this.mboundView3, "support@acme.example");
        }
    }

    public ActivityVerificationMethodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the single observable slot, the logo URL field.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 5 gives slots 0 to 4. Slot 4 comes from sViewsWithIds and the rest come from layout
        // tags.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The container is found by id, so its tag is not cleared like the other views' tags.
        this.llVerificationMethodContainer = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextFont) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the -1 with 4 and requests the first full bind.
        invalidateAll();
    }

    @NonNull
    public static ActivityVerificationMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerificationMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVerificationMethodBinding) DataBindingUtil.inflate(inflater, R.layout.activity_verification_method, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVerificationMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerificationMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_verification_method, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVerificationMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerificationMethodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this string is accepted. Any other tag, null included,
        // throws a RuntimeException that shows the tag.
        if ("layout/activity_verification_method_0".equals(view.getTag())) {
            return new ActivityVerificationMethodBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
