/*
 * Binds dialog_home_short: a header with cancel, a title and done, then a radio group holding five
 * sort buttons. Each text view and button gets a fixed English string through
 * TextViewBinding.bindLocaleText. This happens on the pass after construction and after each
 * invalidateAll, since the layout has no variables or observables. The group is found by id, while
 * every other view is found by a build-time tag that the constructor then clears. A root without
 * the layout tag is refused by bind.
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
 * Holds the sort options of dialog_home_short. HomeSortBSDialog checks and reads the radio buttons
 * (ids shortNewest, shortOldest, shortAZ, shortZA, shortDueDate) and handles cancel and done.
 */
public class DialogHomeShortBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id (not tagged) and their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // shortGroup takes slot 9 of the array and is found by its id, so its tag is left alone in
        // the constructor.
        sViewsWithIds.put(R.id.shortGroup, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView cancel;
    /**
     * Private, like the five buttons below: only the binding writes these texts.
     */
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView done;
    /**
     * The five radio buttons are held privately for their texts; the binding exposes only cancel,
     * done and shortGroup as public fields.
     */
    @NonNull
    private final android.widget.RadioButton shortDueDateButton;
    @NonNull
    private final android.widget.RadioButton shortNewestButton;
    @NonNull
    private final android.widget.RadioButton shortOldestButton;
    @NonNull
    private final android.widget.RadioButton shortAZButton;
    @NonNull
    private final android.widget.RadioButton shortZAButton;
    @NonNull
    public final android.widget.RadioGroup shortGroup;

    /**
     * Dirty bits: 0x1 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public DialogHomeShortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: root 0, the three header texts 1 to 3, the five buttons 4 to 8 and the group
        // 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the layout tag cleared from the root, a second call to this class's bind on the
        // same view throws.
        this.mboundView0.setTag(null);
        this.cancel = (android.widget.TextView) bindings[1];
        this.cancel.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.done = (android.widget.TextView) bindings[3];
        this.done.setTag(null);
        this.shortDueDateButton = (android.widget.RadioButton) bindings[4];
        this.shortDueDateButton.setTag(null);
        this.shortNewestButton = (android.widget.RadioButton) bindings[5];
        this.shortNewestButton.setTag(null);
        this.shortOldestButton = (android.widget.RadioButton) bindings[6];
        this.shortOldestButton.setTag(null);
        this.shortAZButton = (android.widget.RadioButton) bindings[7];
        this.shortAZButton.setTag(null);
        this.shortZAButton = (android.widget.RadioButton) bindings[8];
        this.shortZAButton.setTag(null);
        // No setTag(null) here, matching its lookup by id rather than by tag.
        this.shortGroup = (android.widget.RadioGroup) bindings[9];
        // Stores the binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the pass that writes all eight texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only bit.
                mDirtyFlags = 0x1L;
        }
        // Only schedules the pass; the texts change on the next frame or on
        // executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from an invalidateAll, until the next executeBindings.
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
            // Always false: no id names a variable of this layout.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock so a bit set by a concurrent invalidateAll survives
            // into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All eight texts depend on the single full-invalidate bit, so they are written together
        // or not at all.
        if ((dirtyFlags & 0x1L) != 0) {
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.cancel, "Cancel");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.titleText, "Sort by");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.done, "Done");
            // RadioButton extends TextView, so the same TextViewBinding helper sets the button
            // labels.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.shortDueDateButton, "Due Date");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.shortNewestButton, "Newest");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.shortOldestButton, "Oldest");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.shortAZButton, "A - Z");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.shortZAButton, "Z - A");
        }
    }

    @NonNull
    public static DialogHomeShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHomeShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the parent, resolving the root's layout params, and
        // attaches only when asked.
        return DataBindingUtil.<DialogHomeShortBinding>inflate(inflater, R.layout.dialog_home_short, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogHomeShortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHomeShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through the tag check.
        return bind(inflater.inflate(R.layout.dialog_home_short, null, false), bindingComponent);
    }
    @NonNull
    public static DialogHomeShortBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHomeShortBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of dialog_home_short carries this tag; any other view throws.
        if (!"layout/dialog_home_short_0".equals(view.getTag())) {
            // The message shows the tag found; it is null for a view whose tag was never set or
            // was cleared by an earlier bind.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogHomeShortBinding(bindingComponent, view);
    }
}
