/*
 * Holds the views of one inflated v2_item_verification_phone card; callers set the number text and
 * the card click themselves. Unlike the other layouts, the root itself is the public CardView
 * field. Its number view is a TextFont found by id. The constructor clears the root's layout tag,
 * stores the binding on the root and marks a pass pending. That pass only resets the dirty bit, so
 * it never overwrites the views.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.norrilin.performance.R;

/**
 * One phone number of v2_item_verification_phone. VerificationPhoneViewModel sets the number and the
 * click on the card (the root).
 */
public class V2ItemVerificationPhoneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the card includes no other binding layouts.
        sIncludes = null;
        // Views found by id (not tagged) and their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only id-matched view; with the root at 0 the mapBindings size is 2.
        sViewsWithIds.put(R.id.tv_item_verification_phone_number, 1);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cvItemVerificationPhoneContainer;
    @NonNull
    public final co.norrilin.performance.util.textfont.TextFont tvItemVerificationPhoneNumber;

    /**
     * Dirty bits: 0x1 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public V2ItemVerificationPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cvItemVerificationPhoneContainer = (android.support.v7.widget.CardView) bindings[0];
        // Clears the layout tag checked by bind(), so binding this card a second time throws.
        this.cvItemVerificationPhoneContainer.setTag(null);
        // Keeps its own tag because it was matched by id, not by a binding tag.
        this.tvItemVerificationPhoneNumber = (co.norrilin.performance.util.textfont.TextFont) bindings[1];
        // Stores this binding on the card view so the library can find it from the view.
        setRootTag(root);
        // Leaves one empty pass pending until the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit in use, replacing the starting -1; both values count as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables: every id is refused.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only clears the flag. The number text has to be set on tvItemVerificationPhoneNumber
            // directly.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static V2ItemVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ItemVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through the library's inflate, which builds this binding for the layout id with the
        // given component.
        return DataBindingUtil.<V2ItemVerificationPhoneBinding>inflate(inflater, R.layout.v2_item_verification_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2ItemVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ItemVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, so the card's layout_ parameters are not applied; bind() then checks
        // the tag.
        return bind(inflater.inflate(R.layout.v2_item_verification_phone, null, false), bindingComponent);
    }
    @NonNull
    public static V2ItemVerificationPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ItemVerificationPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of v2_item_verification_phone carries this tag; any other view throws.
        if (!"layout/v2_item_verification_phone_0".equals(view.getTag())) {
            // Raised for a view of another layout or a card already bound once.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemVerificationPhoneBinding(bindingComponent, view);
    }
}
