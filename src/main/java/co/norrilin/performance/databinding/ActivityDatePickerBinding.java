/*
 * Binds a 23-view date picker layout to a DatePickerViewModel: two MaterialCalendarView instances,
 * text views showing the view model's strings, and clickable frames. Each observable the view
 * model exposes gets its own slot and dirty bit; a change sets that bit in mDirtyFlags and asks
 * the base class for a rebind. executeBindings takes and clears the bits, re-reads only the view
 * model fields tied to them, re-registers observers on whatever objects it reads, and writes the
 * values into the matching views. Taps on two frames go through _internalCallbackOnClick to the
 * view model, and the static bind and inflate helpers build instances after checking the root tag.
 */
package co.norrilin.performance.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.util.binding.ViewBinding;

public class ActivityDatePickerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings in the constructor finds every view by its layout tag
     * rather than through included layouts or a view-id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Due-date calendar: its visibility follows showDueDate and its range and selection come from
     * the due-date ISO 8601 fields, both in executeBindings.
     */
    @NonNull
    private final com.prolificinteractive.materialcalendarview.MaterialCalendarView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    /**
     * mboundView13, 17 and 21 get fixed labels once; mboundView14, 18 and 22 show the tomorrow,
     * nextWeek and nextMonth strings whenever bits 0x4, 0x8 or 0x10 are set.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.FrameLayout mboundView19;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Start-date calendar, driven like mboundView10 but by showStartDate and the start-date ISO
     * 8601 fields.
     */
    @NonNull
    private final com.prolificinteractive.materialcalendarview.MaterialCalendarView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Bits 0x1 to 0x1000 match observable slots 0 to 12 in onFieldChange order, 0x2000 means a new
     * view model, and 0x4000 means a full rebind. Its -1 start value never reaches a bind, because
     * the constructor's invalidateAll overwrites it with 0x4000. Read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * May be null; executeBindings then leaves every value null or false, so both calendars become
     * GONE and the date texts are cleared.
     */
    @Nullable
    private co.norrilin.performance.viewmodel.DatePickerViewModel mViewModel;
    /**
     * Built in the constructor with source id 2, so clicks on mboundView7 reach the case 2 branch
     * of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Source id 1: clicks on mboundView2 reach case 1, which calls onClickStartDate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityDatePickerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of observable slots the base class tracks, matching localFieldId 0 to
        // 12 in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 13);
        // Returns one entry per tagged view, indices 0 to 22. Each cast below assumes the layout
        // puts that view type at that index, and a mismatch fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag once the view is found, so it is not looked up a second time; this step
        // repeats for each view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root as belonging to this binding, which is how the framework finds an
        // existing binding for the same view later.
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Listeners are created before invalidateAll, because the first executeBindings attaches
        // them under bit 0x4000.
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets 0x4000 so the first pass runs every branch of executeBindings, including the
        // one-time labels and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. Each condition in
                // executeBindings includes 0x4000 in its mask, so this bit alone still refreshes
                // every view.
                mDirtyFlags = 0x4000L;
        }
        // Only schedules the work; the views change when the base class later runs
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a field change that arrived after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            // The cast throws ClassCastException if the object is not a DatePickerViewModel; null
            // passes and clears the view model.
            setViewModel((co.norrilin.performance.viewmodel.DatePickerViewModel) variable);
        }
        else {
            // Any other id returns false, so callers know this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.DatePickerViewModel ViewModel) {
        // The reference is swapped first, so the rebind it triggers reads the new view model. Old
        // observable registrations remain until executeBindings calls updateRegistration with the
        // new objects.
        mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 appears in every view-model-dependent mask such as 0x6002 and 0x6601, so a
            // new view model refreshes all of them. The 0x4000 one-time block is left alone.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 4 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(4);
        // Calls the base version, which defers the work; the views are not updated on return.
        super.requestRebind();
    }
    @Nullable
    public co.norrilin.performance.viewmodel.DatePickerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number from updateRegistration, so case n must cast to the type
        // registered in slot n; for example, slot 5 holds an ObservableBoolean. An unknown slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartDateIso8601((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartDate((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTomorrow((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNextWeek((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelNextMonth((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowStartDate((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDueDateIso8601((android.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDueDate((android.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowDueDate((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelMaxStartDateIso8601((android.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelMinStartDateIso8601((android.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelMaxDueDateIso8601((android.databinding.ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelMinDueDateIso8601((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartDateIso8601(android.databinding.ObservableField<String> ViewModelStartDateIso8601, int fieldId) {
        // Only fieldId 0, the id for the whole field changing, is handled. Returning true makes
        // the base class schedule a rebind, and any other id returns false and is ignored. Each
        // handler below follows this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // A pending bit is never cleared here, so several changes before the next pass
                    // merge into one rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(android.databinding.ObservableField<String> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTomorrow(android.databinding.ObservableField<String> ViewModelTomorrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextWeek(android.databinding.ObservableField<String> ViewModelNextWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextMonth(android.databinding.ObservableField<String> ViewModelNextMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStartDate(android.databinding.ObservableBoolean ViewModelShowStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDueDateIso8601(android.databinding.ObservableField<String> ViewModelDueDateIso8601, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDueDate(android.databinding.ObservableField<String> ViewModelDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDueDate(android.databinding.ObservableBoolean ViewModelShowDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxStartDateIso8601(android.databinding.ObservableField<String> ViewModelMaxStartDateIso8601, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinStartDateIso8601(android.databinding.ObservableField<String> ViewModelMinStartDateIso8601, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxDueDateIso8601(android.databinding.ObservableField<String> ViewModelMaxDueDateIso8601, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinDueDateIso8601(android.databinding.ObservableField<String> ViewModelMinDueDateIso8601, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside one lock. A change that arrives during the bind
        // sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentComponent.startDateIso8601
        android.databinding.ObservableField<String> currentComponentStartDateIso8601 = null;
        // field currentComponent.startDate
        android.databinding.ObservableField<String> currentComponentStartDate = null;
        // field currentComponent
        co.norrilin.performance.viewmodel.DatePickerViewModel currentComponent = mViewModel;
        // field currentComponent.tomorrow
        android.databinding.ObservableField<String> currentComponentTomorrow = null;
        // field currentComponent.nextWeek
        android.databinding.ObservableField<String> currentComponentNextWeek = null;
        // field currentComponent.nextMonth
        android.databinding.ObservableField<String> currentComponentNextMonth = null;
        // field currentComponent.onStartDateChange
        co.norrilin.performance.util.listener.StringListener currentComponentOnChangeStartDate = null;
        // field currentComponent.showStartDate
        android.databinding.ObservableBoolean currentComponentShowStartDate = null;
        // field currentComponent.dueDateIso8601
        android.databinding.ObservableField<String> currentComponentDueDateIso8601 = null;
        // field currentComponent.dueDate
        android.databinding.ObservableField<String> currentComponentDueDate = null;
        // field currentComponent.onDueDateChange
        co.norrilin.performance.util.listener.StringListener currentComponentOnChangeDueDate = null;
        // field currentComponent.showDueDate
        android.databinding.ObservableBoolean currentComponentShowDueDate = null;
        // field currentComponent.maxStartDateIso8601
        android.databinding.ObservableField<String> currentComponentMaxStartDateIso8601 = null;
        // field currentComponent.minStartDateIso8601
        android.databinding.ObservableField<String> currentComponentMinStartDateIso8601 = null;
        // field currentComponent.maxDueDateIso8601
        android.databinding.ObservableField<String> currentComponentMaxDueDateIso8601 = null;
        // field currentComponent.minDueDateIso8601
        android.databinding.ObservableField<String> currentComponentMinDueDateIso8601 = null;
        // field currentComponent.startDateIso8601.get()
        java.lang.String currentComponentStartDateIso8601Get = null;
        // field currentComponent.dueDateIso8601.get()
        java.lang.String currentComponentDueDateIso8601Get = null;
        // field currentComponent.startDate.get()
        java.lang.String currentComponentStartDateGet = null;
        // field currentComponent.tomorrow.get()
        java.lang.String currentComponentTomorrowGet = null;
        // field currentComponent.nextWeek.get()
        java.lang.String currentComponentNextWeekGet = null;
        // field currentComponent.nextMonth.get()
        java.lang.String currentComponentNextMonthGet = null;
        // field currentComponent.maxStartDateIso8601.get()
        java.lang.String currentComponentMaxStartDateIso8601Get = null;
        // field currentComponent.minStartDateIso8601.get()
        java.lang.String currentComponentMinStartDateIso8601Get = null;
        // field currentComponent.showStartDate.get()
        boolean currentComponentShowStartDateGet = false;
        // currentComponent.showStartDate.get() ? View.VISIBLE : View.GONE
        int currentComponentShowStartDateViewVISIBLEViewGONE = 0;
        // field currentComponent.maxDueDateIso8601.get()
        java.lang.String currentComponentMaxDueDateIso8601Get = null;
        // field currentComponent.minDueDateIso8601.get()
        java.lang.String currentComponentMinDueDateIso8601Get = null;
        // field currentComponent.dueDate.get()
        java.lang.String currentComponentDueDateGet = null;
        // field currentComponent.showDueDate.get()
        boolean currentComponentShowDueDateGet = false;
        // currentComponent.showDueDate.get() ? View.VISIBLE : View.GONE
        int currentComponentShowDueDateViewVISIBLEViewGONE = 0;
        // field currentComponent.onClickNextMonth
        android.view.View.OnClickListener currentComponentOnClickNextMonth = null;
        // field currentComponent.onClickNextWeek
        android.view.View.OnClickListener currentComponentOnClickNextWeek = null;
        // field currentComponent.onClickTomorrow
        android.view.View.OnClickListener currentComponentOnClickTomorrow = null;

        // 0x7fff covers bits 0x1 through 0x4000, so only a pass with no bits set skips every view
        // model read. The 0x4000 block and the view writes below are tested separately.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x6601 joins startDateIso8601 (0x1), maxStartDateIso8601 (0x200),
            // minStartDateIso8601 (0x400), a new view model (0x2000) and a full rebind (0x4000).
            // Any one of these re-reads all four values because the calendar call at the end takes
            // all of them.
            if ((dirtyFlags & 0x6601L) != 0) {
                if (currentComponent != null) {
                    currentComponentStartDateIso8601 = currentComponent.getStartDateIso8601();
                    currentComponentOnChangeStartDate = currentComponent.getOnStartDateChange();
                    currentComponentMaxStartDateIso8601 = currentComponent.getMaxStartDateIso8601();
                    currentComponentMinStartDateIso8601 = currentComponent.getMinStartDateIso8601();
                }
                // Slot numbers here must match the cases in onFieldChange. Passing null, when
                // there is no view model or its getter returns null, drops the slot's
                // registration, so later changes on an old object are ignored.
                updateRegistration(0, currentComponentStartDateIso8601);
                updateRegistration(9, currentComponentMaxStartDateIso8601);
                updateRegistration(10, currentComponentMinStartDateIso8601);

                // A null ObservableField leaves the string null, and that null then goes to the
                // calendar bind.
                if (currentComponentStartDateIso8601 != null) {
                    // read currentComponent.startDateIso8601.get()
                    currentComponentStartDateIso8601Get = currentComponentStartDateIso8601.get();
                }
                if (currentComponentMaxStartDateIso8601 != null) {
                    // read currentComponent.maxStartDateIso8601.get()
                    currentComponentMaxStartDateIso8601Get = currentComponentMaxStartDateIso8601.get();
                }
                if (currentComponentMinStartDateIso8601 != null) {
                    // read currentComponent.minStartDateIso8601.get()
                    currentComponentMinStartDateIso8601Get = currentComponentMinStartDateIso8601.get();
                }
            }
            // Example: a change on startDate sets only 0x2, so dirtyFlags & 0x6002 is nonzero
            // here. Every other view model branch and view write is skipped, and only
            // mboundView4's text is set.
            if ((dirtyFlags & 0x6002L) != 0) {
                if (currentComponent != null) {
                    currentComponentStartDate = currentComponent.getStartDate();
                }
                updateRegistration(1, currentComponentStartDate);

                if (currentComponentStartDate != null) {
                    // read currentComponent.startDate.get()
                    currentComponentStartDateGet = currentComponentStartDate.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (currentComponent != null) {
                    currentComponentTomorrow = currentComponent.getTomorrow();
                }
                updateRegistration(2, currentComponentTomorrow);

                if (currentComponentTomorrow != null) {
                    // read currentComponent.tomorrow.get()
                    currentComponentTomorrowGet = currentComponentTomorrow.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if (currentComponent != null) {
                    currentComponentNextWeek = currentComponent.getNextWeek();
                }
                updateRegistration(3, currentComponentNextWeek);

                if (currentComponentNextWeek != null) {
                    // read currentComponent.nextWeek.get()
                    currentComponentNextWeekGet = currentComponentNextWeek.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                if (currentComponent != null) {
                    currentComponentNextMonth = currentComponent.getNextMonth();
                }
                updateRegistration(4, currentComponentNextMonth);

                if (currentComponentNextMonth != null) {
                    // read currentComponent.nextMonth.get()
                    currentComponentNextMonthGet = currentComponentNextMonth.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                if (currentComponent != null) {
                    currentComponentShowStartDate = currentComponent.getShowStartDate();
                }
                updateRegistration(5, currentComponentShowStartDate);

                if (currentComponentShowStartDate != null) {
                    // read currentComponent.showStartDate.get()
                    currentComponentShowStartDateGet = currentComponentShowStartDate.get();
                }
                // This repeats the outer test and so always holds. The 0x40000 or 0x20000 bit only
                // goes into the local copy and is discarded when the method returns.
                if ((dirtyFlags & 0x6020L) != 0) {
                    if (currentComponentShowStartDateGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // With no view model or a null ObservableBoolean the value stays false, so the
                // start calendar is GONE.
                currentComponentShowStartDateViewVISIBLEViewGONE = currentComponentShowStartDateGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mirror of the 0x6601 branch for the due date: 0x40 dueDateIso8601, 0x800 max and
            // 0x1000 min, plus 0x2000 and 0x4000.
            if ((dirtyFlags & 0x7840L) != 0) {
                if (currentComponent != null) {
                    currentComponentDueDateIso8601 = currentComponent.getDueDateIso8601();
                    currentComponentOnChangeDueDate = currentComponent.getOnDueDateChange();
                    currentComponentMaxDueDateIso8601 = currentComponent.getMaxDueDateIso8601();
                    currentComponentMinDueDateIso8601 = currentComponent.getMinDueDateIso8601();
                }
                updateRegistration(6, currentComponentDueDateIso8601);
                updateRegistration(11, currentComponentMaxDueDateIso8601);
                updateRegistration(12, currentComponentMinDueDateIso8601);

                if (currentComponentDueDateIso8601 != null) {
                    // read currentComponent.dueDateIso8601.get()
                    currentComponentDueDateIso8601Get = currentComponentDueDateIso8601.get();
                }
                if (currentComponentMaxDueDateIso8601 != null) {
                    // read currentComponent.maxDueDateIso8601.get()
                    currentComponentMaxDueDateIso8601Get = currentComponentMaxDueDateIso8601.get();
                }
                if (currentComponentMinDueDateIso8601 != null) {
                    // read currentComponent.minDueDateIso8601.get()
                    currentComponentMinDueDateIso8601Get = currentComponentMinDueDateIso8601.get();
                }
            }
            // These three listeners are plain getters with no observable slot, so a view model
            // that swaps them only takes effect after setViewModel or invalidateAll. The
            // onStartDateChange and onDueDateChange listeners are likewise re-read only when their
            // branch's bits are set.
            if ((dirtyFlags & 0x6000L) != 0 && currentComponent != null) {
                currentComponentOnClickNextMonth = currentComponent.getOnClickNextMonth();
                currentComponentOnClickNextWeek = currentComponent.getOnClickNextWeek();
                currentComponentOnClickTomorrow = currentComponent.getOnClickTomorrow();
            }
            // 0x80 is the dueDate slot, which drives mboundView9's text.
            if ((dirtyFlags & 0x6080L) != 0) {
                if (currentComponent != null) {
                    // read currentComponent.dueDate
                    currentComponentDueDate = currentComponent.getDueDate();
                }
                updateRegistration(7, currentComponentDueDate);

                if (currentComponentDueDate != null) {
                    // read currentComponent.dueDate.get()
                    currentComponentDueDateGet = currentComponentDueDate.get();
                }
            }
            // 0x100 is showDueDate. As in the start-date branch, the extra bits set below are only
            // local and the visibility value is what gets used.
            if ((dirtyFlags & 0x6100L) != 0) {
                if (currentComponent != null) {
                    currentComponentShowDueDate = currentComponent.getShowDueDate();
                }
                updateRegistration(8, currentComponentShowDueDate);

                if (currentComponentShowDueDate != null) {
                    // read currentComponent.showDueDate.get()
                    currentComponentShowDueDateGet = currentComponentShowDueDate.get();
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (currentComponentShowDueDateGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                currentComponentShowDueDateViewVISIBLEViewGONE = currentComponentShowDueDateGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Runs only after invalidateAll, meaning the constructor's first pass or a later explicit
        // call. Neither setViewModel nor field changes reach it, so these labels, elevation
        // settings and the two fixed listeners are not applied again.
        if ((dirtyFlags & 0x4000L) != 0) {
            // The same call is made for each of mboundView1, 6, 11, 15 and 19, with true and a
            // null Integer.
            ViewBinding.bindElevationCompat(this.mboundView1, true, (Integer) null);
            ViewBinding.bindElevationCompat(this.mboundView11, true, (Integer) null);
            TextViewBinding.bindLocaleText(this.mboundView13, "Tomorrow");
            ViewBinding.bindElevationCompat(this.mboundView15, true, (Integer) null);
            TextViewBinding.bindLocaleText(this.mboundView17, "Next Week");
            ViewBinding.bindElevationCompat(this.mboundView19, true, (Integer) null);
            // mCallback5 is fixed and reads mViewModel at click time, so this listener stays valid
            // across setViewModel calls without being set again.
            this.mboundView2.setOnClickListener(mCallback5);
            TextViewBinding.bindLocaleText(this.mboundView21, "Next Month");
            TextViewBinding.bindLocaleText(this.mboundView3, "Start Date");
            ViewBinding.bindElevationCompat(this.mboundView6, true, (Integer) null);
            // mCallback6, with id 2, routes to onClickDueDate through the same path.
            this.mboundView7.setOnClickListener(mCallback6);
            TextViewBinding.bindLocaleText(this.mboundView8, "Due Date");
        }
        // Uses the value computed in the 0x6100 branch above; both tests use the same mask, so it
        // is never the default 0 unless that branch ran.
        if ((dirtyFlags & 0x6100L) != 0) {
            this.mboundView10.setVisibility(currentComponentShowDueDateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7840L) != 0) {
            // Arguments in order: view, true, min, max, then current due-date ISO 8601 string and
            // its change listener. Any of them may be null when there is no view model.
            co.norrilin.performance.util.binding.CallendarViewBinding.bindUserProfileStack(this.mboundView10, true, currentComponentMinDueDateIso8601Get, currentComponentMaxDueDateIso8601Get, currentComponentDueDateIso8601Get, currentComponentOnChangeDueDate);
        }
        // Null listeners from a missing view model are passed as is, replacing whatever was set
        // before.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.mboundView12.setOnClickListener(currentComponentOnClickTomorrow);
            this.mboundView16.setOnClickListener(currentComponentOnClickNextWeek);
            this.mboundView20.setOnClickListener(currentComponentOnClickNextMonth);
        }
        // Each text write uses the same mask as the branch that read its value, so it shows a
        // value just read, or null when there is no view model.
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, currentComponentTomorrowGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, currentComponentNextWeekGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, currentComponentNextMonthGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, currentComponentStartDateGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.mboundView5.setVisibility(currentComponentShowStartDateViewVISIBLEViewGONE);
        }
        // Same argument order as the due-date call, using the start-date values read in the 0x6601
        // branch.
        if ((dirtyFlags & 0x6601L) != 0) {
            co.norrilin.performance.util.binding.CallendarViewBinding.bindUserProfileStack(this.mboundView5, true, currentComponentMinStartDateIso8601Get, currentComponentMaxStartDateIso8601Get, currentComponentStartDateIso8601Get, currentComponentOnChangeStartDate);
        }
        // 0x6080 pairs with the dueDate branch above.
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, currentComponentDueDateGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed when mCallback5 (1) or mCallback6 (2) was built. Any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.norrilin.performance.viewmodel.DatePickerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local copy is both checked and called, so setViewModel running between the
                // check and the call cannot make the call hit null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // With no view model set, the tap is ignored.
                    viewModel.onClickStartDate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.norrilin.performance.viewmodel.DatePickerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Same null rule as case 1, for the due-date frame.
                    viewModel.onClickDueDate();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityDatePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent and passes root and attachToRoot through.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDatePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the result is the binding the framework creates for
        // this layout.
        return (ActivityDatePickerBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, co.norrilin.performance.R.layout.activity_date_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDatePickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload, which builds the view with no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDatePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, layout parameters from the root element are not
        // applied against a parent here. bind then checks the tag and builds the binding.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.activity_date_picker, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDatePickerBinding bind(@NonNull android.view.View view) {
        // Uses the default component; the view must be the root of this layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDatePickerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies this layout. Any other view, including one with no tag, fails
        // here with a RuntimeException that shows the tag found.
        if (!"layout/activity_date_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, clears their tags and schedules the first full bind
        // through invalidateAll.
        return new ActivityDatePickerBinding(bindingComponent, view);
    }
	
}
