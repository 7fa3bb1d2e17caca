/*
 * Binds a value detail layout to a ValueDetailHistoryViewModel, showing its header, title and icon
 * URL in text and image views. The constructor maps the inflated view tree into fields.
 * setViewModel and the observable-field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and refreshes only the views whose bits are
 * set. During that pass the header, title and iconUrl fields are registered as listener slots 0, 1
 * and 2, so later changes to them come back through onFieldChange. The static inflate and bind
 * helpers create instances, and bind first checks the root view's tag.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.viewmodel.value.ValueDetailHistoryViewModel;

public class ActivityDetailValueBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no expressions to slots 7 to 12 of the array mapBindings
        // returns, so they can still be exposed as fields; slots 0 to 6 hold the views the
        // constructor clears tags on, and the array size 13 must cover the highest slot, 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.textHeaderContainer, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.circle_collapsed_target, 10);
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.tabViewpager, 12);
    }
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Space circleCollapsedTarget;
    @NonNull
    public final ImageView imageViewParallax;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.support.design.widget.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    public final android.support.design.widget.TabLayout tab;
    @NonNull
    public final android.support.v4.view.ViewPager tabViewpager;
    @NonNull
    public final android.widget.FrameLayout textHeaderContainer;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    private ValueDetailHistoryViewModel mViewModel;

    public ActivityDetailValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed here is the number of observable listener slots, which matches the
        // localFieldId values 0, 1 and 2 handled in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[7];
        this.circleCollapsedTarget = (Space) bindings[10];
        this.imageViewParallax = (ImageView) bindings[2];
        // Clears the tag that was used to find this view while mapping, leaving the view's tag
        // free.
        this.imageViewParallax.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.widget.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tab = (android.support.design.widget.TabLayout) bindings[11];
        this.tabViewpager = (android.support.v4.view.ViewPager) bindings[12];
        this.textHeaderContainer = (android.widget.FrameLayout) bindings[8];
        this.textTitle = (TextView) bindings[5];
        this.textTitle.setTag(null);
        this.toolbar = (Toolbar) bindings[9];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind, which fills every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with just 0x10;
                // each mask in executeBindings includes 0x10, so the first pass reads every field,
                // e.g. 0x10 & 0x19 = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; executeBindings resets the flags to 0 once
            // it has copied them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is stored, as the view model; any other id leaves the binding
        // unchanged and returns false.
        if (4 == variableId) {
            setViewModel((ValueDetailHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ValueDetailHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to each of the masks 0x19, 0x1a and 0x1c, so replacing the view
            // model re-reads and re-registers all three observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public ValueDetailHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is header, 1
        // is title and 2 is iconUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeader((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIconUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeader(ObservableField<String> ViewModelHeader, int fieldId) {
        // ObservableField reports a value change with field id 0; other ids return false and mark
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconUrl(ObservableField<String> ViewModelIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that changes arriving mid-bind
            // set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        co.norrilin.performance.viewmodel.value.ValueDetailHistoryViewModel viewModel = mViewModel;
        java.lang.String viewModelHeaderGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelIconUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelHeader = null;
        android.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines header (0x1), view model (0x8) and the initial pass (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                    }
                    // Passing null here, when the view model is null, drops the listener on the
                    // old header field; the header text then binds as null.
                    updateRegistration(0, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read viewModel.header.get()
                        viewModelHeaderGet = viewModelHeader.get();
                    }
            }
            // 0x1a combines title (0x2), view model and the initial pass.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x1c combines iconUrl (0x4), view model and the initial pass.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.iconUrl
                        viewModelIconUrl = viewModel.getIconUrl();
                    }
                    updateRegistration(2, viewModelIconUrl);


                    if (viewModelIconUrl != null) {
                        // read viewModel.iconUrl.get()
                        viewModelIconUrlGet = viewModelIconUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The same URL goes to a different argument position for each image: fourth for the
            // parallax image, third for the other.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.imageViewParallax, (java.lang.Integer) null, (java.lang.String) null, (java.lang.String) null, viewModelIconUrlGet, (java.lang.Integer) null);
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.mboundView6, (java.lang.Integer) null, (java.lang.String) null, viewModelIconUrlGet, (java.lang.String) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // These elevation values are constants, so they are applied only when bit 0x10 is set,
            // on the first pass or after invalidateAll.
            co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.mboundView1, (java.lang.Boolean) true, (java.lang.Integer) null);
            co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.mboundView6, (java.lang.Boolean) null, (java.lang.Integer) 8);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHeaderGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // One title value fills two text views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGet);
        }
    }

    @NonNull
    public static ActivityDetailValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDetailValueBinding) DataBindingUtil.inflate(inflater, R.layout.activity_detail_value, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDetailValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_detail_value, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDetailValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailValueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that is not the root of this layout has a different tag or none, so construction
        // stops with a RuntimeException.
        if (!"layout/activity_detail_value_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailValueBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.header
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.iconUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
