/*
 * Binds an ItemStringViewModel to a four-view layout: the view model's click listener goes to an
 * inner LinearLayout, its string to a TextView, and its withDivider flag to a View's visibility.
 * Changes are tracked in the bit mask mDirtyFlags. setViewModel and the observable callbacks set
 * bits under the object's lock and ask for a rebind. executeBindings later takes and clears the
 * mask, reads only the values the set bits need, and pushes them to the views. The two observables
 * are registered under local ids 0 and 1, so onFieldChange can map a change back to its bit.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.viewmodel.ItemStringViewModel;

public class ItemStringSelectedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView3;
    // variables
    @Nullable
    private ItemStringViewModel mViewModel;

    public ItemStringSelectedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots, matching the registration ids 0 and 1 that
        // executeBindings uses for the string and the divider flag.
        super(bindingComponent, root, 2);
        // Collects the four tagged views of the layout by index 0 to 3; each tag is cleared once
        // its view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass can touch all
        // views safely.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the catch-all bit is set, yet it is enough for a full pass: 0x8 lies inside
            // each of the masks 0xc, 0xd and 0xe that executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the view model, is accepted; any other id returns false so the
        // caller knows this binding did not take it.
        if (4 == variableId) {
            setViewModel((ItemStringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemStringViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is contained in 0xc, 0xd and 0xe, so a new view model refreshes the
            // listener, the text and the divider together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public ItemStringViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots passed to updateRegistration in executeBindings, 0 for the
        // string and 1 for the divider flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelString((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelWithDivider((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelString(ObservableField<String> ViewModelString, int fieldId) {
        // Only fieldId 0 marks the string dirty; any other id leaves the mask alone and reports no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithDivider(ObservableBoolean ViewModelWithDivider, int fieldId) {
        // Same rule as the string callback, but it sets bit 0x2, which only the 0xe divider branch
        // tests.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that lands while binding
            // runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickListener = null;
        co.norrilin.performance.viewmodel.ItemStringViewModel viewModel = mViewModel;
        java.lang.String viewModelStringGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelString = null;
        boolean viewModelWithDividerGet = false;
        android.databinding.ObservableBoolean viewModelWithDivider = null;
        int viewModelWithDividerGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // The listener depends only on the view model itself, so it is tested against
            // viewModel and catch-all bits, not the string or divider bits.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickListener
                    viewModelOnClickListener = viewModel.getOnClickListener();
                }
            }
            // Example: a string change alone sets 0x1, which passes 0xd but fails 0xc and 0xe, so
            // only the text is read and reset.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.string
                    viewModelString = viewModel.getString();
                }
                // Runs even when the value is null, so a replaced or cleared view model moves the
                // listener in slot 0 off the old observable.
                updateRegistration(0, viewModelString);


                if (viewModelString != null) {
                    // read viewModel.string.get()
                    viewModelStringGet = viewModelString.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.withDivider
                    viewModelWithDivider = viewModel.getWithDivider();
                }
                updateRegistration(1, viewModelWithDivider);


                if (viewModelWithDivider != null) {
                    // read viewModel.withDivider.get()
                    viewModelWithDividerGet = viewModelWithDivider.get();
                }

                // The branch bits 0x20 and 0x10 are merged only into the local copy and nothing
                // later in this method reads them.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelWithDividerGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.withDivider.get() ? View.VISIBLE : View.GONE
                viewModelWithDividerGetViewVISIBLEViewGONE = ((viewModelWithDividerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null string from a missing view model or observable is passed through to setText
            // as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStringGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelWithDividerGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.string
        flag 1 (0x2L): viewModel.withDivider
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.withDivider.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.withDivider.get() ? View.VISIBLE : View.GONE
    flag mapping end*/

    @NonNull
    public static ItemStringSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStringSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStringSelectedBinding>inflate(inflater, R.layout.item_string_selected, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStringSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStringSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so its root is not attached and its layout params
        // are not resolved against a container.
        return bind(inflater.inflate(R.layout.item_string_selected, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStringSelectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStringSelectedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any view whose tag does not name this layout, throwing before a binding is built
        // on the wrong views.
        if (!"layout/item_string_selected_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStringSelectedBinding(bindingComponent, view);
    }
}
