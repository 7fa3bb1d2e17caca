/*
 * Connects the item_profile_filter layout to an ItemProfileFilterViewModel in both directions.
 * Seven radio buttons mirror ObservableBoolean filters, and a spinner shows an observable list and
 * position. The period container is hidden while the all-time filter is on. Observable changes and
 * setViewModel only set bits in a shared mDirtyFlags mask under the object's lock and request a
 * rebind; executeBindings later takes and clears that mask, re-reads just the dirty values,
 * re-registers observers and pushes the values into the views. In the other direction, each
 * radio's inverse listener writes its checked state back into the matching observable, and that
 * write then returns as a field change. Instances come from the static inflate and bind factories,
 * and the constructor marks bit 0x400 so the first pass also does the one-time label and listener
 * setup.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import co.norrilin.performance.R;
import co.norrilin.performance.models.item.SimpleDropdownItem;
import co.norrilin.performance.util.binding.SpinnerBinding;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.util.binding.ViewBinding;
import co.norrilin.performance.util.listener.IntListener;
import co.norrilin.performance.util.listener.StringListener;
import co.norrilin.performance.viewmodel.user.profile.ItemProfileFilterViewModel;

public class ItemProfileFilterBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null and are handed to mapBindings: the layout has no included layouts and no
     * views found by id alone, so every view is reached through its index in the bindings array.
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
     * Views taken from the bindings array by fixed index in the constructor; they are final and
     * non-null once construction succeeds.
     */
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.RadioButton allTimeRadio;
    @NonNull
    private final android.widget.RadioButton periodRadio;
    @NonNull
    private final android.widget.LinearLayout periodContainer;
    @NonNull
    private final android.support.v7.widget.AppCompatSpinner spinner;
    @NonNull
    private final android.widget.RadioButton annualRadio;
    @NonNull
    private final android.widget.RadioButton q1Radio;
    @NonNull
    private final android.widget.RadioButton q2Radio;
    @NonNull
    private final android.widget.RadioButton q3Radio;
    @NonNull
    private final android.widget.RadioButton q4Radio;
    // variables
    @Nullable
    private ItemProfileFilterViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener allTimeCheckedListener = new android.databinding.InverseBindingListener() {
        // Fires when allTimeRadio's checked state changes, once the 0x400 setup block in
        // executeBindings has attached it through CompoundButtonBindingAdapter.setListeners. It
        // reads the view and sets filterAllTime, doing nothing if no view model is set or the
        // observable is null. The set then reaches onFieldChange as local field 6, marks 0x40 and
        // rebinds, which writes the same value back with setChecked and also updates
        // periodContainer's visibility.
        @Override
        public void onChange() {
            // Inverse of viewModel.viewModel.filterAllTime.get()
            //         is viewModel.viewModel.filterAllTime.set((boolean) callbackArg_0)
            boolean callbackArg_0 = allTimeRadio.isChecked();
            // localize variables for thread safety
            // viewModel.viewModel.filterAllTime
            android.databinding.ObservableBoolean viewModelFilterAllTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ItemProfileFilterViewModel viewModel = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.viewModel.filterAllTime != null
                boolean viewModelFilterAllTimeJavaLangObjectNull = false;

                viewModelFilterAllTime = viewModel.getFilterAllTime();

                viewModelFilterAllTimeJavaLangObjectNull = (viewModelFilterAllTime) != (null);
                if (viewModelFilterAllTimeJavaLangObjectNull) {

                    // ObservableBoolean only notifies when the stored value actually changes, so
                    // clicking an already checked radio causes no rebind.
                    viewModelFilterAllTime.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the all-time listener, for periodRadio and filterPeriod; the write-back
     * returns as local field 0 and dirty bit 0x1.
     */
    private android.databinding.InverseBindingListener periodCheckedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewModel.filterPeriod.get()
            //         is viewModel.viewModel.filterPeriod.set((boolean) callbackArg_0)
            boolean callbackArg_0 = periodRadio.isChecked();
            // localize variables for thread safety
            // viewModel.viewModel.filterPeriod
            android.databinding.ObservableBoolean viewModelFilterPeriod = null;
            // viewModel
            ItemProfileFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.viewModel.filterPeriod != null
                boolean viewModelFilterPeriodJavaLangObjectNull = false;

                viewModelFilterPeriod = viewModel.getFilterPeriod();

                viewModelFilterPeriodJavaLangObjectNull = (viewModelFilterPeriod) != (null);
                if (viewModelFilterPeriodJavaLangObjectNull) {

                    viewModelFilterPeriod.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for annualRadio and filterAnnual; the write-back returns as local field 1 and
     * bit 0x2.
     */
    private android.databinding.InverseBindingListener annualCheckedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewModel.filterAnnual.get()
            //         is viewModel.viewModel.filterAnnual.set((boolean) callbackArg_0)
            boolean callbackArg_0 = annualRadio.isChecked();
            // localize variables for thread safety
            // viewModel
            ItemProfileFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewModel.filterAnnual
            android.databinding.ObservableBoolean viewModelFilterAnnual = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.viewModel.filterAnnual != null
                boolean viewModelFilterAnnualJavaLangObjectNull = false;

                viewModelFilterAnnual = viewModel.getFilterAnnual();

                viewModelFilterAnnualJavaLangObjectNull = (viewModelFilterAnnual) != (null);
                if (viewModelFilterAnnualJavaLangObjectNull) {

                    viewModelFilterAnnual.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for q1Radio and filterQ1; the write-back returns as local field 2 and bit 0x4.
     */
    private android.databinding.InverseBindingListener q1CheckedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewModel.filterQ1.get()
            //         is viewModel.viewModel.filterQ1.set((boolean) callbackArg_0)
            boolean callbackArg_0 = q1Radio.isChecked();
            // localize variables for thread safety
            // viewModel
            ItemProfileFilterViewModel viewModel = mViewModel;
            // viewModel.viewModel.filterQ1
            android.databinding.ObservableBoolean viewModelFilterQ1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.viewModel.filterQ1 != null
                boolean viewModelFilterQ1JavaLangObjectNull = false;

                viewModelFilterQ1 = viewModel.getFilterQ1();

                viewModelFilterQ1JavaLangObjectNull = (viewModelFilterQ1) != (null);
                if (viewModelFilterQ1JavaLangObjectNull) {

                    viewModelFilterQ1.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for q2Radio and filterQ2; the write-back returns as local field 7 and bit 0x80.
     */
    private android.databinding.InverseBindingListener q2CheckedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewModel.filterQ2.get()
            //         is viewModel.viewModel.filterQ2.set((boolean) callbackArg_0)
            boolean callbackArg_0 = q2Radio.isChecked();
            // localize variables for thread safety
            // viewModel.viewModel.filterQ2
            android.databinding.ObservableBoolean viewModelFilterQ2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ItemProfileFilterViewModel viewModel = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.viewModel.filterQ2 != null
                boolean viewModelFilterQ2JavaLangObjectNull = false;

                viewModelFilterQ2 = viewModel.getFilterQ2();

                viewModelFilterQ2JavaLangObjectNull = (viewModelFilterQ2) != (null);
                if (viewModelFilterQ2JavaLangObjectNull) {

                    viewModelFilterQ2.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for q3Radio and filterQ3; the write-back returns as local field 5 and bit 0x20.
     */
    private android.databinding.InverseBindingListener q3CheckedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewModel.filterQ3.get()
            //         is viewModel.viewModel.filterQ3.set((boolean) callbackArg_0)
            boolean callbackArg_0 = q3Radio.isChecked();
            // localize variables for thread safety
            // viewModel
            ItemProfileFilterViewModel viewModel = mViewModel;
            // viewModel.viewModel.filterQ3
            android.databinding.ObservableBoolean viewModelFilterQ3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.viewModel.filterQ3 != null
                boolean viewModelFilterQ3JavaLangObjectNull = false;

                viewModelFilterQ3 = viewModel.getFilterQ3();

                viewModelFilterQ3JavaLangObjectNull = (viewModelFilterQ3) != (null);
                if (viewModelFilterQ3JavaLangObjectNull) {

                    viewModelFilterQ3.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for q4Radio and filterQ4; the write-back returns as local field 4 and bit 0x10.
     */
    private android.databinding.InverseBindingListener q4CheckedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewModel.filterQ4.get()
            //         is viewModel.viewModel.filterQ4.set((boolean) callbackArg_0)
            boolean callbackArg_0 = q4Radio.isChecked();
            // localize variables for thread safety
            // viewModel.viewModel.filterQ4
            android.databinding.ObservableBoolean viewModelFilterQ4 = null;
            // viewModel
            ItemProfileFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.viewModel.filterQ4 != null
                boolean viewModelFilterQ4JavaLangObjectNull = false;

                viewModelFilterQ4 = viewModel.getFilterQ4();

                viewModelFilterQ4JavaLangObjectNull = (viewModelFilterQ4) != (null);
                if (viewModelFilterQ4JavaLangObjectNull) {

                    viewModelFilterQ4.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Builds the binding over an already inflated root. Instance field initializers, including the
     * listeners and the all-ones mDirtyFlags, run after super returns and before this body, so
     * invalidateAll at the end replaces that mask with 0x400.
     */
    public ItemProfileFilterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of observable slots, local field ids 0 to 8, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 9);
        // Collects the 10 views of the layout into an array by index; the casts below depend on
        // that index order matching the layout, and a mismatch fails with a ClassCastException
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared, leaving view tags free for other code; setRootTag
        // then links the root back to this binding.
        this.container.setTag(null);
        this.allTimeRadio = (android.widget.RadioButton) bindings[1];
        this.allTimeRadio.setTag(null);
        this.periodRadio = (android.widget.RadioButton) bindings[2];
        this.periodRadio.setTag(null);
        this.periodContainer = (android.widget.LinearLayout) bindings[3];
        this.periodContainer.setTag(null);
        this.spinner = (android.support.v7.widget.AppCompatSpinner) bindings[4];
        this.spinner.setTag(null);
        this.annualRadio = (android.widget.RadioButton) bindings[5];
        this.annualRadio.setTag(null);
        this.q1Radio = (android.widget.RadioButton) bindings[6];
        this.q1Radio.setTag(null);
        this.q2Radio = (android.widget.RadioButton) bindings[7];
        this.q2Radio.setTag(null);
        this.q3Radio = (android.widget.RadioButton) bindings[8];
        this.q3Radio.setTag(null);
        this.q4Radio = (android.widget.RadioButton) bindings[9];
        this.q4Radio.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 alone is enough, because every mask
                // executeBindings tests (0x601, 0x602, 0x604, 0x708, 0x610, 0x620, 0x640, 0x680)
                // contains it. So one pass re-reads every value and also reruns the label and
                // listener setup that only 0x400 selects.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations in a row are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x400 before the first pass, means a change that executeBindings
        // has not yet consumed.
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
        // Id 4 is the variable slot this binding maps to its view model and also the id
        // setViewModel notifies. Any other id returns false so the caller knows nothing was set; a
        // value of the wrong type fails the cast.
        if (4 == variableId) {
            setViewModel((ItemProfileFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemProfileFilterViewModel ViewModel) {
        // Bit 0x200 makes the next pass fetch every observable from the new model, because every
        // value mask contains 0x200. A null model yields null observables, which unregister the
        // old observers and reset the views to unchecked, position 0 and a visible period row.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding itself about property 4 before the rebind is queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public ItemProfileFilterViewModel getViewModel() {
        // Returns whatever setViewModel last stored, which may be null.
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these case
        // numbers must stay in step with those calls. Slot n always maps to dirty bit 1 << n (slot
        // 3 to 0x8, slot 8 to 0x100), not to layout order. An unknown slot returns false and
        // leaves the binding untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterPeriod((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFilterAnnual((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFilterQ1((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFilterByPosition((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFilterQ4((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFilterQ3((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelFilterAllTime((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelFilterQ2((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelFilterByList((android.databinding.ObservableArrayList<SimpleDropdownItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the observable as a whole, marks the bit; returning true is what
     * makes the base class request a rebind. The handlers below follow the same rule, each with
     * its own bit.
     */
    private boolean onChangeViewModelFilterPeriod(android.databinding.ObservableBoolean ViewModelFilterPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterAnnual(android.databinding.ObservableBoolean ViewModelFilterAnnual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterQ1(android.databinding.ObservableBoolean ViewModelFilterQ1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares the 0x708 mask with the list's 0x100, so a new position re-runs
     * setSpinnerItem with the list as well.
     */
    private boolean onChangeViewModelFilterByPosition(android.databinding.ObservableInt ViewModelFilterByPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterQ4(android.databinding.ObservableBoolean ViewModelFilterQ4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterQ3(android.databinding.ObservableBoolean ViewModelFilterQ3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives both allTimeRadio's checked state and periodContainer's visibility.
     */
    private boolean onChangeViewModelFilterAllTime(android.databinding.ObservableBoolean ViewModelFilterAllTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterQ2(android.databinding.ObservableBoolean ViewModelFilterQ2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * List edits arrive here too, not only replacement, so adding or removing items re-runs
     * setSpinnerItem.
     */
    private boolean onChangeViewModelFilterByList(android.databinding.ObservableArrayList<SimpleDropdownItem> ViewModelFilterByList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives during the
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.viewModel.filterPeriod
        android.databinding.ObservableBoolean viewModelFilterPeriod = null;
        // viewModel.viewModel.filterPeriod.get()
        boolean viewModelFilterPeriodGet = false;
        // viewModel.viewModel.filterAnnual
        android.databinding.ObservableBoolean viewModelFilterAnnual = null;
        // viewModel.viewModel.filterByPosition.get()
        int viewModelFilterByPositionGet = 0;
        // viewModel.viewModel.filterQ1
        android.databinding.ObservableBoolean viewModelFilterQ1 = null;
        // viewModel.viewModel.filterByPosition
        android.databinding.ObservableInt viewModelFilterByPosition = null;
        // viewModel.viewModel.filterByListener
        IntListener viewModelFilterByListener = null;
        // viewModel.viewModel.filterByListenerDescription
        StringListener viewModelFilterByListenerDescription = null;
        // viewModel.viewModel.filterQ4.get()
        boolean viewModelFilterQ4Get = false;
        // viewModel.viewModel.filterQ4
        android.databinding.ObservableBoolean viewModelFilterQ4 = null;
        // viewModel.viewModel.filterQ1.get()
        boolean viewModelFilterQ1Get = false;
        // viewModel.viewModel.filterQ2.get()
        boolean viewModelFilterQ2Get = false;
        // viewModel.viewModel.filterAllTime.get()
        boolean viewModelFilterAllTimeGet = false;
        // viewModel.viewModel.filterQ3
        android.databinding.ObservableBoolean viewModelFilterQ3 = null;
        // viewModel.viewModel.filterAnnual.get()
        boolean viewModelFilterAnnualGet = false;
        // viewModel.viewModel.filterAllTime
        android.databinding.ObservableBoolean viewModelFilterAllTime = null;
        // viewModel.viewModel.filterQ3.get()
        boolean viewModelFilterQ3Get = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.viewModel.filterAllTime.get() ? View.GONE : View.VISIBLE
        int viewModelFilterAllTimeViewGONEViewVISIBLE = 0;
        // viewModel.viewModel.filterQ2
        android.databinding.ObservableBoolean viewModelFilterQ2 = null;
        // viewModel
        ItemProfileFilterViewModel viewModel = mViewModel;
        // viewModel.viewModel.filterByList
        android.databinding.ObservableArrayList<SimpleDropdownItem> viewModelFilterByList = null;

        // 0x7ff covers bits 0 to 10. With none of them set the reads are skipped, the locals keep
        // their defaults false, 0 and null, and none of the view updates below match either.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block re-fetches one observable only when its own bit, the view-model bit 0x200
            // or the full bit 0x400 is set. Example: after filterPeriod.set(true) the mask is 0x1,
            // so only this block and the periodRadio update run.
            if ((dirtyFlags & 0x601L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelFilterPeriod = viewModel.getFilterPeriod();
                }
                // Registering even with null drops the observer on whatever object slot 0 watched
                // before, so an old or cleared view model no longer drives this binding.
                updateRegistration(0, viewModelFilterPeriod);


                // With no view model the observable is null and the checked value stays false, so
                // the radio is shown unchecked.
                if (viewModelFilterPeriod != null) {
                        // viewModel.viewModel.filterPeriod.get()
                        viewModelFilterPeriodGet = viewModelFilterPeriod.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelFilterAnnual = viewModel.getFilterAnnual();
                }
                updateRegistration(1, viewModelFilterAnnual);


                if (viewModelFilterAnnual != null) {
                        // viewModel.viewModel.filterAnnual.get()
                        viewModelFilterAnnualGet = viewModelFilterAnnual.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelFilterQ1 = viewModel.getFilterQ1();
                }
                updateRegistration(2, viewModelFilterQ1);


                if (viewModelFilterQ1 != null) {
                        // viewModel.viewModel.filterQ1.get()
                        viewModelFilterQ1Get = viewModelFilterQ1.get();
                }
            }
            // The spinner needs four values. The two listeners are plain getter results and are
            // not observed, so they are re-read only when the view model, the position (0x8), the
            // list (0x100) or the full bit changes.
            if ((dirtyFlags & 0x708L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelFilterByPosition = viewModel.getFilterByPosition();
                    viewModelFilterByListener = viewModel.getFilterByListener();
                    viewModelFilterByListenerDescription = viewModel.getFilterByListenerDescription();
                    viewModelFilterByList = viewModel.getFilterByList();
                }
                // Position and list use separate slots 3 and 8, and both feed the shared 0x708
                // mask.
                updateRegistration(3, viewModelFilterByPosition);
                updateRegistration(8, viewModelFilterByList);


                if (viewModelFilterByPosition != null) {
                        // viewModel.viewModel.filterByPosition.get()
                        viewModelFilterByPositionGet = viewModelFilterByPosition.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelFilterQ4 = viewModel.getFilterQ4();
                }
                updateRegistration(4, viewModelFilterQ4);


                if (viewModelFilterQ4 != null) {
                        // viewModel.viewModel.filterQ4.get()
                        viewModelFilterQ4Get = viewModelFilterQ4.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelFilterQ3 = viewModel.getFilterQ3();
                }
                updateRegistration(5, viewModelFilterQ3);


                if (viewModelFilterQ3 != null) {
                        // viewModel.viewModel.filterQ3.get()
                        viewModelFilterQ3Get = viewModelFilterQ3.get();
                }
            }
            // Besides the checked value, this block derives periodContainer's visibility: true
            // gives View.GONE, while false or a missing view model gives View.VISIBLE. Example:
            // filterAllTime.set(true) sets bit 0x40, and the pass then checks allTimeRadio and
            // hides the period row.
            if ((dirtyFlags & 0x640L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelFilterAllTime = viewModel.getFilterAllTime();
                }
                updateRegistration(6, viewModelFilterAllTime);


                if (viewModelFilterAllTime != null) {
                        // viewModel.viewModel.filterAllTime.get()
                        viewModelFilterAllTimeGet = viewModelFilterAllTime.get();
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModelFilterAllTimeGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // viewModel.viewModel.filterAllTime.get() ? View.GONE : View.VISIBLE
                    viewModelFilterAllTimeViewGONEViewVISIBLE = ((viewModelFilterAllTimeGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelFilterQ2 = viewModel.getFilterQ2();
                }
                updateRegistration(7, viewModelFilterQ2);


                if (viewModelFilterQ2 != null) {
                        // viewModel.viewModel.filterQ2.get()
                        viewModelFilterQ2Get = viewModelFilterQ2.get();
                }
            }
        }
        // Runs only when invalidateAll has set 0x400, not on ordinary value changes. It applies
        // the container elevation, sets the fixed labels through TextViewBinding.bindLocaleText
        // and attaches the inverse listeners with no separate OnCheckedChangeListener.
        if ((dirtyFlags & 0x400L) != 0) {

            ViewBinding.bindElevationCompat(this.container, true, (Integer) null);
            TextViewBinding.bindLocaleText(this.allTimeRadio, "All time");
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.allTimeRadio, (CompoundButton.OnCheckedChangeListener)null, allTimeCheckedListener);
            TextViewBinding.bindLocaleText(this.periodRadio, "Period");
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.periodRadio, (CompoundButton.OnCheckedChangeListener)null, periodCheckedListener);
            TextViewBinding.bindLocaleText(this.annualRadio, "Annual");
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.annualRadio, (CompoundButton.OnCheckedChangeListener)null, annualCheckedListener);
            TextViewBinding.bindLocaleText(this.q1Radio, "Q1");
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.q1Radio, (CompoundButton.OnCheckedChangeListener)null, q1CheckedListener);
            TextViewBinding.bindLocaleText(this.q2Radio, "Q2");
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.q2Radio, (CompoundButton.OnCheckedChangeListener)null, q2CheckedListener);
            TextViewBinding.bindLocaleText(this.q3Radio, "Q3");
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.q3Radio, (CompoundButton.OnCheckedChangeListener)null, q3CheckedListener);
            TextViewBinding.bindLocaleText(this.q4Radio, "Q4");
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.q4Radio, (CompoundButton.OnCheckedChangeListener)null, q4CheckedListener);
        }
        // Updates run after all reads, each behind the same mask that guarded its read. A view is
        // touched only when its value was re-read, because an unread local still holds its default
        // and would wrongly overwrite the view.
        if ((dirtyFlags & 0x640L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.allTimeRadio, viewModelFilterAllTimeGet);
            this.periodContainer.setVisibility(viewModelFilterAllTimeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.periodRadio, viewModelFilterPeriodGet);
        }
        if ((dirtyFlags & 0x708L) != 0) {

            // Passes the list, both listeners and the position together, so a change to any
            // observed one refreshes all four in one call.
            SpinnerBinding.setSpinnerItem(this.spinner, viewModelFilterByList, viewModelFilterByListener, viewModelFilterByListenerDescription, viewModelFilterByPositionGet, (String) null);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.annualRadio, viewModelFilterAnnualGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.q1Radio, viewModelFilterQ1Get);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.q2Radio, viewModelFilterQ2Get);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.q3Radio, viewModelFilterQ3Get);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.q4Radio, viewModelFilterQ4Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModel.filterPeriod
        flag 1 (0x2L): viewModel.viewModel.filterAnnual
        flag 2 (0x4L): viewModel.viewModel.filterQ1
        flag 3 (0x8L): viewModel.viewModel.filterByPosition
        flag 4 (0x10L): viewModel.viewModel.filterQ4
        flag 5 (0x20L): viewModel.viewModel.filterQ3
        flag 6 (0x40L): viewModel.viewModel.filterAllTime
        flag 7 (0x80L): viewModel.viewModel.filterQ2
        flag 8 (0x100L): viewModel.viewModel.filterByList
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.viewModel.filterAllTime.get() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.viewModel.filterAllTime.get() ? View.GONE : View.VISIBLE
    flag mapping end*/

    @NonNull
    public static ItemProfileFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates under the given parent and returns the binding created
        // for this layout, cast to this type.
        return (ItemProfileFilterBinding) DataBindingUtil.inflate(inflater, R.layout.item_profile_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProfileFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_profile_filter, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProfileFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // the layout root carries a tag naming its layout file
        if (!"layout/item_profile_filter_0".equals(view.getTag())) {
            // Fails fast when the root's tag doesn't match, since the constructor's index casts
            // assume this exact layout; a null tag also fails, because equals on the literal
            // returns false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProfileFilterBinding(bindingComponent, view);
    }
}
