/*
 * Binds the item_profile_task_empty layout, which has no variables and no observable fields. Its
 * only work is to write three fixed strings through TextViewBinding.bindLocaleText on a full
 * refresh. The dirty mask has a single bit, 0x1, which invalidateAll sets and executeBindings
 * clears before it writes the texts. Instances come from the static inflate and bind methods, and
 * bind checks the root tag.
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

public class ItemProfileTaskEmptyBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView actionTextView;
    @NonNull
    private final android.widget.LinearLayout emptyLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView message;

    public ItemProfileTaskEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are zero observable slots, so no listeners are ever registered and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // Four tagged views are mapped. actionTextView and message are public, and the root and
        // title stay private.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.actionTextView = (android.widget.TextView) bindings[3];
        this.actionTextView.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[0];
        this.emptyLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.message = (android.widget.TextView) bindings[2];
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so invalidation is its only trigger.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variable id and stores nothing, since there is no variable to hold
        // it.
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
        synchronized(this) {
            // The mask is taken and cleared under the lock, so an invalidation during the write
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Texts are written only after an invalidation, which means once after construction unless
        // invalidateAll is called again.
        if ((dirtyFlags & 0x1L) != 0) {

                co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.actionTextView, "Start Now");
                co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.titleText, "No performance added yet");
                co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.message, "Earn your first performance records\nby completing an objective");
        }
    }
    @NonNull
    public static ItemProfileTaskEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileTaskEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProfileTaskEmptyBinding>inflate(inflater, co.norrilin.performance.R.layout.item_profile_task_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProfileTaskEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileTaskEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the view through bind's tag check.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.item_profile_task_empty, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProfileTaskEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileTaskEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_profile_task_empty_0". Otherwise a
        // RuntimeException reports the tag that was found.
        if (!"layout/item_profile_task_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProfileTaskEmptyBinding(bindingComponent, view);
    }
}
