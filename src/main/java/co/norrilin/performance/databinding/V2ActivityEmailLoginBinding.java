/*
 * Binds the email-login layout to an EmailLoginV2ViewModel. It takes seven views from the layout,
 * observes four ObservableField<String> properties of the view model (hint, email, logoUrl,
 * titlePlaceHolder) and writes their values into those views. setViewModel, invalidateAll and the
 * onChange handlers record changes as bits in mDirtyFlags. executeBindings reads and clears those
 * bits under the object's lock, then updates only the affected views. Text typed in the email
 * field flows back into viewModel.email through an inverse listener. The keyboard done action and
 * the button both reach doSubmit through _internalCallbackOnClick, and the static inflate and bind
 * factories create instances after checking the root view's tag.
 */
package co.norrilin.performance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import co.norrilin.performance.ui.v2.auth.email.EmailLoginV2ViewModel;

/**
 * Implements the click Listener interface so that the OnClickListener wrappers built in the
 * constructor call back into _internalCallbackOnClick with their own source id.
 */
public class V2ActivityEmailLoginBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
/**
 * Both are null because the layout has no included layouts and no views located by id alone;
 * mapBindings receives them as they are.
 */
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
private static final android.util.SparseIntArray sViewsWithIds = null;
// views
@NonNull
public final android.support.v7.widget.AppCompatImageView ivEmailLoginLogo;
@NonNull
private final android.widget.RelativeLayout mboundView0;
@NonNull
private final co.norrilin.performance.util.textfont.TextFont mboundView2;
@NonNull
private final co.norrilin.performance.util.textfont.AutoCompleteTextFont mboundView3;
@NonNull
private final android.widget.Button mboundView4;
@NonNull
private final co.norrilin.performance.util.textfont.TextFont mboundView5;
@NonNull
private final co.norrilin.performance.util.textfont.TextFont mboundView6;
// variables
@Nullable
private EmailLoginV2ViewModel mViewModel;
// listeners
@Nullable
private final android.view.View.OnClickListener mCallback106;
/**
 * mCallback105 carries source id 1 and is attached to the email field's done action. mCallback106
 * carries id 2 and is the button's click listener.
 */
@Nullable
private final android.view.View.OnClickListener mCallback105;
// Inverse Binding Event Handlers
private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the field's current text into viewModel.email. If the view model or its email
        // field is null, the text is not stored. The set call notifies the field, which sets bit
        // 0x2 and schedules another bind pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            EmailLoginV2ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            android.databinding.ObservableField<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();
                boolean viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
/**
 * Bits follow the flag mapping at the end of the class. The initial -1L is replaced by 0x20 when
 * the constructor calls invalidateAll. All reads and writes happen inside synchronized(this).
 */
