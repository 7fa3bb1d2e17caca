/*
 * Keeps the main screen's toolbar and bottom tab bar in step with a MainViewModel. Views are
 * looked up once in the constructor. After that, a new view model, a change in one of its four
 * observables, or a full invalidation sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * mask matches, moving its listeners onto whatever observables the current view model returns. Tab
 * taps go through four fixed click callbacks into _internalCallbackOnClick, which calls
 * setSelectedTab on the view model present at the moment of the tap.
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
 * Binds activity_main: the toolbar title and subtitle (the subtitle opens the sort dialog), the
 * fragment container (id content), and the bottom tabs, which select a page through the view model
 * and show the unread notification count. tabPlus is wired by MainActivity.
 */
public class ActivityMainBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id (not tagged) and their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // These slots follow the tagged views at 0 to 11, so the bindings array needs 15 entries
        // in all; the views at 12 to 14 are found by id and their tags are left as they are.
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.tabPlus, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView toolbarTitleText;
    @NonNull
    private final android.widget.TextView toolbarSubtitleText;
    @NonNull
    private final android.widget.LinearLayout tabHome;
    @NonNull
    private final android.widget.TextView tabHomeLabel;
    @NonNull
    private final android.widget.LinearLayout tabProject;
    @NonNull
    private final android.widget.TextView tabProjectLabel;
    @NonNull
    private final android.widget.LinearLayout tabActivities;
    @NonNull
    private final android.widget.TextView tabActivitiesLabel;
    @NonNull
    private final android.widget.TextView unreadCountText;
    @NonNull
    private final android.widget.LinearLayout tabMenu;
    @NonNull
    private final android.widget.TextView tabMenuLabel;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    private final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.ImageView tabPlus;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.main.MainViewModel mViewModel;
    /**
     * Built once in the constructor with source ids 1 to 4, which _internalCallbackOnClick maps to
     * tab positions 0 to 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Dirty bits: 0x1 viewModelToolbarTitleGet, 0x2 viewModelToolbarSubTitleGet, 0x4 viewModelSelectedPositionGet, 0x8 viewModelUnReadLogCountGet, 0x10 the viewModel, 0x20 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    /**
     * Looks up every view once so that later rebinds never search the view tree.
     */
    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, 0 to 3, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        this.mboundView0.setTag(null);
        this.toolbarTitleText = (android.widget.TextView) bindings[1];
        this.toolbarTitleText.setTag(null);
        this.toolbarSubtitleText = (android.widget.TextView) bindings[2];
        this.toolbarSubtitleText.setTag(null);
        this.tabHome = (android.widget.LinearLayout) bindings[3];
        this.tabHome.setTag(null);
        this.tabHomeLabel = (android.widget.TextView) bindings[4];
        this.tabHomeLabel.setTag(null);
        this.tabProject = (android.widget.LinearLayout) bindings[5];
        this.tabProject.setTag(null);
        this.tabProjectLabel = (android.widget.TextView) bindings[6];
        this.tabProjectLabel.setTag(null);
        this.tabActivities = (android.widget.LinearLayout) bindings[7];
        this.tabActivities.setTag(null);
        this.tabActivitiesLabel = (android.widget.TextView) bindings[8];
        this.tabActivitiesLabel.setTag(null);
        this.unreadCountText = (android.widget.TextView) bindings[9];
        this.unreadCountText.setTag(null);
        this.tabMenu = (android.widget.LinearLayout) bindings[10];
        this.tabMenu.setTag(null);
        this.tabMenuLabel = (android.widget.TextView) bindings[11];
        this.tabMenuLabel.setTag(null);
        // The toolbar, content and tabPlus views were found by id rather than by tag, so there is
        // no tag to clear.
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[12];
        this.content = (android.widget.FrameLayout) bindings[13];
        this.tabPlus = (android.widget.ImageView) bindings[14];
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // The first full bind is scheduled here rather than run at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask tested in executeBindings,
                // so the next pass rebinds every view and listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change has been recorded but executeBindings
            // has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the view model, is accepted; any other id returns false so the caller knows
        // the layout has no such variable. A value of the wrong class throws ClassCastException
        // from the cast.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x31, 0x32, 0x34, 0x38 and 0x30. For example, after a new view
            // model is set, the title, subtitle, selection and badge are all reread, but the tab
            // click listeners (mask 0x20 only) are not touched.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 4 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.main.MainViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i is the observable registered with updateRegistration(i, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                // Only a whole-value change (BR._all) marks the slot dirty. Any other field id
                // returns false and asks for no rebind.
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    // Returning true makes the base class schedule a rebind for the bit just set.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change recorded after this point sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so every block in this pass works with the
        // same instance even if setViewModel runs meanwhile.
        co.norrilin.performance.viewmodel.main.MainViewModel viewModel = mViewModel;
        java.lang.String viewModelToolbarTitleGet = null;
        java.lang.String viewModelToolbarSubTitleGet = null;
        int viewModelSelectedPositionGet = 0;
        java.lang.Integer viewModelUnReadLogCountGet = null;
        android.view.View.OnClickListener viewModelOnClickSubtitle = null;

        // Mask 0x31 is 0x20 (full invalidate), 0x10 (view model) and 0x1 (title changed). Any one
        // of them rereads the title.
        if ((dirtyFlags & 0x31L) != 0) {
            // read viewModel.getToolbarTitle()
            android.databinding.ObservableField<java.lang.String> viewModelToolbarTitle = null;
            if (viewModel != null) {
                viewModelToolbarTitle = viewModel.getToolbarTitle();
            }
            // Moves slot 0's listener onto the current observable, or drops it when that is null.
            // Later title changes then arrive through onFieldChange as bit 0x1.
            updateRegistration(0, viewModelToolbarTitle);
            if (viewModelToolbarTitle != null) {
                viewModelToolbarTitleGet = viewModelToolbarTitle.get();
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // read viewModel.getToolbarSubTitle()
            android.databinding.ObservableField<java.lang.String> viewModelToolbarSubTitle = null;
            if (viewModel != null) {
                viewModelToolbarSubTitle = viewModel.getToolbarSubTitle();
            }
            updateRegistration(1, viewModelToolbarSubTitle);
            if (viewModelToolbarSubTitle != null) {
                viewModelToolbarSubTitleGet = viewModelToolbarSubTitle.get();
            }
        }

        // With no view model, the position stays 0, so the Home tab shows as selected.
        if ((dirtyFlags & 0x34L) != 0) {
            // read viewModel.getSelectedPosition()
            android.databinding.ObservableInt viewModelSelectedPosition = null;
            if (viewModel != null) {
                viewModelSelectedPosition = viewModel.getSelectedPosition();
            }
            updateRegistration(2, viewModelSelectedPosition);
            if (viewModelSelectedPosition != null) {
                viewModelSelectedPositionGet = viewModelSelectedPosition.get();
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {
            // read viewModel.getUnReadLogCount()
            android.databinding.ObservableField<java.lang.Integer> viewModelUnReadLogCount = null;
            if (viewModel != null) {
                viewModelUnReadLogCount = viewModel.getUnReadLogCount();
            }
            updateRegistration(3, viewModelUnReadLogCount);
            if (viewModelUnReadLogCount != null) {
                viewModelUnReadLogCountGet = viewModelUnReadLogCount.get();
            }
        }

        // The subtitle listener is a plain value, not an observable, so it is reread only when the
        // view model changes or on a full invalidate.
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                // read viewModel.getOnClickSubtitle()
                viewModelOnClickSubtitle = viewModel.getOnClickSubtitle();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitleText, viewModelToolbarTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarSubtitleText, viewModelToolbarSubTitleGet);
            // A null subtitle, including when there is no view model, hides the view. An empty
            // string keeps it visible but blank.
            this.toolbarSubtitleText.setVisibility(viewModelToolbarSubTitleGet != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbarSubtitleText.setOnClickListener(viewModelOnClickSubtitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The selected tab gets full opacity and the rest half. For example, position 2 gives
            // Activities 1 and Home, Project and Menu 0.5; a position outside 0 to 3 dims all
            // four.
            this.tabHome.setAlpha(viewModelSelectedPositionGet == 0 ? 1f : 0.5f);
            this.tabProject.setAlpha(viewModelSelectedPositionGet == 1 ? 1f : 0.5f);
            this.tabActivities.setAlpha(viewModelSelectedPositionGet == 2 ? 1f : 0.5f);
            this.tabMenu.setAlpha(viewModelSelectedPositionGet == 3 ? 1f : 0.5f);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The badge shows only while there are unread notifications.
            int unReadLogCount = android.databinding.DynamicUtil.safeUnbox(viewModelUnReadLogCountGet);
            // safeUnbox turns a null count into 0. So a missing count sets the text to "0" and
            // hides the badge, while a count of 3 shows "3".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unreadCountText, java.lang.String.valueOf(unReadLogCount));
            this.unreadCountText.setVisibility(unReadLogCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The tab listeners never change, so they are set only on a full invalidate. Each
            // listener reads the view model when it is clicked, so no re-setting is needed when
            // the view model changes.
            this.tabHome.setOnClickListener(mCallback1);
            this.tabProject.setOnClickListener(mCallback2);
            this.tabActivities.setOnClickListener(mCallback3);
            this.tabMenu.setOnClickListener(mCallback4);
            // The label keys are fixed strings, so they too are bound only on a full invalidate.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.tabHomeLabel, "Home");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.tabProjectLabel, "Project");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.tabActivitiesLabel, "Activities");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.tabMenuLabel, "Menu");
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, not when the listener was set, so a tap always
        // reaches the current one.
        co.norrilin.performance.viewmodel.main.MainViewModel viewModel = mViewModel;
        // A click before the viewModel is set does nothing.
        if (viewModel == null) {
            return;
        }
        // The source id is one more than the tab position. For example, tapping Activities fires
        // mCallback3 with id 3, which calls setSelectedTab(2).
        switch(sourceId) {
            case 1: {
                viewModel.setSelectedTab(0);
                break;
            }
            case 2: {
                viewModel.setSelectedTab(1);
                break;
            }
            case 3: {
                viewModel.setSelectedTab(2);
                break;
            }
            case 4: {
                viewModel.setSelectedTab(3);
                break;
            }
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which honours the parent and attachToRoot and creates
        // this binding for the layout.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the result through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_main carries this tag; any other view throws.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
