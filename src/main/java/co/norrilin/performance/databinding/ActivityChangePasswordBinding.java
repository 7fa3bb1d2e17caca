/*
 * Keeps a change-password screen's three password fields and its title in sync with a
 * ChangePasswordViewModel, in both directions. The constructor maps the inflated view tree into
 * fields and marks everything dirty. A new view model, or a change to any of its three
 * ObservableField<String> values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then clears the flags and pushes only the affected values into the edit texts. Text the user
 * types flows back through three InverseBindingListener instances, each writing into the matching
 * ObservableField, while bit 0x10 drives the one-time setup of hints, title text and text
 * watchers.
 */
package co.norrilin.performance.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import co.norrilin.performance.thriveatcohive.R;
import co.norrilin.performance.viewmodel.user.ChangePasswordViewModel;

public class ActivityChangePasswordBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array built by mapBindings; slots 5 to 9 go to these views, and slots 0 to 4 are filled
        // for the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etOldPassword, 5);
        sViewsWithIds.put(co.norrilin.performance.R.id.divider1, 6);
        sViewsWithIds.put(R.id.etNewPassword, 7);
        sViewsWithIds.put(co.norrilin.performance.R.id.divider2, 8);
        sViewsWithIds.put(R.id.etConfirmPassword, 9);
    }
    // views
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final TextInputLayout etConfirmPassword;
    @NonNull
    public final AppCompatEditText etConfirmPasswordContent;
    @NonNull
    public final TextInputLayout etNewPassword;
    @NonNull
    public final AppCompatEditText etNewPasswordContent;
    @NonNull
    public final TextInputLayout etOldPassword;
    @NonNull
    public final AppCompatEditText etOldPasswordContent;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView tvTitleResetPassword;
    // variables
    @Nullable
    private ChangePasswordViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener etConfirmPasswordContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get ( )
            //         is viewModel.confirmPassword.set ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPasswordContent);
            // localize variables for thread safety
            // viewModel.confirmPassword
            android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel
            co.norrilin.performance.viewmodel.user.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If there is no view model, or it has no confirmPassword field, the typed text is
            // dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelConfirmPassword = viewModel.getConfirmPassword();

                boolean viewModelConfirmPasswordJavaLangObjectNull = false;
                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // Setting the field notifies its observers; once executeBindings has
                    // registered slot 1, that includes this binding, which sets bit 0x2 and later
                    // writes the same text back, and TextViewBindingAdapter.setText skips text
                    // equal to what is shown, so the cursor is not disturbed.
                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the confirm-password listener, but it writes into newPassword, whose slot-2
     * registration sets bit 0x4 on the round trip.
     */
    private InverseBindingListener etNewPasswordContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get ( )
            //         is viewModel.newPassword.set ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPasswordContent);
            // localize variables for thread safety
            // viewModel.newPassword
            android.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel
            co.norrilin.performance.viewmodel.user.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow again for oldPassword, which is observed through slot 0 and marks bit 0x1.
     */
    private InverseBindingListener etOldPasswordContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get ( )
            //         is viewModel.oldPassword.set ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPasswordContent);
            // localize variables for thread safety
            // viewModel
            co.norrilin.performance.viewmodel.user.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.oldPassword
            android.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOldPassword = viewModel.getOldPassword();

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {




                    viewModelOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * The 3 passed to super reserves the three local field slots (0 old, 1 confirm, 2 new) that
     * updateRegistration and onFieldChange use, and the 10 sizes the bindings array to cover
     * indexes 0 through 9.
     */
    public ActivityChangePasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.divider1 = (View) bindings[6];
        this.divider2 = (View) bindings[8];
        this.etConfirmPassword = (TextInputLayout) bindings[9];
        this.etConfirmPasswordContent = (AppCompatEditText) bindings[4];
        // Each bound view has its tag cleared once it has been found, so the tag no longer carries
        // layout data when the screen uses it.
        this.etConfirmPasswordContent.setTag(null);
        this.etNewPassword = (TextInputLayout) bindings[7];
        this.etNewPasswordContent = (AppCompatEditText) bindings[3];
        this.etNewPasswordContent.setTag(null);
        this.etOldPassword = (TextInputLayout) bindings[5];
        this.etOldPasswordContent = (AppCompatEditText) bindings[2];
        this.etOldPasswordContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleResetPassword = (AppCompatTextView) bindings[1];
        this.tvTitleResetPassword.setTag(null);
        // Marks the root as belonging to this binding. invalidateAll then replaces the initial -1
        // in mDirtyFlags with 0x10, so the first pass runs every branch.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in, because every mask in executeBindings (0x19, 0x1a,
     * 0x1c, 0x1f) contains 0x10; for example 0x10 & 0x19 = 0x10, so all fields are re-read and the
     * setup block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * There are no included layouts, so any set bit is the only sign of pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 is the only one this layout accepts; any other id returns false so the caller
     * knows it was not bound. A value of the wrong type throws ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so the next pass re-reads all three fields from
     * the new view model and moves each observer registration to them. notifyPropertyChanged(4)
     * tells listeners on the binding itself that the variable changed.
     */
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true makes the base class
     * schedule a rebind, and false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPassword((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPassword((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when its value is set; other ids leave the
     * flags alone.
     */
    private boolean onChangeViewModelOldPassword(ObservableField<java.lang.String> ViewModelOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which only the confirm-password masks (0x1a and 0x1f) test.
     */
    private boolean onChangeViewModelConfirmPassword(ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which only the new-password masks (0x1c and 0x1f) test.
     */
    private boolean onChangeViewModelNewPassword(ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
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
        // Flags are copied and zeroed under the lock. A change arriving during the pass then sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGet = null;
        java.lang.String viewModelOldPasswordGet = null;
        co.norrilin.performance.viewmodel.user.ChangePasswordViewModel viewModel = mViewModel;

        // 0x1f covers all five bits, so reading is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so this block runs on full invalidation, a new view model
            // or an old-password change. For example, after setViewModel alone the flags are 0x8,
            // and 0x8 & 0x19 = 0x8, so it runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        viewModelOldPassword = viewModel.getOldPassword();
                    }
                    // Registers before reading. Passing null when the view model or field is
                    // missing drops the slot-0 observer, so only the current field is watched.
                    updateRegistration(0, viewModelOldPassword);



                    if (viewModelOldPassword != null) {
                        // read viewModel.oldPassword.get()
                        viewModelOldPasswordGet = viewModelOldPassword.get();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, covering setup, a new view model and confirm-password
            // changes.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    updateRegistration(1, viewModelConfirmPassword);



                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, covering setup, a new view model and new-password changes.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateRegistration(2, viewModelNewPassword);



                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the value is fresh. A change to confirmPassword
        // alone (flags 0x2) misses 0x19 and 0x1c and leaves the other two fields untouched. A null
        // value is passed on to setText as null text.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPasswordContent, viewModelConfirmPasswordGet);
        }
        // Runs only when bit 0x10 is set, which happens only through invalidateAll, so hints,
        // title and watchers are applied on the first pass and after later full invalidations.
        if ((dirtyFlags & 0x10L) != 0) {

            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.etConfirmPasswordContent, "Confirm Password");
            // The three null callbacks leave the inverse listener as the only code reacting to
            // edits, which feeds the text back into confirmPassword.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPasswordContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordContentandroidTextAttrChanged);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.etNewPasswordContent, "New Password");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPasswordContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordContentandroidTextAttrChanged);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.etOldPasswordContent, "Old Password");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPasswordContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPasswordContentandroidTextAttrChanged);
            // Like the hint calls above, this passes a fixed string literal rather than a view
            // model value, so the title does not follow the view model.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.tvTitleResetPassword, "Reset Password");
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPasswordContent, viewModelNewPasswordGet);
        }
        // Handled last, but each field's write depends only on its own mask, so the order of these
        // writes does not change the result.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPasswordContent, viewModelOldPasswordGet);
        }
    }
    /**
     * Uses the default DataBindingComponent. DataBindingUtil attaches the inflated view to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, co.norrilin.performance.R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout params declared on the layout's root view are not
     * applied. bind then checks the tag and builds the binding.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(co.norrilin.performance.R.layout.activity_change_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root of this layout carries the tag "layout/activity_change_password_0". A view from any
     * other layout throws a RuntimeException here instead of being cast wrongly in the
     * constructor.
     */
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.oldPassword
        flag 1 (0x2L): viewModel.confirmPassword
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
