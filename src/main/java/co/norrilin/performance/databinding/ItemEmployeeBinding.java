/*
 * Holds direct references to the eight views of the item_employee layout and binds no data to
 * them. The id table given to mapBindings puts each child view with an id into a fixed slot, and
 * the constructor copies those slots into public fields. executeBindings only clears the dirty
 * bit, so callers fill and update the views themselves through those fields.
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

public class ItemEmployeeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; the constructor
        // reads slot 1 (container) through slot 7 (divider), with slot 0 holding the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.picture, 2);
        sViewsWithIds.put(R.id.load_indicator, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.goals_count, 5);
        sViewsWithIds.put(R.id.expand_button, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView expandButton;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView goalsCount;
    @NonNull
    public final android.widget.ImageView loadIndicator;
    @NonNull
    public final android.widget.ImageView picture;
    @NonNull
    public final android.widget.TextView name;

    public ItemEmployeeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: nothing in this layout is watched, so onFieldChange has no fields
        // to report and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.divider = (android.view.View) bindings[7];
        this.expandButton = (android.widget.ImageView) bindings[6];
        this.goalsCount = (android.widget.TextView) bindings[5];
        this.loadIndicator = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Only the root goes through setTag(null); the other views are reached through the id
        // table.
        this.rootLayout.setTag(null);
        this.name = (android.widget.TextView) bindings[4];
        this.picture = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit this class uses. Since executeBindings writes nothing, a
                // rebind only clears that bit again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the first executeBindings after construction or after invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id but stores nothing, so no variable changes these views.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared but no view is written, so a rebind leaves the views
        // exactly as callers set them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEmployeeBinding)DataBindingUtil.inflate(inflater, R.layout.item_employee, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.item_employee, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEmployeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmployeeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_employee, judged by its root tag, makes bind throw rather
        // than cast the wrong children into the fields.
        if (!"layout/item_employee_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmployeeBinding(bindingComponent, view);
    }
}
