/*
 * Binds the organization-name layout to an OrgNameV2ViewModel. Its one observed property,
 * teamName, is kept in step both ways with the input field and decides whether the submit button
 * is enabled. setViewModel, invalidateAll and onChangeViewModelTeamName set bits in mDirtyFlags
 * (0x1 teamName, 0x2 view model, 0x4 full refresh). executeBindings consumes those bits under the
 * object's lock. Three click wrappers route to _internalCallbackOnClick: the field's done action
 * and the submit button call doSubmit, and the second button calls doOpenRequestTrial. The static
 * inflate and bind factories create instances after checking the root view's tag.
 */
package co.norrilin.performance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import co.norrilin.performance.ui.v2.auth.organizationname.OrgNameV2ViewModel;

public class V2ActivityOrgNameBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
private static final android.util.SparseIntArray sViewsWithIds = null;
// views
@NonNull
private final android.widget.LinearLayout mboundView0;
@NonNull
private final co.norrilin.performance.util.textfont.TextFont mboundView1;
@NonNull
private final co.norrilin.performance.util.textfont.AutoCompleteTextFont mboundView2;
@NonNull
private final android.widget.Button mboundView3;
@NonNull
private final android.widget.Button mboundView4;
// variables
@Nullable
private OrgNameV2ViewModel mViewModel;
// listeners
@Nullable
private final android.view.View.OnClickListener mCallback100;
@Nullable
private final android.view.View.OnClickListener mCallback101;
/**
 * Source ids are 1 for mCallback100 (the done action), 2 for mCallback101 (the submit button) and
 * 3 for mCallback102 (the trial button).
 */
@Nullable
private final android.view.View.OnClickListener mCallback102;
// Inverse Binding Event Handlers
private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the field's text into viewModel.teamName. The text is dropped if the view model
        // or the field is null. The set call reaches onChangeViewModelTeamName, which sets bit 0x1
        // and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.teamName
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.teamName
            android.databinding.ObservableField<java.lang.String> viewModelTeamName = null;
            // viewModel
            OrgNameV2ViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTeamName = viewModel.getTeamName();
                boolean viewModelTeamNameJavaLangObjectNull = (viewModelTeamName) != (null);
                if (viewModelTeamNameJavaLangObjectNull) {




                    viewModelTeamName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
/**
 * Bits follow the flag mapping at the end of the class. The initial -1L is replaced by 0x4 when
 * the constructor calls invalidateAll.
 */
private long mDirtyFlags = -1L;
    public V2ActivityOrgNameBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field id (0, teamName) and five views indexed 0 to 4.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (co.norrilin.performance.util.textfont.TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (co.norrilin.performance.util.textfont.AutoCompleteTextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback101 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Called after the wrappers are created so the first full pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks tested in executeBindings (0x7 and 0x4), so a full
                // refresh runs every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a bind pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted. Other ids return false without changing anything.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.ui.v2.auth.organizationname.OrgNameV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrgNameV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so a new view model re-reads teamName and
            // re-registers its listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public OrgNameV2ViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, matching updateRegistration(0, ...). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTeamName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTeamName(android.databinding.ObservableField<java.lang.String> ViewModelTeamName, int fieldId) {
        // Only whole-field notifications (BR._all) mark bit 0x1; any other fieldId returns false
        // and no rebind follows.
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears the bits under the lock, so changes made during the pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        // field names
        boolean viewModelTeamNameLengthInt0 = false;
        android.databinding.ObservableField<java.lang.String> viewModelTeamName = null;
        // localize variables for thread safety
        // viewModel
        OrgNameV2ViewModel viewModel = mViewModel;
        // viewModel.teamName.get()
        java.lang.String viewModelTeamNameGet = null;
        // viewModel.teamName.get().length()
        int viewModelTeamNameGetViewModelTeamNameLength = 0;



        // Mask 0x7 means any of teamName, a new view model or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.teamName
                    viewModelTeamName = viewModel.getTeamName();
                }
                // Points listener id 0 at the current teamName field. Null detaches the previous
                // field, so an old view model stops causing rebinds.
                updateRegistration(0, viewModelTeamName);


                if (viewModelTeamName != null) {
                    // read viewModel.teamName.get()
                    viewModelTeamNameGet = viewModelTeamName.get();
                }


                if (viewModelTeamNameGet != null) {
                    // read viewModel.teamName.get().length()
                    viewModelTeamNameGetViewModelTeamNameLength = viewModelTeamNameGet.length();
                }

            // A null field or value leaves the length at 0. For example, "" gives false and "acme"
            // gives 4, which is true and enables submit.
            viewModelTeamNameLengthInt0 = ((viewModelTeamNameGetViewModelTeamNameLength) > (0));
        }
        // Runs only on a full refresh. It sets the fixed label, hint and button texts from literal
        // strings and attaches every listener.
        if ((dirtyFlags & 0x4L) != 0) {

            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView1, "Enter your organization name");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.mboundView2, "e.g examplecorp");
            co.norrilin.performance.util.binding.EditTextBinding.bindActionDone(this.mboundView2, mCallback100);
            // Only the after-change inverse listener is attached; the other three text callbacks
            // are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback101);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView3, "Submit");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView4, "Request free trial");
            this.mboundView4.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Pushes teamName into the field and enables submit only for non-empty text. Edits
            // return here through the inverse listener and bit 0x1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTeamNameGet);
            this.mboundView3.setEnabled(viewModelTeamNameLengthInt0);
        }
    }
    // callbacks

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId comes from the constructor: ids 1 and 2 call doSubmit, id 3 calls
        // doOpenRequestTrial. Every case does nothing while no view model is set.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            OrgNameV2ViewModel viewModel = mViewModel;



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
            OrgNameV2ViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.doSubmit();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            OrgNameV2ViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.doOpenRequestTrial();
            }
            break;
        }
        }
    }

    @NonNull
    public static V2ActivityOrgNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ActivityOrgNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout resource and optionally attaches it to root.
        return android.databinding.DataBindingUtil.<V2ActivityOrgNameBinding>inflate(inflater, co.norrilin.performance.R.layout.v2_activity_org_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2ActivityOrgNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ActivityOrgNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the tag.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.v2_activity_org_name, null, false), bindingComponent);
    }
    @NonNull
    public static V2ActivityOrgNameBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ActivityOrgNameBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than the layout's tag string, including null, throws a RuntimeException
        // that quotes the tag.
        if (!"layout/v2_activity_org_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ActivityOrgNameBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.teamName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
