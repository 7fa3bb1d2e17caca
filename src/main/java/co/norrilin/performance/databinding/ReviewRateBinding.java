/*
 * Binds the views of the review_rate layout to a ReviewRateViewModel and keeps them in step with
 * its observable fields. Setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads just the affected
 * fields, moves listener registrations to the current observables and pushes the values into the
 * views. Text typed into the comment box flows back into the model's comment field through an
 * inverse listener, and picks in the rate widget reach the model through OnSelectedListenerImpl.
 * Instances come from the static inflate and bind factories, and bind checks the root view's tag
 * before building.
 */
package co.norrilin.performance.databinding;

import android.view.View;

import co.norrilin.performance.R;
import co.norrilin.performance.models.item.RatingItem;
import co.norrilin.performance.viewmodel.review.ReviewRateViewModel;

public class ReviewRateBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included layouts whose bindings must be wired into this one.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // svContent carries no binding expression, so mapBindings finds it by its id and stores it
        // in slot 9 of the bindings array; the other views are found through their tags.
        sViewsWithIds.put(R.id.svContent, 9);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatEditText etComment;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llComment;
    /**
     * Root ScrollView at slot 0, the view the root tag is set on.
     */
    @android.support.annotation.NonNull
    private final android.widget.ScrollView mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    /**
     * Rate widget that gets its selection pushed from the model and reports the user's picks back
     * through OnSelectedListenerImpl.
     */
    @android.support.annotation.NonNull
    private final co.norrilin.performance.widget.WidgetRateView mboundView4;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView8;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout svContent;
    // variables
    @android.support.annotation.Nullable
    private co.norrilin.performance.viewmodel.review.ReviewRateViewModel mData;
    // listeners
    private OnSelectedListenerImpl mDataOnRateSelectedListener;
    // Inverse Binding Event Handlers

    private android.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the comment text changes and copies the EditText's current string into
        // data.comment. It does nothing if no ViewModel is set or its comment field is null. The
        // set() call fires that field's change callback, which marks bit 0x1 and schedules a pass
        // that writes the value back into etComment.
        @Override
        public void onChange() {
            //         is data.comment.get()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.comment
            android.databinding.ObservableField<java.lang.String> dataComment = null;
            // data
            co.norrilin.performance.viewmodel.review.ReviewRateViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataComment = data.getComment();
                // data.comment != null
                boolean dataCommentJavaLangObjectNull = false;


                dataCommentJavaLangObjectNull = (dataComment) != (null);
                if (dataCommentJavaLangObjectNull) {




                    dataComment.set(callbackArg_0);
                }
            }
        }
    };
    // State
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReviewRateBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 6 is the number of observable slots, matching cases 0 to 5 of onFieldChange and the
        // slot numbers passed to updateRegistration.
        super(bindingComponent, root, 6);
        // Fills ten slots from the root's view tree, so the casts below depend on this fixed index
        // order; a layout change that shifts the order would break these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etComment = (android.support.v7.widget.AppCompatEditText) bindings[7];
        // Tags used only to locate views are cleared once each view has been captured.
        this.etComment.setTag(null);
        this.llComment = (android.widget.LinearLayout) bindings[5];
        this.llComment.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (co.norrilin.performance.widget.WidgetRateView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.support.v7.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        // No tag reset here, since svContent was located by id rather than by a tag.
        this.svContent = (android.widget.LinearLayout) bindings[9];
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the initial-binding bit
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x80 is enough, because every group mask in executeBindings
                // (0xc1, 0xc2, 0xe4, 0xc8, 0xd0, 0xc0) contains 0x80. All values are therefore
                // recomputed, and the one-time setup guarded by 0x80 also runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass has been requested but not yet run; the read is locked
            // because setters and callbacks change the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is sent by notifyPropertyChanged in setData. Any other id is ignored and
        // reported as false, so callers learn that the variable does not belong to this layout.
        if (1 == variableId) {
            setData((co.norrilin.performance.viewmodel.review.ReviewRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@android.support.annotation.Nullable co.norrilin.performance.viewmodel.review.ReviewRateViewModel Data) {
        // The reference is stored before the flag is set, so the pass triggered by requestRebind
        // reads the new object. Bit 0x40 is in every group mask except the one-time setup, so
        // replacing the ViewModel, even with null, refreshes every bound view and moves each
        // registration to the new object's fields.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public co.norrilin.performance.viewmodel.review.ReviewRateViewModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case's cast must match
        // the type registered in that slot. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDataComment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataRatingTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataSelectedRating((android.databinding.ObservableField<co.norrilin.performance.models.item.RatingItem>) object, fieldId);
            case 3 :
                return onChangeDataRatingColor((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataQuestion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataRatingItems((android.databinding.ObservableArrayList<co.norrilin.performance.models.item.RatingItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataComment(android.databinding.ObservableField<java.lang.String> DataComment, int fieldId) {
        // Only a whole-value change of the field (BR._all) marks bit 0x1, which re-reads the
        // comment into etComment. Notifications with any other field id return false and cause no
        // pass.
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRatingTitle(android.databinding.ObservableField<java.lang.String> DataRatingTitle, int fieldId) {
        // Bit 0x2 re-reads the rating title into mboundView3's text.
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectedRating(android.databinding.ObservableField<co.norrilin.performance.models.item.RatingItem> DataSelectedRating, int fieldId) {
        // Bit 0x4 recomputes the visibility of llComment and mboundView3 and re-runs the widget's
        // selection adapter.
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRatingColor(android.databinding.ObservableInt DataRatingColor, int fieldId) {
        // Bit 0x8 re-reads the color applied to mboundView3's text.
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataQuestion(android.databinding.ObservableField<java.lang.String> DataQuestion, int fieldId) {
        // Bit 0x10 re-reads the question text and its visibility on mboundView2.
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRatingItems(android.databinding.ObservableArrayList<co.norrilin.performance.models.item.RatingItem> DataRatingItems, int fieldId) {
        // Bit 0x20 falls only inside mask 0xe4, so it re-runs the widget adapter without
        // recomputing any visibility.
        if (fieldId == co.norrilin.performance.BR._all) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        // data.comment.get()
        java.lang.String dataCommentJavaLangObjectGet = null;
        // data.selectedRating.get() == null ? View.GONE : View.VISIBLE
        int dataSelectedRatingViewGONEViewVISIBLE = 0;
        // data.comment
        android.databinding.ObservableField<java.lang.String> dataComment = null;
        // data.question.get() == null ? View.GONE : View.VISIBLE
        int dataQuestionViewGONEViewVISIBLE = 0;
        // data::onRateSelected
        co.norrilin.performance.widget.WidgetRateView.OnSelectedListener dataOnRateSelectedListener = null;
        // data.ratingTitle
        android.databinding.ObservableField<java.lang.String> dataRatingTitle = null;
        // data.selectedRating.get()
        co.norrilin.performance.models.item.RatingItem dataSelectedRatingJavaLangObjectGet = null;
        // data.selectedRating
        android.databinding.ObservableField<co.norrilin.performance.models.item.RatingItem> dataSelectedRating = null;
        // data.ratingColor
        android.databinding.ObservableInt dataRatingColor = null;
        // data
        co.norrilin.performance.viewmodel.review.ReviewRateViewModel data = mData;
        // data.question
        android.databinding.ObservableField<java.lang.String> dataQuestion = null;
        // data.ratingTitle.get()
        java.lang.String dataRatingTitleJavaLangObjectGet = null;
        // data.ratingColor.get()
        int dataRatingColorJavaLangObjectGet = 0;
        // data.ratingItems
        android.databinding.ObservableArrayList<co.norrilin.performance.models.item.RatingItem> dataRatingItems = null;
        // data.question.get()
        java.lang.String dataQuestionJavaLangObjectGet = null;
        // data.question.get() == null
        boolean dataQuestionJavaLangObjectNull = false;
        // data.selectedRating.get() == null
        boolean dataSelectedRatingJavaLangObjectNull = false;

        // 0xff covers bits 0 to 7. Values are only recomputed when one of them is set, while the
        // higher bits are added locally below.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, after setData dirtyFlags is 0x40, and 0x40 & 0xc1 = 0x40, so the
            // comment is re-read. After only a question change, 0x10 & 0xc1 = 0, so this block is
            // skipped and dataComment keeps its null default.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.comment
                        dataComment = data.getComment();
                    }
                    // Called even when dataComment is null, so slot 0 always tracks whatever field
                    // the current ViewModel provides.
                    updateRegistration(0, dataComment);


                    if (dataComment != null) {
                        // read data.comment.get()
                        dataCommentJavaLangObjectGet = dataComment.get();
                    }
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    // One listener instance is reused across passes, and setValue points it at the
                    // current ViewModel. When data is null, dataOnRateSelectedListener stays null.
                    if (data != null) {
                        // read data::onRateSelected
                        dataOnRateSelectedListener = (((mDataOnRateSelectedListener == null) ? (mDataOnRateSelectedListener = new OnSelectedListenerImpl()) : mDataOnRateSelectedListener).setValue(data));
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (data != null) {
                        // read data.ratingTitle
                        dataRatingTitle = data.getRatingTitle();
                    }
                    updateRegistration(1, dataRatingTitle);


                    if (dataRatingTitle != null) {
                        // read data.ratingTitle.get()
                        dataRatingTitleJavaLangObjectGet = dataRatingTitle.get();
                    }
            }
            // selectedRating and ratingItems are read together because the widget adapter at the
            // end needs both. Mask 0xe4 adds bit 0x20, so a ratingItems change also lands here,
            // while the visibility below is limited to 0xc4.
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (data != null) {
                        // read data.selectedRating
                        dataSelectedRating = data.getSelectedRating();
                        // read data.ratingItems
                        dataRatingItems = data.getRatingItems();
                    }
                    updateRegistration(2, dataSelectedRating);
                    updateRegistration(5, dataRatingItems);


                    if (dataSelectedRating != null) {
                        // read data.selectedRating.get()
                        dataSelectedRatingJavaLangObjectGet = dataSelectedRating.get();
                    }
                    // Visibility depends only on whether a rating is selected. If
                    // selectedRating.get() returns null, the value is GONE; otherwise it is
                    // VISIBLE.
                    if ((dirtyFlags & 0xc4L) != 0) {

                            // read data.selectedRating.get() == null
                            dataSelectedRatingJavaLangObjectNull = (dataSelectedRatingJavaLangObjectGet) == (null);
                        if ((dirtyFlags & 0xc4L) != 0) {
                            if(dataSelectedRatingJavaLangObjectNull) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                            // read data.selectedRating.get() == null ? View.GONE : View.VISIBLE
                            dataSelectedRatingViewGONEViewVISIBLE = dataSelectedRatingJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
            }
            // Reached on bit 0x8 or a new ViewModel. If ratingColor is missing, the color keeps
            // its default of 0.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (data != null) {
                        // read data.ratingColor
                        dataRatingColor = data.getRatingColor();
                    }
                    updateRegistration(3, dataRatingColor);


                    if (dataRatingColor != null) {
                        // read data.ratingColor.get()
                        dataRatingColorJavaLangObjectGet = dataRatingColor.get();
                    }
            }
            // If question.get() returns null, mboundView2 is hidden with GONE; otherwise it is
            // shown with the question text.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (data != null) {
                        // read data.question
                        dataQuestion = data.getQuestion();
                    }
                    updateRegistration(4, dataQuestion);


                    if (dataQuestion != null) {
                        // read data.question.get()
                        dataQuestionJavaLangObjectGet = dataQuestion.get();
                    }


                    // read data.question.get() == null
                    dataQuestionJavaLangObjectNull = (dataQuestionJavaLangObjectGet) == (null);
                    if ((dirtyFlags & 0xd0L) != 0) {
                        if(dataQuestionJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read data.question.get() == null ? View.GONE : View.VISIBLE
                        dataQuestionViewGONEViewVISIBLE = dataQuestionJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // One-time setup that runs only on bit 0x80. The hint, the text watcher, the
            // elevations and the label text do not depend on data, so later passes skip them.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.etComment, "Sharing your thoughts in specific will help people learn and grow");
            // Only the inverse listener is registered; the before, on and after text callbacks are
            // passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
            co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.mboundView1, true, (java.lang.Integer)null);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView6, "Comment (optional)");
            co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.mboundView8, true, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The comment text is pushed to etComment on a comment change, on a new ViewModel or
            // on the first pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, dataCommentJavaLangObjectGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // llComment and mboundView3 share one visibility, so both appear as soon as a rating
            // is selected and both vanish when it is cleared.
            this.llComment.setVisibility(dataSelectedRatingViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(dataSelectedRatingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataQuestionJavaLangObjectGet);
            this.mboundView2.setVisibility(dataQuestionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // mboundView3 gets its text here on mask 0xc2 and its color below on mask 0xc8, so a
            // change to either field touches only that property.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataRatingTitleJavaLangObjectGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView3.setTextColor(dataRatingColorJavaLangObjectGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With no ViewModel the listener is null, and that null is what the widget receives.
            this.mboundView4.setOnSelectedListener(dataOnRateSelectedListener);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            // A static adapter on ReviewRateViewModel gets the widget, the current items and the
            // selected item, with true always passed as the last argument.
            co.norrilin.performance.viewmodel.review.ReviewRateViewModel.setSelectedRating(this.mboundView4, dataRatingItems, dataSelectedRatingJavaLangObjectGet, true);
        }
    }
    // Listener Stub Implementations
    public static class OnSelectedListenerImpl implements co.norrilin.performance.widget.WidgetRateView.OnSelectedListener{
        private ReviewRateViewModel value;
        /**
         * Returns null for a null value, so executeBindings hands no listener to the widget.
         * Otherwise it returns this, which lets executeBindings create, point and assign the
         * listener in one expression.
         */
        public OnSelectedListenerImpl setValue(ReviewRateViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onSelected(RatingItem arg0) {
            // Forwards the picked item to the ViewModel set by the most recent setValue.
            this.value.onRateSelected(arg0); 
        }
    }
    @android.support.annotation.NonNull
    public static ReviewRateBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ReviewRateBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates review_rate, attaches it to root when attachToRoot is true, and
        // returns the binding for its root view.
        return (ReviewRateBinding)android.databinding.DataBindingUtil.<ReviewRateBinding>inflate(inflater, co.norrilin.performance.R.layout.review_rate, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ReviewRateBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ReviewRateBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied, and then
        // goes through bind's tag check.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.review_rate, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ReviewRateBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ReviewRateBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/review_rate_0". Any other view, including one with
        // no tag, is rejected with a RuntimeException that shows the tag it found.
        if (!"layout/review_rate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReviewRateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data.comment
        flag 1 (0x2L): data.ratingTitle
        flag 2 (0x4L): data.selectedRating
        flag 3 (0x8L): data.ratingColor
        flag 4 (0x10L): data.question
        flag 5 (0x20L): data.ratingItems
        flag 6 (0x40L): data
        flag 7 (0x80L): initial binding
        flag 8 (0x100L): data.selectedRating.get() != null
        flag 9 (0x200L): data.selectedRating.get() == null
        flag 10 (0x400L): data.question.get() != null
        flag 11 (0x800L): data.question.get() == null
    flag mapping end*/
    //end
}
