/*
 * Binds an ItemTabCountViewModel to a row with a count TextView and a title TextView. Both texts
 * turn to the accent color when the model's isActive flag is true. They turn to the primary text
 * color otherwise. Three observables (count, title, isActive) are registered in slots 0, 1 and 2.
 * Their change callbacks and setData set bits in mDirtyFlags under the object's lock.
 * executeBindings snapshots and clears that mask, then recomputes and applies only the texts and
 * colors whose bits were set. The static inflate and bind methods create instances for
 * R.layout.item_tab_count.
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
import co.norrilin.performance.viewmodel.ItemTabCountViewModel;

public class ItemTabCountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private ItemTabCountViewModel mData;

    public ItemTabCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots are reserved, matching registration ids 0, 1 and 2 for count,
        // title and isActive.
        super(bindingComponent, root, 3);
        // Collects the three tagged views by index; index 1 is the count text and index 2 the
        // title text, and each tag is cleared after capture.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Comes after the view fields are set, so the first full pass finds all views ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the catch-all bit; it lies inside 0x19, 0x1a and 0x1c, so this one bit
            // forces every branch of executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the data model, is accepted; other ids return false and nothing is
        // stored.
        if (1 == variableId) {
            setData((ItemTabCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ItemTabCountViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x8 lies in all three masks (0x19, 0x1a, 0x1c), so replacing the model refreshes
            // count, title and both colors.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ItemTabCountViewModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration slot from executeBindings to the callback that marks that
        // value's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataIsActive((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCount(ObservableField<String> DataCount, int fieldId) {
        // Only fieldId 0 marks the count dirty; other ids report no change and leave the mask
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTitle(ObservableField<String> DataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsActive(ObservableBoolean DataIsActive, int fieldId) {
        // Bit 0x4 is only in mask 0x1c, so toggling isActive recolors both texts without resetting
        // their strings.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a change arriving mid-pass
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsActiveViewColorAccentViewColorTextColorPrimary = 0;
        int dataIsActiveViewColorAccentViewColorTextColorPrimaryJavaLangObjectNull = 0;

        boolean dataIsActiveGet = false;
        android.databinding.ObservableBoolean dataIsActive = null;
        java.lang.String dataCountGet = null;
        android.databinding.ObservableField<java.lang.String> dataCount = null;
        co.norrilin.performance.viewmodel.ItemTabCountViewModel data = mData;
        java.lang.String dataTitleGet = null;
        android.databinding.ObservableField<java.lang.String> dataTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is count, data and catch-all together. Example: a title change sets only 0x2,
            // and 0x2 AND 0x19 is 0, so the count is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.count
                    dataCount = data.getCount();
                }
                // Registration runs even for a null observable, so slot 0 stops listening to the
                // count of a replaced or cleared model.
                updateRegistration(0, dataCount);


                if (dataCount != null) {
                    // read data.count.get()
                    dataCountGet = dataCount.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
                updateRegistration(1, dataTitle);


                if (dataTitle != null) {
                    // read data.title.get()
                    dataTitleGet = dataTitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (data != null) {
                    // read data.isActive
                    dataIsActive = data.isActive();
                }
                updateRegistration(2, dataIsActive);


                if (dataIsActive != null) {
                    // read data.isActive.get()
                    dataIsActiveGet = dataIsActive.get();
                }

                // The four branch bits are merged only into the local copy; nothing later in this
                // method reads them.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(dataIsActiveGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // read data.isActive.get() ? @color/colorAccent : @color/textColorPrimary, for the title
                dataIsActiveViewColorAccentViewColorTextColorPrimary = ((dataIsActiveGet) ? (getColorFromResource(mboundView2, R.color.colorAccent)) : (getColorFromResource(mboundView2, R.color.textColorPrimary)));
                // read data.isActive.get() ? @color/colorAccent : @color/textColorPrimary, for the count
                dataIsActiveViewColorAccentViewColorTextColorPrimaryJavaLangObjectNull = ((dataIsActiveGet) ? (getColorFromResource(mboundView1, R.color.colorAccent)) : (getColorFromResource(mboundView1, R.color.textColorPrimary)));
            }
        }
        // Both colors change together, since they come from the same isActive value and share the
        // 0x1c mask.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setTextColor(dataIsActiveViewColorAccentViewColorTextColorPrimaryJavaLangObjectNull);
            this.mboundView2.setTextColor(dataIsActiveViewColorAccentViewColorTextColorPrimary);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null count from a missing model or observable is passed straight to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.count
        flag 1 (0x2L): data.title
        flag 2 (0x4L): data.isActive
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): data.isActive.get() ? @color/colorAccent : @color/textColorPrimary
        flag 6 (0x40L): data.isActive.get() ? @color/colorAccent : @color/textColorPrimary
        flag 7 (0x80L): data.isActive.get() ? @color/colorAccent : @color/textColorPrimary
        flag 8 (0x100L): data.isActive.get() ? @color/colorAccent : @color/textColorPrimary
    flag mapping end*/

    @NonNull
    public static ItemTabCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTabCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTabCountBinding>inflate(inflater, R.layout.item_tab_count, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTabCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTabCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so its root is unattached and its layout params
        // are not resolved against a container.
        return bind(inflater.inflate(R.layout.item_tab_count, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTabCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTabCountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws before construction if the view's tag does not name this layout, so a binding is
        // never built on another layout's views.
        if (!"layout/item_tab_count_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTabCountBinding(bindingComponent, view);
    }
}
