/*
 * Keeps the views of one attachment item in step with an ItemAttachmentTaskLogViewModel. Setting
 * the view model, calling invalidateAll, or a change in any of six observable fields on the model
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits and
 * re-reads only the fields whose bits are set. It re-registers their change listeners and writes
 * text, visibility, the image URL and click handlers to the views. Clicks on the row or the photo
 * return through _internalCallbackOnClick, which hands them to whatever view model is current at
 * that moment.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.norrilin.performance.R;
import co.norrilin.performance.viewmodel.task.ItemAttachmentTaskLogViewModel;

public class ItemAttachmentTaskLogBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings runs without included layouts or an id table, and each of the
     * seven views is reached by its binding index instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout attachmentLayout;
    @NonNull
    private final android.widget.ImageView attachmentIcon;
    @NonNull
    private final android.widget.ImageView photoView;
    @NonNull
    private final android.widget.TextView attachmentName;
    @NonNull
    private final android.widget.TextView attachmentInfo;
    @NonNull
    private final android.widget.TextView attachmentTimestamp;
    // variables
    @Nullable
    private ItemAttachmentTaskLogViewModel mViewModel;
    /**
     * Holds one bit per reason to rebind. Field changes use 0x1 for timestamp, 0x2 for name, 0x4
     * for showPhoto, 0x8 for showAttachment, 0x10 for attachmentUrl and 0x20 for attachmentInfo;
     * 0x40 marks a new view model and 0x80 a full invalidate. It is read and written under
     * synchronized(this), and the constructor's invalidateAll replaces the initial -1 with 0x80
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemAttachmentTaskLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, local field ids 0 to 5, that updateRegistration
        // and onFieldChange use below; mapBindings then collects the 7 views into slots 0 to 6.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attachmentLayout = (android.widget.LinearLayout) bindings[1];
        this.attachmentLayout.setTag(null);
        this.attachmentIcon = (android.widget.ImageView) bindings[2];
        this.attachmentIcon.setTag(null);
        this.photoView = (android.widget.ImageView) bindings[3];
        this.photoView.setTag(null);
        this.attachmentName = (android.widget.TextView) bindings[4];
        this.attachmentName.setTag(null);
        this.attachmentInfo = (android.widget.TextView) bindings[5];
        this.attachmentInfo.setTag(null);
        this.attachmentTimestamp = (android.widget.TextView) bindings[6];
        this.attachmentTimestamp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings writes every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((ItemAttachmentTaskLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemAttachmentTaskLogViewModel viewModel) {
        // The reference is stored outside the lock. Bit 0x40 is in every section mask, so the next
        // executeBindings re-reads all six observables from the new model and moves the listener
        // registrations to them, but skips the 0x80-only listener setup. notifyPropertyChanged(4)
        // tells observers of this binding that the variable changed.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public ItemAttachmentTaskLogViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachmentTimestamp((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAttachmentName((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowPhoto((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowAttachment((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAttachmentUrl((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAttachmentInfo((android.databinding.ObservableField<Spanned>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelAttachmentTimestamp(android.databinding.ObservableField<String> ViewModelAttachmentTimestamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentName(android.databinding.ObservableField<String> ViewModelAttachmentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPhoto(android.databinding.ObservableBoolean ViewModelShowPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAttachment(android.databinding.ObservableBoolean ViewModelShowAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentUrl(android.databinding.ObservableField<String> ViewModelAttachmentUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentInfo(android.databinding.ObservableField<Spanned> ViewModelAttachmentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets a fresh bit and leads to another pass, rather than being wiped
        // at the end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowPhotoAndroidViewVisibleViewGONE = 0;
        ItemAttachmentTaskLogViewModel viewModel = mViewModel;
        String viewModelAttachmentTimestampGet = null;
        int viewModelShowAttachmentAndroidViewVisibleViewGONE = 0;
        ObservableField<String> viewModelAttachmentTimestamp = null;
        ObservableField<String> viewModelAttachmentName = null;
        ObservableField<String> viewModelAttachmentUrl = null;
        ObservableField<Spanned> viewModelAttachmentInfo = null;
        ObservableBoolean viewModelShowAttachment = null;
        ObservableBoolean viewModelShowPhoto = null;
        boolean viewModelShowPhotoGet = false;
        String viewModelAttachmentNameGet = null;
        boolean viewModelShowAttachmentGet = false;
        int viewModelAttachmentTimestampBooleanViewGONEViewVISIBLE = 0;
        Spanned viewModelAttachmentInfoGet = null;
        String viewModelAttachmentUrlGet = null;
        boolean viewModelAttachmentTimestampBoolean = false;

        // 0xff covers all eight reason bits. Each section mask below is 0xc0 plus one field bit,
        // so a new model or a full invalidate re-reads every field, while a single field change
        // re-reads only its own. Example: dirtyFlags 0x10 passes only 0xd0, so just the photo URL
        // is read and applied.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.attachmentTimestamp
                    viewModelAttachmentTimestamp = viewModel.getAttachmentTimestamp();
                }
                // Runs even when the observable is null. Slot 0 then follows whatever the current
                // model returns, so a replaced model's old field no longer causes rebinds.
                updateRegistration(0, viewModelAttachmentTimestamp);
                // With no model or no observable, the value stays null, so the timestamp view gets
                // null text and is hidden.
                if (viewModelAttachmentTimestamp != null) {
                    // read viewModel.attachmentTimestamp.get()
                    viewModelAttachmentTimestampGet = viewModelAttachmentTimestamp.get();
                }
                // read viewModel.attachmentTimestamp.get() == null
                viewModelAttachmentTimestampBoolean = (viewModelAttachmentTimestampGet) == (null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelAttachmentTimestampBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.attachmentTimestamp.get() == null ? View.GONE : View.VISIBLE
                viewModelAttachmentTimestampBooleanViewGONEViewVISIBLE = ((viewModelAttachmentTimestampBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.attachmentName
                    viewModelAttachmentName = viewModel.getAttachmentName();
                }
                updateRegistration(1, viewModelAttachmentName);
                if (viewModelAttachmentName != null) {
                    // read viewModel.attachmentName.get()
                    viewModelAttachmentNameGet = viewModelAttachmentName.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showPhoto
                    viewModelShowPhoto = viewModel.getShowPhoto();
                }
                updateRegistration(2, viewModelShowPhoto);
                // A missing model or observable leaves showPhoto false, which hides photoView;
                // showAttachment below hides attachmentIcon the same way.
                if (viewModelShowPhoto != null) {
                    // read viewModel.showPhoto.get()
                    viewModelShowPhotoGet = viewModelShowPhoto.get();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelShowPhotoGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.showPhoto.get() ? View.VISIBLE : View.GONE
                viewModelShowPhotoAndroidViewVisibleViewGONE = ((viewModelShowPhotoGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showAttachment
                    viewModelShowAttachment = viewModel.getShowAttachment();
                }
                updateRegistration(3, viewModelShowAttachment);
                if (viewModelShowAttachment != null) {
                    // read viewModel.showAttachment.get()
                    viewModelShowAttachmentGet = viewModelShowAttachment.get();
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelShowAttachmentGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModel.showAttachment.get() ? View.VISIBLE : View.GONE
                viewModelShowAttachmentAndroidViewVisibleViewGONE = ((viewModelShowAttachmentGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.attachmentUrl
                    viewModelAttachmentUrl = viewModel.getAttachmentUrl();
                }
                updateRegistration(4, viewModelAttachmentUrl);
                if (viewModelAttachmentUrl != null) {
                    // read viewModel.attachmentUrl.get()
                    viewModelAttachmentUrlGet = viewModelAttachmentUrl.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.attachmentInfo
                    viewModelAttachmentInfo = viewModel.getAttachmentInfo();
                }
                updateRegistration(5, viewModelAttachmentInfo);
                if (viewModelAttachmentInfo != null) {
                    // read viewModel.attachmentInfo.get()
                    viewModelAttachmentInfoGet = viewModelAttachmentInfo.get();
                }
            }
        }
        // Views are written only after all values are read, each under the same mask as its read
        // section, so a view whose inputs did not change is not touched.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.attachmentIcon.setVisibility(viewModelShowAttachmentAndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.photoView.setVisibility(viewModelShowPhotoAndroidViewVisibleViewGONE);
        }
        // Runs only on a full invalidate. setViewModel alone never reattaches these listeners, and
        // it need not, since they read mViewModel when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {
            this.attachmentLayout.setOnClickListener(mCallback2);
            this.photoView.setOnClickListener(mCallback3);
            co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.rootLayout, true, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Only the URL comes from the model; a missing model or field still passes a null URL
            // through to the helper.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.photoView, null, viewModelAttachmentUrlGet, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentName, viewModelAttachmentNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentInfo, viewModelAttachmentInfoGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentTimestamp, viewModelAttachmentTimestampGet);
            // Text and visibility come from the same read, so they always agree on whether a
            // timestamp exists.
            this.attachmentTimestamp.setVisibility(viewModelAttachmentTimestampBooleanViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor: 1 for
        // attachmentLayout and 2 for photoView.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ItemAttachmentTaskLogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The clicked view is passed on; with no model set, the click is dropped.
                    viewModel.doOpenAttachment(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ItemAttachmentTaskLogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same guard as case 1, but for photoView clicks.
                    viewModel.onPhotoClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemAttachmentTaskLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument form casts DataBindingUtil's
        // result, so that layout resource must map to this class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAttachmentTaskLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAttachmentTaskLogBinding)DataBindingUtil.inflate(inflater, R.layout.item_attachment_task_log, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAttachmentTaskLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAttachmentTaskLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below still applies.
        return bind(inflater.inflate(R.layout.item_attachment_task_log, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAttachmentTaskLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAttachmentTaskLogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's expected tag. Calling equals on the
        // literal also turns a null tag into this exception instead of a NullPointerException.
        if (!"layout/item_attachment_task_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAttachmentTaskLogBinding(bindingComponent, view);
    }
}
