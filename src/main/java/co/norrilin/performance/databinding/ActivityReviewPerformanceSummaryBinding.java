/*
 * Binds the review summary screen's views to a ReviewSummaryViewModel. The constructor looks up
 * every view once. setData, or a change in one of the model's eight observables, sets bits in
 * mDirtyFlags. A later rebind runs executeBindings, which clears those bits and updates only the
 * views tied to them. Each observable has its own local field id 0–7 and dirty bit 0x1–0x80. Bit
 * 0x100 means the model was replaced, and 0x200 means a full redraw that also applies the fixed
 * texts and elevations. mDirtyFlags is only read or written under a lock on the binding, so
 * listener callbacks and a running rebind do not lose bits.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.models.item.ScoringRatingItem;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.util.binding.ViewBinding;
import co.norrilin.performance.viewmodel.review.ReviewSummaryViewModel;

public class ActivityReviewPerformanceSummaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivRecognition, 16);
        sViewsWithIds.put(co.norrilin.performance.thriveatcohive.R.id.ivEditRecognition, 17);
        sViewsWithIds.put(R.id.ivFeedback, 18);
        sViewsWithIds.put(co.norrilin.performance.thriveatcohive.R.id.ivEditFeedback, 19);
    }

    @NonNull
    public final AppCompatImageView ivEditFeedback;
    @NonNull
    public final AppCompatImageView ivEditRecognition;
    @NonNull
    public final AppCompatImageView ivFeedback;
    @NonNull
    public final AppCompatImageView ivRecognition;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView tvComment;
    @NonNull
    public final AppCompatTextView tvFeedbackComment;
    @NonNull
    public final AppCompatTextView tvRecognitionComment;
    @NonNull
    public final TextView tvSelectedRecognitionSkill;
    @NonNull
    public final TextView tvSelectedSkillFeedback;
    /**
     * The current model. Null is allowed: every observable then reads as null, so texts are
     * cleared and both skill sections are hidden.
     */
    @Nullable
    private ReviewSummaryViewModel mData;
    /**
     * Holds the pending change bits as laid out above. It starts as all ones, but the
     * constructor's invalidateAll replaces that with 0x200.
     */
    private long mDirtyFlags = -1;

    public ActivityReviewPerformanceSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of observables this binding can listen to, matching local field ids 0–7
        // in onFieldChange.
        super(bindingComponent, root, 8);
        // 20 is the slot count: 0–15 for tagged views and 16–19 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.ivEditFeedback = (AppCompatImageView) bindings[19];
        this.ivEditRecognition = (AppCompatImageView) bindings[17];
        this.ivFeedback = (AppCompatImageView) bindings[18];
        this.ivRecognition = (AppCompatImageView) bindings[16];
        this.mboundView1 = (LinearLayout) bindings[1];
        // The layout tag is cleared on each view that gets bound values once it has been found.
        // The four id-only views keep theirs.
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvComment = (AppCompatTextView) bindings[4];
        this.tvComment.setTag(null);
        this.tvFeedbackComment = (AppCompatTextView) bindings[15];
        this.tvFeedbackComment.setTag(null);
        this.tvRecognitionComment = (AppCompatTextView) bindings[9];
        this.tvRecognitionComment.setTag(null);
        this.tvSelectedRecognitionSkill = (TextView) bindings[7];
        this.tvSelectedRecognitionSkill.setTag(null);
        this.tvSelectedSkillFeedback = (TextView) bindings[13];
        this.tvSelectedSkillFeedback.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the fixed texts and elevations appear even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs the flags. 0x200 alone is enough because every mask
            // in executeBindings includes it, so all observables are reread and re-registered.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the data variable. Any other id returns false so the caller knows it was not
        // handled here.
        if (1 == variableId) {
            setData((ReviewSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ReviewSummaryViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Every observable block in executeBindings checks 0x100. The new model's eight
            // observables are therefore all read and their listeners moved over.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ReviewSummaryViewModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // recognitionTitle, 1 feedbackTitle, 2 comment, 3 feedbackComment, 4 scoringTemplates, 5
        // feedbackSkillName, 6 recognitionComment, 7 recognitionSkillName. A true result asks for
        // a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDataRecognitionTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDataFeedbackTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeDataComment((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeDataFeedbackComment((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeDataScoringTemplates((ObservableArrayList<ScoringRatingItem>) object, fieldId);
            case 5:
                return onChangeDataFeedbackSkillName((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeDataRecognitionComment((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeDataRecognitionSkillName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataRecognitionTitle(ObservableField<String> DataRecognitionTitle, int fieldId) {
        // Only fieldId 0, which an observable reports when its whole value changes, marks the bit.
        // Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataFeedbackTitle(ObservableField<String> DataFeedbackTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataComment(ObservableField<String> DataComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataFeedbackComment(ObservableField<String> DataFeedbackComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataScoringTemplates(ObservableArrayList<ScoringRatingItem> DataScoringTemplates, int fieldId) {
        // List changes arrive with fieldId 0, so any add, remove or replace marks 0x10 and
        // setScoringTemplates runs again on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataFeedbackSkillName(ObservableField<String> DataFeedbackSkillName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataRecognitionComment(ObservableField<String> DataRecognitionComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataRecognitionSkillName(ObservableField<String> DataRecognitionSkillName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step. A change that lands while
            // binding is under way then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataRecognitionTitleGet = null;
        ObservableField<String> dataRecognitionTitle = null;
        String dataFeedbackTitleGet = null;
        ObservableField<String> dataFeedbackTitle = null;
        View.OnClickListener dataOnScoringClick = null;
        String dataCommentGet = null;
        ObservableArrayList<ScoringRatingItem> dataScoringTemplates = null;
        ObservableField<String> dataComment = null;
        String dataFeedbackCommentGet = null;
        String dataFeedbackSkillNameGet = null;
        ObservableField<String> dataFeedbackComment = null;
        int dataFeedbackSkillNameVisibility = 0;
        String dataRecognitionCommentGet = null;
        ObservableField<String> dataFeedbackSkillName = null;
        // The model is read once into a local, so the whole pass uses one model even if setData
        // runs meanwhile.
        ReviewSummaryViewModel data = mData;
        ObservableField<String> dataRecognitionComment = null;
        int dataRecognitionSkillNameVisibility = 0;
        String dataRecognitionSkillNameGet = null;
        boolean dataFeedbackSkillNameIsEmpty = false;
        boolean dataRecognitionSkillNameIsEmpty = false;
        ObservableField<String> dataRecognitionSkillName = null;

        // 0x3ff covers bits 0x1 through 0x200. The higher bits are only added later inside this
        // method.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block runs for its own bit, a new model (0x100) or a full redraw (0x200). For
            // example, a change only to recognitionComment leaves 0x40, so only the 0x340 blocks
            // run and only tvRecognitionComment is set.
            if ((dirtyFlags & 0x301L) != 0) {

                // read data!.recognitionTitle
                dataRecognitionTitle = data != null ? data.getRecognitionTitle() : null;

                // Moves the slot-0 listener onto the current observable, dropping any earlier one.
                // With no model, null is passed and nothing is observed.
                updateRegistration(0, dataRecognitionTitle);


                if (dataRecognitionTitle != null) {
                    dataRecognitionTitleGet = dataRecognitionTitle.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                // read data!.feedbackTitle
                dataFeedbackTitle = data != null ? data.getFeedbackTitle() : null;

                updateRegistration(1, dataFeedbackTitle);


                if (dataFeedbackTitle != null) {
                    dataFeedbackTitleGet = dataFeedbackTitle.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                // read data!.onScoringClick
                dataOnScoringClick = data != null ? data.getOnScoringClick() : null;
                // read data!.scoringTemplates
                dataScoringTemplates = data != null ? data.getScoringTemplates() : null;

                updateRegistration(4, dataScoringTemplates);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                // read data!.comment
                dataComment = data != null ? data.getComment() : null;

                updateRegistration(2, dataComment);


                if (dataComment != null) {
                    dataCommentGet = dataComment.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                // read data!.feedbackComment
                dataFeedbackComment = data != null ? data.getFeedbackComment() : null;

                updateRegistration(3, dataFeedbackComment);


                if (dataFeedbackComment != null) {
                    dataFeedbackCommentGet = dataFeedbackComment.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                // read data!.feedbackSkillName
                dataFeedbackSkillName = data != null ? data.getFeedbackSkillName() : null;

                updateRegistration(5, dataFeedbackSkillName);


                if (dataFeedbackSkillName != null) {
                    dataFeedbackSkillNameGet = dataFeedbackSkillName.get();
                }
                // read TextUtils.isEmpty(data!.feedbackSkillName.get())
                dataFeedbackSkillNameIsEmpty = TextUtils.isEmpty(dataFeedbackSkillNameGet);
                // Records the branch in the local flags: 0x800 for an empty name, 0x400 otherwise.
                if ((dirtyFlags & 0x320L) != 0) {
                    if (dataFeedbackSkillNameIsEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

            }
            if ((dirtyFlags & 0x340L) != 0) {

                // read data!.recognitionComment
                dataRecognitionComment = data != null ? data.getRecognitionComment() : null;

                updateRegistration(6, dataRecognitionComment);


                if (dataRecognitionComment != null) {
                    dataRecognitionCommentGet = dataRecognitionComment.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                // read data!.recognitionSkillName
                dataRecognitionSkillName = data != null ? data.getRecognitionSkillName() : null;

                updateRegistration(7, dataRecognitionSkillName);


                if (dataRecognitionSkillName != null) {
                    dataRecognitionSkillNameGet = dataRecognitionSkillName.get();
                }
                // read TextUtils.isEmpty(data!.recognitionSkillName.get())
                dataRecognitionSkillNameIsEmpty = TextUtils.isEmpty(dataRecognitionSkillNameGet);
                if ((dirtyFlags & 0x380L) != 0) {
                    if (dataRecognitionSkillNameIsEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

            }
        }

        if ((dirtyFlags & 0x320L) != 0) {

            // read TextUtils.isEmpty(data!.feedbackSkillName.get()) ? View.GONE : View.VISIBLE
            dataFeedbackSkillNameVisibility = ((dataFeedbackSkillNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // read TextUtils.isEmpty(data!.recognitionSkillName.get()) ? View.GONE : View.VISIBLE
            dataRecognitionSkillNameVisibility = ((dataRecognitionSkillNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The fixed texts and elevations use only literals, so they are applied only on a full
        // redraw (0x200).
        if ((dirtyFlags & 0x200L) != 0) {

            ViewBinding.bindElevationCompat(this.mboundView1, true, null);
            ViewBinding.bindElevationCompat(this.mboundView10, true, null);
            TextViewBinding.bindLocaleText(this.mboundView12, "This improvement is private");
            TextViewBinding.bindLocaleText(this.mboundView14, "Comment");
            TextViewBinding.bindLocaleText(this.mboundView3, "Comment");
            ViewBinding.bindElevationCompat(this.mboundView5, true, null);
            TextViewBinding.bindLocaleText(this.mboundView8, "Comment");
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Visibility and skill-name text change together, both driven by the same
            // feedbackSkillName bit.
            this.mboundView10.setVisibility(dataFeedbackSkillNameVisibility);
            TextViewBindingAdapter.setText(this.tvSelectedSkillFeedback, dataFeedbackSkillNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, dataFeedbackTitleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Without a model, both the templates and the listener arrive here as null.
            ReviewSummaryViewModel.setScoringTemplates(this.mboundView2, dataScoringTemplates, dataOnScoringClick);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Same rule as the feedback section: an empty recognition skill name hides this
            // LinearLayout.
            this.mboundView5.setVisibility(dataRecognitionSkillNameVisibility);
            TextViewBindingAdapter.setText(this.tvSelectedRecognitionSkill, dataRecognitionSkillNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, dataRecognitionTitleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.tvComment, dataCommentGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.tvFeedbackComment, dataFeedbackCommentGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.tvRecognitionComment, dataRecognitionCommentGet);
        }
    }

    @NonNull
    public static ActivityReviewPerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReviewPerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return DataBindingUtil.<ActivityReviewPerformanceSummaryBinding>inflate(inflater,
                R.layout.activity_review_performance_summary, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivityReviewPerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReviewPerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the new root through the tag check
        // below.
        return bind(inflater.inflate(R.layout.activity_review_performance_summary,
                null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReviewPerformanceSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReviewPerformanceSummaryBinding bind(@NonNull View view,
                                                               @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. The constructor clears the root's tag, so
        // binding the same view a second time throws, as does any view from another layout.
        if (!"layout/activity_review_performance_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReviewPerformanceSummaryBinding(bindingComponent, view);
    }
}
