/*
 * Binds the activation screen's eight views to an ActivationViewModel, with one-way display,
 * two-way text editing and click dispatch. Observable fields of the view model, or a new view
 * model, set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits, re-reads only the affected values and pushes them into the views. Text typed into the
 * token and email views flows back through the two InverseBindingListeners. Clicks and the
 * keyboard action funnel through numbered OnClickListener instances into _internalCallbackOnClick,
 * which calls doSubmit or doResend on the current view model.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.util.binding.EditTextBinding;
import co.norrilin.performance.util.binding.ImageViewBinding;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.viewmodel.auth.ActivationViewModel;

public class ActivityActivationBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no views that
     * are bound only by id; mapBindings relies on this to place every view by its tag index alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final EditText etToken;
    /**
     * Fires on each text change once executeBindings has attached it as a text watcher; with no
     * view model, or a view model whose token field is null, the edit is silently dropped.
     */
    private InverseBindingListener etTokenandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getToken()
            String callbackArg0 = TextViewBindingAdapter.getTextString(etToken);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ActivationViewModel viewModel = mViewModel;


            // The view model is read into a local once, so a concurrent setViewModel cannot swap
            // it between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getToken() != null
                boolean viewModelTokenJavaLangObjectNull = false;
                // viewModel.getToken()
                android.databinding.ObservableField<java.lang.String> viewModelToken = null;

                viewModelToken = viewModel.getToken();

                viewModelTokenJavaLangObjectNull = (viewModelToken) != (null);
                if (viewModelTokenJavaLangObjectNull) {


                    // Setting the field notifies its registered listener, which ends in
                    // onChangeViewModelToken marking bit 0x2 and a rebind that writes the same
                    // text back into etToken.
                    viewModelToken.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Same write-back as for the token, but for the read-only-looking email TextView, which still
     * gets a text watcher in executeBindings.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getEmail()
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()
            android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            ActivationViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getEmail() != null
                boolean viewModelEmailJavaLangObjectNull = false;

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {


                    // This set loops back through onChangeViewModelEmail (bit 0x1) just as the
                    // token write does.
                    viewModelEmail.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * The three listeners carry ids 3, 1 and 2, and _internalCallbackOnClick switches on that id
     * to pick the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    /**
     * Bit layout: 0x1 email, 0x2 token, 0x4 isSubmit, 0x8 urlLogo, 0x10 a new view model, 0x20 a
     * full invalidation. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ActivationViewModel mViewModel;

    public ActivityActivationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 tells the base class to reserve slots for four observable fields, local ids 0 to
        // 3, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the tagged view tree and fills an array of 8 views, indexed by the number in each
        // view's binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etToken = (EditText) bindings[3];
        // Clearing each tag after lookup leaves the tags free for other uses once the views are
        // held in fields.
        this.etToken.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 3);
        mCallback126 = new OnClickListener(this, 1);
        mCallback127 = new OnClickListener(this, 2);
        // Must run after the fields and listeners are set, since the first pass of executeBindings
        // uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; that is enough because 0x20 is part of every mask tested in
            // executeBindings, so every value is re-read and every view is written.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including right after construction, until executeBindings clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the same variable id that setViewModel reports through notifyPropertyChanged;
        // any other id is refused and returns false.
        if (4 == variableId) {
            setViewModel((ActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ActivationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is included in all four per-field masks (0x31, 0x32, 0x34, 0x38), so a new
            // view model makes every observable be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Informs listeners on this binding that the view model property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ActivationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 email, 1 token, 2 isSubmit, 3
        // urlLogo; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelToken((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelIsSubmit((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeViewModelUrlLogo((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole field value, marks the bit and returns true so the
     * base class rebinds; any other id is ignored.
     */
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToken(ObservableField<String> ViewModelToken, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSubmit(ObservableBoolean ViewModelIsSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUrlLogo(ObservableField<String> ViewModelUrlLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another rebind, not a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentValue
        java.lang.String viewModelTokenGet = null;
        // viewModel.getEmail()
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // viewModel
        ActivationViewModel viewModel = mViewModel;
        // field currentValue
        java.lang.String viewModelUrlLogoGet = null;
        // field currentValue
        java.lang.String viewModelEmailGet = null;
        // viewModel.getToken()
        android.databinding.ObservableField<java.lang.String> viewModelToken = null;
        // field currentValue
        boolean viewModelIsSubmitGet = false;
        // viewModel.isSubmit()
        android.databinding.ObservableBoolean viewModelIsSubmit = null;
        // field currentValue
        java.lang.String viewModelUrlLogoGet1 = null;
        // viewModel.getUrlLogo()
        android.databinding.ObservableField<java.lang.String> viewModelUrlLogo = null;

        // 0x3f covers all six bits; with none set, no view-model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after setViewModel alone the flags are 0x10, and 0x10 & 0x31 is non-zero,
            // so the email field is fetched again; after only a token edit, 0x2 & 0x31 is zero and
            // the email is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
                // Moves the listener in slot 0 onto the current email field, or removes it when
                // the field or view model is null, so later email changes reach onFieldChange.
                updateRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.getEmail().get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            // Token block: runs on bit 0x2, a new view model or a full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getToken()
                    viewModelToken = viewModel.getToken();
                }
                updateRegistration(1, viewModelToken);


                if (viewModelToken != null) {
                    // read viewModel.getToken().get()
                    viewModelTokenGet = viewModelToken.get();
                }
            }
            // With a null view model or a null field, viewModelIsSubmitGet stays false, which
            // later disables the submit button.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSubmit()
                    viewModelIsSubmit = viewModel.isSubmit();
                }
                updateRegistration(2, viewModelIsSubmit);


                if (viewModelIsSubmit != null) {
                    // read viewModel.isSubmit().get()
                    viewModelIsSubmitGet = viewModelIsSubmit.get();
                }
            }
            // Only this block reads the logo URL; with no view model it stays null and
            // bindImageUrl falls back to the ic_logo_banner drawable.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUrlLogo()
                    viewModelUrlLogo = viewModel.getUrlLogo();
                }
                updateRegistration(3, viewModelUrlLogo);


                if (viewModelUrlLogo != null) {
                    // read viewModel.getUrlLogo().get()
                    viewModelUrlLogoGet1 = viewModelUrlLogo.get();
                }


                // read viewModel.getUrlLogo().get()
                viewModelUrlLogoGet = viewModelUrlLogoGet1;
            }
        }
        // Fixed texts, hints, listeners and text watchers are set only on a full invalidation,
        // because none of them depend on view-model values.
        if ((dirtyFlags & 0x20L) != 0) {

            // etToken's keyboard action uses callback id 1, which leads to doSubmit.
            TextViewBinding.bindLocaleHint(this.etToken, "Enter Verification Code");
            EditTextBinding.bindActionDone(this.etToken, mCallback126);
            // Only the after-change hook is supplied, so each edit runs
            // etTokenandroidTextAttrChanged and nothing else.
            TextViewBindingAdapter.setTextWatcher(this.etToken, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTokenandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBinding.bindLocaleText(this.mboundView4, "Submit");
            this.mboundView4.setOnClickListener(mCallback127);
            TextViewBinding.bindLocaleText(this.mboundView5, "Resend Verification Code");
            this.mboundView5.setOnClickListener(mCallback128);
            TextViewBinding.bindLocaleText(this.mboundView6, "If you find any difficulty, please tell us at");
            TextViewBinding.bindLocaleText(this.mboundView7, "support@company.example");
        }
        // Writes the token back into the EditText; a null value reaches setText when there is no
        // view model or token field.
        if ((dirtyFlags & 0x32L) != 0) {

                TextViewBindingAdapter.setText(this.etToken, viewModelTokenGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // The null arguments leave the other options of bindImageUrl unset, and the logo
                // drawable is passed as its fallback resource.
                ImageViewBinding.bindImageUrl(this.mboundView1, (Integer) null, viewModelUrlLogoGet, (String) null, (String) null, R.drawable.ic_logo_banner);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailGet);
        }
        // The Submit button is enabled only while isSubmit holds true.
        if ((dirtyFlags & 0x34L) != 0) {

                this.mboundView4.setEnabled(viewModelIsSubmitGet);
        }
    }
    /**
     * Runs on the UI thread for a click or editor action; a null view model makes every case a
     * no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ActivationViewModel viewModel = mViewModel;
        // Ids 1 (keyboard action on etToken) and 2 (Submit button) both call doSubmit, and id 3
        // (Resend button) calls doResend.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.doSubmit(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.doSubmit(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.doResend(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; the inflated layout must carry the
        // binding tag that bind checks.
        return (ActivityActivationBinding)DataBindingUtil.<ActivityActivationBinding>inflate(inflater, R.layout.activity_activation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.activity_activation, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityActivationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActivationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any view whose tag does not name this layout, since mapBindings could otherwise
        // put the wrong views into the typed fields.
        if (!"layout/activity_activation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActivationBinding(bindingComponent, view);
    }
}
