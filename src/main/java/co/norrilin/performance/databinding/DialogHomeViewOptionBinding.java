/*
 * Binds dialog_home_view_option: a header with cancel, a title and done, followed by three check
 * boxes. Every view gets a fixed English string through TextViewBinding.bindLocaleText on the
 * first pass, and again after any invalidateAll. There are no variables, no observables and no
 * views looked up by id. Each view is found by its build-time tag, which the constructor clears.
 * The check states are never touched by the binding, so whatever code holds the public check box
 * fields owns them.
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
 * Holds the three view options of dialog_home_view_option (show reviewed, show others, show
 * completed) with cancel and done. HomeViewOptionBSDialog reads and stores the check boxes.
 */
public class DialogHomeViewOptionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all seven are found through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView cancel;
    /**
     * Private, so only the binding writes the title; the check boxes and both actions are public.
     */
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView done;
    @NonNull
    public final android.widget.CheckBox cbShowReviewed;
    @NonNull
    public final android.widget.CheckBox cbShowOthers;
    @NonNull
    public final android.widget.CheckBox cbShowCompleted;

    /**
     * Dirty bits: 0x1 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public DialogHomeViewOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: root 0, the header texts 1 to 3 and the three check boxes 4 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the root's tag is cleared, calling this class's bind on the same view throws.
        this.mboundView0.setTag(null);
        this.cancel = (android.widget.TextView) bindings[1];
        this.cancel.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.done = (android.widget.TextView) bindings[3];
        this.done.setTag(null);
        // The check boxes get only their labels from this binding; their checked state is left as
        // inflated.
        this.cbShowReviewed = (android.widget.CheckBox) bindings[4];
        this.cbShowReviewed.setTag(null);
        this.cbShowOthers = (android.widget.CheckBox) bindings[5];
        this.cbShowOthers.setTag(null);
        this.cbShowCompleted = (android.widget.CheckBox) bindings[6];
        this.cbShowCompleted.setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only bit.
                mDirtyFlags = 0x1L;
        }
        // Only schedules the pass; labels change on the next frame or on executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a pass has cleared the flag.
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
            // Always false, because the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the constructor passes 0 slots), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every label hangs on the full-invalidate bit, so a pass without it changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.cancel, "Cancel");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.titleText, "View Option");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.done, "Done");
            // CheckBox is a TextView, so the same helper sets its label without touching its
            // checked state.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.cbShowReviewed, "Show reviewed");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.cbShowOthers, "Show others");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.cbShowCompleted, "Show completed");
        }
    }

    @NonNull
    public static DialogHomeViewOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHomeViewOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the parent, so layout params resolve, and attaches only
        // if attachToRoot is true.
        return DataBindingUtil.<DialogHomeViewOptionBinding>inflate(inflater, R.layout.dialog_home_view_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogHomeViewOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHomeViewOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.dialog_home_view_option, null, false), bindingComponent);
    }
    @NonNull
    public static DialogHomeViewOptionBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHomeViewOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of dialog_home_view_option carries this tag; any other view throws.
        if (!"layout/dialog_home_view_option_0".equals(view.getTag())) {
            // The message shows the tag found; it is null if the view was never tagged or was
            // already bound once.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogHomeViewOptionBinding(bindingComponent, view);
    }
}
