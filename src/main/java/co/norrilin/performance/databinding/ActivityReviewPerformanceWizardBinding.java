/*
 * Holds the views of the review wizard layout: the Next and Skip buttons, two progress bars, the
 * root layout and a NonSwappableViewPager. The layout has no model variable and nothing is
 * observed. The only binding work is setting the Next button's localized text on a pass that
 * follows invalidateAll.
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
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import co.norrilin.performance.R;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.widget.NonSwappableViewPager;

public class ActivityReviewPerformanceWizardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pbStep, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(co.norrilin.performance.thriveatcohive.R.id.btnSkip, 5);
    }

    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnSkip;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final ProgressBar pbStep;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final NonSwappableViewPager viewPager;
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x1, the only bit this
     * class uses.
     */
    private long mDirtyFlags = -1;

    public ActivityReviewPerformanceWizardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, since this layout has no variables.
        super(bindingComponent, root, 0);
        // Six slots: 0–1 found by tag and 2–5 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[1];
        // Only the two tagged views have their tag cleared. The id-only views keep theirs.
        this.btnNext.setTag(null);
        this.btnSkip = (Button) bindings[5];
        this.loading = (ProgressBar) bindings[4];
        this.pbStep = (ProgressBar) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (NonSwappableViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable belongs to this layout. The id and value are not stored, and true is
        // returned for any id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step, so a later invalidateAll is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is set only by invalidateAll. The text is therefore applied on the first pass and
        // after any later full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewBinding.bindLocaleText(this.btnNext, "Next");
        }
    }

    @NonNull
    public static ActivityReviewPerformanceWizardBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReviewPerformanceWizardBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                                 @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReviewPerformanceWizardBinding>inflate(inflater,
                R.layout.activity_review_performance_wizard, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivityReviewPerformanceWizardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReviewPerformanceWizardBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the new root through the tag check
        // below.
        return bind(inflater.inflate(R.layout.activity_review_performance_wizard,
                null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReviewPerformanceWizardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReviewPerformanceWizardBinding bind(@NonNull View view,
                                                              @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. The constructor clears it, so binding the
        // same view twice throws, as does any view from another layout.
        if (!"layout/activity_review_performance_wizard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReviewPerformanceWizardBinding(bindingComponent, view);
    }
}
