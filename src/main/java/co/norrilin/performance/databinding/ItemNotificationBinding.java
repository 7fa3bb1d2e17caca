/*
 * Keeps one notification row in step with an ItemNotificationViewModel. Its five observables are
 * registered into slots 0 to 4, and each change is turned into a dirty bit so that executeBindings
 * rewrites only the views that depend on it. setViewModel and invalidateAll mark bits and request
 * a rebind, and onFieldChange marks the bit for whichever slot changed. executeBindings snapshots
 * and clears the bits, re-reads the affected observables and then writes the views. A click on the
 * root passes through mCallback1 to _internalCallbackOnClick, which forwards it to the current
 * view model. Every access to the dirty bits is guarded by synchronized(this).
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
 * Binds one notification of item_notification: its picture (url or drawable), message and age, and a
 * highlight while it is unseen. A click goes to the view model's onClick.
 */
public class ItemNotificationBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are located by id and there are no included layouts; every bound view is found
        // by its tag and fills one of slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.TextView messageText;
    @NonNull
    private final android.widget.TextView ageText;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.main.ItemNotificationViewModel mViewModel;
    /**
     * This is created once with source id 1. It reads mViewModel at click time, so it keeps
     * working across setViewModel calls.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Dirty bits: 0x1 viewModelMessageGet, 0x2 viewModelAgeIso8061Get, 0x4 viewModelImageUrlGet, 0x8 viewModelImageResourceGet, 0x10 viewModelIsSeenGet, 0x20 the viewModel, 0x40 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 reserves one observable slot for each field that executeBindings registers in
        // slots 0 to 4.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping removes the markers that mapBindings used to find these
        // views.
        this.mboundView0.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.messageText = (android.widget.TextView) bindings[2];
        this.messageText.setTag(null);
        this.ageText = (android.widget.TextView) bindings[3];
        this.ageText.setTag(null);
        setRootTag(root);
        // The callback is built before invalidateAll so that the first executeBindings has a
        // listener to put on the root.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every read mask in executeBindings includes it, so
                // all views are rebound and the click listener is attached.
                mDirtyFlags = 0x40L;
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
        // Only id 4 is accepted, the same id that setViewModel notifies; any other id returns
        // false. An object of another type makes the cast throw ClassCastException.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.main.ItemNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.main.ItemNotificationViewModel ViewModel) {
        // Null is accepted; the next executeBindings then unregisters every observable and binds
        // the default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all five read masks, so the next pass re-reads every observable and
            // re-registers it against the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.main.ItemNotificationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i is the observable registered with updateRegistration(i, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                // Only a whole-value change (BR._all) dirties the field. Returning true makes the
                // base class schedule a rebind, while false leaves the views alone.
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        // Slots above 4 are never registered, so they are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change that arrives while binding
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on a single view model.
        co.norrilin.performance.viewmodel.main.ItemNotificationViewModel viewModel = mViewModel;
        // These defaults stand when the view model or an observable is null: no message, a null
        // age and url, resource 0 and isSeen false.
        android.text.Spanned viewModelMessageGet = null;
        java.lang.String viewModelAgeIso8061Get = null;
        java.lang.String viewModelImageUrlGet = null;
        int viewModelImageResourceGet = 0;
        boolean viewModelIsSeenGet = false;

        // 0x61 is 0x40 | 0x20 | 0x01, meaning a full invalidate, a new view model or a message
        // change. For example, when only isSeen fired (0x10), 0x10 & 0x61 is 0, so the message is
        // neither read nor set again.
        if ((dirtyFlags & 0x61L) != 0) {
            // read viewModel.getMessage()
            android.databinding.ObservableField<android.text.Spanned> viewModelMessage = null;
            if (viewModel != null) {
                viewModelMessage = viewModel.getMessage();
            }
            // Registering null drops the listener on the previous view model's field, so an old
            // view model no longer triggers rebinds.
            updateRegistration(0, viewModelMessage);
            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            // read viewModel.getAgeIso8061()
            android.databinding.ObservableField<java.lang.String> viewModelAgeIso8061 = null;
            if (viewModel != null) {
                viewModelAgeIso8061 = viewModel.getAgeIso8061();
            }
            updateRegistration(1, viewModelAgeIso8061);
            if (viewModelAgeIso8061 != null) {
                viewModelAgeIso8061Get = viewModelAgeIso8061.get();
            }
        }

        if ((dirtyFlags & 0x64L) != 0) {
            // read viewModel.getImageUrl()
            android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
            if (viewModel != null) {
                viewModelImageUrl = viewModel.getImageUrl();
            }
            updateRegistration(2, viewModelImageUrl);
            if (viewModelImageUrl != null) {
                viewModelImageUrlGet = viewModelImageUrl.get();
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // read viewModel.getImageResource()
            android.databinding.ObservableInt viewModelImageResource = null;
            if (viewModel != null) {
                viewModelImageResource = viewModel.getImageResource();
            }
            // The 0x08 bit of this slot also feeds the combined image mask 0x6c below.
            updateRegistration(3, viewModelImageResource);
            if (viewModelImageResource != null) {
                viewModelImageResourceGet = viewModelImageResource.get();
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // read viewModel.isSeen()
            android.databinding.ObservableBoolean viewModelIsSeen = null;
            if (viewModel != null) {
                viewModelIsSeen = viewModel.isSeen();
            }
            updateRegistration(4, viewModelIsSeen);
            if (viewModelIsSeen != null) {
                viewModelIsSeenGet = viewModelIsSeen.get();
            }
        }
        // Views are written only after all the reads, each behind the same mask as its read, so a
        // value is never applied without being read first.
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            co.norrilin.performance.util.binding.TextViewBinding.bindTimeAgoText(this.ageText, viewModelAgeIso8061Get);
        }
        // 0x6c is 0x40 | 0x20 | 0x08 | 0x04, so a change to either the url or the resource rebinds
        // the image with both values; the last three arguments are always null.
        if ((dirtyFlags & 0x6cL) != 0) {
            // A resource of 0 means none, so the url is used.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.image, viewModelImageResourceGet == 0 ? null : java.lang.Integer.valueOf(viewModelImageResourceGet), viewModelImageUrlGet, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null);
        }
        // Besides a new view model or a full invalidate, only an isSeen change (0x10) repaints the
        // row. With no view model, isSeen stays false and the row gets the unseen colour.
        if ((dirtyFlags & 0x70L) != 0) {
            // Unseen notifications get a light blue background.
            this.mboundView0.setBackgroundColor(viewModelIsSeenGet ? 0xffffffff : 0xffe8f4fd);
        }
        // The listener object never changes, so it is set only on a full invalidate, which the
        // constructor triggers.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        co.norrilin.performance.viewmodel.main.ItemNotificationViewModel viewModel = mViewModel;
        // A click before the viewModel is set does nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.onClick(callbackArg_0);
                break;
            }
        }
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_notification and builds the binding, adding it to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ItemNotificationBinding>inflate(inflater, R.layout.item_notification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then validated by bind.
        return bind(inflater.inflate(R.layout.item_notification, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_notification carries this tag; any other view throws.
        if (!"layout/item_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNotificationBinding(bindingComponent, view);
    }
}
