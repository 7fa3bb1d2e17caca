/*
 * Binds dialog_assign_group: a title and two choice texts inside a root layout, each filled with a
 * fixed string through TextViewBinding.bindLocaleText. There are no variables and no observables.
 * The texts are written only on the pass that follows the constructor's invalidateAll, and again
 * after any later invalidateAll. Each inflate path ends in bind, which accepts only a root still
 * carrying this layout's tag.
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
 * Holds the two choices of dialog_assign_group (assign the selection as a group, or to each person).
 * The callers put the click listeners on them; the binding only sets the texts.
 */
public class DialogAssignGroupBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views are located by their build-time tags, so none is listed by id and each
        // one has its tag cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept private, so callers reach only the two choice views, while the binding alone writes the
     * title.
     */
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView assignGroup;
    @NonNull
    public final android.widget.TextView assignIndividu;

    /**
     * Dirty bits: 0x1 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public DialogAssignGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots; index 0 is the root, and indices 1 to 3 match the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the mapped tags also removes the layout tag from the root, so calling bind
        // again on this root throws.
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.assignGroup = (android.widget.TextView) bindings[2];
        this.assignGroup.setTag(null);
        this.assignIndividu = (android.widget.TextView) bindings[3];
        this.assignIndividu.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first pass, which writes the three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Only schedules the pass; the texts change later, on the next frame or on
        // executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flag.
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
            // Always false, because this layout has no variable for any id to match.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist (the constructor passes 0), so no field change can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a concurrent invalidateAll from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without the full-invalidate bit the pass does nothing, so a rebind with no invalidateAll
        // in between leaves the texts untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            // The literal passed is the English text, and bindLocaleText decides what the view
            // finally shows for it.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.titleText, "Assign");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.assignGroup, "Assign as group");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.assignIndividu, "Assign individually");
        }
    }

    @NonNull
    public static DialogAssignGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAssignGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the parent, resolving the root's layout params, and
        // attaches only if attachToRoot is set.
        return DataBindingUtil.<DialogAssignGroupBinding>inflate(inflater, R.layout.dialog_assign_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAssignGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAssignGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and without attaching, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.dialog_assign_group, null, false), bindingComponent);
    }
    @NonNull
    public static DialogAssignGroupBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAssignGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of dialog_assign_group carries this tag; any other view throws.
        if (!"layout/dialog_assign_group_0".equals(view.getTag())) {
            // The message shows the tag found, which is null when the view was never tagged or was
            // already bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAssignGroupBinding(bindingComponent, view);
    }
}
