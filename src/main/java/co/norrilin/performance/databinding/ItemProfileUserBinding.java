/*
 * Binds one profile list item's thirteen views to an ItemProfileUserViewModel, which supplies six
 * observable values: a no-manager flag, image URL, user name, workload flag, manageable flag and
 * job title. Setting the model, or a change in any registered observable, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object's lock. It re-reads only the observables whose bits are set and pushes the results into
 * the matching views. Clicks and the subordinate view callback come back through numbered listener
 * stubs and are forwarded to the current model when one is set.
 */
package co.norrilin.performance.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.ViewListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implements both callback listener interfaces so each listener created in the constructor can
 * call back with its own source id (1, 2, 3 and 5 for clicks, 4 for the subordinate view
 * callback).
 */
public class ItemProfileUserBinding extends ViewDataBinding implements OnClickListener.Listener, ViewListener.Listener {

    /**
     * Both tables stay null, so mapBindings collects views only by their binding tags, with no
     * included layouts and no extra id lookup.
     */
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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView userImage;
    @NonNull
    private final android.widget.TextView noManagerText;
    @NonNull
    private final android.widget.LinearLayout subordinateLayout;
    @NonNull
    private final android.widget.ImageView moreButton;
    @NonNull
    private final android.widget.ImageView indicatorImage;
    @NonNull
    private final android.widget.TextView userNameText;
    @NonNull
    private final android.widget.TextView jobTitleText;
    @NonNull
    private final co.norrilin.performance.widget.UserLoadIndicator workLoadIndicator;
    @NonNull
    private final co.norrilin.performance.widget.UserLoadIndicatorButton manageableButton;
    @NonNull
    private final co.norrilin.performance.widget.UserLoadIndicatorButton unmanageableButton;
    @NonNull
    private final android.widget.TextView managerAndSubordinatesText;
    /**
     * Only this view is exposed publicly; every other view stays private and is reached only
     * through executeBindings.
     */
    @NonNull
    public final android.widget.TextView workLoadStatusTitle;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.user.profile.ItemProfileUserViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener unmanageableClickListener;
    @Nullable
    private final android.view.View.OnClickListener manageableClickListener;
    @Nullable
    private final co.norrilin.performance.util.listener.ViewListener subordinateListener;
    @Nullable
    private final android.view.View.OnClickListener moreClickListener;
    @Nullable
    private final android.view.View.OnClickListener noManagerClickListener;

