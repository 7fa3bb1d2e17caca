/*
 * Keeps the views of one task review in step with an ItemTaskDetailReviewViewModel that exposes
 * twelve observables. The constructor maps thirteen binding slots, twelve views plus the nested
 * skill-header binding, and then marks everything dirty. setViewModel and onFieldChange set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads and
 * re-registers each observable whose own bit (or the view-model or full-invalidate bit) is set,
 * pushes text, colour and visibility into the views, and finally runs the skill header's own
 * bindings. Every update of mDirtyFlags after its initial value is made while holding the
 * binding's own lock.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.norrilin.performance.R;

/**
 * Binds a task review (item_task_detail_review): the score in its rate colour and rate name, the
 * question and comment, the strength and weakness skills with their comments, the review date, and
 * the skill header (included item_skill_header_private).
 */
public class ItemTaskDetailReviewBinding extends ViewDataBinding {

    /**
     * Thirteen binding slots; the entry below records that the view in slot 6 holds an include of
     * item_skill_header_private whose binding is stored in slot 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view has to be found by id apart from the bound ones.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(6, 
            new String[] {"item_skill_header_private"},
            new int[] {12},
            new int[] {R.layout.item_skill_header_private});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown only when withScore is true, otherwise GONE so it takes no space.
     */
    @NonNull
    private final android.widget.LinearLayout scoreLayout;
    @NonNull
    private final android.widget.TextView rateScoreText;
    @NonNull
    private final android.widget.TextView rateNameText;
    @NonNull
    private final android.widget.TextView questionText;
    @NonNull
    private final android.widget.TextView reviewCommentText;
    /**
     * Visible when either skill string is non-null; per sIncludes it also contains the included
     * skill header, which is hidden along with it.
     */
    @NonNull
    private final android.widget.LinearLayout skillsLayout;
    @NonNull
    private final android.widget.TextView strengthSkillText;
    @NonNull
    private final android.widget.TextView strengthCommentText;
    @NonNull
    private final android.widget.TextView weaknessSkillText;
    @NonNull
    private final android.widget.TextView weaknessCommentText;
    @NonNull
    private final android.widget.TextView reviewedDateText;
    /**
     * Nested binding mapped from slot 12; this binding chains its invalidation, pending-state
     * check and execution to it.
     */
    @Nullable
    public final co.norrilin.performance.databinding.ItemSkillHeaderPrivateBinding skillHeader;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.task.ItemTaskDetailReviewViewModel mViewModel;

