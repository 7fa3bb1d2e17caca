/*
 * Keeps the seven views of the item_user_checkbox layout in step with one
 * ItemUserCheckBoxViewModel. mDirtyFlags is a bit set shared by every method here. onFieldChange
 * sets one bit per observable field of the model, setData sets bit 0x80 and invalidateAll sets bit
 * 0x100, and each of these requests a rebind. executeBindings then takes and clears the bits under
 * the object lock and re-reads only the model parts whose masks overlap them. It moves its
 * observer registrations to the current observables and writes the results to the views. Instances
 * are made through the inflate and bind factories, and bind checks the root view's tag first.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.norrilin.performance.viewmodel.user.ItemUserCheckBoxViewModel;

/**
 * Holds the seven root-layout views and the single data variable, and coordinates updates through
 * mDirtyFlags; mDirtyFlags starts at -1L but the constructor replaces it via invalidateAll before
 * any binding pass runs.
 */
public class ItemUserCheckboxBinding extends ViewDataBinding  {
    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone; all seven views come from the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 receives the click listener, mboundView2 the user image, mboundView3 and
     * mboundView4 the name and task count, and mboundView5 and mboundView6 are shown or hidden by
     * isChecked and withDivider.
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
    private ItemUserCheckBoxViewModel mData;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemUserCheckboxBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable slots, local field ids 0 to 6, that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 7);
        // Collects the seven tagged views into an array indexed 0 to 6, and the casts below rely
        // on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's binding tag once it is captured.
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
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x100 lies inside every mask that
                // executeBindings tests, so it alone forces all blocks to run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a rebind that is still only requested, counts as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Variable id 1 is the data variable, the same id that setData passes to
          // notifyPropertyChanged. Any other id is refused with false and leaves the binding
          // unchanged.
          if (1 == variableId) {
            setData((ItemUserCheckBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ItemUserCheckBoxViewModel Data) {
        // A null model is accepted, and the next pass then writes null text and GONE visibility
        // and drops every field registration.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x80 is in every mask, so a new model refreshes all views on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ItemUserCheckBoxViewModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the slot passed to updateRegistration in executeBindings, so
        // slot 3 always carries withDivider. An unknown slot returns false, which means no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataTaskCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataUserPhotoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataWithDivider((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataIsClickable((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDataIsChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataIsCheckable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUserName(android.databinding.ObservableField<java.lang.String> DataUserName, int fieldId) {
        // Only a change notice with field id 0 marks the user name dirty, and returning true tells
        // the caller that a rebind is needed; the six handlers below follow the same pattern, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTaskCount(android.databinding.ObservableField<java.lang.String> DataTaskCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserPhotoUrl(android.databinding.ObservableField<java.lang.String> DataUserPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWithDivider(android.databinding.ObservableBoolean DataWithDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsClickable(android.databinding.ObservableBoolean DataIsClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsChecked(android.databinding.ObservableBoolean DataIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsCheckable(android.databinding.ObservableBoolean DataIsCheckable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives while
            // views are being written sets a fresh bit for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsCheckedViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> dataUserName = null;
        boolean dataIsCheckableGet = false;
        android.databinding.ObservableField<java.lang.String> dataTaskCount = null;
        java.lang.String dataUserNameGet = null;
        boolean dataWithDividerGet = false;
        android.databinding.ObservableField<java.lang.String> dataUserPhotoUrl = null;
        android.databinding.ObservableBoolean dataWithDivider = null;
        java.lang.String dataTaskCountGet = null;
        // Reads mData once, so the whole pass works on one model even if setData runs in the
        // meantime.
        co.norrilin.performance.viewmodel.user.ItemUserCheckBoxViewModel data = mData;
        android.databinding.ObservableBoolean dataIsClickable = null;
        boolean dataIsCheckedGet = false;
        java.lang.String dataUserPhotoUrlGet = null;
        int dataWithDividerViewVISIBLEViewGONE = 0;
        boolean dataIsClickableGet = false;
        android.databinding.ObservableBoolean dataIsChecked = null;
        android.databinding.ObservableBoolean dataIsCheckable = null;
        android.view.View.OnClickListener dataOnClickItem = null;
        boolean dataIsClickableBooleanTrueDataIsCheckable = false;

        // 0x1ff covers bits 0x1 to 0x100, that is every field bit plus the data and invalidate-all
        // bits.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x185 is 0x100, 0x80, 0x4 and 0x1: the image needs both the name and the photo URL,
            // so a change to either one re-reads both.
            if ((dirtyFlags & 0x185L) != 0) {

                    if (data != null) {
                        // read data.userName
                        dataUserName = data.getUserName();
                        // read data.userPhotoUrl
                        dataUserPhotoUrl = data.getUserPhotoUrl();
                    }
                    // Moves slot 0's observer to the current userName observable, so later changes
                    // reach onFieldChange case 0, and a null here drops the old registration.
                    updateRegistration(0, dataUserName);
                    updateRegistration(2, dataUserPhotoUrl);


                    // A missing observable leaves the value null, and the name text and image are
                    // then given null.
                    if (dataUserName != null) {
                        // read data.userName.get()
                        dataUserNameGet = dataUserName.get();
                    }
                    if (dataUserPhotoUrl != null) {
                        // read data.userPhotoUrl.get()
                        dataUserPhotoUrlGet = dataUserPhotoUrl.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (data != null) {
                        // read data.taskCount
                        dataTaskCount = data.getTaskCount();
                    }
                    updateRegistration(1, dataTaskCount);


                    if (dataTaskCount != null) {
                        // read data.taskCount.get()
                        dataTaskCountGet = dataTaskCount.get();
                    }
            }
            // 0x188 is withDivider plus the data and invalidate-all bits. The branch below records
            // the outcome in the local copy as 0x1000 or 0x800, and neither bit is read again.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (data != null) {
                        // read data.withDivider
                        dataWithDivider = data.getWithDivider();
                    }
                    updateRegistration(3, dataWithDivider);


                    if (dataWithDivider != null) {
                        // read data.withDivider.get()
                        dataWithDividerGet = dataWithDivider.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(dataWithDividerGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read data.withDivider.get() ? View.VISIBLE : View.GONE
                    dataWithDividerViewVISIBLEViewGONE = ((dataWithDividerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1d0 is isClickable (0x10), isCheckable (0x40), data and invalidate-all: the
            // enabled state depends on both flags, and the click listener is read here as well.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (data != null) {
                        // read data.isClickable
                        dataIsClickable = data.isClickable();
                        // read data.onClickItem
                        dataOnClickItem = data.getOnClickItem();
                    }
                    updateRegistration(4, dataIsClickable);


                    if (dataIsClickable != null) {
                        // read data.isClickable.get()
                        dataIsClickableGet = dataIsClickable.get();
                    }
                // Only 0x2000, meaning isClickable is false, is used later, to decide whether
                // isCheckable must be read at all. For example, if isCheckable alone changes
                // (0x40) while isClickable is false, this block sets 0x2000 and isCheckable is
                // re-read.
                if((dirtyFlags & 0x1d0L) != 0) {
                    if(dataIsClickableGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x1a0 is isChecked plus the data and invalidate-all bits, and it decides whether
            // mboundView5 is shown.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (data != null) {
                        // read data.isChecked
                        dataIsChecked = data.isChecked();
                    }
                    updateRegistration(5, dataIsChecked);


                    if (dataIsChecked != null) {
                        // read data.isChecked.get()
                        dataIsCheckedGet = dataIsChecked.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(dataIsCheckedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read data.isChecked.get() ? View.VISIBLE : View.GONE
                    dataIsCheckedViewVISIBLEViewGONE = ((dataIsCheckedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
            // isCheckable is read and registered in slot 6 only when isClickable was false. When
            // isClickable is true, dataIsCheckableGet stays false, which is harmless because the
            // expression below then yields true anyway.
            if ((dirtyFlags & 0x2000L) != 0) {

                    if (data != null) {
                        // read data.isCheckable
                        dataIsCheckable = data.isCheckable();
                    }
                    updateRegistration(6, dataIsCheckable);


                    if (dataIsCheckable != null) {
                        // read data.isCheckable.get()
                        dataIsCheckableGet = dataIsCheckable.get();
                    }
            }

        // Short-circuits the same way as the expression it mirrors: clickable true gives true,
        // clickable false gives the isCheckable value, and a null model gives false.
        if ((dirtyFlags & 0x1d0L) != 0) {

                // read data.isClickable.get() ? true : data.isCheckable.get()
                dataIsClickableBooleanTrueDataIsCheckable = ((dataIsClickableGet) ? (true) : (dataIsCheckableGet));
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            // Sets the listener and the clickable state together, so a row that is checkable but
            // not clickable still takes clicks.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, dataOnClickItem, dataIsClickableBooleanTrueDataIsCheckable);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            // Uses the same 0x185 mask as the read block, so a change to either the photo URL or
            // the name re-renders the image, and the last argument is passed as null.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUser(this.mboundView2, dataUserPhotoUrlGet, dataUserNameGet, (java.lang.Integer) null);
        }
        // 0x181 leaves out the photo URL bit, so a photo change alone does not reset the name
        // text.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataUserNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTaskCountGet);
        }
        // Uses the same mask as the isChecked read block, so the icon's visibility is written only
        // when that value could have changed.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView5.setVisibility(dataIsCheckedViewVISIBLEViewGONE);
        }
        // mboundView6 is shown only when withDivider is true, and it is GONE otherwise, including
        // when there is no model.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView6.setVisibility(dataWithDividerViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.userName
        flag 1 (0x2L): data.taskCount
        flag 2 (0x4L): data.userPhotoUrl
        flag 3 (0x8L): data.withDivider
        flag 4 (0x10L): data.isClickable
        flag 5 (0x20L): data.isChecked
        flag 6 (0x40L): data.isCheckable
        flag 7 (0x80L): data
        flag 8 (0x100L): null
        flag 9 (0x200L): data.isChecked.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): data.isChecked.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): data.withDivider.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): data.withDivider.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): data.isClickable.get() ? true : data.isCheckable.get()
        flag 14 (0x4000L): data.isClickable.get() ? true : data.isCheckable.get()
    flag mapping end*/
    @NonNull
    public static ItemUserCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands the parent to the layout inflation, and attachToRoot decides whether the new view
        // is added to it.
        return (ItemUserCheckboxBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, co.norrilin.performance.R.layout.item_user_checkbox, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check also
        // applies here.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.item_user_checkbox, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUserCheckboxBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserCheckboxBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, or one without a tag, is
        // rejected with a RuntimeException that shows the tag found.
        if (!"layout/item_user_checkbox_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserCheckboxBinding(bindingComponent, view);
    }
}