    /**
     * Bit layout: 0x1 no-manager flag, 0x2 image URL, 0x4 user name, 0x8 workload flag, 0x10
     * manageable flag, 0x20 job title, 0x40 view model replaced, 0x80 full rebind. Bits 0x100 to
     * 0x8000 are only ever set on executeBindings' local copy. The all-ones start is replaced by
     * 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProfileUserBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // Collects the 13 tagged views into an array indexed 0 to 12, so each cast below must
        // match the view type at that index in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each binding tag after the view is captured leaves the tags free, and
        // mapBindings has already consumed them.
        this.rootLayout.setTag(null);
        this.userImage = (android.widget.ImageView) bindings[1];
        this.userImage.setTag(null);
        this.noManagerText = (android.widget.TextView) bindings[10];
        this.noManagerText.setTag(null);
        this.subordinateLayout = (android.widget.LinearLayout) bindings[11];
        this.subordinateLayout.setTag(null);
        this.moreButton = (android.widget.ImageView) bindings[12];
        this.moreButton.setTag(null);
        this.indicatorImage = (android.widget.ImageView) bindings[2];
        this.indicatorImage.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[3];
        this.userNameText.setTag(null);
        this.jobTitleText = (android.widget.TextView) bindings[4];
        this.jobTitleText.setTag(null);
        this.workLoadIndicator = (co.norrilin.performance.widget.UserLoadIndicator) bindings[6];
        this.workLoadIndicator.setTag(null);
        this.manageableButton = (co.norrilin.performance.widget.UserLoadIndicatorButton) bindings[7];
        this.manageableButton.setTag(null);
        this.unmanageableButton = (co.norrilin.performance.widget.UserLoadIndicatorButton) bindings[8];
        this.unmanageableButton.setTag(null);
        this.managerAndSubordinatesText = (android.widget.TextView) bindings[9];
        this.managerAndSubordinatesText.setTag(null);
        this.workLoadStatusTitle = (android.widget.TextView) bindings[5];
        this.workLoadStatusTitle.setTag(null);
        // Marks the root view with this binding so the same view can be associated with it again
        // later.
        setRootTag(root);
        // listeners
        this.unmanageableClickListener = new OnClickListener(this, 2);
        this.manageableClickListener = new OnClickListener(this, 1);
        this.subordinateListener = new ViewListener(this, 4);
        this.moreClickListener = new OnClickListener(this, 5);
        this.noManagerClickListener = new OnClickListener(this, 3);
        // Schedules the first full pass, which sets the static texts and attaches the listeners,
        // and which runs even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough because 0x80 takes every branch of
                // executeBindings, so any bits cleared here are covered by that full pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any
            // setViewModel or observable change that has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this layout accepts; any other id is ignored and reported
        // back as false, so the caller can tell the variable does not belong here.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.user.profile.ItemProfileUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.user.profile.ItemProfileUserViewModel ViewModel) {
        // The reference is stored outside the lock, and only the dirty bit is set under it. A null
        // model is accepted, and the next pass then unregisters all observables and shows default
        // values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property id 4, the same id setVariable accepts, so bindings observing this one
        // learn the model changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.user.profile.ItemProfileUserViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; for example, a change to the
        // observable registered in slot 3 (showWorkLoad) lands in case 3 and sets bit 0x8. Unknown
        // slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNoManagerAndSubordinate((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelImageUserUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowWorkLoad((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsManageable((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelUserJobTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNoManagerAndSubordinate(android.databinding.ObservableBoolean ViewModelShowNoManagerAndSubordinate, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty; any other fieldId returns
        // false and leaves the bits alone.
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds masks 0xc1 in executeBindings, so this change refreshes only
                    // the no-manager text, the subordinate layout and the more button.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUserUrl(android.databinding.ObservableField<java.lang.String> ViewModelImageUserUrl, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is covered only by mask 0xc6, so an image URL change re-runs
                    // bindImageUser but leaves the name text as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in both 0xc6 and 0xc4: a name change refreshes the name text and
                    // also re-runs bindImageUser, which takes the name as well as the URL.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWorkLoad(android.databinding.ObservableBoolean ViewModelShowWorkLoad, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0xc8, which controls the visibility of the workload
                    // indicator and its title together.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsManageable(android.databinding.ObservableBoolean ViewModelIsManageable, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    // Bit 0x10 feeds mask 0xd0, which refreshes the indicator tint and both
                    // workload buttons.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserJobTitle(android.databinding.ObservableField<java.lang.String> ViewModelUserJobTitle, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    // Bit 0x20 feeds mask 0xe0 and affects only the job title text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing under the lock means a change that arrives while the views
        // are being updated sets fresh bits and is applied on the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowNoManagerAndSubordinateViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean ViewModelShowNoManagerAndSubordinate = null;
        int viewModelIsManageableRColorIndicatorLowRColorIndicatorHigh = 0;
        android.databinding.ObservableField<java.lang.String> ViewModelImageUserUrl = null;
        android.databinding.ObservableField<java.lang.String> ViewModelUserName = null;
        boolean viewModelShowWorkLoadGet = false;
        int viewModelShowNoManagerAndSubordinateViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean ViewModelShowWorkLoad = null;
        int viewModelShowWorkLoadViewVISIBLEViewGONE = 0;
        boolean viewModelShowNoManagerAndSubordinateGet = false;
        java.lang.String viewModelUserNameGet = null;
        android.databinding.ObservableBoolean ViewModelIsManageable = null;
        java.lang.String viewModelUserJobTitleGet = null;
        boolean viewModelIsManageableNot = false;
        java.lang.String viewModelImageUserUrlGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelUserJobTitle = null;
        boolean viewModelIsManageableGet = false;

        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // concurrently.
        co.norrilin.performance.viewmodel.user.profile.ItemProfileUserViewModel viewModel = mViewModel;

        // 0xff covers every bit that can be set from outside; if none of them is set, no
        // observable is read.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 combines full rebind (0x80), model replaced (0x40) and this observable's own
            // bit (0x1); each later block follows the same pattern with its own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showNoManagerAndSubordinate
                    ViewModelShowNoManagerAndSubordinate = viewModel.getShowNoManagerAndSubordinate();
                }
                // Moves slot 0's listener onto the current observable. When the model or its field
                // is null, the slot is unregistered and the flag stays false.
                updateRegistration(0, ViewModelShowNoManagerAndSubordinate);

                if (ViewModelShowNoManagerAndSubordinate != null) {
                    // read viewModel.showNoManagerAndSubordinate.get()
                    viewModelShowNoManagerAndSubordinateGet = ViewModelShowNoManagerAndSubordinate.get();
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    // These bits mark the chosen branch on the local copy only; they never reach
                    // mDirtyFlags.
                    if(viewModelShowNoManagerAndSubordinateGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.showNoManagerAndSubordinate.get() ? View.VISIBLE : View.GONE
                viewModelShowNoManagerAndSubordinateViewVISIBLEViewGONE = ((viewModelShowNoManagerAndSubordinateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showNoManagerAndSubordinate.get() ? View.GONE : View.VISIBLE
                viewModelShowNoManagerAndSubordinateViewGONEViewVISIBLE = ((viewModelShowNoManagerAndSubordinateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if((dirtyFlags & 0xc6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUserUrl
                    ViewModelImageUserUrl = viewModel.getImageUserUrl();
                    // read viewModel.userName
                    ViewModelUserName = viewModel.getUserName();
                }
                // Image URL and user name are registered and read together because both feed
                // bindImageUser. Either value is null when its observable or the model is missing.
                updateRegistration(1, ViewModelImageUserUrl);
                updateRegistration(2, ViewModelUserName);

                if (ViewModelImageUserUrl != null) {
                    // read viewModel.imageUserUrl.get()
                    viewModelImageUserUrlGet = ViewModelImageUserUrl.get();
                }
                if (ViewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = ViewModelUserName.get();
                }
            }
            if((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showWorkLoad
                    ViewModelShowWorkLoad = viewModel.getShowWorkLoad();
                }
                // With no model, the workload flag stays false, so the indicator and its title
                // become GONE.
                updateRegistration(3, ViewModelShowWorkLoad);

                if (ViewModelShowWorkLoad != null) {
                    // read viewModel.showWorkLoad.get()
                    viewModelShowWorkLoadGet = ViewModelShowWorkLoad.get();
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelShowWorkLoadGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.showWorkLoad.get() ? View.VISIBLE : View.GONE
                viewModelShowWorkLoadViewVISIBLEViewGONE = ((viewModelShowWorkLoadGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isManageable
                    ViewModelIsManageable = viewModel.isManageable();
                }
                // A false or missing manageable flag gives the indicator_high tint and marks only
                // the unmanageable button; true gives indicator_low and marks the manageable
                // button.
                updateRegistration(4, ViewModelIsManageable);

                if (ViewModelIsManageable != null) {
                    // read viewModel.isManageable.get()
                    viewModelIsManageableGet = ViewModelIsManageable.get();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsManageableGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.isManageable.get() ? R.color.indicator_low : R.color.indicator_high
                viewModelIsManageableRColorIndicatorLowRColorIndicatorHigh = ((viewModelIsManageableGet) ? (co.norrilin.performance.R.color.indicator_low) : (co.norrilin.performance.R.color.indicator_high));
                // read !viewModel.isManageable.get()
                viewModelIsManageableNot = !viewModelIsManageableGet;
            }
            if((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userJobTitle
                    ViewModelUserJobTitle = viewModel.getUserJobTitle();
                }
                // A null observable leaves the title null, which the text adapter below then
                // receives as the text.
                updateRegistration(5, ViewModelUserJobTitle);

                if (ViewModelUserJobTitle != null) {
                    // read viewModel.userJobTitle.get()
                    viewModelUserJobTitleGet = ViewModelUserJobTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

                co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.rootLayout, true, null);
                co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.noManagerText, "No manager & subordinates");
                // The subordinate layout gets both a click listener (source 3) and a view callback
                // (source 4), and both depend on the model present when the event fires.
                this.subordinateLayout.setOnClickListener(this.noManagerClickListener);
                co.norrilin.performance.util.binding.ViewBinding.bindGetView(this.subordinateLayout, this.subordinateListener);
                this.moreButton.setOnClickListener(this.moreClickListener);
                co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.manageableButton, "Manageable");
                this.manageableButton.setOnClickListener(this.manageableClickListener);
                co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.unmanageableButton, "Unmanageable");
                this.unmanageableButton.setOnClickListener(this.unmanageableClickListener);
                co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.managerAndSubordinatesText, "Manager & subordinates");
                co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.workLoadStatusTitle, "Workload status");
        }
        if ((dirtyFlags & 0xc6L) != 0) {

                // Receives both URL and name, so a change to either one goes through this call.
                co.norrilin.performance.util.binding.ImageViewBinding.bindImageUser(this.userImage, viewModelImageUserUrlGet, viewModelUserNameGet, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // These three views share one flag, so their visibilities are set in a single
                // block to keep them consistent.
                this.noManagerText.setVisibility(viewModelShowNoManagerAndSubordinateViewVISIBLEViewGONE);
                this.subordinateLayout.setVisibility(viewModelShowNoManagerAndSubordinateViewGONEViewVISIBLE);
                this.moreButton.setVisibility(viewModelShowNoManagerAndSubordinateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                co.norrilin.performance.util.binding.ImageViewBinding.bindImageTint(this.indicatorImage, viewModelIsManageableRColorIndicatorLowRColorIndicatorHigh);
                // bindWorkload is called on the model class rather than on an instance, so it runs
                // even when no model is set.
                co.norrilin.performance.viewmodel.user.profile.ItemProfileUserViewModel.bindWorkload(this.manageableButton, viewModelIsManageableGet);
                co.norrilin.performance.viewmodel.user.profile.ItemProfileUserViewModel.bindWorkload(this.unmanageableButton, viewModelIsManageableNot);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // Mask 0xc4 leaves out the URL bit, so a URL-only change does not reset this text.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleText, viewModelUserJobTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // The indicator and its title share the same visibility value, so they always
                // appear or disappear together.
                this.workLoadIndicator.setVisibility(viewModelShowWorkLoadViewVISIBLEViewGONE);
                this.workLoadStatusTitle.setVisibility(viewModelShowWorkLoadViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.norrilin.performance.viewmodel.user.profile.ItemProfileUserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Each case re-reads mViewModel and does nothing when it is null, so a click before a
        // model is set, or after it is cleared, is dropped.
        switch(sourceId) {
            // Source 2 is the unmanageable button's listener.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickUnManageable(callbackArg_0);
                }
                break;
            }
            // Source 1 is the manageable button's listener.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickManageable(callbackArg_0);
                }
                break;
            }
            // Source 5 is the more button's listener.
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickMoreSubordinate(callbackArg_0);
                }
                break;
            }
            // Source 3 is the subordinate layout's click listener, and it calls the same model
            // method as the more button.
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickMoreSubordinate(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackListen(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.norrilin.performance.viewmodel.user.profile.ItemProfileUserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only one ViewListener (source 4) exists, so sourceId is not checked; the callback
        // reaches the model only when one is set at that moment.
        if (viewModelJavaLangObjectNull) {

            viewModel.onSetSubordinate(callbackArg_0);
        }
    }
    @NonNull
    public static ItemProfileUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so any custom binding adapters come from that
        // default.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so root and attachToRoot apply; the resulting binding is
        // created by the layout's registered binding class.
        return android.databinding.DataBindingUtil.<ItemProfileUserBinding>inflate(inflater, co.norrilin.performance.R.layout.item_profile_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProfileUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so layout params from a parent are not
        // applied, then checks the tag through bind.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.item_profile_user, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProfileUserBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileUserBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a view from another layout, or one with no
        // tag, fails here instead of failing later on a wrong cast in the constructor.
        if (!"layout/item_profile_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProfileUserBinding(bindingComponent, view);
    }

}