private long mDirtyFlags = -1L;
    public V2ActivityEmailLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable local field ids, 0 to 3, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4);
        // The layout contributes seven views, indexed 0 to 6. Each view's tag is cleared after
        // mapBindings has used it to find the view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivEmailLoginLogo = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.ivEmailLoginLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (co.norrilin.performance.util.textfont.TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (co.norrilin.performance.util.textfont.AutoCompleteTextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (co.norrilin.performance.util.textfont.TextFont) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (co.norrilin.performance.util.textfont.TextFont) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback105 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last so the listeners already exist when the first full pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 alone is enough because every mask tested in
                // executeBindings includes it, so each block runs on a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this layout accepts. Any other id leaves the state unchanged
        // and returns false.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.ui.v2.auth.email.EmailLoginV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EmailLoginV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of each property mask (0x31, 0x32, 0x34, 0x38), so a new view model
            // makes all four properties be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public EmailLoginV2ViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 hint, 1 email, 2
        // logoUrl, 3 titlePlaceHolder. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLogoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitlePlaceHolder((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers marks only its own bit (0x1, 0x2, 0x4, 0x8) and returns true. This
     * happens only for whole-field notifications (BR._all); any other fieldId is ignored and
     * schedules nothing.
     */
    private boolean onChangeViewModelHint(android.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(android.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(android.databinding.ObservableField<java.lang.String> ViewModelLogoUrl, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitlePlaceHolder(android.databinding.ObservableField<java.lang.String> ViewModelTitlePlaceHolder, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the bits under the lock. A change that arrives while
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelTitlePlaceHolderGet = null;
        java.lang.String viewModelHintGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelHint = null;
        boolean viewModelEmailLengthInt0 = false;
        java.lang.String viewModelLogoUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        android.databinding.ObservableField<java.lang.String> viewModelLogoUrl = null;
        // localize variables for thread safety
        // viewModel
        EmailLoginV2ViewModel viewModel = mViewModel;
        // viewModel.titlePlaceHolder
        android.databinding.ObservableField<java.lang.String> viewModelTitlePlaceHolder = null;
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModel.email.get().length()
        int viewModelEmailGetViewModelEmailLength = 0;


        // 0x31 is the hint bit 0x1 plus view model 0x10 plus full refresh 0x20.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
                // Moves the listener for id 0 onto the current hint field. Passing null drops the
                // old listener, so a replaced or cleared view model no longer triggers rebinds.
                updateRegistration(0, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }


                if (viewModelEmailGet != null) {
                    // read viewModel.email.get().length()
                    viewModelEmailGetViewModelEmailLength = viewModelEmailGet.length();
                }

            // The length stays 0 when the field or its value is null. So "" and null both give
            // false, while "ab" gives length 2 and true; this controls whether the button is
            // enabled.
            viewModelEmailLengthInt0 = ((viewModelEmailGetViewModelEmailLength) > (0));
        }
        // 0x34 is the logoUrl bit 0x4 plus 0x10 plus 0x20. The same mask later gates the image
        // update.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.logoUrl
                    viewModelLogoUrl = viewModel.getLogoUrl();
                }
                updateRegistration(2, viewModelLogoUrl);


                if (viewModelLogoUrl != null) {
                    // read viewModel.logoUrl.get()
                    viewModelLogoUrlGet = viewModelLogoUrl.get();
                }
        }
        // 0x38 is the titlePlaceHolder bit 0x8 plus 0x10 plus 0x20.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titlePlaceHolder
                    viewModelTitlePlaceHolder = viewModel.getTitlePlaceHolder();
                }
                updateRegistration(3, viewModelTitlePlaceHolder);


                if (viewModelTitlePlaceHolder != null) {
                    // read viewModel.titlePlaceHolder.get()
                    viewModelTitlePlaceHolderGet = viewModelTitlePlaceHolder.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the logo URL string (null if the view model or field is missing) together
            // with a drawable resource; the other three arguments are passed as null.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.ivEmailLoginLogo, (java.lang.Integer)null, viewModelLogoUrlGet, (java.lang.String)null, (java.lang.String)null, co.norrilin.performance.R.drawable.ic_logo_banner);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitlePlaceHolderGet);
        }
        // Only a full refresh reaches this block, so setViewModel by itself never reattaches the
        // listeners or rewrites the fixed texts.
        if ((dirtyFlags & 0x20L) != 0) {

            co.norrilin.performance.util.binding.EditTextBinding.bindActionDone(this.mboundView3, mCallback105);
            // Attaches only the after-change inverse listener; the before, on and after text
            // callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback106);
            // Both labels come from fixed literal strings passed through bindLocaleText.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView5, "If you find any difficulty, please tell us at");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView6, "support@company.example");
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Writes the email back into the field and enables the button only for non-empty text.
            // Each edit returns here through the inverse listener and bit 0x2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmailGet);
            this.mboundView4.setEnabled(viewModelEmailLengthInt0);
        }
    }
    // callbacks

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor: 1 is the done action and 2
        // is the button. Both call doSubmit, and a click with no view model does nothing.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EmailLoginV2ViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.doSubmit();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EmailLoginV2ViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.doSubmit();
            }
            break;
        }
        }
    }

    @NonNull
    public static V2ActivityEmailLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ActivityEmailLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout resource, optionally attaching it to root, and
        // returns this binding type.
        return android.databinding.DataBindingUtil.<V2ActivityEmailLoginBinding>inflate(inflater, co.norrilin.performance.R.layout.v2_activity_email_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2ActivityEmailLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ActivityEmailLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which performs the tag check.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.v2_activity_email_login, null, false), bindingComponent);
    }
    @NonNull
    public static V2ActivityEmailLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ActivityEmailLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the layout's tag string. Any other tag, including null, throws a
        // RuntimeException that quotes the tag.
        if (!"layout/v2_activity_email_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ActivityEmailLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.logoUrl
        flag 3 (0x8L): viewModel.titlePlaceHolder
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
