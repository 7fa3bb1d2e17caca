/*
 * Keeps the views of the deletable user row layout in step with an ItemUserDeletableViewModel:
 * user name and role text, a photo image, row click handling, a delete icon and a divider. Each
 * observable field of the model reports changes through onFieldChange, which sets one bit in
 * mDirtyFlags. Replacing the model or calling invalidateAll sets a bit that every group depends
 * on. executeBindings takes and clears the bits, rereads only the affected model values, and
 * pushes them into the views, so each change only touches the views that depend on it.
 */
package co.norrilin.performance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import co.norrilin.performance.viewmodel.user.ItemUserDeletableViewModel;

public class ItemUserDeletableBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null because the layout has no included layouts and no views that need lookup by
     * id; mapBindings finds all seven views through their tags instead.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 1 is the clickable row, 2 the user photo, 3 the user name, 4 the role, 5 the delete
     * icon and 6 the divider, as used in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // variables
    @Nullable
    private ItemUserDeletableViewModel mData;

    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding over an already inflated root whose views carry binding tags; bind and
     * the inflate overloads reach here only after the root tag check.
     */
    public ItemUserDeletableBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 6);
        // Collects the 7 tagged views into an array indexed by the tag numbers, so the casts below
        // rely on the layout keeping that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag was only needed to locate the view, so it is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no model is ever set.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 userName, 0x2 userPhotoUrl, 0x4 withDivider, 0x8 isClickable, 0x10 role,
     * 0x20 isDeletable, 0x40 model replaced, 0x80 everything. Every mask in executeBindings
     * includes 0x80, so this forces every view to be rewritten.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough here because 0x80 already covers every other
            // bit.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Non-zero flags mean a change has been recorded that executeBindings has not yet consumed.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, the same id setData reports. Any other id leaves the binding
     * untouched and returns false, so the caller can try elsewhere.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((ItemUserDeletableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed. The next bind then clears the text, uses null listeners, and hides
     * the delete icon and the divider.
     */
    public void setData(@Nullable ItemUserDeletableViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x40 makes every group reread from the new model and re-register on its observables,
            // dropping listeners on the old ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ItemUserDeletableViewModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // must keep the same number as its registration.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUserName((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataUserPhotoUrl((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataWithDivider((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataIsClickable((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataRole((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDataIsDeletable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change that ObservableField and ObservableBoolean send from
     * set. Only that marks the bit; any other id returns false and schedules nothing.
     */
    private boolean onChangeDataUserName(android.databinding.ObservableField<String> DataUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserPhotoUrl(android.databinding.ObservableField<String> DataUserPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWithDivider(android.databinding.ObservableBoolean DataWithDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsClickable(android.databinding.ObservableBoolean DataIsClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRole(android.databinding.ObservableField<String> DataRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsDeletable(android.databinding.ObservableBoolean DataIsDeletable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules. Every local starts at null, false or 0, so
     * a null model or null observable produces empty text, null listeners and GONE visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int dataWithDividerViewVISIBLEViewGONE = 0;
        boolean dataWithDividerGet = false;
        java.lang.String dataUserNameGet = null;
        java.lang.String dataUserPhotoUrlGet = null;
        boolean dataIsDeletableGet = false;
        android.databinding.ObservableField<String> dataRole = null;
        android.databinding.ObservableField<String> dataUserPhotoUrl = null;
        android.databinding.ObservableBoolean dataIsClickable = null;
        android.databinding.ObservableField<String> dataUserName = null;
        boolean dataIsClickableGet = false;
        android.databinding.ObservableBoolean dataWithDivider = null;
        java.lang.String dataRoleGet = null;
        int dataIsDeletableViewVISIBLEViewGONE = 0;
        co.norrilin.performance.viewmodel.user.ItemUserDeletableViewModel data = mData;
        android.databinding.ObservableBoolean dataIsDeletable = null;
        android.view.View.OnClickListener dataOnClickDelete = null;
        android.view.View.OnClickListener dataOnClickItem = null;

        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xffL) != 0) {
            // Name and photo are read together because the photo binding needs both. For example,
            // if only userName changed (0x1), the mask 0xc3 matches, both values are reread, the
            // image and the name text are updated, and role and divider are skipped.
            if ((dirtyFlags & 0xc3L) != 0) {
                    if (data != null) {
                        // read data.userName
                        dataUserName = data.getUserName();
                        // read data.userPhotoUrl
                        dataUserPhotoUrl = data.getUserPhotoUrl();
                    }
                    // Moves the change listener from the previous observable in this slot to the
                    // current one; a null observable just removes it.
                    updateRegistration(0, dataUserName);
                    updateRegistration(1, dataUserPhotoUrl);


                    if (dataUserName != null) {
                        // read data.userName.get()
                        dataUserNameGet = dataUserName.get();
                    }
                    if (dataUserPhotoUrl != null) {
                        // read data.userPhotoUrl.get()
                        dataUserPhotoUrlGet = dataUserPhotoUrl.get();
                    }
            }
            // With a divider value of true the divider is VISIBLE; with false, or no model, it is
            // GONE.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (data != null) {
                        // read data.withDivider
                        dataWithDivider = data.getWithDivider();
                    }
                    updateRegistration(2, dataWithDivider);


                    if (dataWithDivider != null) {
                        // read data.withDivider.get()
                        dataWithDividerGet = dataWithDivider.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(dataWithDividerGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read data.withDivider.get() ? View.VISIBLE : View.GONE
                dataWithDividerViewVISIBLEViewGONE = ((dataWithDividerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The item listener is reread only with isClickable, on model replacement or on full
            // invalidation; a change to isClickable alone also refreshes it.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (data != null) {
                        // read data.isClickable
                        dataIsClickable = data.isClickable();
                        // read data.getOnClickItem()
                        dataOnClickItem = data.getOnClickItem();
                    }
                    updateRegistration(3, dataIsClickable);


                    if (dataIsClickable != null) {
                        // read data.isClickable.get()
                        dataIsClickableGet = dataIsClickable.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (data != null) {
                        // read data.role
                        dataRole = data.getRole();
                    }
                    updateRegistration(4, dataRole);


                    if (dataRole != null) {
                        // read data.role.get()
                        dataRoleGet = dataRole.get();
                    }
            }
            // The delete icon follows the same rule: VISIBLE only when isDeletable is true,
            // otherwise GONE.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (data != null) {
                        // read data.isDeletable
                        dataIsDeletable = data.isDeletable();
                    }
                    updateRegistration(5, dataIsDeletable);


                    if (dataIsDeletable != null) {
                        // read data.isDeletable.get()
                        dataIsDeletableGet = dataIsDeletable.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(dataIsDeletableGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read data.isDeletable.get() ? View.VISIBLE : View.GONE
                dataIsDeletableViewVISIBLEViewGONE = ((dataIsDeletableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The delete listener is not observable, so only a new model or invalidateAll
            // refreshes it.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (data != null) {
                        // read data.getOnClickDelete()
                        dataOnClickDelete = data.getOnClickDelete();
                    }
            }
        }
        // Sets both the item listener and the row's clickable flag, so the row can hold a listener
        // yet stay unclickable.
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, dataOnClickItem, dataIsClickableGet);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // Passes the photo URL and the user name, with null for the last parameter; it is
            // rerun when either value changes.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUser(this.mboundView2, dataUserPhotoUrlGet, dataUserNameGet, (java.lang.Integer)null);
        }
        // 0xc1 excludes the photo bit, so a photo-only change (0x2) leaves the name text alone.
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataUserNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataRoleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView5.setVisibility(dataIsDeletableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView5.setOnClickListener(dataOnClickDelete);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView6.setVisibility(dataWithDividerViewVISIBLEViewGONE);
        }
    }
    /**
     * These overloads without a component use the default DataBindingComponent from
     * DataBindingUtil.
     */
    public static ItemUserDeletableBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserDeletableBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemUserDeletableBinding>inflate(inflater, co.norrilin.performance.R.layout.item_user_deletable, root, attachToRoot, bindingComponent);
    }
    public static ItemUserDeletableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserDeletableBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.item_user_deletable, null, false), bindingComponent);
    }
    public static ItemUserDeletableBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserDeletableBinding bind(android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root of item_user_deletable carries this tag; any other view is rejected
        // before the constructor casts its children.
        if (!"layout/item_user_deletable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserDeletableBinding(bindingComponent, view);
    }
}
