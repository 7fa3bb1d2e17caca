/*
 * Wraps an inflated fragment_home_pager view tree and exposes its TabLayout and ViewPager as
 * fields, so callers need no findViewById. The constructor walks the tree once, stores the views,
 * then marks the binding dirty and asks for a rebind. The layout declares no variables, so the
 * later executeBindings pass only clears the flags. Every inflate overload reaches the
 * constructor, either through DataBindingUtil or through bind's tag check.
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
 * Holds the tab strip and pager of fragment_home_pager. HomePageFragment fills the pager and puts
 * the need-response counter in the second tab.
 */
public class FragmentHomePagerBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has nothing extra to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id (not tagged) and their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
        // Slot 0 is kept for the root, which mapBindings finds by its layout tag, not by an id.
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

    /**
     * The root must be from fragment_home_pager; a slot holding another view type makes the casts
     * below throw ClassCastException.
     */
    public FragmentHomePagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 3 is the array size: the root plus the two id views. A size of 2 would leave no slot
        // for tab_viewpager.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This runs after mapBindings because mapBindings needs the layout tag to find the root;
        // setRootTag then puts a new tag in its place.
        this.mboundView0.setTag(null);
        this.tab = (android.support.design.widget.TabLayout) bindings[1];
        this.tabViewpager = (android.support.v4.view.ViewPager) bindings[2];
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the single
                // full-invalidate bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards every write. It is true between construction and
        // the first executeBindings, since the constructor leaves 0x1.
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
        // No variables: every id is refused.
        variableSet = false;
            return variableSet;
    }

    /**
     * Returning false tells the base class that no watched field changed, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock makes hasPendingBindings report false
            // afterwards; there are no views to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomePagerBinding>inflate(inflater, R.layout.fragment_home_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.fragment_home_pager, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomePagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomePagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_home_pager carries this tag; any other view throws.
        if (!"layout/fragment_home_pager_0".equals(view.getTag())) {
            // A view with no tag gives null here, so the message ends in "view:null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomePagerBinding(bindingComponent, view);
    }
}
