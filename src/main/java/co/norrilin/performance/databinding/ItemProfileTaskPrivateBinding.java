/*
 * Binds an ItemProfilePrivateViewModel's image, title and description onto a LinearLayout row
 * holding one ImageView and two TextViews. setViewModel stores the model and sets bit 0x1, and
 * invalidateAll sets bit 0x2; both then ask for a rebind. executeBindings takes and clears those
 * bits under the object lock and, when either bit is set, pushes the three values into the views.
 * Nothing is observed, so later changes inside the model reach the views only when setViewModel or
 * invalidateAll runs again. The static inflate and bind methods build an instance from the layout
 * or from an already inflated root.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.norrilin.performance.R;

/**
 * Binds the "not allowed / nothing yet" row of item_profile_task_private: the view model's image,
 * title and description (fixed when it is built, so they are read when it is set).
 */
public class ItemProfileTaskPrivateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id, so mapBindings finds all
        // four views by their marker tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView descriptionText;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.user.profile.ItemProfilePrivateViewModel mViewModel;

    /**
     * Dirty bits: 0x1 the viewModel, 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding on an inflated root. The 0 passed up means no observable slots are used,
     * which is why onFieldChange always returns false.
     */
    public ItemProfileTaskPrivateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns four slots: index 0 is the root layout, and 1 to 3 are the image,
        // the title and the description.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find each view, once the view has been
        // captured in its field.
        this.mboundView0.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        // Records this binding on the root so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Turns the initial all-ones flags into the single full-invalidate bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them in, since bit 0x2 already makes
                // executeBindings refresh every view.
                mDirtyFlags = 0x2L;
        }
        // The rebind is deferred: the views change only when executeBindings runs later, or at
        // once through executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is taken, the same id that setViewModel announces through
        // notifyPropertyChanged. A value of another type throws ClassCastException in the cast,
        // and null is accepted.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.user.profile.ItemProfilePrivateViewModel) variable);
        }
        else {
            // Other ids return false, so a caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.user.profile.ItemProfilePrivateViewModel ViewModel) {
        // Null is allowed; the next pass then sends null text and a null image to the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 4 changed, before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.user.profile.ItemProfilePrivateViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so there is no change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setViewModel that arrives during
            // this pass therefore sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one model even if it is replaced
        // meanwhile.
        co.norrilin.performance.viewmodel.user.profile.ItemProfilePrivateViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        int viewModelImage = 0;

        // Mask 0x3 matches either the viewModel bit or the full-invalidate bit, the only two
        // reasons to rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model the locals keep null, null and 0, and those are what the views
            // receive.
            if (viewModel != null) {
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
                // read viewModel.getDescription()
                viewModelDescription = viewModel.getDescription();
                // read viewModel.getImage()
                viewModelImage = viewModel.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
            // An image of 0 becomes a null Integer. For example, if getImage() returns 0 or there
            // is no model, bindImageUrl receives null followed by four null arguments.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.image, viewModelImage == 0 ? null : java.lang.Integer.valueOf(viewModelImage), (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null);
        }
    }

    @NonNull
    public static ItemProfileTaskPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileTaskPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProfileTaskPrivateBinding>inflate(inflater, R.layout.item_profile_task_private, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProfileTaskPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileTaskPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.item_profile_task_private, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProfileTaskPrivateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileTaskPrivateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_profile_task_private carries this tag; any other view throws.
        if (!"layout/item_profile_task_private_0".equals(view.getTag())) {
            // A null tag also lands here, since equals(null) is false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProfileTaskPrivateBinding(bindingComponent, view);
    }
}
