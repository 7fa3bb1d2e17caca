/*
 * Binds a password login screen's ten views to a view model that holds five observable values
 * (logo URL, reset-password switch, show-password switch, password text and email placeholder),
 * and sends four kinds of click back to that model. Changes reach the views through one shared
 * long of dirty bits. Setters and observable callbacks OR in a bit and request a rebind.
 * executeBindings then takes and clears the bits, rereads only the values those bits cover and
 * pushes them to the views. Typing goes the other way: an inverse listener writes the field's text
 * into the view model. The static inflate and bind methods build instances, and bind rejects a
 * root view whose tag does not name this layout.
 */
package co.norrilin.performance.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import co.norrilin.performance.R;

public class V2ActivityPasswordLoginBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so this layout has no included layouts and no id lookup: mapBindings
     * finds every bound view by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivEmailPasswordLogo;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final co.norrilin.performance.util.textfont.TextFont emailPlaceholderText;
    @NonNull
    private final co.norrilin.performance.util.textfont.AutoCompleteTextFont passwordInput;
    @NonNull
    private final android.widget.ImageView showPasswordButton;
    @NonNull
    private final android.widget.Button submitButton;
    @NonNull
    private final android.widget.LinearLayout resetPasswordContainer;
    @NonNull
    private final co.norrilin.performance.util.textfont.TextFont forgotPasswordText;

    @NonNull
    private final co.norrilin.performance.util.textfont.TextFont helpText;
    @NonNull
    private final co.norrilin.performance.util.textfont.TextFont supportEmailText;
    // variables
    @Nullable
    private co.norrilin.performance.ui.v2.auth.password.PasswordLoginV2ViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener actionDoneListener;
    @Nullable
    private final android.view.View.OnClickListener forgotPasswordListener;
    @Nullable
    private final android.view.View.OnClickListener showPasswordListener;
    @Nullable
    private final android.view.View.OnClickListener submitListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordTextChanged = new InverseBindingListener() {
        // Runs on each text change in the password field, wired up through setTextWatcher in
        // executeBindings. It copies the field's text into viewModel.password. If there is no view
        // model, or its password field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            co.norrilin.performance.ui.v2.auth.password.PasswordLoginV2ViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // This set fires onChangeViewModelPassword (bit 0x8), so the next rebind
                    // writes the same text back into the field. TextViewBindingAdapter.setText
                    // skips text that has not changed, which stops this round trip from repeating.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 logoUrl, 0x2 isResetPasswordEnabled, 0x4 showPassword, 0x8 password, 0x10
     * emailPlaceholder, 0x20 view model replaced, 0x40 full bind including listeners. Every read
     * and write of this field holds synchronized(this). The -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public V2ActivityPasswordLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable slots. The updateRegistration calls and the onFieldChange
        // switch use them as indexes 0 to 4.
        super(bindingComponent, root, 5);
        // Collects 10 views into slots 0 to 9 using their binding tags. Each setTag(null) below
        // then clears the tag that was used to find the view.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivEmailPasswordLogo = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.ivEmailPasswordLogo.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailPlaceholderText = (co.norrilin.performance.util.textfont.TextFont) bindings[2];
        this.emailPlaceholderText.setTag(null);
        this.passwordInput = (co.norrilin.performance.util.textfont.AutoCompleteTextFont) bindings[3];
        this.passwordInput.setTag(null);
        this.showPasswordButton = (android.widget.ImageView) bindings[4];
        this.showPasswordButton.setTag(null);
        this.submitButton = (android.widget.Button) bindings[5];
        this.submitButton.setTag(null);
        this.resetPasswordContainer = (android.widget.LinearLayout) bindings[6];
        this.resetPasswordContainer.setTag(null);
        this.forgotPasswordText = (co.norrilin.performance.util.textfont.TextFont) bindings[7];
        this.forgotPasswordText.setTag(null);

        this.helpText = (co.norrilin.performance.util.textfont.TextFont) bindings[8];
        this.helpText.setTag(null);
        this.supportEmailText = (co.norrilin.performance.util.textfont.TextFont) bindings[9];
        this.supportEmailText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        actionDoneListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        forgotPasswordListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        showPasswordListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        submitListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of ORing it. 0x40 alone passes the 0x7f check, and it is
                // part of every group mask (0x61, 0x62, 0x64, 0x68, 0x70), so every value is
                // reread and every listener attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a change until executeBindings clears the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model. Any other id is ignored and false is returned.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.ui.v2.auth.password.PasswordLoginV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.ui.v2.auth.password.PasswordLoginV2ViewModel viewModel) {
        // Bit 0x20 is in every group mask, so the next pass rereads all five observables of the
        // new model and moves the registrations onto them. 0x40 is not set, so the listeners stay
        // attached; the click handlers read mViewModel when a click happens. A null model is
        // allowed.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that property id 4, the view model, has changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.ui.v2.auth.password.PasswordLoginV2ViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 logoUrl, 1
        // isResetPasswordEnabled, 2 showPassword, 3 password, 4 emailPlaceholder. A true result
        // lets ViewDataBinding schedule a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsResetPasswordEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowPassword((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailPlaceholder((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(android.databinding.ObservableField<java.lang.String> ViewModelLogoUrl, int fieldId) {
        // Only fieldId 0, a change reported for the whole observable, marks the bit. Any other id
        // leaves the flags alone and returns false. The four handlers below follow the same rule
        // for bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsResetPasswordEnabled(android.databinding.ObservableBoolean ViewModelIsResetPasswordEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPassword(android.databinding.ObservableBoolean ViewModelShowPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailPlaceholder(android.databinding.ObservableField<java.lang.String> ViewModelEmailPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together under the lock. A change that arrives while views
        // are updated sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailPlaceholderGet = null;
        boolean viewModelIsResetPasswordEnabledGet = false;
        int viewModelIsResetPasswordEnabledViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelEmailPlaceholder = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelPasswordIsNotEmpty = false;
        java.lang.String viewModelLogoUrlGet = null;
        boolean viewModelShowPasswordTrue = false;
        int viewModelShowPasswordImageUrlViewModelImageUrlDefault = 0;
        int viewModelPasswordIsNotEmptyViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelLogoUrl = null;
        android.databinding.ObservableBoolean viewModelShowPassword = null;
        android.databinding.ObservableBoolean viewModelIsResetPasswordEnabled = null;
        // The model is read once for the whole pass. If it is null, every local keeps its default:
        // no logo URL, reset container and show-password button GONE, password null so submit is
        // disabled, placeholder null.
        co.norrilin.performance.ui.v2.auth.password.PasswordLoginV2ViewModel viewModel = mViewModel;

        // 0x7f is the union of all the bits that mean a value has to be read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x1, so the logo group reruns on a full bind, a new model or a
            // logoUrl change. 0x62, 0x64, 0x68 and 0x70 follow the same pattern with bits 0x2,
            // 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoUrl
                    viewModelLogoUrl = viewModel.getLogoUrl();
                }
                // Moves the slot 0 listener onto the current observable, or clears the slot when
                // it is null. A later logoUrl.set then reaches onChangeViewModelLogoUrl.
                updateRegistration(0, viewModelLogoUrl);


                if (viewModelLogoUrl != null) {
                    // read viewModel.logoUrl.get()
                    viewModelLogoUrlGet = viewModelLogoUrl.get();
                }
            }


            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isResetPasswordEnabled
                        viewModelIsResetPasswordEnabled = viewModel.isResetPasswordEnabled();
                    }
                    updateRegistration(1, viewModelIsResetPasswordEnabled);


                    // A null observable leaves the flag false, so the reset container becomes
                    // GONE.
                    if (viewModelIsResetPasswordEnabled != null) {
                        // read viewModel.isResetPasswordEnabled.get()
                        viewModelIsResetPasswordEnabledGet = viewModelIsResetPasswordEnabled.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsResetPasswordEnabledGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isResetPasswordEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelIsResetPasswordEnabledViewVISIBLEViewGONE = ((viewModelIsResetPasswordEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showPassword
                        viewModelShowPassword = viewModel.getShowPassword();
                    }
                    updateRegistration(2, viewModelShowPassword);


                    // true selects R.drawable.ic_visibility_24dp for the toggle icon. false, or a
                    // missing observable, selects ic_visibility_off_24dp.
                    if (viewModelShowPassword != null) {
                        // read viewModel.showPassword.get()
                        viewModelShowPasswordTrue = viewModelShowPassword.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelShowPasswordTrue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showPassword.get() ? R.drawable.ic_visibility_24dp : R.drawable.ic_visibility_off_24dp
                    viewModelShowPasswordImageUrlViewModelImageUrlDefault = ((viewModelShowPasswordTrue) ? (co.norrilin.performance.R.drawable.ic_visibility_24dp) : (co.norrilin.performance.R.drawable.ic_visibility_off_24dp));
            }


            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(3, viewModelPassword);


                    // Example: "abc" has length 3, so isNotEmpty is true, the show-password button
                    // is VISIBLE and submit is enabled. null or "" gives GONE and a disabled
                    // submit.
                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }


                    // read viewModel.password.get().length() > 0
                    viewModelPasswordIsNotEmpty = viewModelPasswordGet != null && viewModelPasswordGet.length() > 0;
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelPasswordIsNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.password.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelPasswordIsNotEmptyViewVISIBLEViewGONE = ((viewModelPasswordIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emailPlaceholder
                        viewModelEmailPlaceholder = viewModel.getEmailPlaceholder();
                    }
                    updateRegistration(4, viewModelEmailPlaceholder);


                    if (viewModelEmailPlaceholder != null) {
                        // read viewModel.emailPlaceholder.get()
                        viewModelEmailPlaceholderGet = viewModelEmailPlaceholder.get();
                    }
            }
        }

        // Write phase: each view changes only when its group's bits are set, using the locals
        // computed above.
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the logo URL and R.drawable.ic_logo_banner. The other arguments are null.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.ivEmailPasswordLogo, (java.lang.Integer) null, viewModelLogoUrlGet, (java.lang.String) null, (java.lang.String) null, R.drawable.ic_logo_banner);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.emailPlaceholderText, viewModelEmailPlaceholderGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Text, toggle visibility and submit enablement share the 0x68 group, so they always
            // change together.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
            this.showPasswordButton.setVisibility(viewModelPasswordIsNotEmptyViewVISIBLEViewGONE);
            this.submitButton.setEnabled(viewModelPasswordIsNotEmpty);
        }
        // Runs only on a full bind, so the listeners, the text watcher and the fixed texts are set
        // once and not on every value change.
        if ((dirtyFlags & 0x40L) != 0) {

            co.norrilin.performance.util.binding.EditTextBinding.bindActionDone(this.passwordInput, this.actionDoneListener);
            // Passes passwordTextChanged as the change callback, which keeps viewModel.password in
            // step with the field. The other three hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTextChanged);
            this.showPasswordButton.setOnClickListener(this.showPasswordListener);
            this.submitButton.setOnClickListener(this.submitListener);
            this.forgotPasswordText.setOnClickListener(this.forgotPasswordListener);
            // Fixed strings go through bindLocaleText and do not depend on the view model.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.helpText, "If you find any difficulty, please tell us at");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.supportEmailText, "support@company.example");
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The input's show-password mode and the toggle's icon both follow showPassword (group
            // 0x64).
            co.norrilin.performance.util.binding.EditTextBinding.bindShowPassword(this.passwordInput, viewModelShowPasswordTrue);
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.showPasswordButton, viewModelShowPasswordImageUrlViewModelImageUrlDefault, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // VISIBLE when isResetPasswordEnabled is true, GONE otherwise.
            this.resetPasswordContainer.setVisibility(viewModelIsResetPasswordEnabledViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. Each case reads mViewModel
        // when the click happens and ignores the click if it is null.
        switch(sourceId) {
            // The keyboard done action (id 1) submits the same way as the submit button (id 3).
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.performance.ui.v2.auth.password.PasswordLoginV2ViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.doSubmit();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.performance.ui.v2.auth.password.PasswordLoginV2ViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.doForgotPassword();
                }
                break;
            }
            // The button only calls showPassword(). The icon and the input mode change only if
            // that updates the showPassword observable, which raises bit 0x4.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.performance.ui.v2.auth.password.PasswordLoginV2ViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showPassword();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.performance.ui.v2.auth.password.PasswordLoginV2ViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.doSubmit();
                }
                break;
            }
        }
    }
    @NonNull
    public static V2ActivityPasswordLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ActivityPasswordLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates v2_activity_password_login into root and returns the binding it
        // creates for it.
        return android.databinding.DataBindingUtil.<V2ActivityPasswordLoginBinding>inflate(inflater, co.norrilin.performance.R.layout.v2_activity_password_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2ActivityPasswordLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ActivityPasswordLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.v2_activity_password_login, null, false), bindingComponent);
    }
    @NonNull
    public static V2ActivityPasswordLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ActivityPasswordLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/v2_activity_password_login_0". Any other tag,
        // including null, throws a RuntimeException that shows the tag found.
        if (!"layout/v2_activity_password_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ActivityPasswordLoginBinding(bindingComponent, view);
    }
}
