/*
 * Keeps a user group header layout in step with an ItemUserGroupViewModel: a group title, a users
 * title and a click listener on the root frame. Changes to the two observable titles set bits 0x1
 * and 0x2 through onFieldChange. setData sets 0x4 and invalidateAll sets 0x8. executeBindings
 * takes and clears the bits and updates only the views whose masks match.
 */
package co.norrilin.performance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import co.norrilin.performance.viewmodel.user.ItemUserGroupViewModel;

public class ItemUserGroupBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included layouts or id-only views; the three views are found
     * by their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private ItemUserGroupViewModel mData;

    // runtime
    private long mDirtyFlags = -1L;

    /**
     * The 2 matches the two observable slots used in onFieldChange; mapBindings then collects the
     * 3 tagged views, whose tags are cleared after capture.
     */
    public ItemUserGroupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is part of every mask in executeBindings, so this rewrites the listener and both titles.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is handled, the same id setData reports; other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((ItemUserGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x4 rereads every value from the new model, including the group click listener, and
     * moves the title registrations off the old model.
     */
    public void setData(@Nullable ItemUserGroupViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ItemUserGroupViewModel getData() {
        return mData;
    }

    /**
     * Slot 0 is titleGroup and slot 1 is titleUsers, the same numbers passed to
     * updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitleGroup((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataTitleUsers((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change an ObservableField sends on set, marks the title
     * dirty.
     */
    private boolean onChangeDataTitleGroup(android.databinding.ObservableField<String> DataTitleGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTitleUsers(android.databinding.ObservableField<String> DataTitleUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * With a null model every value stays null, so both texts are cleared and the frame loses its
     * listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener dataOnClickGroup = null;
        java.lang.String dataTitleUsersGet = null;
        co.norrilin.performance.viewmodel.user.ItemUserGroupViewModel data = mData;
        android.databinding.ObservableField<String> dataTitleUsers = null;
        java.lang.String dataTitleGroupGet = null;
        android.databinding.ObservableField<String> dataTitleGroup = null;

        // Swapping the flags out under the lock keeps changes that arrive mid-bind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // The click listener is not observable, so only 0x4 or 0x8 (mask 0xc) reread it.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (data != null) {
                        // read data.getOnClickGroup()
                        dataOnClickGroup = data.getOnClickGroup();
                    }
            }
            // 0xd is 0x1 plus 0xc. For example, a titleGroup change alone (0x1) rereads and sets
            // only the group title, leaving the users title and listener as they were.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.titleGroup
                        dataTitleGroup = data.getTitleGroup();
                    }
                    // Moves the listener to the current titleGroup observable; a null one just
                    // drops the old listener.
                    updateRegistration(0, dataTitleGroup);


                    if (dataTitleGroup != null) {
                        // read data.titleGroup.get()
                        dataTitleGroupGet = dataTitleGroup.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (data != null) {
                        // read data.titleUsers
                        dataTitleUsers = data.getTitleUsers();
                    }
                    updateRegistration(1, dataTitleUsers);


                    if (dataTitleUsers != null) {
                        // read data.titleUsers.get()
                        dataTitleUsersGet = dataTitleUsers.get();
                    }
            }
        }
        // The listener goes on the root frame, so the whole item responds to clicks.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(dataOnClickGroup);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitleGroupGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitleUsersGet);
        }
    }
    /**
     * Overloads without a component fall back to the default DataBindingComponent.
     */
    public static ItemUserGroupBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserGroupBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemUserGroupBinding>inflate(inflater, co.norrilin.performance.R.layout.item_user_group, root, attachToRoot, bindingComponent);
    }
    public static ItemUserGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserGroupBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.item_user_group, null, false), bindingComponent);
    }
    public static ItemUserGroupBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserGroupBinding bind(android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the inflated root of item_user_group has this tag; any other view throws before the
        // constructor casts its children.
        if (!"layout/item_user_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserGroupBinding(bindingComponent, view);
    }
}
