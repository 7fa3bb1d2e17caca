/*
 * Binds a project card layout to an ItemHomeProjectViewModel. Project name and description go into
 * two TextViews, and the objective type drives a card's visibility plus a label's background, text
 * and text colour. Two observable ints drive the status icon's tint and image, and the
 * involvements list fills a LinearLayout through UserViewBinding.bindUsersCircle. Each of the six
 * observables owns one bit in mDirtyFlags, set by its onChange method when onFieldChange reports
 * its slot; setViewModel and invalidateAll set two further bits. executeBindings takes and clears
 * the flags under the lock, rereads and re-registers only the matching sources, then writes only
 * the matching views.
 */
package co.norrilin.performance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemHomeProjectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView iconStatus;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The card that is hidden when the view model has no objective type.
     */
    @NonNull
    private final android.support.v7.widget.CardView mboundView4;
    /**
     * Gets the objective type's background colour.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Shows the objective type's name in its text colour.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Container that bindUsersCircle fills from the involvements list.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private co.norrilin.performance.viewmodel.project.ItemHomeProjectViewModel mViewModel;
    
    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeProjectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable registration slots, ids 0 to 5, one per observable the view model
        // exposes.
        super(bindingComponent, root, 6);
        // Eight views by binding index: index 0 is the root kept as container, and index 2 is the
        // status icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.iconStatus = (android.widget.ImageView) bindings[2];
        this.iconStatus.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask executeBindings tests (0xff, 0xc1, 0xc2, 0xc4,
                // 0xc8, 0xd0, 0xe0), so this one bit refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the viewModel variable id, also used by notifyPropertyChanged in setViewModel;
        // other ids return false.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.project.ItemHomeProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.project.ItemHomeProjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is likewise in every mask, so a new view model, null included, rereads and
            // rewrites everything.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.project.ItemHomeProjectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order must match the updateRegistration calls: 0 description, 1 name, 2 objective
        // type, 3 colorProgress, 4 involvements, 5 iconStatus. A mismatch would cast the wrong
        // observable type here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProjectDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObjectiveType((android.databinding.ObservableField<co.norrilin.performance.models.Response.ObjectiveCategoryModel>) object, fieldId);
            case 3 :
                return onChangeViewModelColorProgress((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelInvolvements((android.databinding.ObservableArrayList<co.norrilin.performance.models.item.UserItem>) object, fieldId);
            case 5 :
                return onChangeViewModelIconStatus((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProjectDescription(android.databinding.ObservableField<String> ViewModelProjectDescription, int fieldId) {
        // Only fieldId 0 counts as a change; the six handlers differ only in the bit they set, 0x1
        // through 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectName(android.databinding.ObservableField<String> ViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObjectiveType(android.databinding.ObservableField<co.norrilin.performance.models.Response.ObjectiveCategoryModel> ViewModelObjectiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorProgress(android.databinding.ObservableInt ViewModelColorProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvolvements(android.databinding.ObservableArrayList<co.norrilin.performance.models.item.UserItem> ViewModelInvolvements, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconStatus(android.databinding.ObservableInt ViewModelIconStatus, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, so changes that arrive mid-bind are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt viewModelColorProgress = null;
        java.lang.String viewModelProjectNameGet = null;
        int viewModelObjectiveTypeFormattedColorHex = 0;
        co.norrilin.performance.models.Response.ObjectiveCategoryModel viewModelObjectiveTypeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelProjectDescription = null;
        android.databinding.ObservableField<java.lang.String> viewModelProjectName = null;
        int viewModelColorProgressGet = 0;
        java.lang.String viewModelProjectDescriptionGet = null;
        android.databinding.ObservableInt viewModelIconStatus = null;
        java.lang.String viewModelObjectiveTypeName = null;
        android.databinding.ObservableField<co.norrilin.performance.models.Response.ObjectiveCategoryModel> viewModelObjectiveType = null;
        co.norrilin.performance.viewmodel.project.ItemHomeProjectViewModel viewModel = mViewModel;
        // Holds View.GONE or View.VISIBLE for the objective-type card; 0 is only its starting
        // value.
        int viewModelObjectiveTypeJavaLangObjectNullViewGONEViewVISIBLE = 0;
        android.databinding.ObservableArrayList<co.norrilin.performance.models.item.UserItem> viewModelInvolvements = null;
        int viewModelObjectiveTypeFormattedBgColorHex = 0;
        int viewModelIconStatusGet = 0;

        // 0xff covers all eight stored bits; each inner block adds its own source bit to the 0xc0
        // pair of view-model and full-refresh bits.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.projectDescription
                        viewModelProjectDescription = viewModel.getProjectDescription();
                    }
                    // Registers even a null field, so a null view model clears slot 0 rather than
                    // keeping an old field observed.
                    updateRegistration(0, viewModelProjectDescription);


                    if (viewModelProjectDescription != null) {
                        // read viewModel.projectDescription.get()
                        viewModelProjectDescriptionGet = viewModelProjectDescription.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.projectName
                        viewModelProjectName = viewModel.getProjectName();
                    }
                    updateRegistration(1, viewModelProjectName);


                    if (viewModelProjectName != null) {
                        // read viewModel.projectName.get()
                        viewModelProjectNameGet = viewModelProjectName.get();
                    }
            }
            // Example: objectiveType.set(x) sets 0x4, which matches 0xc4 but none of 0xc1, 0xc2,
            // 0xc8, 0xd0 or 0xe0. So only this block and the objective-type view writes run.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.objectiveType
                        viewModelObjectiveType = viewModel.getObjectiveType();
                    }
                    updateRegistration(2, viewModelObjectiveType);


                    if (viewModelObjectiveType != null) {
                        // read viewModel.objectiveType.get()
                        viewModelObjectiveTypeGet = viewModelObjectiveType.get();
                    }


                    // If the category is null, both colour ints stay 0 and the name stays null, so
                    // the label gets colour 0 and null text while the card is hidden.
                    if (viewModelObjectiveTypeGet != null) {
                        // read viewModel.objectiveType.get().getFormattedColorHex()
                        viewModelObjectiveTypeFormattedColorHex = viewModelObjectiveTypeGet.getFormattedColorHex();
                        // read viewModel.objectiveType.get().getName()
                        viewModelObjectiveTypeName = viewModelObjectiveTypeGet.getName();
                        // read viewModel.objectiveType.get().getFormattedBgColorHex()
                        viewModelObjectiveTypeFormattedBgColorHex = viewModelObjectiveTypeGet.getFormattedBgColorHex();
                    }


                    // read (viewModel.objectiveType.get()) == (null)
                    boolean viewModelObjectiveTypeJavaLangObjectNull = (viewModelObjectiveTypeGet) == (null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelObjectiveTypeJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (viewModel.objectiveType.get()) == (null) ? View.GONE : View.VISIBLE
                    viewModelObjectiveTypeJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelObjectiveTypeJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // colorProgress is read only for the icon tint; a null view model or field
                    // leaves the tint value at 0.
                    if (viewModel != null) {
                        // read viewModel.colorProgress
                        viewModelColorProgress = viewModel.getColorProgress();
                    }
                    updateRegistration(3, viewModelColorProgress);


                    if (viewModelColorProgress != null) {
                        // read viewModel.colorProgress.get()
                        viewModelColorProgressGet = viewModelColorProgress.get();
                    }
            }
            // The list is passed on whole to bindUsersCircle rather than read here, so this block
            // only fetches and registers it.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.involvements
                        viewModelInvolvements = viewModel.getInvolvements();
                    }
                    updateRegistration(4, viewModelInvolvements);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconStatus
                        viewModelIconStatus = viewModel.getIconStatus();
                    }
                    // Slot 5 keeps the icon-status int observed, so a later set on it comes back
                    // as bit 0x20.
                    updateRegistration(5, viewModelIconStatus);


                    if (viewModelIconStatus != null) {
                        // read viewModel.iconStatus.get()
                        viewModelIconStatusGet = viewModelIconStatus.get();
                    }
            }
        }
        // Tint and image are written separately. 0x8 & 0xe0 and 0x20 & 0xc8 are both 0, so a
        // colorProgress change retints without reloading the image, and an iconStatus change
        // reloads without retinting.
        if ((dirtyFlags & 0xc8L) != 0) {

            co.norrilin.performance.util.binding.ImageViewBinding.bindImageTintHex(this.iconStatus, viewModelColorProgressGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Only the status int varies; the remaining arguments are always passed as typed
            // nulls.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.iconStatus, viewModelIconStatusGet, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProjectNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProjectDescriptionGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Example: objectiveType.set(null) leaves viewModelObjectiveTypeGet null, so the card
            // gets View.GONE; any non-null category makes it VISIBLE.
            this.mboundView4.setVisibility(viewModelObjectiveTypeJavaLangObjectNullViewGONEViewVISIBLE);
            // The colour int is turned into a drawable before it becomes the background, so a 0
            // from a null category still yields a drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, android.databinding.adapters.Converters.convertColorToDrawable(viewModelObjectiveTypeFormattedBgColorHex));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelObjectiveTypeName);
            this.mboundView6.setTextColor(viewModelObjectiveTypeFormattedColorHex);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The list may be null when the view model or its list is null; it is passed as is,
            // together with fixed arguments.
            co.norrilin.performance.util.binding.UserViewBinding.bindUsersCircle(this.mboundView7, viewModelInvolvements, 4, false, 24, false);
        }
    }



    @NonNull
    public static co.norrilin.performance.databinding.ItemHomeProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemHomeProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands the layout resource to DataBindingUtil, which inflates it and creates the binding.
        return android.databinding.DataBindingUtil.<co.norrilin.performance.databinding.ItemHomeProjectBinding>inflate(inflater, co.norrilin.performance.R.layout.item_home_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemHomeProjectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemHomeProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then verifies and wraps the root through
        // bind.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.item_home_project, null, false), bindingComponent);
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemHomeProjectBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemHomeProjectBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for item_home_project passes; any other view, including one with no
        // tag, fails with its tag in the message.
        if (!"layout/item_home_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new co.norrilin.performance.databinding.ItemHomeProjectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.projectDescription
        flag 1 (0x2L): viewModel.projectName
        flag 2 (0x4L): viewModel.objectiveType
        flag 3 (0x8L): viewModel.colorProgress
        flag 4 (0x10L): viewModel.involvements
        flag 5 (0x20L): viewModel.iconStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.objectiveType == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.objectiveType == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
