/*
 * Keeps the create-password screen's eight views in step with a CreatePasswordViewModel in both
 * directions. Setting the view model, or a change in one of its nine observable fields, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected fields, re-registers for their changes and writes the values into the
 * views. Text typed into the email, password and confirm fields flows back through three
 * InverseBindingListener instances into the matching ObservableField. Clicks on the two eye icons
 * and the submit button, and the done action on the confirm field, arrive at
 * _internalCallbackOnClick, which forwards each one to the view model when one is set.
 */
package co.norrilin.performance.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import co.norrilin.performance.viewmodel.auth.CreatePasswordViewModel;

/**
 * Serves as the Listener for all four OnClickListener callbacks, so each click reaches
 * _internalCallbackOnClick with the id (1 to 4) given when that callback was built in the
 * constructor.
 */
public class ActivityCreatePasswordBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both this and sViewsWithIds are passed as null to mapBindings, so views are collected only
     * through the eight binding indices 0 to 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root LinearLayout; apart from clearing its tag, no binding step touches it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Logo image, filled from viewModel.urlLogo.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Email text, bound two-way: written from viewModel.email and read back by
     * mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Password field: two-way text with viewModel.password, and shown or masked according to
     * viewModel.showPassword.
     */
    @NonNull
    private final android.widget.EditText mboundView3;

    /**
     * Eye icon for the password: its drawable follows showPassword, its visibility follows
     * showIconEye, and a click calls showPassword() through mCallback1.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * Confirm field: two-way text with viewModel.confirmPassword, masking from
     * showConfirmPassword, and its done action submits through mCallback2.
     */
    @NonNull
    private final android.widget.EditText mboundView5;

    /**
     * Eye icon for the confirm field: drawable from showConfirmPassword, visibility from
     * showConfirmPasswordIconEye, click through mCallback3.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * Submit button: enabled from viewModel.enableSubmit, click through mCallback4.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    
    /**
     * Id 2, attached by bindActionDone to mboundView5; leads to doSubmit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Id 1, click listener of mboundView4; leads to showPassword().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Id 4, click listener of mboundView7; leads to doSubmit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Id 3, click listener of mboundView6; leads to showConfirmPassword().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * May be null; every read checks it and falls back to null or false, so views bound without a
     * model show defaults and ignore clicks.
     */
    @Nullable
    private co.norrilin.performance.viewmodel.auth.CreatePasswordViewModel mViewModel;

    // Inverse binding: writes the text of mboundView2 back to viewModel.email
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text at change time; if the view model or its email field is null
            // the text is dropped and nothing else happens.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            CreatePasswordViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelEmail = viewModel.getEmail();
                boolean viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    // Setting the field notifies observers; because executeBindings registered
                    // email in slot 0, this marks bit 0x1 and a later pass writes the same text
                    // back into mboundView2.
                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };

    // Inverse binding: writes the text of mboundView3 back to viewModel.password
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the email listener, but into password, which sits in slot 6 and marks
            // bit 0x40 when set.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            CreatePasswordViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelPassword = viewModel.getPassword();
                boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };

    // Inverse binding: writes the text of mboundView5 back to viewModel.confirmPassword
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path again, into confirmPassword, slot 7, bit 0x80.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            CreatePasswordViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelConfirmPassword = viewModel.getConfirmPassword();
                boolean viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {
                    viewModelConfirmPassword.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * One bit per source: 0x1 to 0x100 are the observable fields by local id 0 to 8, 0x200 the
     * view model, 0x400 the first full pass. Starts at -1 (all bits) so hasPendingBindings reports
     * true until the constructor replaces it with 0x400. Always read and written under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityCreatePasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of observable slots, matching local ids 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9);
        // 8 is the view count; bindings[0] to bindings[7] are cast in fixed order below, so the
        // layout's views must keep these index positions and types.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field; only the root gets a new
        // tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Runs last so the first pass, flagged 0x400, attaches mCallback1 to mCallback4 only after
        // they exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x400 alone reaches every step: each mask
                // tested in executeBindings contains it, e.g. 0x400 & 0x610 = 0x400, so all views
                // refresh and the one-time listener setup runs.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass has not yet run, or changes arrived after the last pass took
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the viewModel variable id, the same one setViewModel passes to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.auth.CreatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.auth.CreatePasswordViewModel ViewModel) {
        // Stored before the bit is set; executeBindings copies mViewModel into a local at the
        // start of each pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every field mask (0x601 through 0x700), so all nine fields are re-read
            // from the new model and their slots re-registered; it is not in the 0x400-only setup
            // step, so listeners are not attached again.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding itself that variable 4 changed, besides the rebind
        // requested next.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.auth.CreatePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so the case
        // numbers must match those slots; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowConfirmPasswordIconEye((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEnableSubmit((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowConfirmPassword((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowPassword((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowIconEye((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelConfirmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUrlLogo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(android.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Reacts only to whole-object notifications (BR._all); any other field id returns false
        // and sets no bit. Returning true signals that a rebind is needed. The eight handlers
        // below follow the same rule with their own bit.
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConfirmPasswordIconEye(android.databinding.ObservableBoolean ViewModelShowConfirmPasswordIconEye, int fieldId) {
        // Bit 0x2 is picked up by the 0x602 block, which drives mboundView6's visibility.
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is picked up by the 0x604 block, which enables or disables mboundView7.
     */
    private boolean onChangeViewModelEnableSubmit(android.databinding.ObservableBoolean ViewModelEnableSubmit, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConfirmPassword(android.databinding.ObservableBoolean ViewModelShowConfirmPassword, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPassword(android.databinding.ObservableBoolean ViewModelShowPassword, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIconEye(android.databinding.ObservableBoolean ViewModelShowIconEye, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(android.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlLogo(android.databinding.ObservableField<java.lang.String> ViewModelUrlLogo, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears it under the lock: changes that arrive while this pass runs
        // set fresh bits in mDirtyFlags and are handled by the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are what the views receive when mViewModel or one of its
        // fields is null.
        int viewModelShowIconEyeViewVISIBLEViewGONE = 0;
        boolean viewModelShowIconEyeGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelUrlLogoGet = null;
        boolean viewModelShowPasswordGet = false;
        android.databinding.ObservableBoolean viewModelShowConfirmPasswordIconEye = null;
        boolean viewModelEnableSubmitGet = false;
        int viewModelShowPasswordCoHappy5PerformanceRDrawableIcVisibility24dpCoHappy5PerformanceRDrawableIcVisibilityOff24dp = 0;
        android.databinding.ObservableBoolean viewModelShowIconEye = null;
        co.norrilin.performance.viewmodel.auth.CreatePasswordViewModel viewModel = mViewModel;
        int viewModelShowConfirmPasswordIconEyeViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.databinding.ObservableBoolean viewModelShowPassword = null;
        boolean viewModelShowConfirmPasswordGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        android.databinding.ObservableBoolean viewModelShowConfirmPassword = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        int viewModelShowConfirmPasswordCoHappy5PerformanceRDrawableIcVisibility24dpCoHappy5PerformanceRDrawableIcVisibilityOff24dp = 0;
        android.databinding.ObservableField<java.lang.String> viewModelUrlLogo = null;
        java.lang.String viewModelEmailGet = null;
        boolean viewModelShowConfirmPasswordIconEyeGet = false;
        android.databinding.ObservableBoolean viewModelEnableSubmit = null;

        // 0x7ff covers bits 0 to 10, every bit set outside this method; the higher bits are only
        // ORed in below.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x610 is showPassword 0x10 plus viewModel 0x200 plus setup 0x400; each read block
            // uses its own field bit with those two.
            if((dirtyFlags & 0x610L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showPassword
                    viewModelShowPassword = viewModel.getShowPassword();
                }
                // Subscribes this binding to showPassword so its changes come back through
                // onFieldChange as case 4; with a null argument the slot's earlier subscription is
                // dropped, e.g. after the model is replaced by null.
                updateRegistration(4, viewModelShowPassword);


                if (viewModelShowPassword != null) {
                    // read viewModel.showPassword.get()
                    viewModelShowPasswordGet = viewModelShowPassword.get();
                }
            if((dirtyFlags & 0x610L) != 0) {
                // Example: a pass with dirtyFlags 0x10 and showPassword true picks
                // ic_visibility_24dp; the email block is skipped since 0x10 & 0x601 = 0, and the
                // 0x610 write step passes true to bindShowPassword and that drawable to
                // mboundView4.
                if(viewModelShowPasswordGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModelShowPassword ? @drawable/ic_visibility_24dp : @drawable/ic_visibility_off_24dp
                viewModelShowPasswordCoHappy5PerformanceRDrawableIcVisibility24dpCoHappy5PerformanceRDrawableIcVisibilityOff24dp = ((viewModelShowPasswordGet) ? (co.norrilin.performance.R.drawable.ic_visibility_24dp) : (co.norrilin.performance.R.drawable.ic_visibility_off_24dp));
            }
            // Email block: bit 0x1 plus 0x200 and 0x400; feeds setText on mboundView2.
            if((dirtyFlags & 0x601L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                updateRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // Confirm icon visibility block, bit 0x2; a null model or field yields false and so
            // View.GONE.
            if((dirtyFlags & 0x602L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showConfirmPasswordIconEye
                        viewModelShowConfirmPasswordIconEye = viewModel.getShowConfirmPasswordIconEye();
                    }
                updateRegistration(1, viewModelShowConfirmPasswordIconEye);


                    if (viewModelShowConfirmPasswordIconEye != null) {
                        // read viewModel.showConfirmPasswordIconEye.get()
                        viewModelShowConfirmPasswordIconEyeGet = viewModelShowConfirmPasswordIconEye.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelShowConfirmPasswordIconEyeGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModelShowConfirmPasswordIconEye ? View.VISIBLE : View.GONE
                    viewModelShowConfirmPasswordIconEyeViewVISIBLEViewGONE = ((viewModelShowConfirmPasswordIconEyeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Submit block, bit 0x4; a null field leaves the button disabled.
            if((dirtyFlags & 0x604L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.enableSubmit
                        viewModelEnableSubmit = viewModel.getEnableSubmit();
                    }
                updateRegistration(2, viewModelEnableSubmit);


                    if (viewModelEnableSubmit != null) {
                        // read viewModel.enableSubmit.get()
                        viewModelEnableSubmitGet = viewModelEnableSubmit.get();
                    }
            }
            // Confirm masking block, bit 0x8; feeds both bindShowPassword on mboundView5 and the
            // drawable of mboundView6.
            if((dirtyFlags & 0x608L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showConfirmPassword
                        viewModelShowConfirmPassword = viewModel.getShowConfirmPassword();
                    }
                updateRegistration(3, viewModelShowConfirmPassword);


                    if (viewModelShowConfirmPassword != null) {
                        // read viewModel.showConfirmPassword.get()
                        viewModelShowConfirmPasswordGet = viewModelShowConfirmPassword.get();
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelShowConfirmPasswordGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModelShowConfirmPassword ? @drawable/ic_visibility_24dp : @drawable/ic_visibility_off_24dp
                    viewModelShowConfirmPasswordCoHappy5PerformanceRDrawableIcVisibility24dpCoHappy5PerformanceRDrawableIcVisibilityOff24dp = ((viewModelShowConfirmPasswordGet) ? (co.norrilin.performance.R.drawable.ic_visibility_24dp) : (co.norrilin.performance.R.drawable.ic_visibility_off_24dp));
            }
            // Password icon visibility block, bit 0x20; false or missing data gives View.GONE for
            // mboundView4.
            if((dirtyFlags & 0x620L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showIconEye
                        viewModelShowIconEye = viewModel.getShowIconEye();
                    }
                updateRegistration(5, viewModelShowIconEye);


                    if (viewModelShowIconEye != null) {
                        // read viewModel.showIconEye.get()
                        viewModelShowIconEyeGet = viewModelShowIconEye.get();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelShowIconEyeGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModelShowIconEye ? View.VISIBLE : View.GONE
                    viewModelShowIconEyeViewVISIBLEViewGONE = ((viewModelShowIconEyeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Password text block, bit 0x40.
            if((dirtyFlags & 0x640L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                updateRegistration(6, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // Confirm text block, bit 0x80.
            if((dirtyFlags & 0x680L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                updateRegistration(7, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            // Logo block, bit 0x100.
            if((dirtyFlags & 0x700L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.urlLogo
                        viewModelUrlLogo = viewModel.getUrlLogo();
                    }
                updateRegistration(8, viewModelUrlLogo);


                    if (viewModelUrlLogo != null) {
                        // read viewModel.urlLogo.get()
                        viewModelUrlLogoGet = viewModelUrlLogo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x700L) != 0) {

            // Sends urlLogo to mboundView1 with null for the other optional arguments and
            // ic_logo_banner as the last argument; a null model passes a null URL.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.mboundView1, (java.lang.Integer) null, viewModelUrlLogoGet, (java.lang.String) null, (java.lang.String) null, co.norrilin.performance.R.drawable.ic_logo_banner);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Write side of the email two-way binding; the watcher attached in the 0x400 step is
            // the read side.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailGet);
        }
        // Runs only when 0x400 is set, i.e. after invalidateAll; setViewModel does not repeat it,
        // so watchers and click listeners are attached once and read mViewModel only when an event
        // fires.
        if ((dirtyFlags & 0x400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.mboundView3, "Password");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback1);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.mboundView5, "Confirm Password");
            // The done action reuses mCallback2, so finishing the confirm field reaches doSubmit
            // just as mCallback4 does for the button.
            co.norrilin.performance.util.binding.EditTextBinding.bindActionDone(this.mboundView5, mCallback2);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback3);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView7, "Submit");
            this.mboundView7.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Masking and eye drawable change together, both driven by showPassword.
            co.norrilin.performance.util.binding.EditTextBinding.bindShowPassword(this.mboundView3, viewModelShowPasswordGet);
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.mboundView4, viewModelShowPasswordCoHappy5PerformanceRDrawableIcVisibility24dpCoHappy5PerformanceRDrawableIcVisibilityOff24dp, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Visibility has its own bit (0x20), so it can change without touching the drawable
            // set in the 0x610 step.
            this.mboundView4.setVisibility(viewModelShowIconEyeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            co.norrilin.performance.util.binding.EditTextBinding.bindShowPassword(this.mboundView5, viewModelShowConfirmPasswordGet);
            // Same drawable choice as for mboundView4, driven here by showConfirmPassword.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.mboundView6, viewModelShowConfirmPasswordCoHappy5PerformanceRDrawableIcVisibility24dpCoHappy5PerformanceRDrawableIcVisibilityOff24dp, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView6.setVisibility(viewModelShowConfirmPasswordIconEyeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // viewModelEnableSubmitGet stays false when the model or field is null, leaving the
            // button disabled.
            this.mboundView7.setEnabled(viewModelEnableSubmitGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; in every case
        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs in between.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel
                co.norrilin.performance.viewmodel.auth.CreatePasswordViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showPassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                co.norrilin.performance.viewmodel.auth.CreatePasswordViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // doSubmit receives the view passed in with the event, which the done action
                    // and the button click supply separately.
                    viewModel.doSubmit(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel
                co.norrilin.performance.viewmodel.auth.CreatePasswordViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Toggling is left to the view model; any change to showConfirmPassword comes
                    // back through slot 3 and refreshes mboundView5 and mboundView6.
                    viewModel.showConfirmPassword();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ViewModel
                co.norrilin.performance.viewmodel.auth.CreatePasswordViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same call as case 2, so the button and the done action submit in the same
                    // way.
                    viewModel.doSubmit(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityCreatePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreatePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_create_password and returns its binding; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return android.databinding.DataBindingUtil.<ActivityCreatePasswordBinding>inflate(inflater, co.norrilin.performance.R.layout.activity_create_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreatePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreatePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so layout params from a parent are not applied, and then passed
        // through bind for the tag check.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.activity_create_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCreatePasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreatePasswordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_create_password_0"; any other tag,
        // including null, throws a RuntimeException naming that tag.
        if (!"layout/activity_create_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreatePasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.showConfirmPasswordIconEye
        flag 2 (0x4L): viewModel.enableSubmit
        flag 3 (0x8L): viewModel.showConfirmPassword
        flag 4 (0x10L): viewModel.showPassword
        flag 5 (0x20L): viewModel.showIconEye
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel.confirmPassword
        flag 8 (0x100L): viewModel.urlLogo
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.showPassword ? @drawable/ic_visibility_24dp : @drawable/ic_visibility_off_24dp
        flag 12 (0x1000L): viewModel.showPassword ? @drawable/ic_visibility_24dp : @drawable/ic_visibility_off_24dp
        flag 13 (0x2000L): viewModel.showConfirmPassword ? @drawable/ic_visibility_24dp : @drawable/ic_visibility_off_24dp
        flag 14 (0x4000L): viewModel.showConfirmPassword ? @drawable/ic_visibility_24dp : @drawable/ic_visibility_off_24dp
        flag 15 (0x8000L): viewModel.showIconEye ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.showIconEye ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.showConfirmPasswordIconEye ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.showConfirmPasswordIconEye ? View.VISIBLE : View.GONE
    flag mapping end*/
}
