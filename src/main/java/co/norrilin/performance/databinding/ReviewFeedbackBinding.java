/*
 * Keeps the review feedback screen in step with a SkillReviewWizardViewModel: the question, the
 * selected skill, the comment box and fixed localized labels. The comment is two-way:
 * etCommentandroidTextAttrChanged copies edited text into data.comment, and changes to that field
 * flow back to the box. setData and the three observed fields (skillName, comment, question) set
 * bits in mDirtyFlags. executeBindings reads those bits and uses higher bits only within a single
 * pass to record the outcome of null tests. The skill name decides the layout: when it is null or
 * empty the skill picker is shown, otherwise the selected skill and the comment section are shown.
 */
package co.norrilin.performance.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import co.norrilin.performance.viewmodel.skill.SkillReviewWizardViewModel;

public class ReviewFeedbackBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // svContent has no binding expression, so it is found by id and stored at array slot 14
        // rather than through a binding tag.
        sViewsWithIds.put(co.norrilin.performance.R.id.svContent, 14);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatEditText etComment;
    @NonNull
    public final org.apmem.tools.layouts.FlowLayout flSkills;
    @NonNull
    public final android.widget.LinearLayout llComment;
    @NonNull
    public final android.widget.RelativeLayout llSelectedSkill;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView13;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.LinearLayout svContent;
    @NonNull
    public final android.widget.LinearLayout tvSelectedOtherSkill;
    @NonNull
    public final android.widget.TextView tvSelectedSkill;
    // variables
    @Nullable
    private SkillReviewWizardViewModel mData;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.comment is data.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // Reads mData when the text changes; if data or its comment field is null, the typed
            // text is not stored anywhere.
            SkillReviewWizardViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.comment != null
            boolean dataCommentJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> dataComment = data.getComment();

                dataCommentJavaLangObjectNull = (dataComment) != (null);
                if (dataCommentJavaLangObjectNull) {



                    // Setting the field fires onChangeDataComment through slot 1, which marks 0x2
                    // and schedules etComment to be rebound from the new value.
                    dataComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1;

    public ReviewFeedbackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observable slots: 0 is skillName, 1 is comment and 2 is question, matching
        // onFieldChange and the updateRegistration ids.
        super(bindingComponent, root, 3);
        // 15 array slots: 14 views are found by binding tag and svContent is found by id at slot
        // 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.etComment = (android.support.v7.widget.AppCompatEditText) bindings[12];
        this.etComment.setTag(null);
        this.flSkills = (org.apmem.tools.layouts.FlowLayout) bindings[5];
        this.flSkills.setTag(null);
        this.llComment = (android.widget.LinearLayout) bindings[10];
        this.llComment.setTag(null);
        this.llSelectedSkill = (android.widget.RelativeLayout) bindings[8];
        this.llSelectedSkill.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.support.v7.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // No setTag(null) here because this view was located by id, not by a binding tag.
        this.svContent = (android.widget.LinearLayout) bindings[14];
        this.tvSelectedOtherSkill = (android.widget.LinearLayout) bindings[6];
        this.tvSelectedOtherSkill.setTag(null);
        this.tvSelectedSkill = (android.widget.TextView) bindings[9];
        this.tvSelectedSkill.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that passes the 0x10 mask, so the hints, labels, text
                // watcher and elevation calls run only after a full invalidation.
                mDirtyFlags = 0x10L;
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
        // 1 is the id of the data variable; any other id leaves state unchanged and returns false.
        if (1 == variableId) {
            setData((SkillReviewWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable SkillReviewWizardViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c but not 0x10, so a new view model refreshes
            // the dynamic views without reinstalling the watcher or the labels.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SkillReviewWizardViewModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot that was registered for that field in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSkillName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataComment((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataQuestion((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSkillName(ObservableField<String> DataSkillName, int fieldId) {
        // Only fieldId 0, the field's own value change, marks the binding dirty; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataComment(ObservableField<String> DataComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataQuestion(ObservableField<String> DataQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 passes only 0x1c, so a question change touches just the question text
                    // and its visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock so that changes made during binding set
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> dataSkillName = null;
        android.databinding.ObservableField<java.lang.String> dataQuestion = null;
        java.lang.String dataQuestionGet = null;
        java.lang.String dataCommentGet = null;
        java.lang.String dataSkillNameGet = null;
        boolean dataSkillNameNull = false;
        android.databinding.ObservableField<java.lang.String> dataComment = null;
        boolean dataSkillNameNullDataSkillNameIsEmpty = false;
        boolean dataSkillNameIsEmpty = false;
        int dataQuestionJavaLangObjectNullViewGONEViewVISIBLE = 0;
        co.norrilin.performance.viewmodel.skill.SkillReviewWizardViewModel data = mData;
        boolean dataQuestionGetJavaLangObjectNull = false;
        int dataEmptySkillViewVISIBLEViewGONEDataSkillNameNullViewGONEViewVISIBLE = 0;
        int dataEmptySkillViewVISIBLEViewGONEDataSkillNameNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is skillName|data|invalidate: the skill name is read again only when one of
                // these changed.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (data != null) {
                            // read data.skillName
                            dataSkillName = data.getSkillName();
                        }
                        updateRegistration(0, dataSkillName);


                        if (dataSkillName != null) {
                            // read data.skillName.get()
                            dataSkillNameGet = dataSkillName.get();
                        }


                        // read data.skillName.get() == null
                        dataSkillNameNull = (dataSkillNameGet) == (null);
                    // Records the null test as a local bit: 0x40 for a null name and 0x20 for a
                    // non-null one. 0x20 is what allows the empty check below.
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (dataSkillNameNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                // 0x1a is comment|data|invalidate; registering slot 1 here is what lets user edits
                // and external sets reach onChangeDataComment.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (data != null) {
                            // read data.comment
                            dataComment = data.getComment();
                        }
                        updateRegistration(1, dataComment);


                        if (dataComment != null) {
                            // read data.comment.get()
                            dataCommentGet = dataComment.get();
                        }
                }
                // 0x1c is question|data|invalidate; a null view model or field leaves
                // dataQuestionGet null.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (data != null) {
                            // read data.question
                            dataQuestion = data.getQuestion();
                        }
                        updateRegistration(2, dataQuestion);


                        if (dataQuestion != null) {
                            // read data.question.get()
                            dataQuestionGet = dataQuestion.get();
                        }


                        // read data.question.get() == null
                        dataQuestionGetJavaLangObjectNull = (dataQuestionGet) == (null);
                    // 0x100 marks a null question and 0x80 a non-null one; a null question yields
                    // GONE.
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (dataQuestionGetJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read data.question.get() == null ? View.GONE : View.VISIBLE
                        dataQuestionJavaLangObjectNullViewGONEViewVISIBLE = (dataQuestionGetJavaLangObjectNull) ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // Only a non-null name sets 0x20. For example, "" sets 0x20 and makes dataSkillNameIsEmpty
        // true.
        if ((dirtyFlags & 0x20L) != 0) {



                // read data.skillName.empty
                dataSkillNameIsEmpty = "".equals(dataSkillNameGet);
        }
        // Example: with a null or "" name the test is true, so the picker views become VISIBLE and
        // the selected-skill and comment sections become GONE. With a name such as "Design" the
        // result is the reverse.
        if ((dirtyFlags & 0x19L) != 0) {



                // read data.skillName.get() == null || data.skillName.empty
                dataSkillNameNullDataSkillNameIsEmpty = (dataSkillNameNull) ? true : dataSkillNameIsEmpty;
            if ((dirtyFlags & 0x19L) != 0) {
                if (dataSkillNameNullDataSkillNameIsEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read data.skillName.get() == null || data.skillName.empty ? View.VISIBLE : View.GONE
                dataEmptySkillViewVISIBLEViewGONEDataSkillNameNullViewVISIBLEViewGONE = (dataSkillNameNullDataSkillNameIsEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read data.skillName.get() == null || data.skillName.empty ? View.GONE : View.VISIBLE
                dataEmptySkillViewVISIBLEViewGONEDataSkillNameNullViewGONEViewVISIBLE = (dataSkillNameNullDataSkillNameIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.etComment, "Sharing your thoughts in specific will help people learn and grow");
            // The inverse listener is attached only during a full invalidation; it reads mData at
            // call time, so it keeps working after setData.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
            android.widget.LinearLayout bindingViewMboundView1True = this.mboundView1;
            // Elevation is applied to the root's first child and to the icon only during a full
            // invalidation.
            co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(bindingViewMboundView1True, (true), null);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView11, "Comment (optional)");
            android.support.v7.widget.AppCompatImageView bindingViewMboundView13True = this.mboundView13;
            co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(bindingViewMboundView13True, (true), null);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView3, "This improvement is private");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView4, "This can only be seen by You and the recipient");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView7, "Other Skills");
        }
        // The comment box is rewritten from the model whenever comment, data or invalidate is
        // dirty, including after the user's own edit.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, dataCommentGet);
        }
        // Both visibility pairs and the skill text share mask 0x19, so they always change together
        // and never show the picker and the selected section at once.
        if ((dirtyFlags & 0x19L) != 0) {

            this.flSkills.setVisibility(dataEmptySkillViewVISIBLEViewGONEDataSkillNameNullViewVISIBLEViewGONE);
            this.llComment.setVisibility(dataEmptySkillViewVISIBLEViewGONEDataSkillNameNullViewGONEViewVISIBLE);
            this.llSelectedSkill.setVisibility(dataEmptySkillViewVISIBLEViewGONEDataSkillNameNullViewGONEViewVISIBLE);
            this.tvSelectedOtherSkill.setVisibility(dataEmptySkillViewVISIBLEViewGONEDataSkillNameNullViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedSkill, dataSkillNameGet);
        }
        // The question text and its visibility are set together; with no view model the text is
        // null and the view is hidden.
        if ((dirtyFlags & 0x1cL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataQuestionGet);
                this.mboundView2.setVisibility(dataQuestionJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    @NonNull
    public static ReviewFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ReviewFeedbackBinding>inflate(inflater, co.norrilin.performance.R.layout.review_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReviewFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the layout tag is verified.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.review_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static ReviewFeedbackBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewFeedbackBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // bind accepts only a root tagged for this layout; any other tag, including null, throws a
        // RuntimeException with the tag in the message.
        if (!"layout/review_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReviewFeedbackBinding(bindingComponent, view);
    }
}
