/*
 * Connects the settings screen's views to a SettingsViewModel. Three ObservableBooleans from the
 * view model decide whether the change-password row, the logout row and the footer container are
 * shown, and five text rows get fixed strings through TextViewBinding.bindLocaleText.
 * setViewModel, invalidateAll and the onChange handlers record changes as bits in mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. The static inflate and bind methods build the instance, and the constructor maps
 * views by index from the root and asks for a full first bind.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.norrilin.performance.R;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.util.textfont.TextFont;
import co.norrilin.performance.viewmodel.SettingsViewModel;

public class ActivitySettingsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextFont changePassword;
    @NonNull
    public final TextFont editProfile;
    @NonNull
    public final TextFont logout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextFont mboundView6;
    /**
     * Bit meanings: 1 disable-logout changed, 2 change-password-allowed changed, 4 footer changed,
     * 8 view model replaced, 16 full rebind. Every read and write except the constructor's is done
     * inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private SettingsViewModel mViewModel;
    @NonNull
    public final TextFont support;
    @NonNull
    public final TextFont textViewVersion;

    static {
        sViewsWithIds.put(R.id.textViewVersion, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask that executeBindings tests (31, 25, 26, 28 and 16). The
            // next pass therefore re-reads all three observables and rewrites the fixed texts.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings to consume it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 4 is handled, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false. For id 4, a value of another type
        // fails the cast with ClassCastException.
        if (4 != variableId) {
            return false;
        }
        setViewModel((SettingsViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so all three observables are fetched again from the
            // new model. The fixed texts (bit 16) are not rewritten.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public SettingsViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // disable-logout, 1 change-password-allowed, 2 footer. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsDisableLogout((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsChangePasswordAllowed((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsShowFooterInfo((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsDisableLogout(ObservableBoolean ViewModelIsDisableLogout, int fieldId) {
        // Only fieldId 0 marks a change. Any other id leaves the flags untouched and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelIsChangePasswordAllowed(ObservableBoolean ViewModelIsChangePasswordAllowed, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsShowFooterInfo(ObservableBoolean ViewModelIsShowFooterInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean viewModelIsShowFooterInfoGet = false;
        ObservableBoolean viewModelIsDisableLogout = null;
        int viewModelIsChangePasswordAllowedGetViewVISIBLEViewGONE = 0;
        boolean viewModelIsChangePasswordAllowedGet = false;
        boolean viewModelIsDisableLogoutGet = false;
        int viewModelIsDisableLogoutGetViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelIsChangePasswordAllowed = null;
        ObservableBoolean viewModelIsShowFooterInfo = null;
        int viewModelIsShowFooterInfoGetViewVISIBLEViewGONE = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsViewModel viewModel = this.mViewModel;
        // 31 = 1|2|4|8|16, so this block is skipped only when no bit at all is set.
        if ((dirtyFlags & 31) != 0) {
            // 25 = 16|8|1: the disable-logout value is refetched when it changed, when the model
            // was replaced, or on a full rebind.
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    viewModelIsDisableLogout = viewModel.isDisableLogout();
                }
                // Moves the slot-0 listener to the current observable, so its later changes come
                // back through onFieldChange case 0. With a null view model the observable stays
                // null and the value stays false.
                updateRegistration(0, viewModelIsDisableLogout);
                if (viewModelIsDisableLogout != null) {
                    viewModelIsDisableLogoutGet = viewModelIsDisableLogout.get();
                }
                if ((dirtyFlags & 25) != 0) {
                    if (viewModelIsDisableLogoutGet) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                // Inverted mapping: disable-logout true gives 8 (View.GONE) and hides logout, and
                // false gives 0 (View.VISIBLE).
                if (viewModelIsDisableLogoutGet) {
                    viewModelIsDisableLogoutGetViewGONEViewVISIBLE = 8;
                } else {
                    viewModelIsDisableLogoutGetViewGONEViewVISIBLE = 0;
                }
            }
            // 26 = 16|8|2, the same rule applied to the change-password flag.
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    viewModelIsChangePasswordAllowed = viewModel.isChangePasswordAllowed();
                }
                updateRegistration(1, viewModelIsChangePasswordAllowed);
                if (viewModelIsChangePasswordAllowed != null) {
                    viewModelIsChangePasswordAllowedGet = viewModelIsChangePasswordAllowed.get();
                }
                if ((dirtyFlags & 26) != 0) {
                    if (viewModelIsChangePasswordAllowedGet) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // Not inverted: allowed true shows the change-password row (0), and false hides it
                // (8).
                if (viewModelIsChangePasswordAllowedGet) {
                    viewModelIsChangePasswordAllowedGetViewVISIBLEViewGONE = 0;
                } else {
                    viewModelIsChangePasswordAllowedGetViewVISIBLEViewGONE = 8;
                }
            }
            // 28 = 16|8|4, the same rule applied to the footer flag.
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    viewModelIsShowFooterInfo = viewModel.isShowFooterInfo();
                }
                updateRegistration(2, viewModelIsShowFooterInfo);
                if (viewModelIsShowFooterInfo != null) {
                    viewModelIsShowFooterInfoGet = viewModelIsShowFooterInfo.get();
                }
                if ((dirtyFlags & 28) != 0) {
                    if (viewModelIsShowFooterInfoGet) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                if (viewModelIsShowFooterInfoGet) {
                    viewModelIsShowFooterInfoGetViewVISIBLEViewGONE = 0;
                } else {
                    viewModelIsShowFooterInfoGetViewVISIBLEViewGONE = 8;
                }
            }
        }
        // The same masks guard each setVisibility call, so a view is touched only when its own
        // observable changed, the model was replaced, or a full rebind was asked for.
        if ((dirtyFlags & 26) != 0) {
            this.changePassword.setVisibility(viewModelIsChangePasswordAllowedGetViewVISIBLEViewGONE);
        }
        // Only bit 16, set by invalidateAll including the constructor's call, rewrites the five
        // texts.
        if ((dirtyFlags & 16) != 0) {
            TextViewBinding.bindLocaleText(this.changePassword, "Change Password");
            TextViewBinding.bindLocaleText(this.editProfile, "Edit Profile");
            TextViewBinding.bindLocaleText(this.logout, "Logout");
            TextViewBinding.bindLocaleText(this.mboundView6, "Made with \u2665 by Acme Team");
            TextViewBinding.bindLocaleText(this.support, "Support");
        }
        if ((dirtyFlags & 25) != 0) {
            this.logout.setVisibility(viewModelIsDisableLogoutGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 28) != 0) {
            this.mboundView5.setVisibility(viewModelIsShowFooterInfoGetViewVISIBLEViewGONE);
        }
    }

    public ActivitySettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots (0 to 2) that executeBindings registers.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // 8 gives bindings slots 0 to 7. Slots 0 to 6 come from the layout's tags and slot 7 comes
        // from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.changePassword = (TextFont) bindings[2];
        // Clearing the tags used for lookup frees them for the views. textViewVersion is found by
        // id and its tag is not cleared.
        this.changePassword.setTag(null);
        this.editProfile = (TextFont) bindings[1];
        this.editProfile.setTag(null);
        this.logout = (TextFont) bindings[4];
        this.logout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextFont) bindings[6];
        this.mboundView6.setTag(null);
        this.support = (TextFont) bindings[3];
        this.support.setTag(null);
        this.textViewVersion = (TextFont) bindings[7];
        setRootTag(root);
        // Replaces the -1 with 16 and requests the first full bind.
        invalidateAll();
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the optional parent, which creates the instance
        // for this layout.
        return (ActivitySettingsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_settings, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this string is accepted. Any other tag, null included,
        // throws a RuntimeException that shows the tag.
        if ("layout/activity_settings_0".equals(view.getTag())) {
            return new ActivitySettingsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
