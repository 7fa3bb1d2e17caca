/*
 * Binds an ItemFollowersViewModel to a follower row: a photo image, a name text, a role text, and
 * a remove icon whose visibility and click listener come from the model. Four of the model's
 * values are observable fields, so besides setData and invalidateAll, changes in those fields
 * reach onFieldChange, which sets one dirty bit per field. executeBindings takes and clears the
 * bits, re-reads only the values whose bits are set, re-registers the observed fields, and then
 * updates only the views that depend on them. The constructor's invalidateAll call makes the first
 * pass set every view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.viewmodel.task.ItemFollowersViewModel;

public class ItemFollowersBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @Nullable
    private ItemFollowersViewModel mData;

    private long mDirtyFlags = -1L;
    public ItemFollowersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 makes room for the observed-field ids 0 to 3 that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4);
        // With sViewsWithIds null, all five views are found by binding tag, and each tag is
        // cleared right after the view is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; it is part of every mask in executeBindings, so
                // every dependent view is rebound.
                mDirtyFlags = 0x20L;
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
        switch(variableId) {
            case 1 :
                setData((ItemFollowersViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ItemFollowersViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is also in every mask, so a new model, or null, re-reads and rebinds every
            // value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @SuppressWarnings("unused")
    @Nullable
    public ItemFollowersViewModel getData() {
        return mData;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the id passed to updateRegistration in executeBindings: 0 userName, 1
        // isRemovable, 2 userPhotoUrl, 3 role; any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeDataUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeDataIsRemovable((android.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeDataUserPhotoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeDataRole((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUserName(android.databinding.ObservableField<java.lang.String> DataUserName, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the flags unchanged,
        // and the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsRemovable(android.databinding.ObservableBoolean DataIsRemovable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only in mask 0x32, so it updates just the icon's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserPhotoUrl(android.databinding.ObservableField<java.lang.String> DataUserPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reloads the image through mask 0x35 but leaves the name text alone,
                    // because 0x4 is outside 0x31.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRole(android.databinding.ObservableField<java.lang.String> DataRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 falls only in mask 0x38, so it rebinds just the role text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a field change that arrives mid-pass sets a
            // new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserNameGet = null;
        int dataIsRemovableViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> dataUserName = null;
        android.databinding.ObservableBoolean dataIsRemovable = null;
        boolean dataIsRemovableGet = false;
        java.lang.String dataRoleGet = null;
        android.databinding.ObservableField<java.lang.String> dataUserPhotoUrl = null;
        java.lang.String dataUserPhotoUrlGet = null;
        android.view.View.OnClickListener dataClickDeleteFollower = null;
        android.databinding.ObservableField<java.lang.String> dataRole = null;
        // Locals start at null, false and 0, so a null model gives null texts, a GONE icon and no
        // click listener.
        ItemFollowersViewModel data = mData;

        // 0x3f is all six tracked bits; each check below uses only the bits its values depend on.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read data.userName
            if ((dirtyFlags & 0x35) != 0) {
                if (data != null) {
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.userPhotoUrl
                    dataUserPhotoUrl = data.getUserPhotoUrl();
                }
                // The registrations are redone on each pass so later changes come from the model's
                // current observables; with a null model they are updated with null.
                updateRegistration(0, dataUserName);
                updateRegistration(2, dataUserPhotoUrl);


                // userName and userPhotoUrl are read together because the image binding uses both,
                // so a change in either one, for example 0x1, re-reads both.
                if ((dataUserName) != (null)) {
                    // read data.userName.get()
                    dataUserNameGet = dataUserName.get();
                }
                if ((dataUserPhotoUrl) != (null)) {
                    // read data.userPhotoUrl.get()
                    dataUserPhotoUrlGet = dataUserPhotoUrl.get();
                }
            }
            // read data.isRemovable
            if ((dirtyFlags & 0x32) != 0) {
                if (data != null) {
                    // read data.isRemovable
                    dataIsRemovable = data.isRemovable();
                }
                updateRegistration(1, dataIsRemovable);


                if ((dataIsRemovable) != (null)) {
                    // read data.isRemovable.get()
                    dataIsRemovableGet = dataIsRemovable.get();
                }
            if((dirtyFlags & 0x32) != 0) {
                if(dataIsRemovableGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (data.isRemovable.get()) ? (View.VISIBLE) : (View.GONE)
                dataIsRemovableViewVISIBLEViewGONE = ((dataIsRemovableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read data.clickDeleteFollower
            if ((dirtyFlags & 0x30) != 0) {
                // The listener is not an observed field, so it is picked up only on setData or a
                // full refresh, which is mask 0x30.
                if (data != null) {
                    // read data.clickDeleteFollower
                    dataClickDeleteFollower = data.getClickDeleteFollower();
                }
            }
            // read data.role
            if ((dirtyFlags & 0x38) != 0) {
                if (data != null) {
                    // read data.role
                    dataRole = data.getRole();
                }
                updateRegistration(3, dataRole);


                if ((dataRole) != (null)) {
                    // read data.role.get()
                    dataRoleGet = dataRole.get();
                }
            }
        }
        // Example: only the name changes, so onFieldChange sets 0x1. Then 0x1 & 0x35 rebinds the
        // image and 0x1 & 0x31 rebinds the name text, while masks 0x38, 0x32 and 0x30 skip the
        // role, visibility and listener.
        if ((dirtyFlags & 0x35) != 0) {

            // The image receives both the photo URL and the user name, which is why its mask holds
            // bits 0x1 and 0x4.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUser(this.mboundView1, dataUserPhotoUrlGet, dataUserNameGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x31) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUserNameGet);
        }
        if ((dirtyFlags & 0x38) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataRoleGet);
        }
        if ((dirtyFlags & 0x32) != 0) {

            // Visibility and the click listener target the same icon but use separate masks, so a
            // change in isRemovable alone leaves the listener as it was.
            this.mboundView4.setVisibility(dataIsRemovableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30) != 0) {

            this.mboundView4.setOnClickListener(dataClickDeleteFollower);
        }
    }

    @NonNull
    public static ItemFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFollowersBinding>inflate(inflater, R.layout.item_followers, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFollowersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through bind, which
        // applies the same tag check.
        return bind(inflater.inflate(R.layout.item_followers, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFollowersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks this tag and is rejected with a
        // RuntimeException before any binding is built.
        if (!"layout/item_followers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFollowersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data.userName
        flag 1 (0x2L): data.isRemovable
        flag 2 (0x4L): data.userPhotoUrl
        flag 3 (0x8L): data.role
        flag 4 (0x10L): data
        flag 5 (0x20L): null
        flag 6 (0x40L): data.isRemovable.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.isRemovable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
