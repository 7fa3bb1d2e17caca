/*
 * Binds the filter-task screen's 26 views to a FilterTaskViewModel. Fixed labels, hints, elevation
 * and click handlers are set once, while text fields, the labels tag view and the sort spinner
 * follow eight observable fields of the view model. Changes come in through onFieldChange or
 * setViewModel, which OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose mask matches. Clicks go back out
 * through numbered listener stubs that land in _internalCallbackOnClick or
 * _internalCallbackListen, and the keyword field writes typed text back to the view model through
 * an inverse binding listener.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.ViewListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Implements both callback stub interfaces so that every numbered listener made in the constructor
 * reports to this one object, which then dispatches on the source id that listener was created
 * with.
 */
public class ActivityFilterTaskBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener, ViewListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included-layout table and no id-to-index table
     * and finds the views only through their binding indices.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each mboundViewN holds the view at index N of the array returned by mapBindings. Fields are
     * declared in text order (1, 10, 11, …), not numeric order, so look fields up by index rather
     * than by position in the list.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialTagsTextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.support.v7.widget.AppCompatSpinner mboundView24;
    @NonNull
    private final android.widget.Button mboundView25;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView3;
    /**
     * Two-way half of the keyword binding: called after each text change in mboundView3. It reads
     * the current text and pushes it into viewModel.keyword.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            android.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel
            co.norrilin.performance.viewmodel.task.FilterTaskViewModel viewModel = mViewModel;



            // With no view model attached the typed text is dropped, and nothing throws.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads the field fresh on every change instead of caching it, so a keyword field
                // replaced on the view model is still the one written to.
                viewModelKeyword = viewModel.getKeyword();

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    // Setting the field notifies its observers. Since executeBindings registered
                    // this binding on keyword as local field 3, that sets bit 0x8 and a later pass
                    // writes the value back into mboundView3.
                    viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Null until setViewModel is called. Every reader copies it into a local first, so one pass or
     * one callback works against a single view model even if it is swapped meanwhile.
     */
    @Nullable
    private co.norrilin.performance.viewmodel.task.FilterTaskViewModel mViewModel;
    /**
     * Each callback wraps this binding with a source id: 1 reset, 2 owners, 3 reviewers, 4 and 5
     * task state and type, 6 to 8 labels, 9 start date, 10 due date, 11 apply. The id is what the
     * _internalCallback switches dispatch on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final co.norrilin.performance.util.listener.ViewListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final co.norrilin.performance.util.listener.ViewListener mCallback22;
    /**
     * Bits 0x1 to 0x80 mark the eight observable fields (local ids 0 to 7), 0x100 marks a new view
     * model, and 0x200 marks a full rebind. The all-ones start value is replaced by 0x200 in the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFilterTaskBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the count of observable slots, matching local ids 0 to 7 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 8);
        // 26 views are resolved, indices 0 to 25. Each index is cast below to the widget type the
        // layout must supply there, and a mismatch fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // The tags that mapBindings used to locate the views are cleared once each view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((android.widget.TextView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((android.widget.LinearLayout) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView12 = ((android.widget.TextView) bindings[12]);
        this.mboundView12.setTag(null);
        this.mboundView13 = ((android.widget.LinearLayout) bindings[13]);
        this.mboundView13.setTag(null);
        this.mboundView14 = ((android.widget.LinearLayout) bindings[14]);
        this.mboundView14.setTag(null);
        this.mboundView15 = ((android.widget.TextView) bindings[15]);
        this.mboundView15.setTag(null);
        this.mboundView16 = ((com.rengwuxian.materialedittext.MaterialTagsTextView) bindings[16]);
        this.mboundView16.setTag(null);
        this.mboundView17 = ((android.widget.LinearLayout) bindings[17]);
        this.mboundView17.setTag(null);
        this.mboundView18 = ((android.widget.TextView) bindings[18]);
        this.mboundView18.setTag(null);
        this.mboundView19 = ((android.widget.TextView) bindings[19]);
        this.mboundView19.setTag(null);
        this.mboundView2 = ((android.widget.LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView20 = ((android.widget.LinearLayout) bindings[20]);
        this.mboundView20.setTag(null);
        this.mboundView21 = ((android.widget.TextView) bindings[21]);
        this.mboundView21.setTag(null);
        this.mboundView22 = ((android.widget.TextView) bindings[22]);
        this.mboundView22.setTag(null);
        this.mboundView23 = ((android.widget.TextView) bindings[23]);
        this.mboundView23.setTag(null);
        this.mboundView24 = ((android.support.v7.widget.AppCompatSpinner) bindings[24]);
        this.mboundView24.setTag(null);
        this.mboundView25 = ((android.widget.Button) bindings[25]);
        this.mboundView25.setTag(null);
        this.mboundView3 = ((com.rengwuxian.materialedittext.MaterialEditText) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((android.widget.LinearLayout) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((android.widget.TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((android.widget.TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((android.widget.LinearLayout) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((android.widget.TextView) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((android.widget.TextView) bindings[9]);
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 9);
        mCallback28 = new OnClickListener(this, 10);
        mCallback25 = new OnClickListener(this, 7);
        mCallback26 = new OnClickListener(this, 8);
        mCallback23 = new ViewListener(this, 5);
        mCallback19 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 6);
        mCallback21 = new OnClickListener(this, 3);
        mCallback29 = new OnClickListener(this, 11);
        mCallback20 = new OnClickListener(this, 2);
        mCallback22 = new ViewListener(this, 4);
        // Schedules the first pass, which runs every block because 0x200 is in every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Any other pending bits are dropped, which loses nothing,
            // since 0x200 alone enters every block in executeBindings.
            mDirtyFlags = 0x200L;
        }
        // Asks for an executeBindings pass rather than binding right away, so several changes
        // before that pass are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for viewModel, the same id this class passes to
        // notifyPropertyChanged. Any other id returns false so a caller can tell the variable is
        // not in this layout.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.task.FilterTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.task.FilterTaskViewModel viewModel) {
        // The reference is written outside the lock, and only the flag update is synchronized.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x100 is in every field mask, so the next pass re-reads all eight fields from the
            // new view model and moves each registration to the new objects. It is not in the
            // 0x200-only block, so fixed texts and listeners are not set again; the listeners
            // already read mViewModel when clicked.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 4 changed, then queues the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.task.FilterTaskViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given as the first argument to updateRegistration in
        // executeBindings. The cast for each case must match the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSortByPosition((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelStartDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAssignees((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelKeyword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDueDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAssigners((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSortByList((android.databinding.ObservableArrayList<co.norrilin.performance.models.item.SimpleDropdownItem>) object, fieldId);
            case 7 :
                return onChangeViewModelLabels((android.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, which sets no flags and schedules nothing.
        return false;
    }
    private boolean onChangeViewModelSortByPosition(android.databinding.ObservableInt viewModelSortByPosition, int fieldId) {
        // Only fieldId 0 counts as a change here: it sets bit 0x1 for sortByPosition and returns
        // true so a rebind is scheduled. Any other id returns false and leaves the flags as they
        // were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, setting bit 0x2, which only the 0x302 masks test.
     */
    private boolean onChangeViewModelStartDate(android.databinding.ObservableField<java.lang.String> viewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, picked up by the 0x304 masks for the owners text.
     */
    private boolean onChangeViewModelAssignees(android.databinding.ObservableField<java.lang.String> viewModelAssignees, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8. This is also how a write from the inverse keyword listener returns as a
     * refresh of mboundView3.
     */
    private boolean onChangeViewModelKeyword(android.databinding.ObservableField<java.lang.String> viewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, tested by the 0x310 masks for the due date text.
     */
    private boolean onChangeViewModelDueDate(android.databinding.ObservableField<java.lang.String> viewModelDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, tested by the 0x320 masks for the reviewers text.
     */
    private boolean onChangeViewModelAssigners(android.databinding.ObservableField<java.lang.String> viewModelAssigners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which is in the 0x341 mask shared with sortByPosition. A list change
     * therefore also re-reads the listener and position.
     */
    private boolean onChangeViewModelSortByList(android.databinding.ObservableArrayList<co.norrilin.performance.models.item.SimpleDropdownItem> viewModelSortByList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, tested by the 0x380 masks for the labels tag view.
     */
    private boolean onChangeViewModelLabels(android.databinding.ObservableArrayList<java.lang.String> viewModelLabels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each field is read only if its mask matches; unread locals keep their null or 0 defaults.
     * The later setter blocks test the same masks, so a view is only set from a value that was
     * read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being set then marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.sortByListener
        co.norrilin.performance.util.listener.IntListener viewModelSortByListener = null;
        // viewModel.sortByPosition.get()
        int viewModelSortByPositionGet = 0;
        // viewModel.startDate
        android.databinding.ObservableField<java.lang.String> viewModelStartDate = null;
        // viewModel.sortByPosition
        android.databinding.ObservableInt viewModelSortByPosition = null;
        // viewModel.dueDate != null
        boolean viewModelDueDateJavaLangObjectNull = false;
        // viewModel.dueDate.get()
        java.lang.String viewModelDueDateGet = null;
        // viewModel.assignees != null
        boolean viewModelAssigneesJavaLangObjectNull = false;
        // viewModel.assignees.get()
        java.lang.String viewModelAssigneesGet = null;
        // viewModel.assigners != null
        boolean viewModelAssignersJavaLangObjectNull = false;
        // viewModel.assigners
        android.databinding.ObservableField<java.lang.String> viewModelAssigners = null;
        // viewModel.keyword != null
        boolean viewModelKeywordJavaLangObjectNull = false;
        // viewModel.keyword
        android.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        // viewModel.dueDate
        android.databinding.ObservableField<java.lang.String> viewModelDueDate = null;
        // viewModel.assigners.get()
        java.lang.String viewModelAssignersGet = null;
        // viewModel.keyword.get()
        java.lang.String viewModelKeywordGet = null;
        // viewModel.startDate != null
        boolean viewModelStartDateJavaLangObjectNull = false;
        // viewModel.startDate.get()
        java.lang.String viewModelStartDateGet = null;
        // viewModel.assignees
        android.databinding.ObservableField<java.lang.String> viewModelAssignees = null;
        // viewModel.sortByList
        android.databinding.ObservableArrayList<co.norrilin.performance.models.item.SimpleDropdownItem> viewModelSortByList = null;
        // viewModel.labels
        android.databinding.ObservableArrayList<java.lang.String> viewModelLabels = null;
        // viewModel
        co.norrilin.performance.viewmodel.task.FilterTaskViewModel viewModel = mViewModel;

        // 0x302 is 0x200 or 0x100 or 0x2. For example, a startDate change alone gives 0x2, so 0x2
        // & 0x302 is non-zero and this block runs, while 0x2 & 0x308 is 0 and the keyword block is
        // skipped.
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                }
                // Points slot 1 at the current startDate object. With a null view model or null
                // field, null is registered and the previous object no longer drives this binding.
                updateRegistration(1, viewModelStartDate);

                // A null field leaves viewModelStartDateGet null, and that null is what later goes
                // into mboundView19.
                viewModelStartDateJavaLangObjectNull = (viewModelStartDate) != (null);
                if (viewModelStartDateJavaLangObjectNull) {




                    // read viewModel.startDate.get()
                    viewModelStartDateGet = viewModelStartDate.get();
                }
        }
        // 0x341 joins sortByPosition (0x1) and sortByList (0x40) because setSpinnerItem needs
        // list, listener and position together. For example, a position change of 0x1 still
        // reaches the list read further below.
        if ((dirtyFlags & 0x341L) != 0) {

                // sortByListener is a plain value, not observed, so it is only re-read when one of
                // the 0x341 bits is set.
                if (viewModel != null) {
                    // read viewModel.sortByListener
                    viewModelSortByListener = viewModel.getSortByListener();
                    // read viewModel.sortByPosition
                    viewModelSortByPosition = viewModel.getSortByPosition();
                }
                // Slot 0 holds the sortByPosition ObservableInt.
                updateRegistration(0, viewModelSortByPosition);


                // With no position object the spinner gets position 0.
                if (viewModelSortByPosition != null) {
                    // read viewModel.sortByPosition.get()
                    viewModelSortByPositionGet = viewModelSortByPosition.get();
                }
        }
        // 0x304 is full rebind, new view model or an owners-field change (0x4).
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.assignees
                    viewModelAssignees = viewModel.getAssignees();
                }
                // Slot 2 registration also swaps to the new object after setViewModel.
                updateRegistration(2, viewModelAssignees);

                viewModelAssigneesJavaLangObjectNull = (viewModelAssignees) != (null);
                if (viewModelAssigneesJavaLangObjectNull) {




                    // read viewModel.assignees.get()
                    viewModelAssigneesGet = viewModelAssignees.get();
                }
        }
        // 0x308 covers keyword changes, including those started by the user typing, through the
        // inverse listener.
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                // Slot 3 must stay in step with case 3 of onFieldChange and bit 0x8.
                updateRegistration(3, viewModelKeyword);

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
        }
        // 0x310 is full rebind, new view model or a due-date change (0x10).
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dueDate
                    viewModelDueDate = viewModel.getDueDate();
                }
                updateRegistration(4, viewModelDueDate);

                viewModelDueDateJavaLangObjectNull = (viewModelDueDate) != (null);
                if (viewModelDueDateJavaLangObjectNull) {




                    // read viewModel.dueDate.get()
                    viewModelDueDateGet = viewModelDueDate.get();
                }
        }
        // 0x320 is full rebind, new view model or a reviewers-field change (0x20).
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.assigners
                    viewModelAssigners = viewModel.getAssigners();
                }
                updateRegistration(5, viewModelAssigners);

                viewModelAssignersJavaLangObjectNull = (viewModelAssigners) != (null);
                if (viewModelAssignersJavaLangObjectNull) {




                    // read viewModel.assigners.get()
                    viewModelAssignersGet = viewModelAssigners.get();
                }
        }
        // Same 0x341 mask as the position block, so the list is re-read and re-registered together
        // with position and listener.
        if ((dirtyFlags & 0x341L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sortByList
                    viewModelSortByList = viewModel.getSortByList();
                }
                // Slot 6 is an ObservableArrayList. Its change reaches onFieldChange case 6 and
                // bit 0x40.
                updateRegistration(6, viewModelSortByList);
        }
        // 0x380 is full rebind, new view model or a labels change (0x80).
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.labels
                    viewModelLabels = viewModel.getLabels();
                }
                updateRegistration(7, viewModelLabels);
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // This block runs only under 0x200, meaning the constructor or a later invalidateAll,
            // and not on a view-model swap. Fixed locale texts, hints, elevation and click
            // listeners are set here once.
            this.mboundView1.setOnClickListener(mCallback19);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView1, "Reset Filter");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView10, "Task/Goal state");
            // Passes ViewListener ids 4 and 5 to bindGetView. When called, they reach
            // onSetTaskState and onSetTaskType through _internalCallbackListen.
            co.norrilin.performance.util.binding.ViewBinding.bindGetView(this.mboundView11, mCallback22);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView12, "Task/Goal type");
            co.norrilin.performance.util.binding.ViewBinding.bindGetView(this.mboundView13, mCallback23);
            this.mboundView14.setOnClickListener(mCallback24);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView15, "Label (Optional, up to 5 labels)");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.mboundView16, "Choose Labels");
            // A click on the tags view (id 7) and a click on one tag (id 8) both end in
            // onClickLabel, as does the row at id 6.
            this.mboundView16.setOnClickListener(mCallback25);
            co.norrilin.performance.util.binding.TagsViewBinding.setOnClickTag(this.mboundView16, mCallback26);
            this.mboundView17.setOnClickListener(mCallback27);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView18, "Start Date");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.mboundView19, "Choose start date");
            // Elevation is enabled with a null Integer for the second value on both this container
            // and the apply button.
            co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.mboundView2, true, (java.lang.Integer) null);
            this.mboundView20.setOnClickListener(mCallback28);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView21, "Due Date");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.mboundView22, "Choose due date");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView23, "Sort By");
            this.mboundView25.setOnClickListener(mCallback29);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView25, "Apply Filter");
            co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.mboundView25, true, (java.lang.Integer) null);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.mboundView3, "Enter Keywords");
            co.norrilin.performance.util.binding.TextViewBinding.bindFloatingLabelText(this.mboundView3, "Keywords");
            // Only the after-change hook is given, as the inverse listener. Each text edit in
            // mboundView3 then calls its onChange, which writes viewModel.keyword.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback20);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView5, "Owner(s)");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.mboundView6, "Choose Owner(s)");
            this.mboundView7.setOnClickListener(mCallback21);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView8, "Reviewer(s)");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.mboundView9, "Choose Reviewer(s)");
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The labels list is passed as-is, null when there is no view model, and may be null
            // on the first pass before a view model is set.
            co.norrilin.performance.util.binding.TagsViewBinding.setTags(this.mboundView16, viewModelLabels);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // startDate text, null when the field or view model is absent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelStartDateGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelDueDateGet);
        }
        if ((dirtyFlags & 0x341L) != 0) {

            // List, listener and position come from the 0x341 reads. The StringListener and
            // trailing String argument are always passed as null from here.
            co.norrilin.performance.util.binding.SpinnerBinding.setSpinnerItem(this.mboundView24, viewModelSortByList, (viewModelSortByListener), (co.norrilin.performance.util.listener.StringListener) null, viewModelSortByPositionGet, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Owners text from viewModel.assignees.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAssigneesGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Reviewers text from viewModel.assigners.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAssignersGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Pushes the model keyword into the edit text. This is the forward half of the two-way
            // binding whose inverse listener is defined at the top of the class.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelKeywordGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.norrilin.performance.viewmodel.task.FilterTaskViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is the id each OnClickListener was built with in the constructor. Ids 4 and 5
        // are ViewListeners and go through _internalCallbackListen instead, so they have no case
        // here.
        switch(sourceId) {
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 9 belongs to the start-date row, mboundView17.
                    viewModel.onStartDate(callbackArg_0);
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 10 belongs to the due-date row, mboundView20.
                    viewModel.onDueDate(callbackArg_0);
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickLabel(callbackArg_0);
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickLabel(callbackArg_0);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 1 belongs to the reset text, mboundView1.
                    viewModel.onClickReset(callbackArg_0);
                }
                break;
            }
            // Id 6 belongs to the label row mboundView14 and shares onClickLabel with ids 7 and 8.
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickLabel(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 3 belongs to the reviewers row, mboundView7, and calls the view model's
                    // assigners handler.
                    viewModel.onClickAssigners(callbackArg_0);
                }
                break;
            }
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 11 belongs to the apply button, mboundView25.
                    viewModel.onClickApply(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 2 belongs to the owners row, mboundView4, and calls the view model's
                    // assignees handler.
                    viewModel.onClickAssignees(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackListen(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.norrilin.performance.viewmodel.task.FilterTaskViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Id 4 (from mboundView11) and id 5 (from mboundView13) reach the view model only if it is
        // set when the call arrives.
        switch(sourceId) {
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSetTaskState(callbackArg_0);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSetTaskType(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityFilterTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and leaves the inflation to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFilterTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_filter_task through DataBindingUtil, which may attach the result to
        // root when attachToRoot is true.
        return (ActivityFilterTaskBinding)DataBindingUtil.<ActivityFilterTaskBinding>inflate(inflater, co.norrilin.performance.R.layout.activity_filter_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFilterTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFilterTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the root through bind.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.activity_filter_task, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFilterTaskBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from activity_filter_task, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFilterTaskBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag layout/activity_filter_task_0. Any other view,
        // including one with a null tag, fails here with a RuntimeException before any casting in
        // the constructor.
        if (!"layout/activity_filter_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFilterTaskBinding(bindingComponent, view);
    }
}
