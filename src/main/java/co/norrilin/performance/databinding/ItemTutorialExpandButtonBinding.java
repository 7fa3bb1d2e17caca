/*
 * Holds the views of one inflated item_tutorial_expand_button layout and writes its one fixed
 * text. A static inflate() or bind() checks the root's layout tag. The constructor then maps the
 * three views, stores the binding on the root and marks a pass pending. executeBindings() later
 * reads and clears the dirty bit under the object's lock. Only when the bit was set does it hand
 * the tooltip text to TextViewBinding.bindLocaleText.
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
 * The tooltip of item_tutorial_expand_button in the home tutorial; MainActivity moves the tour on when
 * container is clicked.
 */
public class ItemTutorialExpandButtonBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id (not tagged) and their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // container is reached by its id rather than a binding tag, which is why the constructor
        // leaves its tag alone. Slot 2 must stay below the array size 3 given to mapBindings.
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * Dirty bits: 0x1 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemTutorialExpandButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // Size 3 covers slots 0 to 2: the root and titleText found by their binding tags, and
        // container found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind() checked, so a second bind() on this same root sees a
        // null tag and throws.
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[2];
        // Stores this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        // One pending pass is needed so that titleText gets its text on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting -1 (every bit set) with the single bit that
                // executeBindings tests; both values count as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it on this call.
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
        // No variables: every id is refused.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a concurrent invalidateAll either lands
        // before the copy or leaves the bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs once per invalidate. The text is a literal, so between invalidates the view
            // keeps whatever was last written to it.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.titleText, "Tap to see the sub-goals and tasks");
        }
    }

    @NonNull
    public static ItemTutorialExpandButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTutorialExpandButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTutorialExpandButtonBinding>inflate(inflater, R.layout.item_tutorial_expand_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTutorialExpandButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTutorialExpandButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ parameters are not applied; bind() then
        // does the tag check.
        return bind(inflater.inflate(R.layout.item_tutorial_expand_button, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTutorialExpandButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTutorialExpandButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_tutorial_expand_button carries this tag; any other view throws.
        if (!"layout/item_tutorial_expand_button_0".equals(view.getTag())) {
            // Reached when the view comes from another layout or was already bound by this class.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTutorialExpandButtonBinding(bindingComponent, view);
    }
}
