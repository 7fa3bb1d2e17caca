/*
 * Holds the views of one inflated item_tutorial_home layout so callers can fill them in.
 * container, image and title are public, found by id, and executeBindings() writes nothing to
 * them. Building through inflate() or bind() checks the root's layout tag, maps four views,
 * registers the binding on the root and marks one pass pending. That pass only clears the dirty
 * bit, so hasPendingBindings() turns false after the first frame and stays false until
 * invalidateAll() runs again.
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
 * One tooltip of the home tutorial in item_tutorial_home: MainActivity sets the icon, its tint and the
 * title, and moves the tour on when container is clicked.
 */
public class ItemTutorialHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no other binding layout is included.
        sIncludes = null;
        // Views found by id (not tagged) and their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.image, 2);
        // Slots 1 to 3, plus the root at 0, give the size 4 passed to mapBindings. Adding an id
        // needs a larger size.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Dirty bits: 0x1 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemTutorialHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, so the library never calls onFieldChange with anything to track.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root carried a binding tag. The three other views keep their own tags because
        // they were matched by id.
        this.mboundView0.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.image = (android.widget.ImageView) bindings[2];
        this.title = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Leaves one empty pass pending, which hasPendingBindings reports until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings on a later frame, not on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts at
            // -1 and invalidateAll sets it to 1.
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
        // No field is observed, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the flag is reset. Any icon, tint or title change has to be made directly on
            // the public views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemTutorialHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTutorialHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through the library's inflate, which builds this binding for the layout id with the
        // given component.
        return DataBindingUtil.<ItemTutorialHomeBinding>inflate(inflater, R.layout.item_tutorial_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTutorialHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTutorialHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root's layout_ parameters are dropped; bind() then checks the layout
        // tag.
        return bind(inflater.inflate(R.layout.item_tutorial_home, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTutorialHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTutorialHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_tutorial_home carries this tag; any other view throws.
        if (!"layout/item_tutorial_home_0".equals(view.getTag())) {
            // Thrown for a view from another layout, or for a root already bound once, since the
            // constructor cleared its tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTutorialHomeBinding(bindingComponent, view);
    }
}
