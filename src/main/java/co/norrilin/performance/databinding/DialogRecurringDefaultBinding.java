/*
 * Binds the recurrence preset dialog, a LinearLayout of text options, without any variables or
 * observed fields. It finds eight views and exposes cancel, custom, does-not-repeat and the four
 * period options to callers. It sets the labels of cancel, custom and does-not-repeat once,
 * through TextViewBinding.bindLocaleText. Daily, weekly, monthly and yearly are found by id and
 * get no text from this class. The static inflate and bind methods build the binding after
 * checking the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.util.binding.TextViewBinding;

public class DialogRecurringDefaultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 4 to 7 to the four period options, which are found by id rather than by binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView custom;
    @NonNull
    public final TextView daily;
    @NonNull
    public final TextView doesNotRepeat;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView monthly;
    @NonNull
    public final TextView weekly;
    @NonNull
    public final TextView yearly;

    static {
        // Each index must match the slot the constructor casts; for example, slot 4 is read back
        // as daily.
        sViewsWithIds.put(R.id.daily, 4);
        sViewsWithIds.put(R.id.weekly, 5);
        sViewsWithIds.put(R.id.monthly, 6);
        sViewsWithIds.put(R.id.yearly, 7);
    }

    public DialogRecurringDefaultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 3 come from binding tags and 4 to 7 from the id table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[1];
        this.cancel.setTag(null);
        this.custom = (TextView) bindings[3];
        this.custom.setTag(null);
        // The period options keep their tags because they were not found by binding tag; only
        // tagged views are cleared.
        this.daily = (TextView) bindings[4];
        this.doesNotRepeat = (TextView) bindings[2];
        this.doesNotRepeat.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthly = (TextView) bindings[6];
        this.weekly = (TextView) bindings[5];
        this.yearly = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it means the three labels must be applied.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    /**
     * Stores nothing and returns true for any id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed, so nothing here marks the binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the mask under the lock lets a later invalidateAll set the bit again for
            // one more pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the three tagged options get labels; the period options keep whatever text the
        // layout gives them.
        if ((1 & dirtyFlags) != 0) {
            TextViewBinding.bindLocaleText(this.cancel, "Cancel");
            TextViewBinding.bindLocaleText(this.custom, "Custom");
            TextViewBinding.bindLocaleText(this.doesNotRepeat, "Does Not Repeat");
        }
    }

    @NonNull
    public static DialogRecurringDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecurringDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.dialog_recurring_default under the optional parent and casts the
        // binding returned for it.
        return (DialogRecurringDefaultBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_recurring_default, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogRecurringDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecurringDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds through the tag check.
        return bind(inflater.inflate(R.layout.dialog_recurring_default, null, false), bindingComponent);
    }

    @NonNull
    public static DialogRecurringDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecurringDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, or none, throws
        // RuntimeException naming the tag found.
        if ("layout/dialog_recurring_default_0".equals(view.getTag())) {
            return new DialogRecurringDefaultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
