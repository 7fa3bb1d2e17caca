/*
 * Binds one task-log row layout to an ItemTaskLogViewModel. It pushes fourteen observable
 * view-model values into fifteen mapped views and routes two click callbacks back to the model. A
 * change arrives through setViewModel, invalidateAll or the observable listeners behind
 * onFieldChange; each path ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the object lock, re-reads and re-registers only the
 * observables whose masks intersect them, and writes text, visibility and images to the affected
 * views. The view-model field is shared by binding passes and click callbacks, so both copy it
 * into a local before use.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.norrilin.performance.BR;
import co.norrilin.performance.util.binding.ImageViewBinding;
import co.norrilin.performance.viewmodel.task.ItemTaskLogViewModel;

/**
 * Implements OnClickListener.Listener so the two OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with their source ids 1 and 2.
 */
public class ItemTaskLogBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no views with IDs are declared, so mapBindings reaches every view
     * only through its tag index in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Each mboundViewN field holds bindings[N], cast in the constructor to the type it must have;
     * N runs from 0 to 14.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final FrameLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    /**
     * Null until setViewModel is called. Every read in executeBindings and in the click handler
     * tests for null and skips the getter, so an unset model gives null text, GONE visibilities
     * and dropped clicks.
     */
    @Nullable
    private ItemTaskLogViewModel mViewModel;
    /**
     * Source id 1, attached to mboundView9; a click ends in onPhotoClick.
     */
    @Nullable
    private final View.OnClickListener mCallback62;
    /**
     * Source id 2, attached to mboundView11; a click ends in onClick.
     */
    @Nullable
    private final View.OnClickListener mCallback63;
    /**
     * Pending-change bits, guarded by synchronized(this). Bit 1<<n marks observable local id n
     * (ids 0 through 13, bits 0x1 to 0x2000), 0x4000 marks a new view model and 0x8000 a full
     * invalidate. The initial -1 is replaced with 0x8000 by invalidateAll before the constructor
     * returns.
     */
    private long mDirtyFlags = -1L;

    public ItemTaskLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 here is the number of observable slots, matching the localFieldId values 0 to 13
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 14);
        // Walks the tagged view tree under root and fills a 15-slot array, one entry per tagged
        // view. The casts below depend on each index holding the expected view type; a mismatch
        // fails here with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped, and the root then gets its own tag
        // through setRootTag, which ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the keys that _internalCallbackOnClick switches on. The listeners
        // are created once here and attached only during a pass that has 0x8000 set.
        this.mCallback62 = new OnClickListener(this, 1);
        this.mCallback63 = new OnClickListener(this, 2);
        // Schedules the first full binding pass; without it the views would keep their layout
        // defaults until a setter or observable change arrived.
        invalidateAll();
    }

    /**
     * Every per-view mask tested in executeBindings includes 0x8000. The next pass therefore
     * re-reads every observable, recomputes every visibility and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x8000 already triggers every
                // block that any smaller pending bit would.
                mDirtyFlags = 32768L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made in a row are folded into one pass.
        requestRebind();
    }

    /**
     * True whenever any bit is pending. This includes the time right after construction, since
     * invalidateAll leaves 0x8000 set until the first pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Id 4 is the only id handled. Its value is cast to
     * ItemTaskLogViewModel, so another type passed under id 4 throws ClassCastException. Any other
     * id returns false and leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((ItemTaskLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x4000 bit is in every data mask, so the next pass re-reads all fourteen observables
     * from the new model and moves each registration to the new model's fields. A null model makes
     * every read come back null or false, which hides every view whose visibility is bound.
     */
    public void setViewModel(@Nullable ItemTaskLogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any bits already pending from observable changes.
            mDirtyFlags |= 0x4000L;
        }
        // This binding is itself observable, so listeners on it are told that property 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public ItemTaskLogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Dispatches an observable's change callback by the local id it was registered under in
     * executeBindings; the cast in each case must match the type registered for that id. A true
     * result signals that the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 logNewValue, 1 comment, 2
        // logDate, 3 attachmentSize, 4 attachmentName, 5 commentPhoto, 6 logPrevValue, 7
        // fileTimestamp, 8 templateComment, 9 showCommentPhoto, 10 showAttachment, 11 logUrlImage,
        // 12 logName, 13 logNameAndUserName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogNewValue((ObservableField<Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelComment((ObservableField<Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelLogDate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAttachmentSize((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAttachmentName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCommentPhoto((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelLogPrevValue((ObservableField<Spanned>) object, fieldId);
            case 7 :
                return onChangeViewModelFileTimestamp((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTemplateComment((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowCommentPhoto((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelShowAttachment((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelLogUrlImage((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelLogName((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelLogNameAndUserName((ObservableField<Spanned>) object, fieldId);
        }
        // An id outside 0 to 13 is ignored and asks for no rebind.
        return false;
    }
    /**
     * Each onChange helper below follows the same rule. Only a whole-value notification marks the
     * helper's bit: that is BR._all, which ObservableField.set and ObservableBoolean.set send. A
     * notification for any other field id returns false. Bit n matches local id n, here 0x1 for id
     * 0.
     */
    private boolean onChangeViewModelLogNewValue(ObservableField<Spanned> ViewModelLogNewValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(ObservableField<Spanned> ViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogDate(ObservableField<String> ViewModelLogDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentSize(ObservableField<String> ViewModelAttachmentSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentName(ObservableField<String> ViewModelAttachmentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentPhoto(ObservableField<String> ViewModelCommentPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogPrevValue(ObservableField<Spanned> ViewModelLogPrevValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileTimestamp(ObservableField<String> ViewModelFileTimestamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemplateComment(ObservableField<String> ViewModelTemplateComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCommentPhoto(ObservableBoolean ViewModelShowCommentPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAttachment(ObservableBoolean ViewModelShowAttachment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogUrlImage(ObservableField<String> ViewModelLogUrlImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogName(ObservableField<String> ViewModelLogName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogNameAndUserName(ObservableField<Spanned> ViewModelLogNameAndUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. The local dirtyFlags copy also serves as scratch space: bits above
     * 0x8000 are set here to record which branch of each null or empty check was taken, and they
     * never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step matters for changes that arrive while
        // views are being written. Such a change sets fresh bits in mDirtyFlags instead of being
        // lost, and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentPhotoGet = null;
        int viewModelLogNewValueEmptyViewModelLogPrevValueEmptyViewGONEViewVISIBLE = 0;
        android.text.Spanned viewModelLogNewValueGet = null;
        boolean viewModelLogNewValueEmpty = false;
        java.lang.String viewModelAttachmentSizeGet = null;
        int viewModelLogNewValueEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelCommentNull = false;
        android.text.Spanned viewModelLogNameAndUserNameGet = null;
        int viewModelCommentNullViewGONEViewVISIBLE = 0;
        android.text.Spanned viewModelLogPrevValueGet = null;
        java.lang.String viewModelAttachmentNameGet = null;
        android.text.Spanned viewModelCommentGet = null;
        int viewModelShowCommentPhotoViewVISIBLEViewGONE = 0;
        boolean viewModelLogPrevValueEmpty = false;
        boolean viewModelFileTimestampNull = false;
        int viewModelShowAttachmentViewVISIBLEViewGONE = 0;
        int viewModelLogPrevValueEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelLogUrlImageGet = null;
        boolean viewModelShowAttachmentGet = false;
        boolean viewModelShowCommentPhotoGet = false;
        android.databinding.ObservableField<android.text.Spanned> viewModelLogNewValue = null;
        android.databinding.ObservableField<java.lang.String> viewModelLogDate = null;
        java.lang.String viewModelLogDateGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAttachmentSize = null;
        java.lang.String viewModelTemplateCommentGet = null;
        ItemTaskLogViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelAttachmentName = null;
        java.lang.String viewModelFileTimestampGet = null;
        int viewModelTemplateCommentNullViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelCommentPhoto = null;
        android.databinding.ObservableField<android.text.Spanned> viewModelLogPrevValue = null;
        android.databinding.ObservableField<java.lang.String> viewModelFileTimestamp = null;
        android.databinding.ObservableField<android.text.Spanned> viewModelComment = null;
        int viewModelFileTimestampNullViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTemplateComment = null;
        android.databinding.ObservableBoolean viewModelShowCommentPhoto = null;
        android.databinding.ObservableBoolean viewModelShowAttachment = null;
        android.databinding.ObservableField<java.lang.String> viewModelLogUrlImage = null;
        android.databinding.ObservableField<java.lang.String> viewModelLogName = null;
        boolean viewModelTemplateCommentNull = false;
        java.lang.String viewModelLogNameGet = null;
        android.databinding.ObservableField<android.text.Spanned> viewModelLogNameAndUserName = null;

        // If none of the sixteen change bits is set, nothing is read, every later test fails too,
        // and no view is touched.
        if ((dirtyFlags & 0xffffL) != 0) {
            // 0xc041 is full invalidate 0x8000, new model 0x4000, logPrevValue 0x40 and
            // logNewValue 0x1. The combined visibility of mboundView3 depends on both values, so
            // this read runs when either one changes. Example: if only comment changed, dirty is
            // 0x2, 0x2 & 0xc041 is 0, and this block is skipped.
            if ((dirtyFlags & 0xc041L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logNewValue
                    viewModelLogNewValue = viewModel.getLogNewValue();
                }
                // Listens to the observable the model now returns under local id 0 and drops any
                // listener on a previous instance, so callbacks keep coming from the current
                // object; a null observable just removes the registration.
                updateRegistration(0, viewModelLogNewValue);


                // A null observable, from a null model or from a getter returning null, leaves the
                // value null, and isEmpty then reports true.
                if (viewModelLogNewValue != null) {
                    // read viewModel.logNewValue.get()
                    viewModelLogNewValueGet = viewModelLogNewValue.get();
                }


                // read TextUtils.isEmpty(viewModel.logNewValue.get())
                viewModelLogNewValueEmpty = TextUtils.isEmpty(viewModelLogNewValueGet);
                // 0x80000 marks an empty logNewValue and 0x40000 a non-empty one, recorded in the
                // local copy only. The 0x80000 bit is what later triggers the second logPrevValue
                // read.
                if((dirtyFlags & 0xc041L) != 0) {
                    if(viewModelLogNewValueEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The narrower 0xc001 mask limits this to mboundView4's own visibility. That
                // visibility is needed only when logNewValue, the model or everything changed, not
                // when only logPrevValue did. TextUtils.isEmpty treats both null and zero length
                // as empty, so null also gives GONE.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(viewModelLogNewValueEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xc001L) != 0) {
                    // read TextUtils.isEmpty(viewModel.logNewValue.get()) ? View.GONE : View.VISIBLE
                    viewModelLogNewValueEmptyViewGONEViewVISIBLE = ((viewModelLogNewValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // The comment's visibility tests null only. A non-null but empty Spanned still leaves
            // mboundView7 VISIBLE, unlike logNewValue, which hides on empty.
            if ((dirtyFlags & 0xc002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                }
                updateRegistration(1, viewModelComment);


                if (viewModelComment != null) {
                    // read viewModel.comment.get()
                    viewModelCommentGet = viewModelComment.get();
                }


                // read viewModel.comment.get() == null
                viewModelCommentNull = (viewModelCommentGet) == (null);
                if((dirtyFlags & 0xc002L) != 0) {
                    if(viewModelCommentNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read viewModel.comment.get() == null ? View.GONE : View.VISIBLE
                viewModelCommentNullViewGONEViewVISIBLE = ((viewModelCommentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logDate
                    viewModelLogDate = viewModel.getLogDate();
                }
                updateRegistration(2, viewModelLogDate);


                if (viewModelLogDate != null) {
                    // read viewModel.logDate.get()
                    viewModelLogDateGet = viewModelLogDate.get();
                }
            }
            // Feeds only the text of mboundView13; no visibility depends on it.
            if ((dirtyFlags & 0xc008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attachmentSize
                    viewModelAttachmentSize = viewModel.getAttachmentSize();
                }
                updateRegistration(3, viewModelAttachmentSize);


                if (viewModelAttachmentSize != null) {
                    // read viewModel.attachmentSize.get()
                    viewModelAttachmentSizeGet = viewModelAttachmentSize.get();
                }
            }
            // Feeds only the text of mboundView12.
            if ((dirtyFlags & 0xc010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attachmentName
                    viewModelAttachmentName = viewModel.getAttachmentName();
                }
                updateRegistration(4, viewModelAttachmentName);


                if (viewModelAttachmentName != null) {
                    // read viewModel.attachmentName.get()
                    viewModelAttachmentNameGet = viewModelAttachmentName.get();
                }
            }
            // Feeds only the image URL passed to bindImageUrl for mboundView9.
            if ((dirtyFlags & 0xc020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentPhoto
                    viewModelCommentPhoto = viewModel.getCommentPhoto();
                }
                updateRegistration(5, viewModelCommentPhoto);


                if (viewModelCommentPhoto != null) {
                    // read viewModel.commentPhoto.get()
                    viewModelCommentPhotoGet = viewModelCommentPhoto.get();
                }
            }
            // When only logPrevValue changed (dirty 0x40), the logNewValue block above also ran,
            // since 0x40 is part of 0xc041. Both inputs to the mboundView3 decision are therefore
            // fresh in that case.
            if((dirtyFlags & 0xc040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.logPrevValue
                    viewModelLogPrevValue = viewModel.getLogPrevValue();
                }
                updateRegistration(6, viewModelLogPrevValue);


                if (viewModelLogPrevValue != null) {
                    // read viewModel.logPrevValue.get()
                    viewModelLogPrevValueGet = viewModelLogPrevValue.get();
                }


                // read TextUtils.isEmpty(viewModel.logPrevValue.get())
                viewModelLogPrevValueEmpty = TextUtils.isEmpty(viewModelLogPrevValueGet);
                if((dirtyFlags & 0xc040L) != 0) {
                    if(viewModelLogPrevValueEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read TextUtils.isEmpty(viewModel.logPrevValue.get()) ? View.GONE : View.VISIBLE
                viewModelLogPrevValueEmptyViewGONEViewVISIBLE = ((viewModelLogPrevValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // fileTimestamp follows the same rule as comment: GONE only for null, VISIBLE for any
            // non-null string, including an empty one.
            if((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileTimestamp
                        viewModelFileTimestamp = viewModel.getFileTimestamp();
                    }
                    updateRegistration(7, viewModelFileTimestamp);


                    if (viewModelFileTimestamp != null) {
                        // read viewModel.fileTimestamp.get()
                        viewModelFileTimestampGet = viewModelFileTimestamp.get();
                    }


                    // read viewModel.fileTimestamp.get() == null
                    viewModelFileTimestampNull = (viewModelFileTimestampGet) == (null);
                if((dirtyFlags & 0xc080L) != 0) {
                    if(viewModelFileTimestampNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read viewModel.fileTimestamp.get() == null ? View.GONE : View.VISIBLE
                viewModelFileTimestampNullViewGONEViewVISIBLE = ((viewModelFileTimestampNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: a templateComment of "" keeps mboundView6 VISIBLE with empty text, while
            // null hides it.
            if((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.templateComment
                        viewModelTemplateComment = viewModel.getTemplateComment();
                    }
                    updateRegistration(8, viewModelTemplateComment);


                    if (viewModelTemplateComment != null) {
                        // read viewModel.templateComment.get()
                        viewModelTemplateCommentGet = viewModelTemplateComment.get();
                    }


                    // read viewModel.templateComment.get() == null
                    viewModelTemplateCommentNull = (viewModelTemplateCommentGet) == (null);
                if((dirtyFlags & 0xc100L) != 0) {
                    if(viewModelTemplateCommentNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read viewModel.templateComment.get() == null ? View.GONE : View.VISIBLE
                viewModelTemplateCommentNullViewGONEViewVISIBLE = ((viewModelTemplateCommentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The ObservableBoolean flags invert the pattern. True gives VISIBLE; false gives
            // GONE, and so does a missing observable, because the local default stays false.
            if((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCommentPhoto
                        viewModelShowCommentPhoto = viewModel.getShowCommentPhoto();
                    }
                    updateRegistration(9, viewModelShowCommentPhoto);


                    if (viewModelShowCommentPhoto != null) {
                        // read viewModel.showCommentPhoto.get()
                        viewModelShowCommentPhotoGet = viewModelShowCommentPhoto.get();
                    }
                if((dirtyFlags & 0xc200L) != 0) {
                    if(viewModelShowCommentPhotoGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read viewModel.showCommentPhoto.get() ? View.VISIBLE : View.GONE
                viewModelShowCommentPhotoViewVISIBLEViewGONE = ((viewModelShowCommentPhotoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Drives only mboundView10's visibility. The attachment name and size texts are bound
            // separately through 0xc010 and 0xc008.
            if((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAttachment
                        viewModelShowAttachment = viewModel.getShowAttachment();
                    }
                    updateRegistration(10, viewModelShowAttachment);


                    if (viewModelShowAttachment != null) {
                        // read viewModel.showAttachment.get()
                        viewModelShowAttachmentGet = viewModelShowAttachment.get();
                    }
                if((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelShowAttachmentGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.showAttachment.get() ? View.VISIBLE : View.GONE
                viewModelShowAttachmentViewVISIBLEViewGONE = ((viewModelShowAttachmentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd800 joins logUrlImage 0x800 and logName 0x1000 with 0x4000 and 0x8000, because
            // bindImageUser takes both values. A change to either one re-reads both, so the call
            // never gets a stale partner value.
            if ((dirtyFlags & 0xd800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logUrlImage
                    viewModelLogUrlImage = viewModel.getLogUrlImage();
                    // read viewModel.logName
                    viewModelLogName = viewModel.getLogName();
                }
                // Ids 11 and 12 are registered together, so both listeners are refreshed whenever
                // either value is re-read.
                updateRegistration(11, viewModelLogUrlImage);
                updateRegistration(12, viewModelLogName);


                if (viewModelLogUrlImage != null) {
                    // read viewModel.logUrlImage.get()
                    viewModelLogUrlImageGet = viewModelLogUrlImage.get();
                }
                if (viewModelLogName != null) {
                    // read viewModel.logName.get()
                    viewModelLogNameGet = viewModelLogName.get();
                }
            }
            // 0xe000 is 0x8000 | 0x4000 | 0x2000; logNameAndUserName drives only mboundView2's
            // text.
            if ((dirtyFlags & 0xe000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logNameAndUserName
                    viewModelLogNameAndUserName = viewModel.getLogNameAndUserName();
                }
                updateRegistration(13, viewModelLogNameAndUserName);


                if (viewModelLogNameAndUserName != null) {
                    // read viewModel.logNameAndUserName.get()
                    viewModelLogNameAndUserNameGet = viewModelLogNameAndUserName.get();
                }
            }
        }
        // logPrevValue is also needed when logNewValue is empty
        if ((dirtyFlags & 0x80000L) != 0) {

                // Example: dirty is 0x1 and logNewValue becomes empty. The 0xc040 block above did
                // not run, so viewModelLogPrevValueEmpty would still hold its default false. This
                // read supplies the real value before the AND below. When logNewValue is non-empty
                // the AND is false anyway, so no read is needed.
                if (viewModel != null) {
                    // read viewModel.logPrevValue
                    viewModelLogPrevValue = viewModel.getLogPrevValue();
                }
                updateRegistration(6, viewModelLogPrevValue);


                if (viewModelLogPrevValue != null) {
                    // read viewModel.logPrevValue.get()
                    viewModelLogPrevValueGet = viewModelLogPrevValue.get();
                }


                // read TextUtils.isEmpty(viewModel.logPrevValue.get())
                viewModelLogPrevValueEmpty = TextUtils.isEmpty(viewModelLogPrevValueGet);
            // The inner test reuses 0xc040, so the branch bits are recorded only when logPrevValue
            // itself was part of the change. In the 0x1-only example they are skipped, but the
            // emptiness value is still used.
            if((dirtyFlags & 0xc040L) != 0) {
                if(viewModelLogPrevValueEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }

        // The conditional acts as a short-circuit AND: mboundView3 is GONE only when both
        // logNewValue and logPrevValue are empty. Example: a new value "" and a previous value "5"
        // give false, so mboundView3 is VISIBLE, mboundView4 GONE and mboundView5 VISIBLE.
        if ((dirtyFlags & 0xc041L) != 0) {

                // read TextUtils.isEmpty(viewModel.logNewValue.get()) && TextUtils.isEmpty(viewModel.logPrevValue.get())
                boolean viewModelLogNewValueEmptyViewModelLogPrevValueEmpty = ((viewModelLogNewValueEmpty) ? (viewModelLogPrevValueEmpty) : (false));
            if((dirtyFlags & 0xc041L) != 0) {
                if(viewModelLogNewValueEmptyViewModelLogPrevValueEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                viewModelLogNewValueEmptyViewModelLogPrevValueEmptyViewGONEViewVISIBLE = ((viewModelLogNewValueEmptyViewModelLogPrevValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // View writes start here. Each one uses the same mask as the read that produced its value,
        // so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0xd800L) != 0) {

            // The third argument is a null Integer. The URL and name come from the same pass, and
            // both are null when the model is null.
            ImageViewBinding.bindImageUser(this.mboundView1, viewModelLogUrlImageGet, viewModelLogNameGet, (Integer) null);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.mboundView10.setVisibility(viewModelShowAttachmentViewVISIBLEViewGONE);
        }
        // Only a full invalidate attaches the listeners. setViewModel does not need to, because
        // the listeners read mViewModel at click time.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.mboundView11.setOnClickListener(mCallback63);
            this.mboundView9.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewModelAttachmentNameGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewModelAttachmentSizeGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewModelLogDateGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelLogNameAndUserNameGet);
        }
        if ((dirtyFlags & 0xc041L) != 0) {

            this.mboundView3.setVisibility(viewModelLogNewValueEmptyViewModelLogPrevValueEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelLogNewValueGet);
            // With no model, setText receives null and the view is GONE, since isEmpty(null) is
            // true.
            this.mboundView4.setVisibility(viewModelLogNewValueEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelLogPrevValueGet);
            this.mboundView5.setVisibility(viewModelLogPrevValueEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelTemplateCommentGet);
            this.mboundView6.setVisibility(viewModelTemplateCommentNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelCommentGet);
            this.mboundView7.setVisibility(viewModelCommentNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelFileTimestampGet);
            this.mboundView8.setVisibility(viewModelFileTimestampNullViewGONEViewVISIBLE);
        }
        // mboundView9 is updated under two separate masks: its visibility here from
        // showCommentPhoto and its image below from commentPhoto. A change to one therefore does
        // not reload the other.
        if ((dirtyFlags & 0xc200L) != 0) {

            this.mboundView9.setVisibility(viewModelShowCommentPhotoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // Only the commentPhoto URL is passed; the remaining Integer and String arguments are
            // null.
            ImageViewBinding.bindImageUrl(this.mboundView9, (Integer) null, viewModelCommentPhotoGet, (String) null, (String) null, (Integer) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the OnClickListener instances with the id they were built with; any id other
        // than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ItemTaskLogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the click is dropped without error.
                if (viewModelJavaLangObjectNull) {




                    // A photo click on mboundView9 reaches the model together with the clicked
                    // view.
                    viewModel.onPhotoClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ItemTaskLogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A click on mboundView11 reaches the model's onClick with that view.
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent and delegates to the four-argument overload.
     */
    @NonNull
    public static ItemTaskLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_task_log into root, attaching only when attachToRoot is
        // true, and returns the binding created for it.
        return (ItemTaskLogBinding)DataBindingUtil.<ItemTaskLogBinding>inflate(inflater, co.norrilin.performance.R.layout.item_task_log, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTaskLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent layout parameters are not applied, then goes through
        // the tag check in bind.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.item_task_log, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTaskLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskLogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other tag, including null, throws a
        // RuntimeException naming the tag found; a null tag gives a message ending in "null".
        if (!"layout/item_task_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the views, clears their tags and schedules the first full pass.
        return new ItemTaskLogBinding(bindingComponent, view);
    }
}
