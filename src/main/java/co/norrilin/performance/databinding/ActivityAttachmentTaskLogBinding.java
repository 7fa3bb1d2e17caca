/*
 * Wraps the inflated activity_attachment_task_log layout in a binding that exposes its tab strip
 * and pager as public fields. The constructor maps the three views, marks the binding dirty and
 * asks for a rebind; executeBindings then only clears the flags, because no variable or observable
 * feeds any view. The static inflate and bind methods are the entry points, and each of them ends
 * in the constructor.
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
 * Holds the tabs and pager of activity_attachment_task_log (documents and images). No variables
 * are bound; AttachmentTaskLogActivity wires the pager itself.
 */
public class ActivityAttachmentTaskLogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views found by id (not tagged) and their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so these two ids fill slots 1 and 2 of the three-slot array built
        // in the constructor.
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.tab_viewpager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TabLayout tab;
    @NonNull
    public final android.support.v4.view.ViewPager tabViewpager;

    /**
     * Dirty bits: 0x1 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActivityAttachmentTaskLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, which matches onFieldChange refusing every change.
        super(bindingComponent, root, 0);
        // The slot count 3 covers the root plus the two views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark the root for binding, leaving the view's tag free
        // for other uses.
        this.mboundView0.setTag(null);
        this.tab = (android.support.design.widget.TabLayout) bindings[1];
        this.tabViewpager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit exists here, so a rebind has nothing to read and
                // just clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, which resets the flags to
            // 0.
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
            // Callers such as DataBindingUtil see false and know that no variable was taken.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock is all a rebind does for this layout.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAttachmentTaskLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttachmentTaskLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates under root, attaches the view when asked
        // and builds this binding.
        return DataBindingUtil.<ActivityAttachmentTaskLogBinding>inflate(inflater, R.layout.activity_attachment_task_log, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAttachmentTaskLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttachmentTaskLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag in bind before wrapping
        // it.
        return bind(inflater.inflate(R.layout.activity_attachment_task_log, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAttachmentTaskLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttachmentTaskLogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_attachment_task_log carries this tag; any other view throws.
        if (!"layout/activity_attachment_task_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttachmentTaskLogBinding(bindingComponent, view);
    }
}
