/*
 * Binds an AttachmentItem to an attachment row, writing the item's file name into textView13 and
 * its size into textView14. Changes are kept as bits in mDirtyFlags: setData and invalidateAll
 * raise them, and executeBindings reads and clears them under a lock. Each static inflate and bind
 * method ends in the constructor, which marks everything dirty so the first binding pass fills
 * both texts.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.models.item.AttachmentItem;

public class ItemFileAttachmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // imageViewCancel is found by id rather than by binding tag, so it lands in slot 3 of the
        // bindings array and no binding ever writes to it.
        sViewsWithIds.put(R.id.imageViewCancel, 3);
    }
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageViewCancel;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    /**
     * Written only by setData; executeBindings reads it once per pass, and a null item sets both
     * texts to null.
     */
    @Nullable
    private AttachmentItem mData;

    /**
     * Bit 0x1 means the item changed and 0x2 means a full refresh; the mask 0x3 covers both, and
     * zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    public ItemFileAttachmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects four views into bindings: indices 0 to 2 are the container and the two texts,
        // and index 3 is imageViewCancel.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.imageViewCancel = (ImageView) bindings[3];
        this.textView13 = (TextView) bindings[1];
        this.textView13.setTag(null);
        this.textView14 = (TextView) bindings[2];
        this.textView14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-refresh
                // bit, which still falls inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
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
            // Id 1 is the data variable; any other id returns false, telling the caller that the
            // variable does not belong to this layout.
            case 1 :
                setData((AttachmentItem) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable AttachmentItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 as setVariable; setting the same item again still marks it dirty and
        // rebinds.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @SuppressWarnings("unused")
    @Nullable
    public AttachmentItem getData() {
        return mData;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSize = null;
        java.lang.String dataFileName = null;
        AttachmentItem data = mData;

        // Either 0x1 from setData or 0x2 from invalidateAll gives a non-zero result with 0x3, so
        // both values are re-read each time.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.size
                dataSize = data.getSize();
                // read data.fileName
                dataFileName = data.getFileName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView13, dataFileName);
            TextViewBindingAdapter.setText(this.textView14, dataSize);
        }
    }

    @NonNull
    public static ItemFileAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFileAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFileAttachmentBinding>inflate(inflater, R.layout.item_file_attachment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFileAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFileAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_file_attachment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFileAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFileAttachmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks this tag and is rejected with a
        // RuntimeException before any binding is built.
        if (!"layout/item_file_attachment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFileAttachmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
