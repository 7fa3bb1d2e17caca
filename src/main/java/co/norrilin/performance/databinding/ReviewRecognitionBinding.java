/*
 * Binds the review_recognition layout to a SkillReviewWizardViewModel and keeps the views in step
 * with the model's skill name, comment and question observable fields. Setting data or changing a
 * field sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views that depend on them. It also re-registers each field it
 * reads for change callbacks. The comment EditText is two-way: its text watcher writes edits back
 * into data.comment. Instances come from the static inflate and bind methods, which accept only a
 * view tagged for this layout.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.util.binding.ViewBinding;
import co.norrilin.performance.viewmodel.skill.SkillReviewWizardViewModel;

import org.apmem.tools.layouts.FlowLayout;

public class ReviewRecognitionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.svContent, 12);
    }
    // views
    @NonNull
    public final AppCompatEditText etComment;
    @NonNull
    public final FlowLayout flSkills;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final RelativeLayout llSelectedSkill;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final AppCompatImageView mboundView11;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final LinearLayout svContent;
    @NonNull
    public final LinearLayout tvSelectedOtherSkill;
    @NonNull
    public final TextView tvSelectedSkill;
    // variables
    @Nullable
    private SkillReviewWizardViewModel mData;
    /**
     * Two-way half of the comment binding: after each text change in etComment it copies the
     * current text into data.comment.
     */
    private InverseBindingListener etCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.comment.get()
            //         is data.comment.set((java.lang.String) callbackArg_0)
            String dataCommentGet = TextViewBindingAdapter.getTextString(etComment);
            // localize variables for thread safety
            // data
            SkillReviewWizardViewModel data = mData;
            // data.comment
            ObservableField<String> dataComment = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.comment != null
            boolean dataCommentJavaLangObjectNull = false;

            // When data or data.comment is null, the typed text is dropped and nothing in the
            // model changes.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataComment = data.getComment();

                dataCommentJavaLangObjectNull = (dataComment) != (null);
                if (dataCommentJavaLangObjectNull) {
                    dataComment.set(((String) (dataCommentGet)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    
    public ReviewRecognitionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable fields tracked, matching local field ids 0 to 2 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Maps 13 views into indices 0 to 12; each bound view then has its binding tag cleared
        // with setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etComment = (AppCompatEditText) bindings[10];
        this.etComment.setTag(null);
        this.flSkills = (FlowLayout) bindings[3];
        this.flSkills.setTag(null);
        this.llComment = (LinearLayout) bindings[8];
        this.llComment.setTag(null);
        this.llSelectedSkill = (RelativeLayout) bindings[6];
        this.llSelectedSkill.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // No setTag(null) here because this view carries only an id and no binding tag.
        this.svContent = (LinearLayout) bindings[12];
        this.tvSelectedOtherSkill = (LinearLayout) bindings[4];
        this.tvSelectedOtherSkill.setTag(null);
        this.tvSelectedSkill = (TextView) bindings[7];
        this.tvSelectedSkill.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 falls inside every mask executeBindings tests
                // (0x1f, 0x19, 0x1a, 0x1c), so one bit forces a full recompute plus the one-time
                // view setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, input or derived, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the data variable, the same id passed to notifyPropertyChanged; any other id
        // returns false to tell the caller this binding has no such variable.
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
            // 0x8 is part of all three per-field masks, so every field is re-read from the new
            // model on the next pass.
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
        // localFieldId is the slot given to updateRegistration: 0 skill name, 1 comment, 2
        // question.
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
        // Only fieldId 0, the whole-value change ObservableField.set reports, marks the field
        // dirty; other ids return false.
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSkillNameJavaLangObjectNull = false;
        String javaLangStringDataComment = null;
        ObservableField<String> dataSkillName = null;
        boolean dataSkillNameJavaLangStringEmpty = false;
        String javaLangStringDataSkillName = null;
        ObservableField<String> dataComment = null;
        int dataQuestionVisibility = 0;
        int dataSkillNameOtherSkillsVisibility = 0;
        SkillReviewWizardViewModel data = mData;
        ObservableField<String> dataQuestion = null;
        int dataSkillNameSelectionSkillVisibility = 0;
        String javaLangStringDataQuestion = null;

        // 0x1f covers the five input bits: three fields, data and full invalidation.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is skill name (0x1), data (0x8) or full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    dataSkillName = data.getSkillName();
                }
                // Runs even when dataSkillName is null, which drops the listener on slot 0 once
                // the model or its field is gone.
                updateRegistration(0, dataSkillName);
                if (dataSkillName != null) {
                    javaLangStringDataSkillName = dataSkillName.get();
                }
                // The 0x20 bit set below for a non-null name is what lets the empty-string test
                // run; a null name skips it.
                dataSkillNameJavaLangObjectNull = (javaLangStringDataSkillName) == (null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (dataSkillNameJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1a is comment (0x2), data or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (data != null) {
                    dataComment = data.getComment();
                }
                updateRegistration(1, dataComment);
                if (dataComment != null) {
                    javaLangStringDataComment = dataComment.get();
                }
            }
            // 0x1c is question (0x4), data or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (data != null) {
                    dataQuestion = data.getQuestion();
                }
                updateRegistration(2, dataQuestion);
                if (dataQuestion != null) {
                    javaLangStringDataQuestion = dataQuestion.get();
                }
                boolean dataQuestionJavaLangObjectNull = (javaLangStringDataQuestion) == (null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (dataQuestionJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // hide the question when there is none
                dataQuestionVisibility = ((dataQuestionJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Sets dataSkillNameJavaLangStringEmpty only when the name is non-null; otherwise it
            // stays false and the null flag alone decides.
            dataSkillNameJavaLangStringEmpty = ("").equals(javaLangStringDataSkillName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // no skill selected yet: data.skillName == null || data.skillName == ""
            boolean dataSkillNameNoSelection = ((dataSkillNameJavaLangObjectNull) ? (true) : (dataSkillNameJavaLangStringEmpty));
            if ((dirtyFlags & 0x19L) != 0) {
                if (dataSkillNameNoSelection) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                }
            }
            // Example: a name of "" is not null, so 0x20 is set, the empty test is true, and
            // noSelection is true, making the chooser views visible and the selected-skill views
            // GONE; a name of "Teamwork" gives the reverse.
            dataSkillNameOtherSkillsVisibility = ((dataSkillNameNoSelection) ? (View.VISIBLE) : (View.GONE));
            dataSkillNameSelectionSkillVisibility = ((dataSkillNameNoSelection) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            TextViewBinding.bindLocaleHint(this.etComment, "Sharing your thoughts in specific will help people learn and grow");
            // Installed only on a 0x10 pass, so the watcher is attached once per invalidateAll;
            // only the after-change path, through the inverse listener, is wired.
            TextViewBindingAdapter.setTextWatcher(this.etComment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
            ViewBinding.bindElevationCompat(this.mboundView1, true, (Integer) null);
            ViewBinding.bindElevationCompat(this.mboundView11, true, (Integer) null);
            TextViewBinding.bindLocaleText(this.mboundView5, "Other Skills");
            TextViewBinding.bindLocaleText(this.mboundView9, "Comment (optional)");
        }
        // Pushes the model's comment into the EditText whenever the comment, data or everything
        // was invalidated.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.etComment, javaLangStringDataComment);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.flSkills.setVisibility(dataSkillNameOtherSkillsVisibility);
            // The comment area and selected-skill row share one visibility, while flSkills and
            // tvSelectedOtherSkill take the opposite, so exactly one group shows.
            this.llComment.setVisibility(dataSkillNameSelectionSkillVisibility);
            this.llSelectedSkill.setVisibility(dataSkillNameSelectionSkillVisibility);
            this.tvSelectedOtherSkill.setVisibility(dataSkillNameOtherSkillsVisibility);
            TextViewBindingAdapter.setText(this.tvSelectedSkill, javaLangStringDataSkillName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringDataQuestion);
            // Hidden only when the question is null; an empty string still leaves the view
            // visible.
            this.mboundView2.setVisibility(dataQuestionVisibility);
        }
    }
    @NonNull
    public static ReviewRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the view from the layout and returns its binding,
        // attaching it to root only when attachToRoot is true.
        return (ReviewRecognitionBinding)DataBindingUtil.inflate(inflater, R.layout.review_recognition, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReviewRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root view's tag.
        return bind(inflater.inflate(R.layout.review_recognition, null, false), bindingComponent);
    }
    @NonNull
    public static ReviewRecognitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewRecognitionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout gives its root this tag, so a view inflated from any other layout is rejected
        // with a RuntimeException.
        if (!"layout/review_recognition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReviewRecognitionBinding(bindingComponent, view);
    }
}
