/*
 * Finds the onboarding screen's views once and exposes most of them as public fields for the
 * activity. The binding declares no variables or observables, so the only dirty bit is the one
 * invalidateAll sets. As a result, executeBindings does work only on the first bind and after
 * later full invalidations.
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
 * Holds the views of activity_onboarding: the coloured background, the pager of onboarding pages,
 * the page indicator and the skip, next and sign-in buttons. OnboardingActivity drives them; the
 * binding only sets the button texts.
 */
public class ActivityOnboardingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id (not tagged) and their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.circle_indicator, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView skip;
    @NonNull
    public final android.widget.TextView nextButton;
    @NonNull
    public final android.widget.Button signIn;
    @NonNull
    public final android.view.View background;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator circleIndicator;

    /**
     * Dirty bits: 0x1 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActivityOnboardingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // Slots 1 to 3 are found by tags, which are cleared below. Slots 4 to 6 come from the id
        // table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skip = (android.widget.TextView) bindings[1];
        this.skip.setTag(null);
        this.nextButton = (android.widget.TextView) bindings[2];
        this.nextButton.setTag(null);
        this.signIn = (android.widget.Button) bindings[3];
        this.signIn.setTag(null);
        // Views found by id have no binding tag, so none is cleared.
        this.background = (android.view.View) bindings[4];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[5];
        this.circleIndicator = (me.relex.circleindicator.CircleIndicator) bindings[6];
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit. Setting it makes the next pass rebind the three labels.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the pass that consumes it.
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
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bit under the lock, so an invalidateAll during the pass sets it
            // again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The label keys are fixed strings and are bound only when the full-invalidate bit is
            // set.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.skip, "Skip");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.nextButton, "Next");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.signIn, "Sign In");
        }
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which honours the parent and attachToRoot.
        return DataBindingUtil.<ActivityOnboardingBinding>inflate(inflater, R.layout.activity_onboarding, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_onboarding, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_onboarding carries this tag; any other view throws.
        if (!"layout/activity_onboarding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOnboardingBinding(bindingComponent, view);
    }
}
