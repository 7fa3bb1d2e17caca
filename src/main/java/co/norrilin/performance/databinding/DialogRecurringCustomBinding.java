/*
 * Binds the custom recurrence dialog layout, which holds no variables and observes no fields. It
 * finds eleven views and exposes the two spinners, count unit, summary, apply and cancel to
 * callers. It sets fixed labels and elevation once through the TextViewBinding and ViewBinding
 * helpers. One dirty bit says those labels are due. executeBindings clears it, so later passes do
 * nothing until invalidateAll sets it again. The static inflate and bind methods build the binding
 * and reject views tagged for another layout.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.util.binding.ViewBinding;

public class DialogRecurringCustomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 7 to 10 for views that are found by id rather than by binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView apply;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final AppCompatSpinner countSpinner;
    @NonNull
    public final TextView countUnit;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    private long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatSpinner recurringSpinner;
    @NonNull
    public final TextView summary;

    static {
        // Indexes must match the casts in the constructor; for example, slot 7 is read back as
        // recurringSpinner.
        sViewsWithIds.put(R.id.recurringSpinner, 7);
        sViewsWithIds.put(R.id.countSpinner, 8);
        sViewsWithIds.put(R.id.countUnit, 9);
        sViewsWithIds.put(R.id.summary, 10);
    }

    public DialogRecurringCustomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // Eleven slots: 0 to 6 are filled through binding tags and 7 to 10 through the id table
        // above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.apply = (TextView) bindings[3];
        this.apply.setTag(null);
        this.cancel = (TextView) bindings[2];
        this.cancel.setTag(null);
        // Views found by id have no binding tag, so unlike the tagged views their tags are left as
        // they are.
        this.countSpinner = (AppCompatSpinner) bindings[8];
        this.countUnit = (TextView) bindings[9];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recurringSpinner = (AppCompatSpinner) bindings[7];
        this.summary = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; it means the fixed labels must be applied.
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
     * Stores nothing; it returns true for every id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed, so nothing outside invalidateAll marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the mask under the lock means a rebind requested mid-pass sets
            // the bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // All work runs only when bit 1 is set, so repeated passes without invalidateAll leave the
        // views untouched.
        if ((1 & dirtyFlags) != 0) {
            TextViewBinding.bindLocaleText(this.apply, "Apply");
            TextViewBinding.bindLocaleText(this.cancel, "Cancel");
            // The inner frame at slot 1 gets ViewBinding.bindElevationCompat with true and null,
            // the same call the privacy dialog makes on its inner frame.
            ViewBinding.bindElevationCompat(this.mboundView1, true, null);
            TextViewBinding.bindLocaleText(this.mboundView4, "Repeat");
            TextViewBinding.bindLocaleText(this.mboundView5, "Every");
            TextViewBinding.bindLocaleText(this.mboundView6, "Summary");
        }
    }

    @NonNull
    public static DialogRecurringCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecurringCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.dialog_recurring_custom under the optional parent and casts the
        // binding returned for it.
        return (DialogRecurringCustomBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_recurring_custom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogRecurringCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecurringCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.dialog_recurring_custom, null, false), bindingComponent);
    }

    @NonNull
    public static DialogRecurringCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecurringCustomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws
        // RuntimeException naming the tag found.
        if ("layout/dialog_recurring_custom_0".equals(view.getTag())) {
            return new DialogRecurringCustomBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
