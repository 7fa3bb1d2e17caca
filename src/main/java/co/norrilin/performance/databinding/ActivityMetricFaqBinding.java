/*
 * Keeps the FAQ screen's web view and progress bar in step with a MetricFaqViewModel, using two
 * observable slots and a set of dirty bits. A new view model, a change in its url or hideProgress
 * observable, or a full invalidation sets a bit and schedules executeBindings. That method takes
 * and clears the bits under the lock and updates only the views whose mask matches. The web view
 * client is read only for a new view model or a full invalidation, and reaches WebViewBinding in
 * the same call as the url.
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
 * Binds activity_metric_faq: the web view loads the view model's url with its client, and the
 * progress bar shows until the client sets hideProgress.
 */
public class ActivityMetricFaqBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.webkit.WebView webView;
    @NonNull
    private final android.widget.ProgressBar progress;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.MetricFaqViewModel mViewModel;

    /**
     * Dirty bits: 0x1 viewModelUrlGet, 0x2 viewModelHideProgressGet, 0x4 the viewModel, 0x8 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActivityMetricFaqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the url and 1 for hideProgress.
        super(bindingComponent, root, 2);
        // All three views are found by their tags, so each tag is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
        this.webView.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[2];
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings, so the next pass rebinds
                // both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the view model, is accepted. Other ids return false, and a value of the wrong
        // class throws ClassCastException from the cast.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.MetricFaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.MetricFaqViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc. For example, setting a new view model rereads the
            // url, hideProgress and the client in one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.MetricFaqViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i is the observable registered with updateRegistration(i, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                // Only a whole-value change (BR._all) marks the slot dirty and asks for a rebind.
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change after this sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.performance.viewmodel.MetricFaqViewModel viewModel = mViewModel;
        java.lang.String viewModelUrlGet = null;
        boolean viewModelHideProgressGet = false;
        android.webkit.WebViewClient viewModelWebViewClient = null;

        // Mask 0xd is 0x8 (full), 0x4 (view model) and 0x1 (url changed).
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.getUrl()
            android.databinding.ObservableField<java.lang.String> viewModelUrl = null;
            if (viewModel != null) {
                viewModelUrl = viewModel.getUrl();
            }
            // Moves slot 0's listener to the current url observable, or drops it when there is
            // none, so later url changes set bit 0x1.
            updateRegistration(0, viewModelUrl);
            if (viewModelUrl != null) {
                viewModelUrlGet = viewModelUrl.get();
            }
        }

        // Mask 0xe is 0x8, 0x4 and 0x2 (hideProgress changed).
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.getHideProgress()
            android.databinding.ObservableBoolean viewModelHideProgress = null;
            if (viewModel != null) {
                viewModelHideProgress = viewModel.getHideProgress();
            }
            updateRegistration(1, viewModelHideProgress);
            if (viewModelHideProgress != null) {
                // With no view model or no observable, this stays false.
                viewModelHideProgressGet = viewModelHideProgress.get();
            }
        }

        // The client is a plain value, so it is read only under bits 0x8 and 0x4; on a pass
        // without them it stays null here.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.getWebViewClient()
                viewModelWebViewClient = viewModel.getWebViewClient();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs whenever the url, the view model or the whole binding is dirty.
            co.norrilin.performance.util.binding.WebViewBinding.bindWebViewClient(this.webView, viewModelWebViewClient, viewModelUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The bar stays visible until hideProgress is true. For example, with no view model
            // the value is false and the bar shows.
            this.progress.setVisibility(!viewModelHideProgressGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @NonNull
    public static ActivityMetricFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMetricFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which honours the parent and attachToRoot.
        return DataBindingUtil.<ActivityMetricFaqBinding>inflate(inflater, R.layout.activity_metric_faq, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMetricFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMetricFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_metric_faq, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMetricFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMetricFaqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_metric_faq carries this tag; any other view throws.
        if (!"layout/activity_metric_faq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMetricFaqBinding(bindingComponent, view);
    }
}
