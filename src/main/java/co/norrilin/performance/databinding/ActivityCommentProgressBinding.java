/*
 * Binds a comment-and-progress layout to a CommentProgressViewModel. It maps the inflated views
 * into fields, watches nineteen observable properties of the view model, and pushes their values
 * into texts, visibility, enabled state, a background and custom widget setters. Changes come in
 * through onFieldChange and setViewModel, which only set bits in the shared mDirtyFlags word and
 * request a rebind. executeBindings later snapshots and clears that word under the object lock,
 * reads only the properties whose bits are set, derives combined conditions, and writes only the
 * affected views. User edits flow back through three inverse listeners (checkbox, comment,
 * progress value) and two callbacks (comment text change, submit click), which call into the view
 * model only when it is non-null.
 */
package co.norrilin.performance.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnTextChanged;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements both callback Listener interfaces so that the OnTextChanged and OnClickListener
 * objects built in the constructor, each holding this instance and a source id, route events back
 * into _internalCallbackOnTextChanged and _internalCallbackOnClick.
 */
public class ActivityCommentProgressBinding extends ViewDataBinding implements OnTextChanged.Listener, android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that the layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by resource id instead; each entry maps such an id to
     * its slot in the 25-element bindings array built in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 23 and 24 are the last two of the array, so the tagged views use slots 0 through
        // 22. executeBindings never writes to either of these two views, and the constructor does
        // not clear their tags.
        sViewsWithIds.put(co.norrilin.performance.R.id.btn_add_attachment, 23);
        sViewsWithIds.put(co.norrilin.performance.R.id.list_mention, 24);
    }

    // views
    @NonNull
    public final android.widget.ImageButton btnAddAttachment;
    /**
     * Like the other tagged views, this is read from the bindings array and then has setTag(null)
     * called on it, so a layout without this view fails in the constructor with a
     * NullPointerException.
     */
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final com.linkedin.android.spyglass.ui.MentionsEditText comment;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView listMention;
    /**
     * Private mboundView fields hold views that only receive bound values and are not exposed. The
     * number is the view's slot in the bindings array, and slot 0 is the layout root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown when viewModel.isUseAttachment is true, and hidden (GONE) otherwise.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    /**
     * Submit button: its text, its enabled state and its click listener all come from this
     * binding.
     */
    @NonNull
    private final android.widget.Button mboundView21;
    /**
     * Shown only while viewModel.showMention is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Progress bar fed by viewModel.metricProgress and viewModel.metricProgressColorHex through
     * MetricProgressBarBinding.
     */
    @NonNull
    private final co.norrilin.performance.widget.MetricProgressBar mboundView4;
    /**
     * Hidden when viewModel.targetProgressValue holds null, together with textView7, which shows
     * that same value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Visible only while template comments are on and the template list is non-empty. Its options
     * are rebuilt by RadioGroupBinding whenever the list or the selection changes.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    /**
     * Shows viewModel.objectiveName.
     */
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    /**
     * Shows viewModel.metric; textView3 below shows viewModel.metricProgressPercentage.
     */
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    /**
     * Gets a fixed "(required)" text once and a visibility that follows
     * viewModel.isCommentRequired.
     */
    @NonNull
    public final android.widget.TextView textView9;
    // variables
    @Nullable
    private co.norrilin.performance.viewmodel.CommentProgressViewModel mViewModel;
    // listeners
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback35;
    /**
     * Click callback with source id 2 for the submit button. Like the text callback with id 1, it
     * is built once in the constructor and attached only during the initial-binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes the checkbox state back into viewModel.isUseAdditionalComment. If the view model
        // or that observable is null, the change is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.isUseAdditionalComment
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.performance.viewmodel.CommentProgressViewModel viewModel = mViewModel;
            // viewModel.isUseAdditionalComment != null
            boolean viewModelIsUseAdditionalCommentJavaLangObjectNull = false;
            // viewModel.isUseAdditionalComment
            android.databinding.ObservableBoolean viewModelIsUseAdditionalComment = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // A null observable here ends the write without error, exactly like a null view
                // model.
                viewModelIsUseAdditionalComment = viewModel.isUseAdditionalComment();

                viewModelIsUseAdditionalCommentJavaLangObjectNull = (viewModelIsUseAdditionalComment) != (null);
                if (viewModelIsUseAdditionalCommentJavaLangObjectNull) {




                    // The binding is registered on this observable in slot 16, so the set marks
                    // flag 0x10000 and the next pass calls setChecked with the value the checkbox
                    // already shows.
                    viewModelIsUseAdditionalComment.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the comment field, attached in the initial pass through setTextWatcher.
     * It copies the field's text as a String into viewModel.commentText, or does nothing when the
     * view model or that observable is null.
     */
    private android.databinding.InverseBindingListener commentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commentText
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(comment);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.performance.viewmodel.CommentProgressViewModel viewModel = mViewModel;
            // viewModel.commentText != null
            boolean viewModelCommentTextJavaLangObjectNull = false;
            // viewModel.commentText
            android.databinding.ObservableField<java.lang.String> viewModelCommentText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCommentText = viewModel.getCommentText();

                viewModelCommentTextJavaLangObjectNull = (viewModelCommentText) != (null);
                if (viewModelCommentTextJavaLangObjectNull) {




                    // Registration slot 2 turns this write into flag 0x4, so the comment field
                    // receives the same string back through setText on the next pass.
                    viewModelCommentText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the progress value field, with the same two null checks, storing the
     * field's text into viewModel.progressValueText.
     */
    private android.databinding.InverseBindingListener editTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.progressValueText
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.performance.viewmodel.CommentProgressViewModel viewModel = mViewModel;
            // viewModel.progressValueText != null
            boolean viewModelProgressValueTextJavaLangObjectNull = false;
            // viewModel.progressValueText
            android.databinding.ObservableField<java.lang.String> viewModelProgressValueText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelProgressValueText = viewModel.getProgressValueText();

                viewModelProgressValueTextJavaLangObjectNull = (viewModelProgressValueText) != (null);
                if (viewModelProgressValueTextJavaLangObjectNull) {




                    // Registration slot 3 turns this write into flag 0x8 and a later setText on
                    // editText.
                    viewModelProgressValueText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding around an inflated root. The 19 given to the superclass is the number of
     * observable slots, which matches local field ids 0 through 18 used by updateRegistration and
     * onFieldChange.
     */
    public ActivityCommentProgressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 19
        );
        // Collects 25 views into an array indexed by the numbers in their binding tags or, for the
        // two views without a tag, by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.btnAddAttachment = (android.widget.ImageButton) bindings[23];
        this.checkbox = (android.widget.CheckBox) bindings[15];
        // Each tagged view has its tag reset to null once it is captured; btnAddAttachment and
        // listMention, found by id, keep their tags.
        this.checkbox.setTag(null);
        this.comment = (com.linkedin.android.spyglass.ui.MentionsEditText) bindings[16];
        this.comment.setTag(null);
        this.editText = (android.widget.EditText) bindings[8];
        this.editText.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[20];
        this.linearLayout.setTag(null);
        this.listMention = (android.support.v7.widget.RecyclerView) bindings[24];
        // Slot 0 is the root view of the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (android.widget.Button) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (co.norrilin.performance.widget.MetricProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[14];
        this.radioGroup.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[13];
        this.textView10.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[18];
        this.textView11.setTag(null);
        this.textView12 = (android.widget.TextView) bindings[19];
        this.textView12.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[6];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[7];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[9];
        this.textView6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[10];
        this.textView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[11];
        this.textView8.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[12];
        this.textView9.setTag(null);
        // Records this binding on the root view before any listener or rebind work starts.
        setRootTag(root);
        // listeners
        mCallback35 = new android.databinding.generated.callback.OnTextChanged(this, 1);
        // Both callbacks must exist before invalidateAll, because the first executeBindings pass
        // attaches them to the comment field and the submit button.
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the field's starting value of -1 with the initial-binding flag alone and asks
        // for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are discarded. Every view-writing guard in
            // executeBindings includes 0x100000, so the next pass still writes every view,
            // including the one-time listeners and fixed texts.
            mDirtyFlags = 0x100000L;
        }
        // The view writes happen later in executeBindings, not in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags only ever holds flags 0 to 20; the higher bits used in executeBindings
            // exist only in its local copy. A result of true therefore means some external trigger
            // is still waiting for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the view model. Any other id returns false and leaves the binding
        // unchanged. For id 4, an argument of another type throws ClassCastException at the cast.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.CommentProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.CommentProgressViewModel viewModel) {
        // Flag 19 is part of every property-read mask in executeBindings, so the next pass
        // re-reads all properties and moves every registration to the new view model's
        // observables. A null view model leaves every value at its default and drops those
        // registrations.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding that variable 4 changed, before the rebind request.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.CommentProgressViewModel getViewModel() {
        // Returns the current view model, which may be null before setViewModel or after it is
        // called with null.
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts object back to the observable type registered in that slot. Ids outside 0 to 18
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUseAttachment((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMetric((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressValueText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMetricProgressPercentage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsUseOther((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTargetProgressValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsCommentRequired((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelObjectiveName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsEnableSubmit((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsUseTemplateComment((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                // Slots 11 and 13 hold observable lists rather than single values, and are handled
                // with the same flag pattern.
                return onChangeViewModelAttachmentList((android.databinding.ObservableArrayList<co.norrilin.performance.models.item.AttachmentItem>) object, fieldId);
            case 12 :
                return onChangeViewModelShowMention((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelCommentTemplates((android.databinding.ObservableArrayList<co.norrilin.performance.models.Response.CommentTemplateResponseModel>) object, fieldId);
            case 14 :
                return onChangeViewModelMetricProgress((android.databinding.ObservableFloat) object, fieldId);
            case 15 :
                return onChangeViewModelButtonSubmitText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsUseAdditionalComment((android.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelSelectedCommentTemplate((android.databinding.ObservableField<co.norrilin.performance.models.Response.CommentTemplateResponseModel>) object, fieldId);
            case 18 :
                return onChangeViewModelMetricProgressColorHex((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUseAttachment(android.databinding.ObservableBoolean ViewModelIsUseAttachment, int fieldId) {
        // Only fieldId 0 marks the slot dirty, and true tells the base class that a rebind is
        // needed. Any other fieldId returns false and leaves the flags alone. The same rule holds
        // for all nineteen handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetric(android.databinding.ObservableField<java.lang.String> ViewModelMetric, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentText(android.databinding.ObservableField<java.lang.String> ViewModelCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressValueText(android.databinding.ObservableField<java.lang.String> ViewModelProgressValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetricProgressPercentage(android.databinding.ObservableField<java.lang.String> ViewModelMetricProgressPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUseOther(android.databinding.ObservableBoolean ViewModelIsUseOther, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetProgressValue(android.databinding.ObservableField<java.lang.String> ViewModelTargetProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCommentRequired(android.databinding.ObservableBoolean ViewModelIsCommentRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObjectiveName(android.databinding.ObservableField<java.lang.String> ViewModelObjectiveName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableSubmit(android.databinding.ObservableBoolean ViewModelIsEnableSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUseTemplateComment(android.databinding.ObservableBoolean ViewModelIsUseTemplateComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentList(android.databinding.ObservableArrayList<co.norrilin.performance.models.item.AttachmentItem> ViewModelAttachmentList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMention(android.databinding.ObservableBoolean ViewModelShowMention, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentTemplates(android.databinding.ObservableArrayList<co.norrilin.performance.models.Response.CommentTemplateResponseModel> ViewModelCommentTemplates, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableFloat change lands here as flag 14 (0x4000), which only gates the setProgress
     * call on mboundView4.
     */
    private boolean onChangeViewModelMetricProgress(android.databinding.ObservableFloat ViewModelMetricProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonSubmitText(android.databinding.ObservableField<java.lang.String> ViewModelButtonSubmitText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUseAdditionalComment(android.databinding.ObservableBoolean ViewModelIsUseAdditionalComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCommentTemplate(android.databinding.ObservableField<co.norrilin.performance.models.Response.CommentTemplateResponseModel> ViewModelSelectedCommentTemplate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetricProgressColorHex(android.databinding.ObservableField<java.lang.String> ViewModelMetricProgressColorHex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen under one lock, so a change that arrives while views
        // are being written sets fresh bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelIsUseAdditionalCommentBooleanTrueViewModelIsUseOtherBooleanTrueViewModelIsUseTemplateComment = false;
        android.databinding.ObservableBoolean viewModelIsUseAttachment = null;
        boolean viewModelIsCommentRequiredViewModelIsUseOtherBooleanFalse = false;
        int viewModelTargetProgressValueJavaLangObjectNullViewGONEViewVISIBLE = 0;
        kotlin.jvm.functions.Function1<co.norrilin.performance.models.Response.CommentTemplateResponseModel, kotlin.Unit> viewModelOnClickCommentTemplate = null;
        java.lang.String viewModelMetricProgressPercentageGet = null;
        boolean viewModelIsUseOtherGet = false;
        int viewModelCommentTemplatesSize = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMetric = null;
        int viewModelCommentTemplatesSize1 = 0;
        boolean viewModelIsUseAttachmentGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelCommentText = null;
        android.databinding.ObservableField<java.lang.String> viewModelProgressValueText = null;
        java.lang.String viewModelTargetProgressValueGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMetricProgressPercentage = null;
        boolean viewModelIsUseAdditionalCommentGet = false;
        boolean viewModelCommentTemplatesSizeInt0 = false;
        co.norrilin.performance.models.Response.CommentTemplateResponseModel viewModelSelectedCommentTemplateGet = null;
        java.lang.String viewModelMetricGet = null;
        java.lang.String viewModelObjectiveNameGet = null;
        android.databinding.ObservableBoolean viewModelIsUseOther = null;
        android.databinding.ObservableField<java.lang.String> viewModelTargetProgressValue = null;
        boolean viewModelIsUseAdditionalCommentBooleanTrueViewModelIsUseOther = false;
        android.databinding.ObservableBoolean viewModelIsCommentRequired = null;
        int viewModelShowMentionViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMetricProgressColorHexGet = null;
        boolean viewModelIsEnableSubmitGet = false;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> viewModelOnFileRemoveClickListener = null;
        int viewModelIsUseAttachmentViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelObjectiveName = null;
        // viewModel
        co.norrilin.performance.viewmodel.CommentProgressViewModel viewModel = mViewModel;
        int viewModelIsUseTemplateCommentBooleanTrueViewModelCommentTemplatesSizeInt0ViewGONEViewVISIBLE = 0;
        java.lang.String viewModelProgressValueTextGet = null;
        float viewModelMetricProgressGet = 0.0f;
        boolean viewModelSelectedCommentTemplateJavaLangObjectNull = false;
        boolean viewModelCommentTemplatesSizeInt01 = false;
        android.databinding.ObservableBoolean viewModelIsEnableSubmit = null;
        java.lang.String viewModelCommentTextGet = null;
        java.lang.String viewModelButtonSubmitTextGet = null;
        android.databinding.ObservableBoolean viewModelIsUseTemplateComment = null;
        // !viewModel.isUseTemplateComment.get()
        boolean viewModelIsUseTemplateCommentInvert = false;
        // background of the comment field
        android.graphics.drawable.Drawable commentBackground = null;
        android.databinding.ObservableArrayList<co.norrilin.performance.models.item.AttachmentItem> viewModelAttachmentList = null;
        boolean viewModelIsCommentRequiredGet = false;
        // !viewModel.isCommentRequired.get()
        boolean viewModelIsCommentRequiredInvert = false;
        // !viewModel.isEnableSubmit.get()
        boolean viewModelIsEnableSubmitInvert = false;
        boolean viewModelShowMentionGet = false;
        android.databinding.ObservableBoolean viewModelShowMention = null;
        android.databinding.ObservableArrayList<co.norrilin.performance.models.Response.CommentTemplateResponseModel> viewModelCommentTemplates = null;
        int viewModelIsUseOtherBooleanTrueViewModelSelectedCommentTemplateJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean viewModelIsUseTemplateCommentGet = false;
        boolean viewModelIsEnableSubmitBooleanTrueViewModelIsCommentRequiredBooleanTrueBooleanFalse = false;
        android.databinding.ObservableFloat viewModelMetricProgress = null;
        android.databinding.ObservableField<java.lang.String> viewModelButtonSubmitText = null;
        int commentVisibility = 0;
        android.databinding.ObservableBoolean viewModelIsUseAdditionalComment = null;
        int viewModelIsCommentRequiredViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<co.norrilin.performance.models.Response.CommentTemplateResponseModel> viewModelSelectedCommentTemplate = null;
        android.databinding.ObservableField<java.lang.String> viewModelMetricProgressColorHex = null;

        // Bits 0 to 20 are the triggers listed in the flag mapping. Higher bits are set only on
        // this local copy: each records which side of a true/false choice an expression took, so
        // later blocks read only what that side needs.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // Each read block tests its own flag together with 0x180000 (the view model and
            // initial-binding flags), so a new view model or invalidateAll re-reads everything.
            // Here flag 0 alone decides mboundView17's visibility.
            if ((dirtyFlags & 0x180001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isUseAttachment
                    viewModelIsUseAttachment = viewModel.isUseAttachment();
                }
                // Runs even when the observable is null, which removes any listener held in slot
                // 0. A non-null observable is then watched, and its changes come back through
                // onFieldChange case 0.
                updateRegistration(0, viewModelIsUseAttachment);
                if (viewModelIsUseAttachment != null) {
                    // read viewModel.isUseAttachment.get()
                    viewModelIsUseAttachmentGet = viewModelIsUseAttachment.get();
                }
                if ((dirtyFlags & 0x180001L) != 0) {
                    if (viewModelIsUseAttachmentGet) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // A null view model or a null observable leaves the value false, which hides
                // mboundView17.
                viewModelIsUseAttachmentViewVISIBLEViewGONE = ((viewModelIsUseAttachmentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The radio group needs the list, the current selection and the click handler
            // together, so a change to either observable (flag 13 or flag 17) re-reads all three.
            // The handler is not observable and is only picked up on these passes.
            if ((dirtyFlags & 0x1a2000L) != 0) {
                if (viewModel != null) {
                    viewModelOnClickCommentTemplate = viewModel.getOnClickCommentTemplate();
                    viewModelCommentTemplates = viewModel.getCommentTemplates();
                    viewModelSelectedCommentTemplate = viewModel.getSelectedCommentTemplate();
                }
                updateRegistration(13, viewModelCommentTemplates);
                updateRegistration(17, viewModelSelectedCommentTemplate);
                // A null observable leaves the selection null, and RadioGroupBinding receives it
                // as null.
                if (viewModelSelectedCommentTemplate != null) {
                    // read viewModel.selectedCommentTemplate.get()
                    viewModelSelectedCommentTemplateGet = viewModelSelectedCommentTemplate.get();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                if (viewModel != null) {
                    viewModelMetric = viewModel.getMetric();
                }
                updateRegistration(1, viewModelMetric);
                if (viewModelMetric != null) {
                    viewModelMetricGet = viewModelMetric.get();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                if (viewModel != null) {
                    viewModelCommentText = viewModel.getCommentText();
                }
                updateRegistration(2, viewModelCommentText);
                if (viewModelCommentText != null) {
                    viewModelCommentTextGet = viewModelCommentText.get();
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                if (viewModel != null) {
                    viewModelProgressValueText = viewModel.getProgressValueText();
                }
                updateRegistration(3, viewModelProgressValueText);
                if (viewModelProgressValueText != null) {
                    viewModelProgressValueTextGet = viewModelProgressValueText.get();
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                if (viewModel != null) {
                    viewModelMetricProgressPercentage = viewModel.getMetricProgressPercentage();
                }
                updateRegistration(4, viewModelMetricProgressPercentage);
                if (viewModelMetricProgressPercentage != null) {
                    viewModelMetricProgressPercentageGet = viewModelMetricProgressPercentage.get();
                }
            }
            // Mask 0x1a0020 adds flag 17 because checkbox visibility combines isUseOther with the
            // selected template. Bit 0x40000000 records true and 0x20000000 records false; only
            // the false bit makes the block at 894 fetch the selection.
            if ((dirtyFlags & 0x1a0020L) != 0) {
                if (viewModel != null) {
                    viewModelIsUseOther = viewModel.isUseOther();
                }
                updateRegistration(5, viewModelIsUseOther);
                if (viewModelIsUseOther != null) {
                    viewModelIsUseOtherGet = viewModelIsUseOther.get();
                }
                if ((dirtyFlags & 0x1a0020L) != 0) {
                    if (viewModelIsUseOtherGet) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // A null targetProgressValue string hides mboundView5 and also passes null to
            // textView7. Any non-null string, including an empty one, keeps mboundView5 VISIBLE.
            if ((dirtyFlags & 0x180040L) != 0) {
                if (viewModel != null) {
                    viewModelTargetProgressValue = viewModel.getTargetProgressValue();
                }
                updateRegistration(6, viewModelTargetProgressValue);
                if (viewModelTargetProgressValue != null) {
                    viewModelTargetProgressValueGet = viewModelTargetProgressValue.get();
                }
                // read viewModel.targetProgressValue.get() == null
                boolean viewModelTargetProgressValueJavaLangObjectNull = (viewModelTargetProgressValueGet) == (null);
                if ((dirtyFlags & 0x180040L) != 0) {
                    if (viewModelTargetProgressValueJavaLangObjectNull) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                viewModelTargetProgressValueJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelTargetProgressValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x1802a0 also covers isUseOther and isEnableSubmit, because the comment
            // background depends on all three. This ensures isCommentRequired is loaded whenever
            // that background or the submit state at 971 is recomputed.
            if ((dirtyFlags & 0x1802a0L) != 0) {
                if (viewModel != null) {
                    viewModelIsCommentRequired = viewModel.isCommentRequired();
                }
                updateRegistration(7, viewModelIsCommentRequired);
                if (viewModelIsCommentRequired != null) {
                    viewModelIsCommentRequiredGet = viewModelIsCommentRequired.get();
                }
                // Bit 0x1000000 (required) tells the block at 822 that isUseOther is needed for
                // the required-and-other test. Bit 0x800000 means that test is false without
                // reading isUseOther.
                if ((dirtyFlags & 0x1802a0L) != 0) {
                    if (viewModelIsCommentRequiredGet) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Uses the narrower mask because the "(required)" label depends only on flag 7
                // plus the view model and initial flags.
                if ((dirtyFlags & 0x180080L) != 0) {
                    if (viewModelIsCommentRequiredGet) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x180080L) != 0) {
                    viewModelIsCommentRequiredViewVISIBLEViewGONE = ((viewModelIsCommentRequiredGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The remove listener is a plain function value, so only the list gets a registration.
            // List changes mark flag 11, and linearLayout is rebuilt at 1032.
            if ((dirtyFlags & 0x180800L) != 0) {
                if (viewModel != null) {
                    viewModelOnFileRemoveClickListener = viewModel.getOnFileRemoveClickListener();
                    viewModelAttachmentList = viewModel.getAttachmentList();
                }
                updateRegistration(11, viewModelAttachmentList);
            }
            // Flag 8 alone drives textView; a null observable passes null text.
            if ((dirtyFlags & 0x180100L) != 0) {
                if (viewModel != null) {
                    viewModelObjectiveName = viewModel.getObjectiveName();
                }
                updateRegistration(8, viewModelObjectiveName);
                if (viewModelObjectiveName != null) {
                    viewModelObjectiveNameGet = viewModelObjectiveName.get();
                }
            }
            // Bit 0x20000000000 (submit not enabled) makes the block at 939 compute
            // !isCommentRequired. When submit is enabled, the button is enabled without that
            // value.
            if ((dirtyFlags & 0x180280L) != 0) {
                if (viewModel != null) {
                    viewModelIsEnableSubmit = viewModel.isEnableSubmit();
                }
                updateRegistration(9, viewModelIsEnableSubmit);
                if (viewModelIsEnableSubmit != null) {
                    viewModelIsEnableSubmitGet = viewModelIsEnableSubmit.get();
                }
                if ((dirtyFlags & 0x180280L) != 0) {
                    if (viewModelIsEnableSubmitGet) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            // The inverse is kept because both dependent expressions, at 905 and 985, test
            // !isUseTemplateComment. Bit 0x80000000000 (template mode on) triggers the
            // template-size read at 953.
            if ((dirtyFlags & 0x182400L) != 0) {
                if (viewModel != null) {
                    viewModelIsUseTemplateComment = viewModel.isUseTemplateComment();
                }
                updateRegistration(10, viewModelIsUseTemplateComment);
                if (viewModelIsUseTemplateComment != null) {
                    viewModelIsUseTemplateCommentGet = viewModelIsUseTemplateComment.get();
                }
                viewModelIsUseTemplateCommentInvert = !viewModelIsUseTemplateCommentGet;
                if ((dirtyFlags & 0x182400L) != 0) {
                    if (viewModelIsUseTemplateCommentInvert) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            // Drives mboundView22, the container shown while mentions are on.
            if ((dirtyFlags & 0x181000L) != 0) {
                if (viewModel != null) {
                    viewModelShowMention = viewModel.getShowMention();
                }
                updateRegistration(12, viewModelShowMention);
                if (viewModelShowMention != null) {
                    viewModelShowMentionGet = viewModelShowMention.get();
                }
                if ((dirtyFlags & 0x181000L) != 0) {
                    if (viewModelShowMentionGet) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // False, including a null view model or observable, gives GONE.
                viewModelShowMentionViewVISIBLEViewGONE = ((viewModelShowMentionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null observable leaves 0.0f, which the progress bar then receives.
            if ((dirtyFlags & 0x184000L) != 0) {
                if (viewModel != null) {
                    viewModelMetricProgress = viewModel.getMetricProgress();
                }
                updateRegistration(14, viewModelMetricProgress);
                if (viewModelMetricProgress != null) {
                    viewModelMetricProgressGet = viewModelMetricProgress.get();
                }
            }
            // Flag 15 only sets the submit button's text; the button's enabled state is computed
            // separately at 971.
            if ((dirtyFlags & 0x188000L) != 0) {
                if (viewModel != null) {
                    viewModelButtonSubmitText = viewModel.getButtonSubmitText();
                }
                updateRegistration(15, viewModelButtonSubmitText);
                if (viewModelButtonSubmitText != null) {
                    viewModelButtonSubmitTextGet = viewModelButtonSubmitText.get();
                }
            }
            // Mask 0x192420 contains every input of the comment-visibility chain at 849, 905 and
            // 960. Bit 0x80000000 (false) asks the block at 822 to fetch isUseOther.
            if ((dirtyFlags & 0x192420L) != 0) {
                if (viewModel != null) {
                    viewModelIsUseAdditionalComment = viewModel.isUseAdditionalComment();
                }
                updateRegistration(16, viewModelIsUseAdditionalComment);
                if (viewModelIsUseAdditionalComment != null) {
                    viewModelIsUseAdditionalCommentGet = viewModelIsUseAdditionalComment.get();
                }
                if ((dirtyFlags & 0x192420L) != 0) {
                    if (viewModelIsUseAdditionalCommentGet) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // Only flag 18 and the view model and initial flags trigger this read, which feeds
            // setProgressColor.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                if (viewModel != null) {
                    viewModelMetricProgressColorHex = viewModel.getMetricProgressColorHex();
                }
                updateRegistration(18, viewModelMetricProgressColorHex);
                if (viewModelMetricProgressColorHex != null) {
                    viewModelMetricProgressColorHexGet = viewModelMetricProgressColorHex.get();
                }
            }
        }
        // isUseOther is read again when a dependent expression needs it
        if ((dirtyFlags & 0x81000000L) != 0) {
            if (viewModel != null) {
                viewModelIsUseOther = viewModel.isUseOther();
            }
            updateRegistration(5, viewModelIsUseOther);
            if (viewModelIsUseOther != null) {
                viewModelIsUseOtherGet = viewModelIsUseOther.get();
            }
            // The isUseOther branch bits are refreshed only when isUseOther's own mask is dirty,
            // matching the block at 650.
            if ((dirtyFlags & 0x1a0020L) != 0) {
                if (viewModelIsUseOtherGet) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        // Amounts to isCommentRequired && isUseOther. Bit 0x4000000000000 (both true) triggers the
        // isEnableSubmit read at 860.
        if ((dirtyFlags & 0x1802a0L) != 0) {
            // read viewModel.isCommentRequired.get() ? viewModel.isUseOther.get() : false
            viewModelIsCommentRequiredViewModelIsUseOtherBooleanFalse = ((viewModelIsCommentRequiredGet) ? (viewModelIsUseOtherGet) : (false));
            if ((dirtyFlags & 0x1802a0L) != 0) {
                if (viewModelIsCommentRequiredViewModelIsUseOtherBooleanFalse) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        // Amounts to isUseAdditionalComment || isUseOther. A false result (0x200000) sends control
        // to 877, which fetches isUseTemplateComment.
        if ((dirtyFlags & 0x192420L) != 0) {
            // read viewModel.isUseAdditionalComment.get() ? true : viewModel.isUseOther.get()
            viewModelIsUseAdditionalCommentBooleanTrueViewModelIsUseOther = ((viewModelIsUseAdditionalCommentGet) ? (true) : (viewModelIsUseOtherGet));
            if ((dirtyFlags & 0x192420L) != 0) {
                if (viewModelIsUseAdditionalCommentBooleanTrueViewModelIsUseOther) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        // Needed when flag 5 alone changed, because the block at 727 masks with 0x180280, which
        // omits 0x20. Example: required is true and isUseOther flips to true; 685 and 838 run,
        // this block reads the real enable state, and the background at 937 uses it.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (viewModel != null) {
                viewModelIsEnableSubmit = viewModel.isEnableSubmit();
            }
            updateRegistration(9, viewModelIsEnableSubmit);
            if (viewModelIsEnableSubmit != null) {
                viewModelIsEnableSubmitGet = viewModelIsEnableSubmit.get();
            }
            if ((dirtyFlags & 0x180280L) != 0) {
                if (viewModelIsEnableSubmitGet) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            viewModelIsEnableSubmitInvert = !viewModelIsEnableSubmitGet;
        }
        // The mask 0x182400 of the block at 743 does not include flags 16 and 5. When only those
        // changed and both are now false, isUseTemplateComment must be fetched here for the
        // expression at 905.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                viewModelIsUseTemplateComment = viewModel.isUseTemplateComment();
            }
            updateRegistration(10, viewModelIsUseTemplateComment);
            if (viewModelIsUseTemplateComment != null) {
                viewModelIsUseTemplateCommentGet = viewModelIsUseTemplateComment.get();
            }
            viewModelIsUseTemplateCommentInvert = !viewModelIsUseTemplateCommentGet;
            if ((dirtyFlags & 0x182400L) != 0) {
                if (viewModelIsUseTemplateCommentInvert) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        // The selection matters for checkbox visibility only when isUseOther is false; otherwise
        // the expression at 917 is already true.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (viewModel != null) {
                viewModelSelectedCommentTemplate = viewModel.getSelectedCommentTemplate();
            }
            updateRegistration(17, viewModelSelectedCommentTemplate);
            if (viewModelSelectedCommentTemplate != null) {
                viewModelSelectedCommentTemplateGet = viewModelSelectedCommentTemplate.get();
            }
            // read viewModel.selectedCommentTemplate.get() == null
            viewModelSelectedCommentTemplateJavaLangObjectNull = (viewModelSelectedCommentTemplateGet) == (null);
        }
        // Amounts to additional || other || !useTemplate. A false result (0x8000000) means the
        // comment field's visibility then depends on whether the template list is empty.
        if ((dirtyFlags & 0x192420L) != 0) {
            viewModelIsUseAdditionalCommentBooleanTrueViewModelIsUseOtherBooleanTrueViewModelIsUseTemplateComment = ((viewModelIsUseAdditionalCommentBooleanTrueViewModelIsUseOther) ? (true) : (viewModelIsUseTemplateCommentInvert));
            if ((dirtyFlags & 0x192420L) != 0) {
                if (viewModelIsUseAdditionalCommentBooleanTrueViewModelIsUseOtherBooleanTrueViewModelIsUseTemplateComment) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1a0020L) != 0) {
            // read viewModel.isUseOther.get() ? true : viewModel.selectedCommentTemplate.get() == null
            boolean viewModelIsUseOtherBooleanTrueViewModelSelectedCommentTemplateJavaLangObjectNull = ((viewModelIsUseOtherGet) ? (true) : (viewModelSelectedCommentTemplateJavaLangObjectNull));
            if ((dirtyFlags & 0x1a0020L) != 0) {
                if (viewModelIsUseOtherBooleanTrueViewModelSelectedCommentTemplateJavaLangObjectNull) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            viewModelIsUseOtherBooleanTrueViewModelSelectedCommentTemplateJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelIsUseOtherBooleanTrueViewModelSelectedCommentTemplateJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1802a0L) != 0) {
            // read (viewModel.isCommentRequired.get() && viewModel.isUseOther.get()) ? !viewModel.isEnableSubmit.get() : false
            boolean commentShowsRequiredError = ((viewModelIsCommentRequiredViewModelIsUseOtherBooleanFalse) ? (viewModelIsEnableSubmitInvert) : (false));
            if ((dirtyFlags & 0x1802a0L) != 0) {
                if (commentShowsRequiredError) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            // The chosen drawable is loaded through getDrawableFromResource on the comment view
            // each time this block runs, and is applied at 1020.
            commentBackground = ((commentShowsRequiredError) ? (getDrawableFromResource(comment, co.norrilin.performance.R.drawable.btn_solid_stroke_red_transparent_background_normal_real)) : (getDrawableFromResource(comment, co.norrilin.performance.R.drawable.btn_solid_stroke_gray_transparent_background_normal)));
        }
        // !isCommentRequired is needed only when isEnableSubmit is false. Its value is already
        // loaded at 691, because the mask 0x1802a0 contains every bit of 0x180280.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            viewModelIsCommentRequiredInvert = !viewModelIsCommentRequiredGet;
        }
        // Fetches the template list when either size test is needed: 0x8000000 for the comment
        // field and 0x80000000000 for the radio group. A null list leaves the size at 0, which
        // counts as empty.
        if ((dirtyFlags & 0x80008000000L) != 0) {
            if (viewModel != null) {
                viewModelCommentTemplates = viewModel.getCommentTemplates();
            }
            updateRegistration(13, viewModelCommentTemplates);
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (viewModelCommentTemplates != null) {
                    viewModelCommentTemplatesSize = viewModelCommentTemplates.size();
                }
                viewModelCommentTemplatesSizeInt01 = viewModelCommentTemplatesSize == 0;
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (viewModelCommentTemplates != null) {
                    viewModelCommentTemplatesSize1 = viewModelCommentTemplates.size();
                }
                viewModelCommentTemplatesSizeInt0 = viewModelCommentTemplatesSize1 == 0;
            }
        }
        // Example: no additional comment, not other, template mode on and three templates give
        // false, so the comment is GONE. The same state with zero templates gives VISIBLE.
        if ((dirtyFlags & 0x192420L) != 0) {
            boolean commentVisible = ((viewModelIsUseAdditionalCommentBooleanTrueViewModelIsUseOtherBooleanTrueViewModelIsUseTemplateComment) ? (true) : (viewModelCommentTemplatesSizeInt01));
            if ((dirtyFlags & 0x192420L) != 0) {
                if (commentVisible) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
            commentVisibility = ((commentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x180280L) != 0) {
            // read viewModel.isEnableSubmit.get() ? true : !viewModel.isCommentRequired.get()
            boolean viewModelIsEnableSubmitBooleanTrueViewModelIsCommentRequired = ((viewModelIsEnableSubmitGet) ? (true) : (viewModelIsCommentRequiredInvert));
            if ((dirtyFlags & 0x180280L) != 0) {
                if (viewModelIsEnableSubmitBooleanTrueViewModelIsCommentRequired) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            viewModelIsEnableSubmitBooleanTrueViewModelIsCommentRequiredBooleanTrueBooleanFalse = ((viewModelIsEnableSubmitBooleanTrueViewModelIsCommentRequired) ? (true) : (false));
        }
        if ((dirtyFlags & 0x182400L) != 0) {
            // read !viewModel.isUseTemplateComment.get() ? true : viewModel.commentTemplates.size() == 0
            boolean viewModelIsUseTemplateCommentBooleanTrueViewModelCommentTemplatesSizeInt0 = ((viewModelIsUseTemplateCommentInvert) ? (true) : (viewModelCommentTemplatesSizeInt0));
            if ((dirtyFlags & 0x182400L) != 0) {
                if (viewModelIsUseTemplateCommentBooleanTrueViewModelCommentTemplatesSizeInt0) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            viewModelIsUseTemplateCommentBooleanTrueViewModelCommentTemplatesSizeInt0ViewGONEViewVISIBLE = ((viewModelIsUseTemplateCommentBooleanTrueViewModelCommentTemplatesSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x190000L) != 0) {
            // Mask 0x190000 is flag 16 with the view model and initial flags, so only
            // isUseAdditionalComment changes re-check the box.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelIsUseAdditionalCommentGet);
        }
        if ((dirtyFlags & 0x1a0020L) != 0) {
            this.checkbox.setVisibility(viewModelIsUseOtherBooleanTrueViewModelSelectedCommentTemplateJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Runs only for flag 20, and only invalidateAll sets that flag. setViewModel sets flag 19,
        // so a new view model does not re-attach these listeners or reset the fixed texts.
        // bindLocaleText and bindLocaleHint receive literal strings.
        if ((dirtyFlags & 0x100000L) != 0) {
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.checkbox, "Add additional comment");
            // No plain checked-change listener is set; only the inverse listener that writes back
            // to the view model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.comment, "Write your comment here…");
            // The comment field gets both the text-changed callback (source id 1, forwarding to
            // onCommentChanged) and the inverse listener for commentText.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.comment, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback35, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentandroidTextAttrChanged);
            // editText gets only the inverse listener, after bindEditTextNumberFormat is called
            // with true.
            co.norrilin.performance.util.binding.EditTextBinding.bindEditTextNumberFormat(this.editText, true);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            // The click goes to _internalCallbackOnClick with source id 2.
            this.mboundView21.setOnClickListener(mCallback36);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.textView10, "Tell the reason why you update this progress");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.textView11, "Attachment");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.textView12, "Attach your proof of progression in the form of photos or other documents to corroborate your progress");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.textView4, "Update your progress here");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.textView5, "Progress");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.textView6, "out of");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.textView8, "Comment");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.textView9, "(required)");
        }
        if ((dirtyFlags & 0x1802a0L) != 0) {
            // Uses the drawable chosen at 937; the mask matches the one that computed it.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.comment, commentBackground);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            // Together with the inverse listener on the same field, this completes the two-way
            // link for commentText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.comment, viewModelCommentTextGet);
        }
        if ((dirtyFlags & 0x192420L) != 0) {
            this.comment.setVisibility(commentVisibility);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            // Together with editTextandroidTextAttrChanged, this completes the two-way link for
            // progressValueText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelProgressValueTextGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            // Both the list and the remove listener are null when there is no view model, and
            // bindLayoutFilAttachment receives them as they are.
            co.norrilin.performance.util.binding.ViewGroupBinding.bindLayoutFilAttachment(this.linearLayout, viewModelAttachmentList, viewModelOnFileRemoveClickListener);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            this.mboundView17.setVisibility(viewModelIsUseAttachmentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180280L) != 0) {
            // The value is already a plain boolean; the ternary at 981 passes it through
            // unchanged.
            this.mboundView21.setEnabled(viewModelIsEnableSubmitBooleanTrueViewModelIsCommentRequiredBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelButtonSubmitTextGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            this.mboundView22.setVisibility(viewModelShowMentionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // Boxed with Float.valueOf before being passed to
            // MetricProgressBarBinding.setProgress.
            co.norrilin.performance.util.binding.MetricProgressBarBinding.setProgress(this.mboundView4, java.lang.Float.valueOf(viewModelMetricProgressGet));
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            co.norrilin.performance.util.binding.MetricProgressBarBinding.setProgressColor(this.mboundView4, viewModelMetricProgressColorHexGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            // Visibility and text come from the same read, so mboundView5 is hidden exactly when
            // textView7 would get null.
            this.mboundView5.setVisibility(viewModelTargetProgressValueJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, viewModelTargetProgressValueGet);
        }
        if ((dirtyFlags & 0x182400L) != 0) {
            this.radioGroup.setVisibility(viewModelIsUseTemplateCommentBooleanTrueViewModelCommentTemplatesSizeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a2000L) != 0) {
            // Mask 0x1a2000 covers flags 13 and 17, so a new selection or a list change both
            // rebuild the options.
            co.norrilin.performance.util.binding.RadioGroupBinding.bindOptionsCommentTemplates(this.radioGroup, viewModelCommentTemplates, viewModelSelectedCommentTemplateGet, viewModelOnClickCommentTemplate);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelObjectiveNameGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelMetricGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelMetricProgressPercentageGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            // Uses only isCommentRequired, with no dependence on isUseOther or submit state.
            this.textView9.setVisibility(viewModelIsCommentRequiredViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        co.norrilin.performance.viewmodel.CommentProgressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only text callback id. Only the CharSequence is
        // forwarded; the start, before and count arguments are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // No view model means the text change is ignored.
            viewModel.onCommentChanged(callbackArg_0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.norrilin.performance.viewmodel.CommentProgressViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId 2 is not checked, and the clicked view argument is not used.
        if (viewModelJavaLangObjectNull) {


            // Passes the comment field, not the clicked button, to onDoneClick.
            viewModel.onDoneClick(comment);
        }
    }

    @NonNull
    public static ActivityCommentProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root according to attachToRoot and returns this
        // binding type for it.
        return android.databinding.DataBindingUtil.<ActivityCommentProgressBinding>inflate(inflater, co.norrilin.performance.R.layout.activity_comment_progress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommentProgressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component, then inflates without a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through bind with the given
        // component.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.activity_comment_progress, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommentProgressBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentProgressBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal the marker string of this layout; any other tag, including null,
        // raises a RuntimeException that shows the tag.
        if (!"layout/activity_comment_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding and runs the constructor's invalidateAll; it does not
        // look up a binding already on the view.
        return new ActivityCommentProgressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isUseAttachment
        flag 1 (0x2L): viewModel.metric
        flag 2 (0x4L): viewModel.commentText
        flag 3 (0x8L): viewModel.progressValueText
        flag 4 (0x10L): viewModel.metricProgressPercentage
        flag 5 (0x20L): viewModel.isUseOther
        flag 6 (0x40L): viewModel.targetProgressValue
        flag 7 (0x80L): viewModel.isCommentRequired
        flag 8 (0x100L): viewModel.objectiveName
        flag 9 (0x200L): viewModel.isEnableSubmit
        flag 10 (0x400L): viewModel.isUseTemplateComment
        flag 11 (0x800L): viewModel.attachmentList
        flag 12 (0x1000L): viewModel.showMention
        flag 13 (0x2000L): viewModel.commentTemplates
        flag 14 (0x4000L): viewModel.metricProgress
        flag 15 (0x8000L): viewModel.buttonSubmitText
        flag 16 (0x10000L): viewModel.isUseAdditionalComment
        flag 17 (0x20000L): viewModel.selectedCommentTemplate
        flag 18 (0x40000L): viewModel.metricProgressColorHex
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): initial binding
    flag mapping end*/
}
