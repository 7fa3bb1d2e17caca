/*
 * Binds the empty-state row of the home list and holds a view model variable that callers set
 * through setViewModel or setVariable. The dirty flags keep two bits: 0x1 marks a new view model
 * and 0x2 marks a full invalidate. executeBindings writes the fixed text into the row only when
 * bit 0x2 is set, so the view model is stored but never read into a view. The inflate and bind
 * overloads reach the constructor, which maps the row and then forces a full invalidate.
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
 * The empty state row of the home list (item_home_empty). The view model is kept for the adapter;
 * the row shows a fixed text.
 */
public class ItemHomeEmptyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: no includes and no views found by id. The one child, the text view, is
        // found by a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private, with no id, so callers can reach the text only through the binding logic.
     */
    @NonNull
    private final android.widget.TextView emptyText;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.main.ItemHomeEmptyViewModel mViewModel;

    /**
     * Dirty bits: 0x1 the viewModel, 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the tagged text view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[1];
        // The text view's binding tag is cleared after mapping, in the same way as the root's.
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than ORing it, so a pending 0x1 from setViewModel is
                // replaced; the next pass still writes the text because 0x2 is set.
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
        // Only variable id 4 is accepted. A value of another type throws ClassCastException in the
        // cast, while null passes the cast and is stored.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.main.ItemHomeEmptyViewModel) variable);
        }
        else {
            // Any other id is ignored and reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.main.ItemHomeEmptyViewModel ViewModel) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the view-model bit, keeping any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 4 before scheduling the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.main.ItemHomeEmptyViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read here, but the text below does not depend on it.
        co.norrilin.performance.viewmodel.main.ItemHomeEmptyViewModel viewModel = mViewModel;
        // Example: after only setViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so the text is
        // not rewritten; after the constructor the flags are 0x2 and the text is written.
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes a fixed literal, so the shown text is the same whatever the view model is.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.emptyText, "No goal or task yet");
        }
    }

    @NonNull
    public static ItemHomeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeEmptyBinding>inflate(inflater, R.layout.item_home_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached to any parent, then bind verifies the item_home_empty tag.
        return bind(inflater.inflate(R.layout.item_home_empty, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_home_empty carries this tag; any other view throws.
        if (!"layout/item_home_empty_0".equals(view.getTag())) {
            // Thrown for any view whose tag is not the item_home_empty root tag, including a null
            // tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeEmptyBinding(bindingComponent, view);
    }
}