    /**
     * Dirty bits: 0x1 viewModelWithScoreGet, 0x2 viewModelRateColorGet, 0x4 viewModelRateScoreGet, 0x8 viewModelRateNameGet, 0x10 viewModelQuestionGet, 0x20 viewModelReviewCommentGet, 0x40 viewModelStrengthSkillGet, 0x80 viewModelStrengthCommentGet, 0x100 viewModelWeaknessSkillGet, 0x200 viewModelWeaknessCommentGet, 0x400 viewModelSkillHeaderPrivateViewModelGet, 0x800 viewModelReviewedDateGet, 0x1000 the viewModel, 0x2000 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 12 to the superclass as the number of observable slots that updateRegistration uses
     * (0 to 11), and maps 13 slots, where 0 to 11 are this layout's views and 12 is the included
     * header binding. setRootTag ties the root view to this binding, and invalidateAll forces the
     * first full bind.
     */
    public ItemTaskDetailReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 12);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreLayout = (android.widget.LinearLayout) bindings[1];
        this.scoreLayout.setTag(null);
        this.rateScoreText = (android.widget.TextView) bindings[2];
        this.rateScoreText.setTag(null);
        this.rateNameText = (android.widget.TextView) bindings[3];
        this.rateNameText.setTag(null);
        this.questionText = (android.widget.TextView) bindings[4];
        this.questionText.setTag(null);
        this.reviewCommentText = (android.widget.TextView) bindings[5];
        this.reviewCommentText.setTag(null);
        this.skillsLayout = (android.widget.LinearLayout) bindings[6];
        this.skillsLayout.setTag(null);
        this.strengthSkillText = (android.widget.TextView) bindings[7];
        this.strengthSkillText.setTag(null);
        this.strengthCommentText = (android.widget.TextView) bindings[8];
        this.strengthCommentText.setTag(null);
        this.weaknessSkillText = (android.widget.TextView) bindings[9];
        this.weaknessSkillText.setTag(null);
        this.weaknessCommentText = (android.widget.TextView) bindings[10];
        this.weaknessCommentText.setTag(null);
        this.reviewedDateText = (android.widget.TextView) bindings[11];
        this.reviewedDateText.setTag(null);
        // No setTag call here: slot 12 holds a binding object, not a view.
        this.skillHeader = (co.norrilin.performance.databinding.ItemSkillHeaderPrivateBinding) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2000, which every mask in executeBindings contains, so the next
     * pass re-reads every observable. The include keeps its own flags, so it has to be invalidated
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        skillHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding or the included header still has unapplied changes; this
     * binding's own flags being clear is not enough.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (skillHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 4 (the viewModel) is accepted. Any other id changes nothing and returns
     * false, so a caller setting variables by id can tell it was ignored. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.task.ItemTaskDetailReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising 0x1000, which is in every read mask, so the next pass moves
     * every registration slot from the old model's observables to the new ones. Null is allowed
     * and resets every view to the defaults set in executeBindings. notifyPropertyChanged(4) then
     * tells observers of this binding that its viewModel variable changed.
     */
    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.task.ItemTaskDetailReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.task.ItemTaskDetailReviewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only whole-object notifications count: BR._all is the id that ObservableField, ObservableInt
     * and ObservableBoolean send when set. Such a notification marks the slot's bit and returns
     * true. Any other field id, or an unknown slot, returns false and requests no rebind. Slot n
     * maps to bit 1 << n; for example slot 6 (strength skill) sets 0x40.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i is the observable registered with updateRegistration(i, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11 :
                if (fieldId == co.norrilin.performance.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change arriving during the pass sets a
     * fresh bit and schedules another pass instead of being lost. Each read block runs when its
     * own bit, 0x1000 or 0x2000 is set. With a null viewModel the getter is skipped and the
     * default value below reaches the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        co.norrilin.performance.viewmodel.task.ItemTaskDetailReviewViewModel viewModel = mViewModel;
        // Defaults used when the model or an observable is null: false hides scoreLayout, colour 0
        // is a fully transparent ARGB value, and null strings hide their text views.
        boolean viewModelWithScoreGet = false;
        int viewModelRateColorGet = 0;
        java.lang.String viewModelRateScoreGet = null;
        java.lang.String viewModelRateNameGet = null;
        java.lang.String viewModelQuestionGet = null;
        java.lang.String viewModelReviewCommentGet = null;
        java.lang.String viewModelStrengthSkillGet = null;
        java.lang.String viewModelStrengthCommentGet = null;
        java.lang.String viewModelWeaknessSkillGet = null;
        java.lang.String viewModelWeaknessCommentGet = null;
        co.norrilin.performance.viewmodel.skill.ItemSkillHeaderPrivateViewModel viewModelSkillHeaderPrivateViewModelGet = null;
        android.text.Spanned viewModelReviewedDateGet = null;

        // Example: a change to withScore alone sets 0x1. Since 0x1 & 0x3001 is non-zero this block
        // runs, while 0x1 & 0x3002 is 0, so the colour block is skipped.
        if ((dirtyFlags & 0x3001L) != 0) {
            // read viewModel.getWithScore()
            android.databinding.ObservableBoolean viewModelWithScore = null;
            if (viewModel != null) {
                viewModelWithScore = viewModel.getWithScore();
            }
            // Registration happens even with a null observable, because it replaces whatever slot
            // 0 watched on a previous model and so stops stale notifications.
            updateRegistration(0, viewModelWithScore);
            if (viewModelWithScore != null) {
                viewModelWithScoreGet = viewModelWithScore.get();
            }
        }

        if ((dirtyFlags & 0x3002L) != 0) {
            // read viewModel.getRateColor()
            android.databinding.ObservableInt viewModelRateColor = null;
            if (viewModel != null) {
                viewModelRateColor = viewModel.getRateColor();
            }
            updateRegistration(1, viewModelRateColor);
            if (viewModelRateColor != null) {
                viewModelRateColorGet = viewModelRateColor.get();
            }
        }

        if ((dirtyFlags & 0x3004L) != 0) {
            // read viewModel.getRateScore()
            android.databinding.ObservableField<java.lang.String> viewModelRateScore = null;
            if (viewModel != null) {
                viewModelRateScore = viewModel.getRateScore();
            }
            updateRegistration(2, viewModelRateScore);
            if (viewModelRateScore != null) {
                viewModelRateScoreGet = viewModelRateScore.get();
            }
        }

        if ((dirtyFlags & 0x3008L) != 0) {
            // read viewModel.getRateName()
            android.databinding.ObservableField<java.lang.String> viewModelRateName = null;
            if (viewModel != null) {
                viewModelRateName = viewModel.getRateName();
            }
            updateRegistration(3, viewModelRateName);
            if (viewModelRateName != null) {
                viewModelRateNameGet = viewModelRateName.get();
            }
        }

        if ((dirtyFlags & 0x3010L) != 0) {
            // read viewModel.getQuestion()
            android.databinding.ObservableField<java.lang.String> viewModelQuestion = null;
            if (viewModel != null) {
                viewModelQuestion = viewModel.getQuestion();
            }
            updateRegistration(4, viewModelQuestion);
            if (viewModelQuestion != null) {
                viewModelQuestionGet = viewModelQuestion.get();
            }
        }

        if ((dirtyFlags & 0x3020L) != 0) {
            // read viewModel.getReviewComment()
            android.databinding.ObservableField<java.lang.String> viewModelReviewComment = null;
            if (viewModel != null) {
                viewModelReviewComment = viewModel.getReviewComment();
            }
            updateRegistration(5, viewModelReviewComment);
            if (viewModelReviewComment != null) {
                viewModelReviewCommentGet = viewModelReviewComment.get();
            }
        }

        // Strength and weakness skills share the mask 0x3140, so a change to either reloads both.
        // The visibility of skillsLayout below uses both values, and the unchanged one would
        // otherwise still be its null default. Example: only the weakness skill changes (0x100),
        // yet the strength skill is re-read too.
        if ((dirtyFlags & 0x3140L) != 0) {
            // read viewModel.getStrengthSkill()
            android.databinding.ObservableField<java.lang.String> viewModelStrengthSkill = null;
            if (viewModel != null) {
                viewModelStrengthSkill = viewModel.getStrengthSkill();
            }
            updateRegistration(6, viewModelStrengthSkill);
            if (viewModelStrengthSkill != null) {
                viewModelStrengthSkillGet = viewModelStrengthSkill.get();
            }
        }

        if ((dirtyFlags & 0x3080L) != 0) {
            // read viewModel.getStrengthComment()
            android.databinding.ObservableField<java.lang.String> viewModelStrengthComment = null;
            if (viewModel != null) {
                viewModelStrengthComment = viewModel.getStrengthComment();
            }
            updateRegistration(7, viewModelStrengthComment);
            if (viewModelStrengthComment != null) {
                viewModelStrengthCommentGet = viewModelStrengthComment.get();
            }
        }

        // Same shared mask as the strength-skill read, for the same reason.
        if ((dirtyFlags & 0x3140L) != 0) {
            // read viewModel.getWeaknessSkill()
            android.databinding.ObservableField<java.lang.String> viewModelWeaknessSkill = null;
            if (viewModel != null) {
                viewModelWeaknessSkill = viewModel.getWeaknessSkill();
            }
            updateRegistration(8, viewModelWeaknessSkill);
            if (viewModelWeaknessSkill != null) {
                viewModelWeaknessSkillGet = viewModelWeaknessSkill.get();
            }
        }

        if ((dirtyFlags & 0x3200L) != 0) {
            // read viewModel.getWeaknessComment()
            android.databinding.ObservableField<java.lang.String> viewModelWeaknessComment = null;
            if (viewModel != null) {
                viewModelWeaknessComment = viewModel.getWeaknessComment();
            }
            updateRegistration(9, viewModelWeaknessComment);
            if (viewModelWeaknessComment != null) {
                viewModelWeaknessCommentGet = viewModelWeaknessComment.get();
            }
        }

        // The nested view model is not shown here; it is handed to the include further down.
        if ((dirtyFlags & 0x3400L) != 0) {
            // read viewModel.getSkillHeaderPrivateViewModel()
            android.databinding.ObservableField<co.norrilin.performance.viewmodel.skill.ItemSkillHeaderPrivateViewModel> viewModelSkillHeaderPrivateViewModel = null;
            if (viewModel != null) {
                viewModelSkillHeaderPrivateViewModel = viewModel.getSkillHeaderPrivateViewModel();
            }
            updateRegistration(10, viewModelSkillHeaderPrivateViewModel);
            if (viewModelSkillHeaderPrivateViewModel != null) {
                viewModelSkillHeaderPrivateViewModelGet = viewModelSkillHeaderPrivateViewModel.get();
            }
        }

        // Held as Spanned, so any styling spans in the date are kept when set on the view.
        if ((dirtyFlags & 0x3800L) != 0) {
            // read viewModel.getReviewedDate()
            android.databinding.ObservableField<android.text.Spanned> viewModelReviewedDate = null;
            if (viewModel != null) {
                viewModelReviewedDate = viewModel.getReviewedDate();
            }
            updateRegistration(11, viewModelReviewedDate);
            if (viewModelReviewedDate != null) {
                viewModelReviewedDateGet = viewModelReviewedDate.get();
            }
        }
        // The writes use the same masks as the reads, except that each skill text is set only on
        // its own bit. Re-reading the other skill therefore does not reset its text.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.scoreLayout.setVisibility(viewModelWithScoreGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // One colour int tints both the score and the rate name.
            this.rateScoreText.setTextColor(viewModelRateColorGet);
            this.rateNameText.setTextColor(viewModelRateColorGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateScoreText, viewModelRateScoreGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateNameText, viewModelRateNameGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, viewModelQuestionGet);
            // Visibility depends on null only: an empty string still leaves the view VISIBLE, just
            // with no text.
            this.questionText.setVisibility(viewModelQuestionGet != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCommentText, viewModelReviewCommentGet);
            this.reviewCommentText.setVisibility(viewModelReviewCommentGet != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.strengthSkillText, viewModelStrengthSkillGet);
            this.strengthSkillText.setVisibility(viewModelStrengthSkillGet != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.strengthCommentText, viewModelStrengthCommentGet);
            this.strengthCommentText.setVisibility(viewModelStrengthCommentGet != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weaknessSkillText, viewModelWeaknessSkillGet);
            this.weaknessSkillText.setVisibility(viewModelWeaknessSkillGet != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weaknessCommentText, viewModelWeaknessCommentGet);
            this.weaknessCommentText.setVisibility(viewModelWeaknessCommentGet != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3140L) != 0) {
            // Example: strength null and weakness non-null gives VISIBLE; both null gives GONE.
            this.skillsLayout.setVisibility(viewModelStrengthSkillGet != null || viewModelWeaknessSkillGet != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // Receives null when the model or its field is null.
            this.skillHeader.setData(viewModelSkillHeaderPrivateViewModelGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // No visibility toggle for the date: a null value clears the text but leaves the view
            // shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reviewedDateText, viewModelReviewedDateGet);
        }
        // Runs the include's pending bindings on every pass, after setData above, so the header is
        // updated in the same pass even when none of this binding's own bits were set.
        executeBindingsOn(skillHeader);
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static ItemTaskDetailReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent given, DataBindingUtil does the inflating and binding; the parent supplies
     * layout params and receives the view only if attachToRoot is true.
     */
    @NonNull
    public static ItemTaskDetailReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTaskDetailReviewBinding>inflate(inflater, R.layout.item_task_detail_review, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTaskDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's XML layout params are not applied, then binds through
     * the tag check in bind.
     */
    @NonNull
    public static ItemTaskDetailReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_task_detail_review, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTaskDetailReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskDetailReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_task_detail_review carries this tag; any other view throws.
        if (!"layout/item_task_detail_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskDetailReviewBinding(bindingComponent, view);
    }
}
