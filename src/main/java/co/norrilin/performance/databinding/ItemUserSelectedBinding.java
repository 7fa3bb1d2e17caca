/*
 * Keeps a selected-user row in step with an ItemUserSelectedViewModel: the row shows a profile
 * image, a user name and a remove-user icon. setData and changes to the observed userName or
 * userProfileUrl fields each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, reads the view model, and updates only the views
 * whose masks match. The bits are 0x1 userName, 0x2 userProfileUrl, 0x4 view model replaced and
 * 0x8 full invalidation. Instances come from the static inflate/bind methods, which end in the
 * constructor.
 */
package co.norrilin.performance.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import co.norrilin.performance.viewmodel.user.ItemUserSelectedViewModel;

public class ItemUserSelectedBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts and no views found only by id: mapBindings locates all four views
     * through their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.ImageView imageViewRemoveUser;

    @NonNull
    public final android.widget.ImageView imageViewUser;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @NonNull
    public final android.widget.TextView textViewUserName;

    @Nullable
    private ItemUserSelectedViewModel mData;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1;

    public ItemUserSelectedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots: slot 0 watches userName and slot 1 watches
        // userProfileUrl, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2);
        // Array slots 0 to 3 hold the root, user image, remove icon and name text; each tag is
        // cleared once the view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageViewRemoveUser = (android.widget.ImageView) bindings[2];
        this.imageViewRemoveUser.setTag(null);
        this.imageViewUser = (android.widget.ImageView) bindings[1];
        this.imageViewUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewUserName = (android.widget.TextView) bindings[3];
        this.textViewUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd: 0x8 alone passes every mask in executeBindings (0xf,
                // 0xc and 0xd), so the next pass refreshes all views.
                mDirtyFlags = 0x8L;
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
        // 1 is the id of the data variable; any other id changes nothing and returns false.
        if (1 == variableId) {
            setData((ItemUserSelectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ItemUserSelectedViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 passes all three masks, so a new view model refreshes the image, the name and
            // the delete listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ItemUserSelectedViewModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot number that executeBindings passed to
                // updateRegistration for that field.
                return onChangeDataUserName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataUserProfileUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUserName(ObservableField<String> DataUserName, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks the binding dirty; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 passes 0xf and 0xd but not 0xc, so a name change redraws the image and
                    // the name text but leaves the click listener alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserProfileUrl(ObservableField<String> DataUserProfileUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 passes only 0xf, so a new profile URL updates just the image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserNameGet = null;
        android.databinding.ObservableField<java.lang.String> dataUserName = null;
        android.view.View.OnClickListener dataDeleteUser = null;
        java.lang.String dataUserProfileUrlGet = null;
        android.databinding.ObservableField<java.lang.String> dataUserProfileUrl = null;
        co.norrilin.performance.viewmodel.user.ItemUserSelectedViewModel data = mData;

        if ((dirtyFlags & 0xfL) != 0) {


                if (data != null) {
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.userProfileUrl
                    dataUserProfileUrl = data.getUserProfileUrl();
                }
                // Registration follows the current fields; when data is null these receive null,
                // so the fields of a replaced view model stop triggering rebinds.
                updateRegistration(0, dataUserName);
                updateRegistration(1, dataUserProfileUrl);


                if (dataUserName != null) {
                    // read data.userName.get()
                    dataUserNameGet = dataUserName.get();
                }
                if (dataUserProfileUrl != null) {
                    // read data.userProfileUrl.get()
                    dataUserProfileUrlGet = dataUserProfileUrl.get();
                }
            // The delete listener is read only when the view model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (data != null) {
                        // read data.deleteUser
                        dataDeleteUser = data.getDeleteUser();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.imageViewRemoveUser.setOnClickListener(dataDeleteUser);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The image receives both the URL and the name, which is why either field change (0x1
            // or 0x2) reaches this call.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUser(this.imageViewUser, dataUserProfileUrlGet, dataUserNameGet, null);
        }
        // 0xd is 0x1|0x4|0x8, so a change to the profile URL alone (0x2) leaves the name text
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserName, dataUserNameGet);
        }
    }
    @NonNull
    public static ItemUserSelectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserSelectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemUserSelectedBinding>inflate(inflater, co.norrilin.performance.R.layout.item_user_selected, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserSelectedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserSelectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag is checked as well.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.item_user_selected, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUserSelectedBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserSelectedBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; any other tag, including null, throws with the
        // tag in the message.
        if (!"layout/item_user_selected_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserSelectedBinding(bindingComponent, view);
    }
}
