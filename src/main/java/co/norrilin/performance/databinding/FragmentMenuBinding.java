/*
 * Binds a menu layout of twelve views to a MenuViewModel. Its five observable fields become the
 * user's name and picture and decide whether the change-password row, the logout row and the
 * footer are visible, and five clickable views are routed to the view model's actions. Changes are
 * tracked as bits in one dirty-flag word: setData, invalidateAll and the observable callbacks in
 * onFieldChange each set a bit and request a rebind. executeBindings later takes and clears that
 * word under the object lock and updates only the views whose bits are set. Instances come from
 * the static inflate and bind methods, which check the root view's tag before building the
 * binding.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import co.norrilin.performance.R;
import co.norrilin.performance.util.binding.ImageViewBinding;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.util.textfont.TextFont;
import co.norrilin.performance.viewmodel.main.MenuViewModel;

/**
 * The class is also the target of its own click listeners; each listener carries a source id that
 * _internalCallbackOnClick switches on to pick the view model call.
 */
public class FragmentMenuBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by a bound
     * expression; here only the version text, placed in slot 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 11 comes after the root (slot 0) and the ten bound views (slots 1 to 10), which is
        // why the constructor asks mapBindings for 12 slots.
        sViewsWithIds.put(R.id.textViewVersion, 11);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout profileLayout;
    @NonNull
    private final TextFont footerInfoText;
    @NonNull
    private final ImageView userImage;
    @NonNull
    private final TextFont userName;
    @NonNull
    private final TextFont viewProfileText;
    @NonNull
    private final TextFont colleaguesText;
    @NonNull
    private final TextFont changePasswordText;
    @NonNull
    private final TextFont supportText;
    @NonNull
    private final TextFont logoutText;
    @NonNull
    private final LinearLayout footerLayout;
    /**
     * This is the only public view field; no expression is bound to it, so executeBindings never
     * touches it.
     */
    @NonNull
    public final TextFont textViewVersion;

    // variable
    @Nullable
    private MenuViewModel mData;

    // dirty flags
    private long mDirtyFlags = -1;

    // click listeners
    @Nullable
    private final View.OnClickListener changePasswordClickListener;
    @Nullable
    private final View.OnClickListener supportClickListener;
    /**
     * Source ids are profile 1, colleagues 2, change password 3, support 4 and logout 5, and the
     * same numbers choose the case in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener profileClickListener;
    @Nullable
    private final View.OnClickListener colleaguesClickListener;
    @Nullable
    private final View.OnClickListener logoutClickListener;

    public FragmentMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots this binding can watch, matching local field ids
        // 0 to 4 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each mapped view has its tag cleared once it has been found, while setRootTag below
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.profileLayout = (LinearLayout) bindings[1];
        this.profileLayout.setTag(null);
        this.footerInfoText = (TextFont) bindings[10];
        this.footerInfoText.setTag(null);
        this.userImage = (ImageView) bindings[2];
        this.userImage.setTag(null);
        this.userName = (TextFont) bindings[3];
        this.userName.setTag(null);
        this.viewProfileText = (TextFont) bindings[4];
        this.viewProfileText.setTag(null);
        this.colleaguesText = (TextFont) bindings[5];
        this.colleaguesText.setTag(null);
        this.changePasswordText = (TextFont) bindings[6];
        this.changePasswordText.setTag(null);
        this.supportText = (TextFont) bindings[7];
        this.supportText.setTag(null);
        this.logoutText = (TextFont) bindings[8];
        this.logoutText.setTag(null);
        this.footerLayout = (LinearLayout) bindings[9];
        this.footerLayout.setTag(null);
        this.textViewVersion = (TextFont) bindings[11];
        setRootTag(root);
        // listeners
        changePasswordClickListener = new OnClickListener(this, 3);
        supportClickListener = new OnClickListener(this, 4);
        profileClickListener = new OnClickListener(this, 1);
        colleaguesClickListener = new OnClickListener(this, 2);
        logoutClickListener = new OnClickListener(this, 5);

        // Schedules the first full bind, which is the only pass that sets the fixed label texts
        // and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 64 (bit 0x40) instead of or-ing it replaces the starting value of -1. Every
        // mask in executeBindings includes 0x40, so this bit refreshes every view.
        synchronized(this) {
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 the word holds before the
            // constructor calls invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing,
        // so a caller can tell the variable was ignored.
        if (1 == variableId) {
            setData((MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable MenuViewModel data) {
        // mData is written outside the lock; only the flag update is synchronized.
        mData = data;
        synchronized(this) {
            // Bit 0x20 is part of every data-dependent mask, so a new view model, or null,
            // re-reads all five observables and re-registers on the new ones.
            mDirtyFlags |= 0x20;
        }
        // Property id 1 matches the id setVariable accepts, so observers of this binding learn
        // that the data variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public MenuViewModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration slots in executeBindings: 0 logout flag (bit
        // 0x1), 1 user name (0x2), 2 change-password flag (0x4), 3 image url (0x8), 4 footer flag
        // (0x10). An unknown id returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsDisableLogout((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataUserName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataIsChangePasswordAllowed((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataImageUserUrl((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDataIsShowFooterInfo((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsDisableLogout(ObservableBoolean DataIsDisableLogout, int fieldId) {
        // Only property id 0, the id an observable reports for a change of its own value, sets the
        // bit; any other id returns false and the views stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserName(ObservableField<String> DataUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsChangePasswordAllowed(ObservableBoolean DataIsChangePasswordAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataImageUserUrl(ObservableField<String> DataImageUserUrl, int fieldId) {
        // The url bit 0x8 is tested only inside mask 0x6a together with the name bit, so the
        // picture is rebound from both values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowFooterInfo(ObservableBoolean DataIsShowFooterInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A change that arrives while views
            // are being updated therefore sets a fresh bit and is handled on the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsDisableLogoutGet = false;
        android.databinding.ObservableBoolean dataIsDisableLogout = null;
        android.databinding.ObservableField<String> dataUserName = null;
        int dataIsChangePasswordAllowedViewVISIBLEViewGONE = 0;
        java.lang.String dataImageUserUrlGet = null;
        boolean dataIsShowFooterInfoGet = false;
        android.databinding.ObservableField<String> dataImageUserUrl = null;
        android.databinding.ObservableBoolean dataIsShowFooterInfo = null;
        boolean dataIsChangePasswordAllowedGet = false;
        // mData is read once, so the whole pass uses one view model even if setData runs at the
        // same time.
        co.norrilin.performance.viewmodel.main.MenuViewModel data = mData;
        int dataIsDisableLogoutViewGONEViewVISIBLE = 0;
        java.lang.String dataUserNameGet = null;
        android.databinding.ObservableBoolean dataIsChangePasswordAllowed = null;
        int dataIsShowFooterInfoViewVISIBLEViewGONE = 0;

        // 0x7f covers the seven request bits 0x1 through 0x40; each group below then tests its own
        // bit plus 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is the logout bit 0x1 plus 0x20 and 0x40, so the logout row is recomputed when
            // its flag changes, when the view model changes or on a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {

                // read data.isDisableLogout
                dataIsDisableLogout = data != null ? data.isDisableLogout() : null;
                // The current observable, even null, is placed in slot 0, replacing whatever was
                // watched there, so later changes to the new flag come back through onFieldChange.
                updateRegistration(0, dataIsDisableLogout);


                if (dataIsDisableLogout != null) {
                    // read data.isDisableLogout.get()
                    dataIsDisableLogoutGet = dataIsDisableLogout.get();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(dataIsDisableLogoutGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // With no view model or a false flag the value stays false and logout is VISIBLE;
                // a true flag gives GONE, the reverse of the two visibility rules below.
                dataIsDisableLogoutViewGONEViewVISIBLE = ((dataIsDisableLogoutGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x6a is the name bit 0x2 plus the url bit 0x8 plus 0x20 and 0x40; both values are
            // read together because the picture binding takes the name as well as the url.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (data != null) {
                        // read data.userName
                        dataUserName = data.getUserName();
                        // read data.imageUserUrl
                        dataImageUserUrl = data.getImageUserUrl();
                    }
                    // The name and the url go into slots 1 and 3, matching their cases in
                    // onFieldChange.
                    updateRegistration(1, dataUserName);
                    updateRegistration(3, dataImageUserUrl);


                    if (dataUserName != null) {
                        // read data.userName.get()
                        dataUserNameGet = dataUserName.get();
                    }
                    if (dataImageUserUrl != null) {
                        // read data.imageUserUrl.get()
                        dataImageUserUrlGet = dataImageUserUrl.get();
                    }
            }
            // 0x64 is the change-password bit 0x4 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (data != null) {
                        // read data.isChangePasswordAllowed
                        dataIsChangePasswordAllowed = data.isChangePasswordAllowed();
                    }
                    updateRegistration(2, dataIsChangePasswordAllowed);


                    if (dataIsChangePasswordAllowed != null) {
                        // read data.isChangePasswordAllowed.get()
                        dataIsChangePasswordAllowedGet = dataIsChangePasswordAllowed.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(dataIsChangePasswordAllowedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // A missing view model or a false flag leaves the row GONE; only true makes it
                    // VISIBLE.
                    dataIsChangePasswordAllowedViewVISIBLEViewGONE = ((dataIsChangePasswordAllowedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 is the footer bit 0x10 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (data != null) {
                        // read data.isShowFooterInfo
                        dataIsShowFooterInfo = data.isShowFooterInfo();
                    }
                    updateRegistration(4, dataIsShowFooterInfo);


                    if (dataIsShowFooterInfo != null) {
                        // read data.isShowFooterInfo.get()
                        dataIsShowFooterInfoGet = dataIsShowFooterInfo.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(dataIsShowFooterInfoGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // Same rule as change password: the footer is shown only when the flag is
                    // true.
                    dataIsShowFooterInfoViewVISIBLEViewGONE = ((dataIsShowFooterInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Click listeners and fixed texts depend on no view-model value, so they are set only
            // on a full refresh (bit 0x40), not on setData alone. The listeners still reach the
            // newest view model because they read mData at click time.
            this.profileLayout.setOnClickListener(profileClickListener);
            TextViewBinding.bindLocaleText(this.footerInfoText, "Made with \u2665 by Example Team");
            TextViewBinding.bindLocaleText(this.viewProfileText, "View Profile");
            this.colleaguesText.setOnClickListener(colleaguesClickListener);
            TextViewBinding.bindLocaleText(this.colleaguesText, "Colleagues");
            this.changePasswordText.setOnClickListener(changePasswordClickListener);
            TextViewBinding.bindLocaleText(this.changePasswordText, "Change Password");
            this.supportText.setOnClickListener(supportClickListener);
            TextViewBinding.bindLocaleText(this.supportText, "Support");
            this.logoutText.setOnClickListener(logoutClickListener);
            TextViewBinding.bindLocaleText(this.logoutText, "Logout");
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // A change to either the name (0x2) or the url (0x8) rebinds the picture, with null
            // passed as the final Integer argument.
            ImageViewBinding.bindImageUser(this.userImage, dataImageUserUrlGet, dataUserNameGet, (Integer) null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The name text uses mask 0x62, so unlike the picture it is not rebound when only the
            // url changes.
            TextViewBindingAdapter.setText(this.userName, dataUserNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.changePasswordText.setVisibility(dataIsChangePasswordAllowedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A true logout flag hides the row, and false or missing data shows it.
            this.logoutText.setVisibility(dataIsDisableLogoutViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.footerLayout.setVisibility(dataIsShowFooterInfoViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        co.norrilin.performance.viewmodel.main.MenuViewModel data = mData;



        // The view model was read once into data; if it is null when a click arrives, no case
        // calls anything and the click is ignored.
        switch(sourceId) {
            case 1: {
                // data.doViewProfile(callbackArg_0)
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // Each case hands the clicked view on to the matching view model method.
                    data.doViewProfile(callbackArg_0);
                }
                break;
            }
            case 2: {
                // data.doOpenColleagues(callbackArg_0)
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.doOpenColleagues(callbackArg_0);
                }
                break;
            }
            case 3: {
                // data.doChangePassword(callbackArg_0)
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.doChangePassword(callbackArg_0);
                }
                break;
            }
            case 4: {
                // data.doSupport(callbackArg_0)
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.doSupport(callbackArg_0);
                }
                break;
            }
            case 5: {
                // data.doLogout(callbackArg_0)
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.doLogout(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, depending on attachToRoot, adds it to root; the
        // result is cast to this binding type.
        return (FragmentMenuBinding)DataBindingUtil.<FragmentMenuBinding>inflate(inflater, co.norrilin.performance.R.layout.fragment_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check there applies
        // to this path too.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.fragment_menu, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/fragment_menu_0". A view from another layout,
        // or one with no tag, throws a RuntimeException instead of building a binding over the
        // wrong views.
        if (!"layout/fragment_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The component may be null here and is passed straight to the constructor.
        return new FragmentMenuBinding(bindingComponent, view);
    }
}
