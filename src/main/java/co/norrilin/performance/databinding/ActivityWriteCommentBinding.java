/*
 * Ties the write-comment screen's views to a WriteCommentViewModel. It looks up ten views once,
 * watches four observables on the model, and on each rebind pushes the hint, visibility states and
 * click listeners into those views. Each change comes from setViewModel, invalidateAll or an
 * observable firing, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose mask overlaps them.
 * A click on mboundView4 comes back through _internalCallbackOnClick to whatever model is current.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.norrilin.performance.R;

import com.linkedin.android.spyglass.ui.MentionsEditText;

/**
 * Implementing the callback listener lets mCallback64 hand clicks back to this instance, where
 * _internalCallbackOnClick dispatches them.
 */
public class ActivityWriteCommentBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both are passed as null to mapBindings, so only the ten indexed views below are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final MentionsEditText comment;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView listMention;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final FrameLayout mboundView8;
    @NonNull
    private final TextView mboundView9;

    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Holds the last model given to setViewModel. It is read on each rebind and again at click
     * time, and is null until a model is set.
     */
    @Nullable
    private co.norrilin.performance.viewmodel.WriteCommentViewModel mViewModel;

    public ActivityWriteCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, ids 0 to 3, that updateRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 4);
        // Returns the views indexed 0 to 9, and each cast below must match the view type at that
        // index in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.comment = (com.linkedin.android.spyglass.ui.MentionsEditText) bindings[1];
        // The tag only served to find the view; it is cleared once the field holds it, and the
        // same is done for every view below.
        this.comment.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        this.listMention = (android.support.v7.widget.RecyclerView) bindings[6];
        this.listMention.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback64 was created with source id 1, which is the id _internalCallbackOnClick
        // receives. invalidateAll then overwrites the all-ones starting value of mDirtyFlags with
        // 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 means rebind everything. Every mask tested in executeBindings contains it,
            // including the 0x20-only block that sets the fixed listener and the Add Photo text.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, such as the 0x10 from setViewModel, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the same id setViewModel passes to notifyPropertyChanged, and any other id is
        // refused with false. A value of another type fails the cast with a ClassCastException.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.WriteCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.WriteCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new model. It reaches every mask in executeBindings except the
            // 0x20-only block, so all model-driven views are reread and observers re-registered,
            // but the fixed listener and text are not set again.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding learn that property 4 changed, while the rebind itself is only
        // requested here, not run.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.WriteCommentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is hint, 1 showMention, 2
        // withPhoto and 3 imgUrl. Returning true tells the base class a rebind is needed, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowMention((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelWithPhoto((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelImgUrl((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(android.databinding.ObservableField<String> viewModelHint, int fieldId) {
        // Only a change with field id 0 sets the bit; other ids return false and cause no rebind.
        // The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMention(android.databinding.ObservableBoolean viewModelShowMention, int fieldId) {
        // 0x2 is the showMention bit. Through the 0x32 and 0x36 masks it drives listMention,
        // mboundView5, mboundView7 and mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithPhoto(android.databinding.ObservableBoolean viewModelWithPhoto, int fieldId) {
        // 0x4 is the withPhoto bit, read by both the 0x34 and 0x36 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(android.databinding.ObservableField<String> viewModelImgUrl, int fieldId) {
        // 0x8 is the imgUrl bit, and it controls imageView and mboundView4 together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands while views are
        // being updated sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelImgUrlGet = null;
        boolean viewModelShowMentionGet = false;
        int viewModelShowMentionViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelShowMention = null;
        int viewModelWithPhotoViewModelShowMentionBooleanFalseViewVISIBLEViewGONE = 0;
        int viewModelWithPhotoViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelWithPhoto = null;
        android.view.View.OnClickListener viewModelOnClickPhoto = null;
        boolean viewModelWithPhotoViewModelShowMentionBooleanFalse = false;
        boolean viewModelShowMentionBooleanFalse = false;
        int viewModelImgUrlJavaLangObjectNullViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelHint = null;
        android.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        boolean viewModelImgUrlJavaLangObjectNull = false;
        co.norrilin.performance.viewmodel.WriteCommentViewModel viewModel = mViewModel;
        boolean viewModelWithPhotoGet = false;

        // 0x3f covers the four observable bits plus 0x10 and 0x20. If none is set, no model value
        // is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x31L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getHint()
                        viewModelHint = viewModel.getHint();
                    }
                    // Registering on every pass moves the observer to whatever observable the
                    // current model returns. A null model registers null and leaves the hint null.
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getShowMention()
                        viewModelShowMention = viewModel.getShowMention();
                    }
                    updateRegistration(1, viewModelShowMention);


                    if (viewModelShowMention != null) {
                        // read viewModel.showMention.get()
                        viewModelShowMentionGet = viewModelShowMention.get();
                    }
                    if (((dirtyFlags & 0x32L) != 0)) {
                        if (viewModelShowMentionGet) {
                                // Bits 0x4000 and higher record which branch a value took, and
                                // they live only in this local copy of the flags.
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.showMention.get() ? View.VISIBLE : View.GONE
                    viewModelShowMentionViewVISIBLEViewGONE = ((viewModelShowMentionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x36L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getWithPhoto()
                        viewModelWithPhoto = viewModel.getWithPhoto();
                    }
                    updateRegistration(2, viewModelWithPhoto);


                    if (viewModelWithPhoto != null) {
                        // read viewModel.withPhoto.get()
                        viewModelWithPhotoGet = viewModelWithPhoto.get();
                    }
                    if (((dirtyFlags & 0x36L) != 0)) {
                        if (viewModelWithPhotoGet) {
                                // 0x80 records that withPhoto is true. It makes the 0x80 block
                                // below read showMention again, which the combined visibility of
                                // mboundView7 and mboundView8 needs.
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if (((dirtyFlags & 0x34L) != 0)) {
                        if (viewModelWithPhotoGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.withPhoto.get() ? View.VISIBLE : View.GONE
                    viewModelWithPhotoViewVISIBLEViewGONE = ((viewModelWithPhotoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x30L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getOnClickPhoto()
                        viewModelOnClickPhoto = viewModel.getOnClickPhoto();
                    }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getImgUrl()
                        viewModelImgUrl = viewModel.getImgUrl();
                    }
                    updateRegistration(3, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }


                    // read (viewModel.imgUrl.get()) == (null)
                    viewModelImgUrlJavaLangObjectNull = (viewModelImgUrlGet) == (null);
                    // Only a null URL hides imageView and mboundView4, and any non-null string
                    // shows them.
                    if (((dirtyFlags & 0x38L) != 0)) {
                        if (viewModelImgUrlJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read (viewModel.imgUrl.get()) == (null) ? View.GONE : View.VISIBLE
                    viewModelImgUrlJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelImgUrlJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // This block runs only when withPhoto was read as true. For example, showMention true
        // gives viewModelShowMentionBooleanFalse false, and showMention false gives true.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getShowMention()
                    viewModelShowMention = viewModel.getShowMention();
                }
                updateRegistration(1, viewModelShowMention);


                if (viewModelShowMention != null) {
                    // read viewModel.showMention.get()
                    viewModelShowMentionGet = viewModelShowMention.get();
                }
                if (((dirtyFlags & 0x32L) != 0)) {
                    if (viewModelShowMentionGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.showMention.get() ? false : true
                viewModelShowMentionBooleanFalse = !viewModelShowMentionGet;
        }

        // mboundView7 and mboundView8 show only when withPhoto is true and showMention is false.
        // With withPhoto false the result is false without consulting showMention, so both are
        // GONE.
        if ((dirtyFlags & 0x36L) != 0) {

                // read viewModel.withPhoto.get() ? !viewModel.showMention.get() : false
                viewModelWithPhotoViewModelShowMentionBooleanFalse = ((viewModelWithPhotoGet) ? (viewModelShowMentionBooleanFalse) : (false));
                if (((dirtyFlags & 0x36L) != 0)) {
                    if (viewModelWithPhotoViewModelShowMentionBooleanFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                viewModelWithPhotoViewModelShowMentionBooleanFalseViewVISIBLEViewGONE = ((viewModelWithPhotoViewModelShowMentionBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each setter runs only if a bit in its mask is set. For example, an imgUrl change (0x8)
        // touches just imageView and mboundView4.
        if ((dirtyFlags & 0x31L) != 0) {

            this.comment.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.imageView.setVisibility(viewModelImgUrlJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelImgUrlJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.listMention.setVisibility(viewModelShowMentionViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelShowMentionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(viewModelWithPhotoViewVISIBLEViewGONE);
        }
        // This block runs only for 0x20, that is the first bind and any later invalidateAll. The
        // mboundView4 listener and mboundView9's text and icons never depend on the model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback64);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView9, "Add Photo");
            co.norrilin.performance.util.binding.TextViewBinding.bindDrawableLeft(this.mboundView9, R.drawable.ic_image_gray_24dp);
            co.norrilin.performance.util.binding.TextViewBinding.bindDrawableStart(this.mboundView9, R.drawable.ic_image_gray_24dp);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.mboundView7.setVisibility(viewModelWithPhotoViewModelShowMentionBooleanFalseViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelWithPhotoViewModelShowMentionBooleanFalseViewVISIBLEViewGONE);
        }
        // Unlike mboundView4, mboundView8 gets the model's own listener, which is refreshed
        // whenever the model is replaced. With a null model the listener is set to null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView8.setOnClickListener(viewModelOnClickPhoto);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so the click follows the current model without the
        // listener being reset, and with no model the click does nothing. sourceId is not checked,
        // since mCallback64 with id 1 is the only callback.
        co.norrilin.performance.viewmodel.WriteCommentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onRemovePhoto();
        }
    }

    @NonNull
    public static ActivityWriteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, while the four-argument form lets a caller supply
        // its own.
        return ActivityWriteCommentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWriteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWriteCommentBinding)DataBindingUtil.<ActivityWriteCommentBinding>inflate(inflater, R.layout.activity_write_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityWriteCommentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWriteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root's
        // tag.
        return ActivityWriteCommentBinding.bind(inflater.inflate(R.layout.activity_write_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWriteCommentBinding bind(@NonNull View view) {
        return ActivityWriteCommentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWriteCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout fails with a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_write_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWriteCommentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
