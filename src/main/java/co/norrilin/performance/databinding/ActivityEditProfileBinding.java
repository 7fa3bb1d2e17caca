/*
 * Connects the edit-profile layout to an EditUserProfileViewModel in both directions. Values in
 * the view model's observable fields are pushed into the text inputs, the profile image, view
 * visibility and the inputs' enabled state, and text typed into each input is written back into
 * the matching observable field. Every change, from the model or from a new model, only sets bits
 * in the shared mDirtyFlags mask under a lock and asks for a rebind. executeBindings later takes
 * and clears that mask and touches only the views whose bits are set. The static inflate and bind
 * methods create an instance, the constructor maps the tagged views and marks everything dirty,
 * and setViewModel or setVariable supplies the model that both directions read.
 */
package co.norrilin.performance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import co.norrilin.performance.R;

/**
 * Holds one reference per bound view plus the current view model, and translates observable
 * changes into dirty bits. All view updates happen later, in executeBindings, not at the moment a
 * value changes.
 */
public class ActivityEditProfileBinding extends android.databinding.ViewDataBinding  {

    /**
     * Passed to mapBindings as null, so the layout is mapped with no included sub-layouts to
     * resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Also null for mapBindings, so every one of the 26 views is located through its binding tag
     * rather than through an id-only lookup table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The only public view field; executeBindings loads the photo URL into it through
     * ImageViewBinding.bindImageUser.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imageView;
    /**
     * bindings[0], the layout root; it receives no bound values, only its tag is cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Shown while showContent is true and hidden otherwise. It also takes the model's refresh
     * listener, colour scheme and isRefreshing state.
     */
    @NonNull
    private final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Each input field in this block is paired with a label TextView and, later, an
     * InverseBindingListener that copies its text back into the model.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatEditText jobTitleInput;
    @NonNull
    private final android.widget.TextView jobRoleLabel;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText jobRoleInput;
    @NonNull
    private final android.widget.TextView jobFunctionLabel;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText jobFunctionInput;
    @NonNull
    private final android.widget.TextView directorateLabel;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText directorateInput;
    @NonNull
    private final android.widget.TextView departmentLabel;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText departmentInput;
    @NonNull
    private final android.widget.TextView divisionLabel;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText divisionInput;
    @NonNull
    private final android.widget.TextView regionLabel;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText regionInput;
    @NonNull
    private final android.widget.TextView cityLabel;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText cityInput;
    /**
     * Shown exactly when swipeRefresh is hidden, since both visibilities are derived from the same
     * showContent value with opposite conditions.
     */
    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * Its click listener comes from viewModel.getOnClickUserImage() and its visibility from
     * allowEditProfilePicture.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatButton editPhotoButton;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView biodataLabel;
    @NonNull
    private final android.widget.TextView fullNameLabel;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText fullNameInput;
    @NonNull
    private final android.widget.TextView phoneNumberLabel;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText phoneNumberInput;
    @NonNull
    private final android.widget.TextView jobTitleLabel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener jobTitleWatcher = new android.databinding.InverseBindingListener() {
        // Runs when jobTitleInput's text changes and copies the current text into
        // viewModel.jobTitle. It reads mViewModel at call time, so a model set later through
        // setViewModel is picked up without re-registering the watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.jobTitle.get()
            String viewModelJobTitle = android.databinding.adapters.TextViewBindingAdapter.getTextString(jobTitleInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.performance.viewmodel.user.EditUserProfileViewModel viewModel = mViewModel;

            // With no view model yet, typed text is simply dropped; nothing is stored for later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.jobTitle != null
                boolean viewModelJobTitleJavaLangObjectNull = false;
                // viewModel.jobTitle
                android.databinding.ObservableField<java.lang.String> viewModelJobTitle1 = viewModel.getJobTitle();

                // A model whose getter returns null also drops the text instead of throwing.
                viewModelJobTitleJavaLangObjectNull = (viewModelJobTitle1) != (null);
                if (viewModelJobTitleJavaLangObjectNull) {




                    // Setting the observable notifies its listeners. One of those is this
                    // binding's registration in slot 0, which marks bit 0x1 and leads to a rebind
                    // of jobTitleInput.
                    viewModelJobTitle1.set(((String) (viewModelJobTitle)));
                }
            }
        }
    };
    /**
     * Same pattern for jobRoleInput: the text is copied into viewModel.jobRole only when both the
     * model and that field are non-null.
     */
    private android.databinding.InverseBindingListener jobRoleWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.jobRole.get()
            String viewModelJobRole = android.databinding.adapters.TextViewBindingAdapter.getTextString(jobRoleInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.performance.viewmodel.user.EditUserProfileViewModel viewModel = mViewModel;

            // A null mViewModel means the edit is not recorded anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.jobRole != null
                boolean viewModelJobRoleJavaLangObjectNull = false;
                // viewModel.jobRole
                android.databinding.ObservableField<java.lang.String> viewModelJobRole1 = viewModel.getJobRole();

                viewModelJobRoleJavaLangObjectNull = (viewModelJobRole1) != (null);
                if (viewModelJobRoleJavaLangObjectNull) {




                    // The write goes through slot 3's registration, so bit 0x8 is set and
                    // jobRoleInput is rebound on the next pass.
                    viewModelJobRole1.set(((String) (viewModelJobRole)));
                }
            }
        }
    };
    /**
     * Copies jobFunctionInput's text into viewModel.jobFunction, guarded by the same two null
     * checks.
     */
    private android.databinding.InverseBindingListener jobFunctionWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.jobFunction.get()
            String viewModelJobFunction = android.databinding.adapters.TextViewBindingAdapter.getTextString(jobFunctionInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.performance.viewmodel.user.EditUserProfileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.jobFunction != null
                boolean viewModelJobFunctionJavaLangObjectNull = false;
                // viewModel.jobFunction
                android.databinding.ObservableField<java.lang.String> viewModelJobFunction1 = viewModel.getJobFunction();

                viewModelJobFunctionJavaLangObjectNull = (viewModelJobFunction1) != (null);
                if (viewModelJobFunctionJavaLangObjectNull) {




                    // Notifies slot 1, setting bit 0x2.
                    viewModelJobFunction1.set(((String) (viewModelJobFunction)));
                }
            }
        }
    };
    /**
     * Copies directorateInput's text into viewModel.directorate when model and field exist.
     */
    private android.databinding.InverseBindingListener directorateWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.directorate.get()
            String viewModelDirectorate = android.databinding.adapters.TextViewBindingAdapter.getTextString(directorateInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.performance.viewmodel.user.EditUserProfileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.directorate != null
                boolean viewModelDirectorateJavaLangObjectNull = false;
                // viewModel.directorate
                android.databinding.ObservableField<java.lang.String> viewModelDirectorate1 = viewModel.getDirectorate();

                viewModelDirectorateJavaLangObjectNull = (viewModelDirectorate1) != (null);
                if (viewModelDirectorateJavaLangObjectNull) {




                    // Notifies slot 11, setting bit 0x800.
                    viewModelDirectorate1.set(((String) (viewModelDirectorate)));
                }
            }
        }
    };
    /**
     * Copies departmentInput's text into viewModel.department when model and field exist.
     */
    private android.databinding.InverseBindingListener departmentWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.department.get()
            String viewModelDepartment = android.databinding.adapters.TextViewBindingAdapter.getTextString(departmentInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.performance.viewmodel.user.EditUserProfileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.department != null
                boolean viewModelDepartmentJavaLangObjectNull = false;
                // viewModel.department
                android.databinding.ObservableField<java.lang.String> viewModelDepartment1 = viewModel.getDepartment();

                viewModelDepartmentJavaLangObjectNull = (viewModelDepartment1) != (null);
                if (viewModelDepartmentJavaLangObjectNull) {




                    // Notifies slot 7, setting bit 0x80.
                    viewModelDepartment1.set(((String) (viewModelDepartment)));
                }
            }
        }
    };
    /**
     * Copies divisionInput's text into viewModel.division when model and field exist.
     */
    private android.databinding.InverseBindingListener divisionWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.division.get()
            String viewModelDivision = android.databinding.adapters.TextViewBindingAdapter.getTextString(divisionInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.performance.viewmodel.user.EditUserProfileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.division != null
                boolean viewModelDivisionJavaLangObjectNull = false;
                // viewModel.division
                android.databinding.ObservableField<java.lang.String> viewModelDivision1 = viewModel.getDivision();

                viewModelDivisionJavaLangObjectNull = (viewModelDivision1) != (null);
                if (viewModelDivisionJavaLangObjectNull) {




                    // Notifies slot 14, setting bit 0x4000.
                    viewModelDivision1.set(((String) (viewModelDivision)));
                }
            }
        }
    };
    /**
     * Copies regionInput's text into viewModel.region when model and field exist.
     */
    private android.databinding.InverseBindingListener regionWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.region.get()
            String viewModelRegion = android.databinding.adapters.TextViewBindingAdapter.getTextString(regionInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.performance.viewmodel.user.EditUserProfileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.region != null
                boolean viewModelRegionJavaLangObjectNull = false;
                // viewModel.region
                android.databinding.ObservableField<java.lang.String> viewModelRegion1 = viewModel.getRegion();

                viewModelRegionJavaLangObjectNull = (viewModelRegion1) != (null);
                if (viewModelRegionJavaLangObjectNull) {




                    // Notifies slot 10, setting bit 0x400.
                    viewModelRegion1.set(((String) (viewModelRegion)));
                }
            }
        }
    };
    /**
     * Copies cityInput's text into viewModel.city when model and field exist.
     */
    private android.databinding.InverseBindingListener cityWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.get()
            String viewModelCity = android.databinding.adapters.TextViewBindingAdapter.getTextString(cityInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.performance.viewmodel.user.EditUserProfileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.city != null
                boolean viewModelCityJavaLangObjectNull = false;
                // viewModel.city
                android.databinding.ObservableField<java.lang.String> viewModelCity1 = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity1) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    // Notifies slot 13, setting bit 0x2000.
                    viewModelCity1.set(((String) (viewModelCity)));
                }
            }
        }
    };
    /**
     * Copies fullNameInput's text into the model's name field. The field name differs from the
     * view name, so the getter called is getName.
     */
    private android.databinding.InverseBindingListener fullNameWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            String viewModelName = android.databinding.adapters.TextViewBindingAdapter.getTextString(fullNameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.performance.viewmodel.user.EditUserProfileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.name != null
                boolean viewModelNameJavaLangObjectNull = false;
                // viewModel.name
                android.databinding.ObservableField<java.lang.String> viewModelName1 = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName1) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // Notifies slot 4, setting bit 0x10.
                    viewModelName1.set(((String) (viewModelName)));
                }
            }
        }
    };
    /**
     * Copies phoneNumberInput's text into viewModel.phoneNumber when model and field exist.
     */
    private android.databinding.InverseBindingListener phoneNumberWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            String viewModelPhoneNumber = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.performance.viewmodel.user.EditUserProfileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.phoneNumber != null
                boolean viewModelPhoneNumberJavaLangObjectNull = false;
                // viewModel.phoneNumber
                android.databinding.ObservableField<java.lang.String> viewModelPhoneNumber1 = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber1) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    // Notifies slot 9, setting bit 0x200.
                    viewModelPhoneNumber1.set(((String) (viewModelPhoneNumber)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 through 0x4000 are one bit per observable slot 0 to 14, where bit = 1 <<
     * slot. 0x8000 means a new view model, and 0x10000 means a full invalidation. The initial -1
     * sets every bit until the constructor's invalidateAll replaces it. Reads and writes are done
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Read without the lock by executeBindings and the watchers. When it is null, every observable
     * reads as null or false. A pass then clears all ten inputs and disables them, hides
     * editPhotoButton and swipeRefresh, shows progressBar, and stops the refresh indicator.
     */
    @Nullable
    private co.norrilin.performance.viewmodel.user.EditUserProfileViewModel mViewModel;

    /**
     * Expects a root view inflated from activity_edit_profile; bind checks the tag before calling
     * this.
     */
    public ActivityEditProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of observable slots the base class tracks, matching localFieldId 0 to
        // 14 in onFieldChange and the first argument of updateRegistration.
        super(bindingComponent, root, 15);
        // Collects the 26 tagged views into an array indexed 0 to 25. Each index below must match
        // the tag order of the layout, or the casts fail with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // Clearing the tag after each lookup removes the binding marker from the view, leaving its
        // tag free for other use.
        this.imageView = ((android.support.v7.widget.AppCompatImageView) bindings[2]);
        this.imageView.setTag(null);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.swipeRefresh = ((android.support.v4.widget.SwipeRefreshLayout) bindings[1]);
        this.swipeRefresh.setTag(null);
        this.jobTitleInput = ((android.support.v7.widget.AppCompatEditText) bindings[10]);
        this.jobTitleInput.setTag(null);
        this.jobRoleLabel = ((android.widget.TextView) bindings[11]);
        this.jobRoleLabel.setTag(null);
        this.jobRoleInput = ((android.support.v7.widget.AppCompatEditText) bindings[12]);
        this.jobRoleInput.setTag(null);
        this.jobFunctionLabel = ((android.widget.TextView) bindings[13]);
        this.jobFunctionLabel.setTag(null);
        this.jobFunctionInput = ((android.support.v7.widget.AppCompatEditText) bindings[14]);
        this.jobFunctionInput.setTag(null);
        this.directorateLabel = ((android.widget.TextView) bindings[15]);
        this.directorateLabel.setTag(null);
        this.directorateInput = ((android.support.v7.widget.AppCompatEditText) bindings[16]);
        this.directorateInput.setTag(null);
        this.departmentLabel = ((android.widget.TextView) bindings[17]);
        this.departmentLabel.setTag(null);
        this.departmentInput = ((android.support.v7.widget.AppCompatEditText) bindings[18]);
        this.departmentInput.setTag(null);
        this.divisionLabel = ((android.widget.TextView) bindings[19]);
        this.divisionLabel.setTag(null);
        this.divisionInput = ((android.support.v7.widget.AppCompatEditText) bindings[20]);
        this.divisionInput.setTag(null);
        this.regionLabel = ((android.widget.TextView) bindings[21]);
        this.regionLabel.setTag(null);
        this.regionInput = ((android.support.v7.widget.AppCompatEditText) bindings[22]);
        this.regionInput.setTag(null);
        this.cityLabel = ((android.widget.TextView) bindings[23]);
        this.cityLabel.setTag(null);
        this.cityInput = ((android.support.v7.widget.AppCompatEditText) bindings[24]);
        this.cityInput.setTag(null);
        this.progressBar = ((android.widget.ProgressBar) bindings[25]);
        this.progressBar.setTag(null);
        this.editPhotoButton = ((android.support.v7.widget.AppCompatButton) bindings[3]);
        this.editPhotoButton.setTag(null);
        this.biodataLabel = ((android.support.v7.widget.AppCompatTextView) bindings[4]);
        this.biodataLabel.setTag(null);
        this.fullNameLabel = ((android.widget.TextView) bindings[5]);
        this.fullNameLabel.setTag(null);
        this.fullNameInput = ((android.support.v7.widget.AppCompatEditText) bindings[6]);
        this.fullNameInput.setTag(null);
        this.phoneNumberLabel = ((android.widget.TextView) bindings[7]);
        this.phoneNumberLabel.setTag(null);
        this.phoneNumberInput = ((android.support.v7.widget.AppCompatEditText) bindings[8]);
        this.phoneNumberInput.setTag(null);
        this.jobTitleLabel = ((android.widget.TextView) bindings[9]);
        this.jobTitleLabel.setTag(null);
        // Records this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full pass. That pass also attaches the text watchers and localized
        // labels, so no user edits are captured before it runs.
        invalidateAll();
    }

    /**
     * Requests a pass that refreshes every binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x10000 is part of every mask in
                // executeBindings, the pass runs all branches anyway, including the block that
                // tests only 0x10000.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the full-invalidation bit. Right after construction
            // this returns true until the first pass clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Only id 4 is known here; it stands for the view model
     * and is unrelated to observable slot 4.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel
            case 4 :
                // A value of any other type throws ClassCastException; null is accepted and clears
                // the model.
                setViewModel((co.norrilin.performance.viewmodel.user.EditUserProfileViewModel) variable);
                break;
            // Unknown ids are ignored and reported as not set, so the caller can tell the variable
            // does not belong to this layout.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Replaces the model. Bit 0x8000 makes the next pass re-read every model-backed value and move
     * all 15 observable registrations to the new model's fields.
     */
    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.user.EditUserProfileViewModel ViewModel) {
        // Assigned outside the lock. The watchers read this field directly, so they switch to the
        // new model at once, even before the rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Lets listeners observing this binding know that variable 4 changed.
        notifyPropertyChanged(4);
        // Only schedules a pass. The views still show the old model's values until executeBindings
        // runs.
        super.requestRebind();
    }
    /**
     * Returns the model last set, or null.
     */
    @Nullable
    public co.norrilin.performance.viewmodel.user.EditUserProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration, and the switch dispatches to a per-slot handler that sets that slot's
     * dirty bit. Returning true lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts match the types registered in executeBindings. For example, slots 2, 5, 6 and
        // 12 hold ObservableBoolean and the rest hold ObservableField of String.
        switch (localFieldId) {
            case 0 :
                return onJobTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onJobFunctionChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onAllowEditProfileDataChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onJobRoleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onAllowEditProfilePictureChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onIsRefreshingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onDepartmentChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onPhotoUserUrlChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onPhoneNumberChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onRegionChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onDirectorateChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onShowContentChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onCityChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onDivisionChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 14 marks nothing and triggers no rebind.
        return false;
    }
    /**
     * Slot 0. A change with fieldId 0 (the whole observable) sets bit 0x1, which reaches only the
     * 0x18001 branches. For example, a jobTitle edit leaves dirtyFlags at 0x1, so the next pass
     * sets jobTitleInput's text and nothing else.
     */
    private boolean onJobTitleChanged(android.databinding.ObservableField<java.lang.String> JobTitle, int fieldId) {
        // Any other fieldId is not recorded and returns false, so no pass is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: refreshes jobFunctionInput's text through mask 0x18002.
     */
    private boolean onJobFunctionChanged(android.databinding.ObservableField<java.lang.String> JobFunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the next pass recomputes the enabled state shared by all ten inputs (mask
     * 0x18004).
     */
    private boolean onAllowEditProfileDataChanged(android.databinding.ObservableBoolean AllowEditProfileData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: refreshes jobRoleInput (mask 0x18008).
     */
    private boolean onJobRoleChanged(android.databinding.ObservableField<java.lang.String> JobRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: refreshes fullNameInput from the model's name field (mask 0x18010).
     */
    private boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: recomputes editPhotoButton's visibility (mask 0x18020).
     */
    private boolean onAllowEditProfilePictureChanged(android.databinding.ObservableBoolean AllowEditProfilePicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: re-applies swipeRefresh.setRefreshing (mask 0x18040).
     */
    private boolean onIsRefreshingChanged(android.databinding.ObservableBoolean IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: refreshes departmentInput (mask 0x18080).
     */
    private boolean onDepartmentChanged(android.databinding.ObservableField<java.lang.String> Department, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: reloads the profile image (mask 0x18100).
     */
    private boolean onPhotoUserUrlChanged(android.databinding.ObservableField<java.lang.String> PhotoUserUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: refreshes phoneNumberInput (mask 0x18200).
     */
    private boolean onPhoneNumberChanged(android.databinding.ObservableField<java.lang.String> PhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: refreshes regionInput (mask 0x18400).
     */
    private boolean onRegionChanged(android.databinding.ObservableField<java.lang.String> Region, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: refreshes directorateInput (mask 0x18800).
     */
    private boolean onDirectorateChanged(android.databinding.ObservableField<java.lang.String> Directorate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: toggles swipeRefresh and progressBar together (mask 0x19000).
     */
    private boolean onShowContentChanged(android.databinding.ObservableBoolean ShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: refreshes cityInput (mask 0x1a000).
     */
    private boolean onCityChanged(android.databinding.ObservableField<java.lang.String> City, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: refreshes divisionInput (mask 0x1c000).
     */
    private boolean onDivisionChanged(android.databinding.ObservableField<java.lang.String> Division, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every value whose mask matches the pending bits and
     * re-registers the observables it touched. Then it applies those values to views, again gated
     * by the same masks. This way a single changed field costs one getter call and one view
     * update.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy so the lock is held only for the swap. Changes that arrive during
        // the pass set fresh bits in mDirtyFlags and lead to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here, before any view is touched, means a watcher that fires because of
            // setText below is recorded for the next pass, not lost.
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass uses a single model, even if setViewModel runs
        // meanwhile.
        co.norrilin.performance.viewmodel.user.EditUserProfileViewModel viewModel = mViewModel;
        // Values not read in this pass keep these defaults. The apply phase uses a value only
        // under the same mask that read it, so a default is applied only when the model or field
        // is null.
        android.databinding.ObservableField<java.lang.String> viewModelJobTitle = null;
        java.lang.String viewModelJobTitleGet = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        android.view.View.OnClickListener viewModelOnClickUserImage = null;
        int[] viewModelColorSchemeRefresh = null;
        android.databinding.ObservableField<java.lang.String> viewModelJobFunction = null;
        java.lang.String viewModelJobFunctionGet = null;
        android.databinding.ObservableBoolean viewModelAllowEditProfileData = null;
        boolean viewModelAllowEditProfileDataGet = false;
        boolean viewModelAllowEditProfileDataGetBooleanTrueFalse = false;
        android.databinding.ObservableField<java.lang.String> viewModelJobRole = null;
        java.lang.String viewModelJobRoleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableBoolean viewModelAllowEditProfilePicture = null;
        boolean viewModelAllowEditProfilePictureGet = false;
        int viewModelAllowEditProfilePictureGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelIsRefreshing = null;
        boolean viewModelIsRefreshingGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelDepartment = null;
        java.lang.String viewModelDepartmentGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhotoUserUrl = null;
        java.lang.String viewModelPhotoUserUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRegion = null;
        java.lang.String viewModelRegionGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDirectorate = null;
        java.lang.String viewModelDirectorateGet = null;
        android.databinding.ObservableBoolean viewModelShowContent = null;
        boolean viewModelShowContentGet = false;
        int viewModelShowContentGetViewVISIBLEViewGONE = 0;
        int viewModelShowContentGetBooleanViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelCity = null;
        java.lang.String viewModelCityGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDivision = null;
        java.lang.String viewModelDivisionGet = null;

        // 0x1ffff covers bits 0 through 16, that is, every slot bit plus 0x8000 and 0x10000. If
        // none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // 0x18001 is 0x10000 | 0x8000 | 0x1. The title is re-read on a full invalidation, on a
            // new model, or when the jobTitle observable fired. Every per-field mask below follows
            // this same shape.
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.jobTitle
                    viewModelJobTitle = viewModel.getJobTitle();
                }
                // Points slot 0 at the current observable, dropping the listener on any earlier
                // one. A null argument leaves the slot unregistered, so a later model's field is
                // only watched after the 0x8000 pass.
                updateRegistration(0, viewModelJobTitle);
                if (viewModelJobTitle != null) {
                    // read viewModel.jobTitle.get()
                    viewModelJobTitleGet = viewModelJobTitle.get();
                }
            }
            // The refresh listener, click listener and colour array are read with plain getters,
            // not observables. They are refreshed only when the model is replaced or everything is
            // invalidated, and later changes inside the model are not noticed.
            if ((dirtyFlags & 0x18000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                    // read viewModel.onClickUserImage
                    viewModelOnClickUserImage = viewModel.getOnClickUserImage();
                    // read viewModel.colorSchemeRefresh
                    viewModelColorSchemeRefresh = viewModel.getColorSchemeRefresh();
                }
            }
            // Same read-and-register step for jobFunction in slot 1.
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.jobFunction
                    viewModelJobFunction = viewModel.getJobFunction();
                }
                updateRegistration(1, viewModelJobFunction);
                if (viewModelJobFunction != null) {
                    // read viewModel.jobFunction.get()
                    viewModelJobFunctionGet = viewModelJobFunction.get();
                }
            }
            // allowEditProfileData sits in slot 2; a null field leaves the value false, which
            // disables the inputs.
            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allowEditProfileData
                    viewModelAllowEditProfileData = viewModel.getAllowEditProfileData();
                }
                updateRegistration(2, viewModelAllowEditProfileData);
                if (viewModelAllowEditProfileData != null) {
                    // read viewModel.allowEditProfileData.get()
                    viewModelAllowEditProfileDataGet = viewModelAllowEditProfileData.get();
                }
                // Records in the local mask only which branch of the condition was taken;
                // mDirtyFlags is not affected.
                if((dirtyFlags & 0x18004L) != 0) {
                    if(viewModelAllowEditProfileDataGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // viewModel.allowEditProfileData.get() ? true : false
                viewModelAllowEditProfileDataGetBooleanTrueFalse = ((viewModelAllowEditProfileDataGet) ? (true) : (false));
            }
            // Slot 3, jobRole.
            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.jobRole
                    viewModelJobRole = viewModel.getJobRole();
                }
                updateRegistration(3, viewModelJobRole);
                if (viewModelJobRole != null) {
                    // read viewModel.jobRole.get()
                    viewModelJobRoleGet = viewModelJobRole.get();
                }
            }
            // Slot 4, name, later shown in fullNameInput.
            if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(4, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // Slot 5. The flag becomes View.VISIBLE when true and View.GONE when false, so the
            // button takes no space when editing the picture is not allowed.
            if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allowEditProfilePicture
                    viewModelAllowEditProfilePicture = viewModel.getAllowEditProfilePicture();
                }
                updateRegistration(5, viewModelAllowEditProfilePicture);
                if (viewModelAllowEditProfilePicture != null) {
                    // read viewModel.allowEditProfilePicture.get()
                    viewModelAllowEditProfilePictureGet = viewModelAllowEditProfilePicture.get();
                }
                if((dirtyFlags & 0x18020L) != 0) {
                    if(viewModelAllowEditProfilePictureGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // viewModel.allowEditProfilePicture.get() ? View.VISIBLE : View.GONE
                viewModelAllowEditProfilePictureGetViewVISIBLEViewGONE = ((viewModelAllowEditProfilePictureGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 6. isRefreshing is read through isRefreshing() rather than a get-prefixed
            // getter; a null field gives false.
            if ((dirtyFlags & 0x18040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateRegistration(6, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
            }
            // Slot 7, department.
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.department
                    viewModelDepartment = viewModel.getDepartment();
                }
                updateRegistration(7, viewModelDepartment);
                if (viewModelDepartment != null) {
                    // read viewModel.department.get()
                    viewModelDepartmentGet = viewModelDepartment.get();
                }
            }
            // Slot 8, the photo URL, which may be null.
            if ((dirtyFlags & 0x18100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photoUserUrl
                    viewModelPhotoUserUrl = viewModel.getPhotoUserUrl();
                }
                updateRegistration(8, viewModelPhotoUserUrl);
                if (viewModelPhotoUserUrl != null) {
                    // read viewModel.photoUserUrl.get()
                    viewModelPhotoUserUrlGet = viewModelPhotoUserUrl.get();
                }
            }
            // Slot 9, phoneNumber.
            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                updateRegistration(9, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            // Slot 10, region.
            if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.region
                    viewModelRegion = viewModel.getRegion();
                }
                updateRegistration(10, viewModelRegion);
                if (viewModelRegion != null) {
                    // read viewModel.region.get()
                    viewModelRegionGet = viewModelRegion.get();
                }
            }
            // Slot 11, directorate.
            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.directorate
                    viewModelDirectorate = viewModel.getDirectorate();
                }
                updateRegistration(11, viewModelDirectorate);
                if (viewModelDirectorate != null) {
                    // read viewModel.directorate.get()
                    viewModelDirectorateGet = viewModelDirectorate.get();
                }
            }
            // Slot 12. One boolean yields two opposite visibilities. For example, true gives
            // swipeRefresh VISIBLE and progressBar GONE, while false or a null field gives
            // swipeRefresh GONE and progressBar VISIBLE.
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showContent
                    viewModelShowContent = viewModel.getShowContent();
                }
                updateRegistration(12, viewModelShowContent);
                if (viewModelShowContent != null) {
                    // read viewModel.showContent.get()
                    viewModelShowContentGet = viewModelShowContent.get();
                }
                if((dirtyFlags & 0x19000L) != 0) {
                    if(viewModelShowContentGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // viewModel.showContent.get() ? View.VISIBLE : View.GONE
                viewModelShowContentGetViewVISIBLEViewGONE = ((viewModelShowContentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // !viewModel.showContent.get()
                boolean viewModelShowContentGetBoolean = !viewModelShowContentGet;
                if((dirtyFlags & 0x19000L) != 0) {
                    if(viewModelShowContentGetBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // !viewModel.showContent.get() ? View.VISIBLE : View.GONE
                viewModelShowContentGetBooleanViewVISIBLEViewGONE = ((viewModelShowContentGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 13, city. The mask 0x1a000 is 0x10000 | 0x8000 | 0x2000.
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
                updateRegistration(13, viewModelCity);
                if (viewModelCity != null) {
                    // read viewModel.city.get()
                    viewModelCityGet = viewModelCity.get();
                }
            }
            // Slot 14, division, mask 0x1c000 = 0x10000 | 0x8000 | 0x4000.
            if ((dirtyFlags & 0x1c000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.division
                    viewModelDivision = viewModel.getDivision();
                }
                updateRegistration(14, viewModelDivision);
                if (viewModelDivision != null) {
                    // read viewModel.division.get()
                    viewModelDivisionGet = viewModelDivision.get();
                }
            }
        }
        // Apply phase. Each block reuses the mask of the read that produced its value, so a view
        // is written only when its source was just re-read.
        if ((dirtyFlags & 0x18100L) != 0) {

            // Passes the URL with two explicit nulls for the helper's remaining parameters; what
            // the helper does with them is decided inside ImageViewBinding.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUser(this.imageView, viewModelPhotoUserUrlGet, (java.lang.String) null, (java.lang.Integer) null);
        }
        // Both views are updated in the same block so their visibilities never disagree after a
        // pass.
        if ((dirtyFlags & 0x19000L) != 0) {

            this.swipeRefresh.setVisibility(viewModelShowContentGetViewVISIBLEViewGONE);
            this.progressBar.setVisibility(viewModelShowContentGetBooleanViewVISIBLEViewGONE);
        }
        // Runs on a new model or a full invalidation. A null model passes null listeners and a
        // null colour array on to the helpers and setOnClickListener.
        if ((dirtyFlags & 0x18000L) != 0) {

            co.norrilin.performance.util.binding.SwipeRefreshBinding.bindColorSchemeResources(this.swipeRefresh, viewModelColorSchemeRefresh);
            co.norrilin.performance.util.binding.SwipeRefreshBinding.bindOnRefreshListener(this.swipeRefresh, viewModelOnRefreshListener);
            this.editPhotoButton.setOnClickListener(viewModelOnClickUserImage);
        }
        // Applied whenever the model or isRefreshing changes; false when either is null.
        if ((dirtyFlags & 0x18040L) != 0) {

            this.swipeRefresh.setRefreshing(viewModelIsRefreshingGet);
        }
        // A null title is passed through to setText as is.
        if ((dirtyFlags & 0x18001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleInput, viewModelJobTitleGet);
        }
        // Tests only the full-invalidation bit, so it runs after invalidateAll but not after
        // setViewModel. Labels, hints and watchers set here stay in place across model changes.
        if ((dirtyFlags & 0x10000L) != 0) {

            // The literal strings are handed to the project's TextViewBinding helpers, which set
            // the hint or text from them. Changing a literal here changes what is passed for that
            // view.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.jobTitleInput, "Job Title");
            // Attaches jobTitleWatcher as the after-change callback, with no before, on-change or
            // after-change handlers. Each input below gets its own watcher the same way.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.jobTitleInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, jobTitleWatcher);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.jobRoleLabel, "Job Role");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.jobRoleInput, "Job Role");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.jobRoleInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, jobRoleWatcher);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.jobFunctionLabel, "Job Function");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.jobFunctionInput, "Job Function");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.jobFunctionInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, jobFunctionWatcher);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.directorateLabel, "Directorate");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.directorateInput, "Directorate");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.directorateInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, directorateWatcher);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.departmentLabel, "Departement");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.departmentInput, "Departement");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.departmentInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, departmentWatcher);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.divisionLabel, "Division");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.divisionInput, "Division");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.divisionInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, divisionWatcher);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.regionLabel, "Region");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.regionInput, "Region");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regionInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regionWatcher);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.cityLabel, "City");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.cityInput, "City");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityWatcher);
            // bindLocaleText is applied to the button and to biodataLabel as well, since both are
            // text views.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.editPhotoButton, "Edit Profile Photo");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.biodataLabel, "Biodata");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.fullNameLabel, "Full Name");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.fullNameInput, "Full Name");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fullNameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fullNameWatcher);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.phoneNumberLabel, "Phone Number");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.phoneNumberInput, "Phone Number");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberWatcher);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.jobTitleLabel, "Job Title");
        }
        // Applies the single allowEditProfileData value to every input, so all ten fields are
        // either editable together or locked together.
        if ((dirtyFlags & 0x18004L) != 0) {

            // When the model or its flag is null the value is false, so the inputs are disabled
            // until a model with the flag set arrives.
            this.jobTitleInput.setEnabled(viewModelAllowEditProfileDataGetBooleanTrueFalse);
            this.jobRoleInput.setEnabled(viewModelAllowEditProfileDataGetBooleanTrueFalse);
            this.jobFunctionInput.setEnabled(viewModelAllowEditProfileDataGetBooleanTrueFalse);
            this.directorateInput.setEnabled(viewModelAllowEditProfileDataGetBooleanTrueFalse);
            this.departmentInput.setEnabled(viewModelAllowEditProfileDataGetBooleanTrueFalse);
            this.divisionInput.setEnabled(viewModelAllowEditProfileDataGetBooleanTrueFalse);
            this.regionInput.setEnabled(viewModelAllowEditProfileDataGetBooleanTrueFalse);
            this.cityInput.setEnabled(viewModelAllowEditProfileDataGetBooleanTrueFalse);
            this.fullNameInput.setEnabled(viewModelAllowEditProfileDataGetBooleanTrueFalse);
            this.phoneNumberInput.setEnabled(viewModelAllowEditProfileDataGetBooleanTrueFalse);
        }
        // Refreshes jobRoleInput's text under mask 0x18008.
        if ((dirtyFlags & 0x18008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.jobRoleInput, viewModelJobRoleGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.jobFunctionInput, viewModelJobFunctionGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.directorateInput, viewModelDirectorateGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.departmentInput, viewModelDepartmentGet);
        }
        // Division uses its own mask, 0x1c000.
        if ((dirtyFlags & 0x1c000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.divisionInput, viewModelDivisionGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.regionInput, viewModelRegionGet);
        }
        // City uses mask 0x1a000.
        if ((dirtyFlags & 0x1a000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, viewModelCityGet);
        }
        // Visibility computed from allowEditProfilePicture; it is GONE whenever the model or flag
        // is null.
        if ((dirtyFlags & 0x18020L) != 0) {

            this.editPhotoButton.setVisibility(viewModelAllowEditProfilePictureGetViewVISIBLEViewGONE);
        }
        // The model's name field feeds fullNameInput.
        if ((dirtyFlags & 0x18010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameInput, viewModelNameGet);
        }
        // Last apply step; its order relative to the others does not matter, since each block
        // writes a different view.
        if ((dirtyFlags & 0x18200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberInput, viewModelPhoneNumberGet);
        }
    }

    /**
     * Inflates with the default binding component, optionally attaching to root.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_edit_profile and create the binding, passing the
        // parent and attach flag through.
        return android.databinding.DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root layout has no parent
        // LayoutParams, then binds the result.
        return bind(inflater.inflate(R.layout.activity_edit_profile, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated view, using the default component.
     */
    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Fails fast when given a view from another layout instead of mapping wrong views.
     */
    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A null or different tag throws
        // RuntimeException with the tag found.
        if (!"layout/activity_edit_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding over the view.
        return new ActivityEditProfileBinding(bindingComponent, view);
    }
}
