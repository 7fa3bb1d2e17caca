/*
 * Binds a verification-method list item made of a card root, a logo and two text views, plus one
 * nullable Boolean variable. The root is found by its tag, and the three other views by an
 * id-to-slot table built once for the class. No view reads the variable, and executeBindings only
 * takes and clears the dirty flags. Once the binding is built, no view changes through it. inflate
 * and bind create instances after checking the root tag.
 */
package co.norrilin.performance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import co.norrilin.performance.R;

public class V2ItemVerificationMethodBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the logo, title and number view ids to slots 1 to 3. Slot 0 is the root, found by
        // its tag. Only the root's tag is cleared in the constructor, since the others are found
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_verification_method_logo, 1);
        sViewsWithIds.put(R.id.tv_item_verification_method_title, 2);
        sViewsWithIds.put(R.id.tv_item_verification_method_number, 3);
    }

    // views
    @NonNull
    public final android.support.v7.widget.CardView cvItemVerificationMethodContainer;
    @NonNull
    public final android.widget.ImageView ivItemVerificationMethodLogo;
    @NonNull
    public final co.norrilin.performance.util.textfont.TextFont tvItemVerificationMethodNumber;
    @NonNull
    public final co.norrilin.performance.util.textfont.TextFont tvItemVerificationMethodTitle;
    // variables
    @Nullable
    private Boolean mIsWhatsappDisabled;
    /**
     * 0x2 is the full-bind bit set by invalidateAll. The -1 start value is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public V2ItemVerificationMethodBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cvItemVerificationMethodContainer = (android.support.v7.widget.CardView) bindings[0];
        this.cvItemVerificationMethodContainer.setTag(null);
        this.ivItemVerificationMethodLogo = (android.widget.ImageView) bindings[1];
        this.tvItemVerificationMethodNumber = (co.norrilin.performance.util.textfont.TextFont) bindings[3];
        this.tvItemVerificationMethodTitle = (co.norrilin.performance.util.textfont.TextFont) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is isWhatsappDisabled. Any other id is reported as not set.
        if (2 == variableId) {
            setIsWhatsappDisabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsWhatsappDisabled(@Nullable Boolean isWhatsappDisabled) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and no view reads
        // it.
        this.mIsWhatsappDisabled = isWhatsappDisabled;
    }
    @Nullable
    public Boolean getIsWhatsappDisabled() {
        return mIsWhatsappDisabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all this pass does, so hasPendingBindings returns false after
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static V2ItemVerificationMethodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ItemVerificationMethodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<V2ItemVerificationMethodBinding>inflate(inflater, co.norrilin.performance.R.layout.v2_item_verification_method, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2ItemVerificationMethodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ItemVerificationMethodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.v2_item_verification_method, null, false), bindingComponent);
    }
    @NonNull
    public static V2ItemVerificationMethodBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ItemVerificationMethodBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/v2_item_verification_method_0". Any other tag throws
        // a RuntimeException.
        if (!"layout/v2_item_verification_method_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemVerificationMethodBinding(bindingComponent, view);
    }
}
