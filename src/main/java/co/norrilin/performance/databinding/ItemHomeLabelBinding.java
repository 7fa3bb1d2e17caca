/*
 * Binds an item layout's root LinearLayout and two TextViews to an ItemHomeLabelViewModel. The
 * first text view shows the view model's label; the second shows its action name and carries its
 * click listener. Several callers each set a bit in mDirtyFlags and ask for a rebind:
 * setViewModel, the two observable-field callbacks reached through onFieldChange, and
 * invalidateAll. executeBindings later takes and clears the whole set under the lock and refreshes
 * only the views whose masks match. Its updateRegistration calls keep the binding listening to
 * whichever ObservableField instances the current view model returns, so later field changes flow
 * back into the flags.
 */
package co.norrilin.performance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemHomeLabelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private co.norrilin.performance.viewmodel.main.ItemHomeLabelViewModel mViewModel;
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 straight
     * away, so only the four low bits are ever meaningful.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeLabelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable registration slots; it matches the local field ids 0
        // and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the three views by binding index into an array of size 3: index 0 is the root
        // layout, 1 the label text and 2 the action text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the view model, or its absence, from
        // the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is contained in every mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0xc), so this single bit forces every view to
                // refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id is reported back as not handled.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.main.ItemHomeLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.main.ItemHomeLabelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the masks 0xd, 0xe and 0xc, so a new view model, null included, makes both
            // texts and the click listener be reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.main.ItemHomeLabelViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The ids are the registration slots from executeBindings, not property ids: slot
                // 0 is the action-name field and slot 1 the label field, and the casts depend on
                // that order.
                return onChangeViewModelActionName((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLabel((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionName(android.databinding.ObservableField<String> ViewModelActionName, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the view dirty; returning true
        // signals that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(android.databinding.ObservableField<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes arriving during the bind
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActionNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelActionName = null;
        java.lang.String viewModelLabelGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        android.view.View.OnClickListener viewModelOnActionClick = null;
        co.norrilin.performance.viewmodel.main.ItemHomeLabelViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a label change sets only 0x2, and 0x2 & 0xd is 0, so this action-name block
            // is skipped while the 0xe block below runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionName
                        viewModelActionName = viewModel.getActionName();
                    }
                    // Runs even when the field is null, so a missing view model drops the old
                    // registration in slot 0 instead of keeping a stale field observed.
                    updateRegistration(0, viewModelActionName);


                    if (viewModelActionName != null) {
                        // read viewModel.actionName.get()
                        viewModelActionNameGet = viewModelActionName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    updateRegistration(1, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }
            }
            // The listener is not observable, so it is refreshed only for a new view model (0x4)
            // or a full refresh (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onActionClick
                        viewModelOnActionClick = viewModel.getOnActionClick();
                    }


            }
        }
        // The writes use the same masks as the reads above, so a view is touched only when its
        // value was recomputed; with a null model the text written is null.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLabelGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelActionNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null viewModel this passes null, which replaces any earlier click listener on
            // the action text.
            this.mboundView2.setOnClickListener(viewModelOnActionClick);
        }
    }



    @NonNull
    public static co.norrilin.performance.databinding.ItemHomeLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemHomeLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands the layout resource to DataBindingUtil, which inflates it and creates the binding
        // for it.
        return android.databinding.DataBindingUtil.<co.norrilin.performance.databinding.ItemHomeLabelBinding>inflate(inflater, co.norrilin.performance.R.layout.item_home_label, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemHomeLabelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemHomeLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the root through
        // bind.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.item_home_label, null, false), bindingComponent);
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemHomeLabelBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static co.norrilin.performance.databinding.ItemHomeLabelBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for item_home_label passes; any other view, including one with no
        // tag, fails here with its tag in the message.
        if (!"layout/item_home_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new co.norrilin.performance.databinding.ItemHomeLabelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.actionName
        flag 1 (0x2L): viewModel.label
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
