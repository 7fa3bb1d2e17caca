/*
 * Binds the token-verification screen to a VerificationTokenViewModel. Six observable fields drive
 * the logo, the phone number text, the token input, an error view's visibility and two message
 * texts. The token input also writes back into deviceToken, and the button calls doVerify. A field
 * change, a new model or invalidateAll each sets its own bit in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings takes and clears those bits, re-reads only the
 * fields whose own bit or the model/full bits (0xc0) are set, and pushes their values to the
 * matching views. The watcher, the click callback and the fixed locale texts are attached only on
 * a full rebind.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import co.norrilin.performance.R;
import co.norrilin.performance.ui.v2.auth.verificationtoken.VerificationTokenViewModel;
import co.norrilin.performance.util.textfont.EditTextFont;
import co.norrilin.performance.util.textfont.TextFont;

public class ActivityVerificationTokenBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; every bound view is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final AppCompatImageView ivEmailLoginLogo;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextFont mboundView2;
    @NonNull
    private final EditTextFont mboundView3;
    @NonNull
    private final TextFont mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final TextFont mboundView7;
    @NonNull
    private final TextFont mboundView8;
    @NonNull
    private final TextFont mboundView9;
    @NonNull
    public final TextFont tvDidntReceiveVerificationToken;
    /**
     * The single click callback for the button; its source id 1 is what _internalCallbackOnClick
     * receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private VerificationTokenViewModel mViewModel;
    /**
     * The two-way half of the token input: when the EditText text changes, the new text is written
     * into viewModel.deviceToken.
     */
    private android.databinding.InverseBindingListener textAttrChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceToken.get()
            //         is viewModel.deviceToken.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            co.norrilin.performance.ui.v2.auth.verificationtoken.VerificationTokenViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceToken
            android.databinding.ObservableField<java.lang.String> viewModelDeviceToken = null;
            // viewModel.deviceToken != null
            boolean viewModelDeviceTokenJavaLangObjectNull = false;



            // If the model or its deviceToken field is null, the typed text is dropped silently
            // rather than throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceToken = viewModel.getDeviceToken();

                viewModelDeviceTokenJavaLangObjectNull = (viewModelDeviceToken) != (null);
                if (viewModelDeviceTokenJavaLangObjectNull) {




                    // This set fires onChangeViewModelDeviceToken, which sets bit 0x2 and triggers
                    // a rebind that writes the same text back. TextViewBindingAdapter.setText
                    // leaves the view alone when the text is unchanged, which ends the round trip.
                    viewModelDeviceToken.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x20 are the six observable fields in slot order 0 to 5, 0x40 is a new view
     * model, and 0x80 is a full rebind. The value -1 holds every bit until the constructor's
     * invalidateAll sets 0x80.
     */
    private long mDirtyFlags = -1;

    public ActivityVerificationTokenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable slots, numbered 0 to 5 to match onFieldChange and the updateRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 6);
        // Ten views are collected; slot 6 is the public tvDidntReceiveVerificationToken, and the
        // rest are the private mboundView fields named by their slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivEmailLoginLogo = (AppCompatImageView)bindings[1];
        this.ivEmailLoginLogo.setTag(null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextFont)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditTextFont)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextFont)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextFont)bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextFont)bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextFont)bindings[9];
        this.mboundView9.setTag(null);
        this.tvDidntReceiveVerificationToken = (TextFont)bindings[6];
        this.tvDidntReceiveVerificationToken.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits, since 0x80 alone refreshes every view; every
            // section mask in executeBindings includes 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit, including the initial 0x80, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; other ids return false without touching the binding. A
        // value of the wrong type fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewModel((VerificationTokenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VerificationTokenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every field mask, so a new model causes all six fields to be
            // re-read. Each slot's listener also moves from the old model's fields to the new
            // ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public VerificationTokenViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match the updateRegistration indices in executeBindings:
                // 0 textTooManyCodes, 1 deviceToken, 2 logoUrl, 3 textDidntReceive, 4 phoneNumber,
                // 5 textIncorrectVisibility.
                return onChangeViewModelTextTooManyCodes((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceToken((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLogoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextDidntReceive((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTextIncorrectVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextTooManyCodes(android.databinding.ObservableField<android.text.Spanned> ViewModelTextTooManyCodes, int fieldId) {
        // Each change helper acts only for fieldId 0, the whole-object change that
        // ObservableField.set reports, and marks its own bit. Returning true tells the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceToken(android.databinding.ObservableField<java.lang.String> ViewModelDeviceToken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(android.databinding.ObservableField<java.lang.String> ViewModelLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextDidntReceive(android.databinding.ObservableField<android.text.Spanned> ViewModelTextDidntReceive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(android.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextIncorrectVisibility(android.databinding.ObservableField<java.lang.Integer> ViewModelTextIncorrectVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so changes made while this pass runs set fresh
            // bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberGet = null;
        co.norrilin.performance.util.binding.EditTextBinding.OnTextChanged viewModelEditTextTextChanged = null;
        java.lang.String viewModelLogoUrlGet = null;
        android.text.Spanned viewModelTextDidntReceiveGet = null;
        java.lang.String viewModelDeviceTokenGet = null;
        int viewModelTextIncorrectVisibility = 0;
        android.databinding.ObservableField<android.text.Spanned> viewModelTextTooManyCodes = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelTextIncorrectVisibilityJavaLangObjectNull = null;
        co.norrilin.performance.ui.v2.auth.verificationtoken.VerificationTokenViewModel viewModel = mViewModel;
        android.databinding.ObservableField<android.text.Spanned> viewModelTextDidntReceive = null;
        java.lang.Integer viewModelTextIncorrectVisibilityJavaLangObjectNullGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelLogoUrl = null;
        android.text.Spanned viewModelTextTooManyCodesGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDeviceToken = null;

        // The mask 0xff covers all eight bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block's mask is its own field bit plus 0xc0 (new model or full rebind).
            // Example: typing sets only 0x2, so only the 0xc2 blocks run. The other locals keep
            // their null defaults but are never applied, because their view blocks below use the
            // same masks.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textTooManyCodes
                        viewModelTextTooManyCodes = viewModel.getTextTooManyCodes();
                    }
                    // Registering the current field, or null, redirects slot 0 so that only the
                    // present model's field can set bit 0x1.
                    updateRegistration(0, viewModelTextTooManyCodes);


                    if (viewModelTextTooManyCodes != null) {
                        // read viewModel.textTooManyCodes.get()
                        viewModelTextTooManyCodesGet = viewModelTextTooManyCodes.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceToken
                        viewModelDeviceToken = viewModel.getDeviceToken();
                    }
                    updateRegistration(1, viewModelDeviceToken);


                    if (viewModelDeviceToken != null) {
                        // read viewModel.deviceToken.get()
                        viewModelDeviceTokenGet = viewModelDeviceToken.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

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
            // editTextTextChanged is read as a plain value with no registration, so it is
            // refreshed only on a new model or a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editTextTextChanged
                        viewModelEditTextTextChanged = viewModel.getEditTextTextChanged();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textDidntReceive
                        viewModelTextDidntReceive = viewModel.getTextDidntReceive();
                    }
                    updateRegistration(3, viewModelTextDidntReceive);


                    if (viewModelTextDidntReceive != null) {
                        // read viewModel.textDidntReceive.get()
                        viewModelTextDidntReceiveGet = viewModelTextDidntReceive.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateRegistration(4, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textIncorrectVisibility
                        viewModelTextIncorrectVisibilityJavaLangObjectNull = viewModel.getTextIncorrectVisibility();
                    }
                    updateRegistration(5, viewModelTextIncorrectVisibilityJavaLangObjectNull);


                    if (viewModelTextIncorrectVisibilityJavaLangObjectNull != null) {
                        // read viewModel.textIncorrectVisibility.get()
                        viewModelTextIncorrectVisibilityJavaLangObjectNullGet = viewModelTextIncorrectVisibilityJavaLangObjectNull.get();
                    }


                    // safeUnbox turns a null Integer into 0, so with no model or no value the
                    // error view gets visibility 0, which is View.VISIBLE.
                    viewModelTextIncorrectVisibility = android.databinding.DynamicUtil.safeUnbox(viewModelTextIncorrectVisibilityJavaLangObjectNullGet);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Rebinds the logo only when logoUrl, the model or a full rebind is pending; a null
            // model gives a null url.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.ivEmailLoginLogo, (java.lang.Integer) null, viewModelLogoUrlGet, (java.lang.String) null, (java.lang.String) null, R.drawable.ic_logo_banner);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDeviceTokenGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Passes the model's text-change callback, null when there is no model, to the
            // project's EditText adapter. This is separate from the two-way watcher set in the
            // 0x80 block.
            co.norrilin.performance.util.binding.EditTextBinding.bindOnTextChangeListener(this.mboundView3, viewModelEditTextTextChanged);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The three text-watcher callbacks are null, and only textAttrChangedListener is
            // supplied, so typed text flows back into deviceToken.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAttrChangedListener);
            this.mboundView5.setOnClickListener(mCallback1);
            // These fixed locale texts are set only here, under the full-rebind bit, so field
            // changes never reapply them.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView8, "If you find any difficulty, please tell us at");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView9, "support@company.example");
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Uses the unboxed value from the 0xe0 block, where a missing value is 0.
            this.mboundView4.setVisibility(viewModelTextIncorrectVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTextTooManyCodesGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDidntReceiveVerificationToken, viewModelTextDidntReceiveGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.norrilin.performance.ui.v2.auth.verificationtoken.VerificationTokenViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local, so a concurrent setViewModel cannot swap it between
        // the null check and the call. sourceId is not checked because mCallback1 is the only
        // callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A click before any model is set does nothing.
            viewModel.doVerify(callbackArg_0);
        }
    }
    @NonNull
    public static ActivityVerificationTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerificationTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates into root and attaches the view there when
        // attachToRoot is true.
        return (ActivityVerificationTokenBinding)DataBindingUtil.<ActivityVerificationTokenBinding>inflate(inflater, co.norrilin.performance.R.layout.activity_verification_token, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVerificationTokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerificationTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and binds directly, so the tag check in bind is what validates the
        // layout.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.activity_verification_token, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVerificationTokenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerificationTokenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the root view is not this layout's
        // root.
        if (!"layout/activity_verification_token_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerificationTokenBinding(bindingComponent, view);
    }
}
