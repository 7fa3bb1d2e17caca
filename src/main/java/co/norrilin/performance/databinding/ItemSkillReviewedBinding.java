/*
 * Keeps the views of the item_skill_reviewed layout in step with an ItemSkillReviewedViewModel: a
 * title, a date, a comment, a related-task text, a user picture, two visibility states, a top
 * margin and one click action. setData, and each change of the six observable fields the model
 * hands out, set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock, reads only the values whose bits are set and pushes them into the
 * views. onFieldChange turns an observable's local id into its bit. A click on mboundView5 is
 * forwarded through _internalCallbackOnClick to the model. The static inflate and bind methods
 * build an instance from the layout resource or from an already inflated view.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemSkillReviewedBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts and no views looked up by id; every view is
     * reached through its binding tag instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The mboundViewN fields and picture hold the views at index N (picture at 1) of the array
     * that mapBindings returns.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ImageView picture;
    /**
     * Current model, or null; each read in executeBindings and in the click handler copies it to a
     * local first, so one pass works on one model even if setData runs meanwhile.
     */
    @Nullable
    private co.norrilin.performance.viewmodel.review.ItemSkillReviewedViewModel mData;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): data.showMarginTop
        flag 1 (0x2L): data.title
        flag 2 (0x4L): data.imageUserUrl
        flag 3 (0x8L): data.comment
        flag 4 (0x10L): data.relatedTask
        flag 5 (0x20L): data.date
        flag 6 (0x40L): data
        flag 7 (0x80L): null
        flag 8 (0x100L): data.showMarginTop.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): data.showMarginTop.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): data.relatedTask.get() == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): data.relatedTask.get() == null ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): data.comment.get() == null ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): data.comment.get() == null ? View.GONE : View.VISIBLE
    flag mapping end*/

    public ItemSkillReviewedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable fields that can be registered, local ids 0 to 5,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 6);
        // Collects the six tagged views of the root into an array indexed by their tag number.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find the views are cleared once they are captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.picture = (android.widget.ImageView) bindings[1];
        this.picture.setTag(null);
        // Stores this binding on the root view so it can be found from the view again.
        setRootTag(root);
        // listeners
        mCallback107 = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view and registers every
        // observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x80 alone is enough because every mask tested in
                // executeBindings (0xc1, 0xc2 … 0xe0) includes 0x80, so every section runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for the next executeBindings pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((co.norrilin.performance.viewmodel.review.ItemSkillReviewedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is part of every section mask, so a new model, or null, refreshes all
     * six values and swaps all six observable registrations on the next pass.
     */
    public void setData(@Nullable co.norrilin.performance.viewmodel.review.ItemSkillReviewedViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that variable id 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.review.ItemSkillReviewedViewModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataShowMarginTop((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataImageUserUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataComment((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeDataRelatedTask((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeDataDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataShowMarginTop(android.databinding.ObservableBoolean DataShowMarginTop, int fieldId) {
        // Only fieldId 0 sets the dirty bit; any other field id is ignored and returns false. The
        // five handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTitle(android.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataImageUserUrl(android.databinding.ObservableField<java.lang.String> DataImageUserUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataComment(android.databinding.ObservableField<android.text.Spanned> DataComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRelatedTask(android.databinding.ObservableField<android.text.Spanned> DataRelatedTask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDate(android.databinding.ObservableField<java.lang.String> DataDate, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataShowMarginTopGet = false;
        java.lang.String dataTitleGet = null;
        android.text.Spanned dataCommentGet = null;
        android.databinding.ObservableField<android.text.Spanned> dataComment = null;
        android.databinding.ObservableBoolean dataShowMarginTop = null;
        android.databinding.ObservableField<java.lang.String> dataImageUserUrl = null;
        java.lang.String dataImageUserUrlGet = null;
        boolean dataCommentGetNull = false;
        int dataCommentGetNullViewGONEViewVISIBLE = 0;
        co.norrilin.performance.viewmodel.review.ItemSkillReviewedViewModel data = mData;
        java.lang.String dataDateGet = null;
        android.databinding.ObservableField<android.text.Spanned> dataRelatedTask = null;
        int dataShowMarginTopViewGONEViewVISIBLE = 0;
        android.text.Spanned dataRelatedTaskGet = null;
        android.databinding.ObservableField<java.lang.String> dataDate = null;
        android.databinding.ObservableField<java.lang.String> dataTitle = null;
        boolean dataRelatedTaskGetNull = false;
        int dataRelatedTaskGetNullViewGONEViewVISIBLE = 0;

        // 0xff covers bits 0 to 7, the observable fields, the model and the full invalidation; the
        // value reads below run only if one of them is set.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is invalidate-all (0x80), model (0x40) or showMarginTop (0x1). A null model, or
            // a null observable, leaves dataShowMarginTopGet false.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (data != null) {
                        // read data.showMarginTop
                        dataShowMarginTop = data.getShowMarginTop();
                    }
                    // Moves the listener under local id 0 to the current observable, so later
                    // changes of showMarginTop arrive at onFieldChange as case 0.
                    updateRegistration(0, dataShowMarginTop);


                    if (dataShowMarginTop != null) {
                        // read data.showMarginTop.get()
                        dataShowMarginTopGet = dataShowMarginTop.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(dataShowMarginTopGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read data.showMarginTop.get() ? View.GONE : View.VISIBLE
                    dataShowMarginTopViewGONEViewVISIBLE = ((dataShowMarginTopGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc2 is invalidate-all, model or title (0x2); a null model or observable leaves the
            // title null.
            if ((dirtyFlags & 0xc2L) != 0) {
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
            // 0xc4 is invalidate-all, model or imageUserUrl (0x4).
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (data != null) {
                        // read data.imageUserUrl
                        dataImageUserUrl = data.getImageUserUrl();
                    }
                    updateRegistration(2, dataImageUserUrl);


                    if (dataImageUserUrl != null) {
                        // read data.imageUserUrl.get()
                        dataImageUserUrlGet = dataImageUserUrl.get();
                    }
            }
            // 0xc8 is invalidate-all, model or comment (0x8). A null model or observable gives a
            // null comment, which also hides the comment view.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (data != null) {
                        // read data.comment
                        dataComment = data.getComment();
                    }
                    updateRegistration(3, dataComment);


                    if (dataComment != null) {
                        // read data.comment.get()
                        dataCommentGet = dataComment.get();
                    }


                    // read data.comment.get() == null
                    dataCommentGetNull = (dataCommentGet) == (null);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(dataCommentGetNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read data.comment.get() == null ? View.GONE : View.VISIBLE
                    dataCommentGetNullViewGONEViewVISIBLE = ((dataCommentGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd0 is invalidate-all, model or relatedTask (0x10); the same null rule as the
            // comment decides the visibility of mboundView5.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (data != null) {
                        // read data.relatedTask
                        dataRelatedTask = data.getRelatedTask();
                    }
                    updateRegistration(4, dataRelatedTask);


                    if (dataRelatedTask != null) {
                        // read data.relatedTask.get()
                        dataRelatedTaskGet = dataRelatedTask.get();
                    }


                    // read data.relatedTask.get() == null
                    dataRelatedTaskGetNull = (dataRelatedTaskGet) == (null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(dataRelatedTaskGetNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read data.relatedTask.get() == null ? View.GONE : View.VISIBLE
                    dataRelatedTaskGetNullViewGONEViewVISIBLE = ((dataRelatedTaskGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe0 is invalidate-all, model or date (0x20).
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (data != null) {
                        // read data.date
                        dataDate = data.getDate();
                    }
                    updateRegistration(5, dataDate);


                    if (dataDate != null) {
                        // read data.date.get()
                        dataDateGet = dataDate.get();
                    }
            }
        }
        // The value read for showMarginTop is passed on, for example View.GONE when showMarginTop
        // is true.
        if ((dirtyFlags & 0xc1L) != 0) {

            co.norrilin.performance.util.binding.ViewBinding.bindMarginTop(this.mboundView0, dataShowMarginTopViewGONEViewVISIBLE);
        }
        // Only a full invalidation sets 0x80, so elevation and the click listener are applied once
        // rather than on every model or field change.
        if ((dirtyFlags & 0x80L) != 0) {

            co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.mboundView0, true, (Integer) null);
            this.mboundView5.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Each view write below uses the same mask as the read that produced its value.
            // Example: a change to title alone (0x2) touches only mboundView2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDateGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCommentGet);
            // Text and visibility are set together so a null comment shows as an empty, gone view.
            this.mboundView4.setVisibility(dataCommentGetNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataRelatedTaskGet);
            this.mboundView5.setVisibility(dataRelatedTaskGetNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The picture is bound from the user image URL; the two extra arguments are always
            // passed as null.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUser(this.picture, dataImageUserUrlGet, (java.lang.String) null, (java.lang.Integer) null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        co.norrilin.performance.viewmodel.review.ItemSkillReviewedViewModel data = mData;



        // A click while no model is set does nothing instead of throwing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.onClickTask(callbackArg_0);
        }
    }
    @NonNull
    public static ItemSkillReviewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The inflate overloads that take a parent go through
        // DataBindingUtil; the ones without a parent inflate detached and then call bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSkillReviewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSkillReviewedBinding>inflate(inflater, co.norrilin.performance.R.layout.item_skill_reviewed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSkillReviewedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSkillReviewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(co.norrilin.performance.R.layout.item_skill_reviewed, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSkillReviewedBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSkillReviewedBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view inflated from a different layout: the root's tag must
        // equal this layout's marker string, otherwise a RuntimeException naming the actual tag is
        // thrown.
        if (!"layout/item_skill_reviewed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSkillReviewedBinding(bindingComponent, view);
    }
}
