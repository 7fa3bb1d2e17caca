/*
 * Puts a fixed text into the empty-state row of item_notification_empty and takes no variables.
 * The constructor maps the root and emptyText by their tags and requests one rebind.
 * executeBindings then passes the text to TextViewBinding.bindLocaleText. After that, nothing
 * marks the binding dirty again until invalidateAll is called.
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
 * The row NotificationAdapter shows when there are no notifications.
 */
public class ItemNotificationEmptyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views are found by their tags in slots 0 and 1, which is why mapBindings is asked
        // for 2 slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView emptyText;

    /**
     * Dirty bits: 0x1 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemNotificationEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots are reserved because nothing is ever registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping removes the markers that mapBindings used to find the
        // views.
        this.mboundView0.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[1];
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it drives the single text bind.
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
        synchronized(this) {
            // The snapshot and clear happen under the lock, so hasPendingBindings turns false once
            // the text has been applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate sets the text, so it is applied once after construction and again
        // after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.emptyText, "No notification yet");
        }
    }

    @NonNull
    public static ItemNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_notification_empty and builds the binding, adding it to
        // root only when attachToRoot is true.
        return DataBindingUtil.<ItemNotificationEmptyBinding>inflate(inflater, R.layout.item_notification_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then validated by bind.
        return bind(inflater.inflate(R.layout.item_notification_empty, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNotificationEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_notification_empty carries this tag; any other view throws.
        if (!"layout/item_notification_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNotificationEmptyBinding(bindingComponent, view);
    }
}
