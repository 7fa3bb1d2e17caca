/*
 * Keeps one profile score row in step with an ItemProfileScoreV1ViewMode. Its six observables are
 * registered into slots 0 to 5, and a change to any of them marks one dirty bit so that
 * executeBindings rewrites only the views that depend on it. setViewModel and invalidateAll mark
 * every read as dirty, while onFieldChange marks just one. executeBindings snapshots the bits
 * under the lock, re-reads the dirty observables and then writes the views. withScore switches
 * between the score block and the no-score text, and the rate colour tints both the score and the
 * rate name.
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
 * Binds one profile score row of item_profile_score_v1: the title, and with a score the score in its
 * rate colour, the rate name and the review count.
 */
public class ItemProfileScoreV1Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every bound view is found by its tag and fills one of slots 0 to 6, which is why
        // mapBindings is asked for 7 slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.LinearLayout scoreLayout;
    @NonNull
    private final android.widget.TextView rateScoreText;
    @NonNull
    private final android.widget.TextView rateNameText;
    @NonNull
    private final android.widget.TextView reviewCountText;
    @NonNull
    private final android.widget.TextView noScoreText;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.user.profile.ItemProfileScoreV1ViewMode mViewModel;

    /**
     * Dirty bits: 0x1 viewModelTitleGet, 0x2 viewModelWithScoreGet, 0x4 viewModelRateColorGet, 0x8 viewModelRateScoreGet, 0x10 viewModelRateNameGet, 0x20 viewModelReviewCountDescGet, 0x40 the viewModel, 0x80 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemProfileScoreV1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 reserves one observable slot each for title, withScore, rateColor, rateScore,
        // rateName and reviewCountDesc.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping so that the binding markers no longer sit on the views.
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.scoreLayout = (android.widget.LinearLayout) bindings[2];
        this.scoreLayout.setTag(null);
        this.rateScoreText = (android.widget.TextView) bindings[3];
        this.rateScoreText.setTag(null);
        this.rateNameText = (android.widget.TextView) bindings[4];
        this.rateNameText.setTag(null);
        this.reviewCountText = (android.widget.TextView) bindings[5];
        this.reviewCountText.setTag(null);
        this.noScoreText = (android.widget.TextView) bindings[6];
        this.noScoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone appears in every read mask, so the whole row is rebound, including
                // the fixed no-score text.
                mDirtyFlags = 0x80L;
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
        // Only id 4, the one that setViewModel notifies, is accepted, and other ids return false.
        // An object of another type fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.user.profile.ItemProfileScoreV1ViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.user.profile.ItemProfileScoreV1ViewMode ViewModel) {
        // A null view model is allowed; the next pass unregisters all six observables and binds
        // the defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in all six read masks, so every observable is re-read and re-registered
            // against the new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.user.profile.ItemProfileScoreV1ViewMode getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i is the observable registered with updateRegistration(i, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                // Only a BR._all change counts. Returning true makes the base class schedule a
                // rebind, while false leaves the views alone.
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
            case 2 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        // Slots above 5 are never registered, so they are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set by a change during binding survive this clear and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.performance.viewmodel.user.profile.ItemProfileScoreV1ViewMode viewModel = mViewModel;
        // These defaults apply when the view model or an observable is null: null texts, withScore
        // false and colour 0.
        java.lang.String viewModelTitleGet = null;
        boolean viewModelWithScoreGet = false;
        int viewModelRateColorGet = 0;
        java.lang.String viewModelRateScoreGet = null;
        java.lang.String viewModelRateNameGet = null;
        java.lang.String viewModelReviewCountDescGet = null;

        // 0xc1 is 0x80 | 0x40 | 0x01, meaning a full invalidate, a new view model or a title
        // change.
        if ((dirtyFlags & 0xc1L) != 0) {
            // read viewModel.getTitle()
            android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            // Registering null removes the listener left on an earlier view model's field.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }

        // For example, a withScore change alone (0x02) makes 0x02 & 0xc2 nonzero, so of all the
        // writes only the visibility pair is redone.
        if ((dirtyFlags & 0xc2L) != 0) {
            // read viewModel.getWithScore()
            android.databinding.ObservableBoolean viewModelWithScore = null;
            if (viewModel != null) {
                viewModelWithScore = viewModel.getWithScore();
            }
            updateRegistration(1, viewModelWithScore);
            if (viewModelWithScore != null) {
                viewModelWithScoreGet = viewModelWithScore.get();
            }
        }

        // 0xc4 covers a colour change (0x04); the same value feeds both text colours below.
        if ((dirtyFlags & 0xc4L) != 0) {
            // read viewModel.getRateColor()
            android.databinding.ObservableInt viewModelRateColor = null;
            if (viewModel != null) {
                viewModelRateColor = viewModel.getRateColor();
            }
            updateRegistration(2, viewModelRateColor);
            if (viewModelRateColor != null) {
                viewModelRateColorGet = viewModelRateColor.get();
            }
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            // read viewModel.getRateScore()
            android.databinding.ObservableField<java.lang.String> viewModelRateScore = null;
            if (viewModel != null) {
                viewModelRateScore = viewModel.getRateScore();
            }
            updateRegistration(3, viewModelRateScore);
            if (viewModelRateScore != null) {
                viewModelRateScoreGet = viewModelRateScore.get();
            }
        }

        if ((dirtyFlags & 0xd0L) != 0) {
            // read viewModel.getRateName()
            android.databinding.ObservableField<java.lang.String> viewModelRateName = null;
            if (viewModel != null) {
                viewModelRateName = viewModel.getRateName();
            }
            updateRegistration(4, viewModelRateName);
            if (viewModelRateName != null) {
                viewModelRateNameGet = viewModelRateName.get();
            }
        }

        // 0xe0 is 0x80 | 0x40 | 0x20, meaning a full invalidate, a new view model or a review
        // count change.
        if ((dirtyFlags & 0xe0L) != 0) {
            // read viewModel.getReviewCountDesc()
            android.databinding.ObservableField<java.lang.String> viewModelReviewCountDesc = null;
            if (viewModel != null) {
                viewModelReviewCountDesc = viewModel.getReviewCountDesc();
            }
            updateRegistration(5, viewModelReviewCountDesc);
            if (viewModelReviewCountDesc != null) {
                viewModelReviewCountDescGet = viewModelReviewCountDesc.get();
            }
        }
        // Writes follow the reads, each behind the same mask as the value it uses.
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The two views are always opposite. For example, with no view model withScore stays
            // false, so scoreLayout is GONE and noScoreText is VISIBLE.
            this.scoreLayout.setVisibility(viewModelWithScoreGet ? android.view.View.VISIBLE : android.view.View.GONE);
            this.noScoreText.setVisibility(!viewModelWithScoreGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // One colour tints both texts. With no view model it is 0, which as an ARGB colour is
            // fully transparent.
            this.rateScoreText.setTextColor(viewModelRateColorGet);
            this.rateNameText.setTextColor(viewModelRateColorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateScoreText, viewModelRateScoreGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateNameText, viewModelRateNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountText, viewModelReviewCountDescGet);
        }
        // The fixed text depends on nothing observable, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x80L) != 0) {
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.noScoreText, "No review yet");
        }
    }

    @NonNull
    public static ItemProfileScoreV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileScoreV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_profile_score_v1 and builds the binding, adding it to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ItemProfileScoreV1Binding>inflate(inflater, R.layout.item_profile_score_v1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProfileScoreV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileScoreV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then validated by bind.
        return bind(inflater.inflate(R.layout.item_profile_score_v1, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProfileScoreV1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileScoreV1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_profile_score_v1 carries this tag; any other view throws.
        if (!"layout/item_profile_score_v1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProfileScoreV1Binding(bindingComponent, view);
    }
}
