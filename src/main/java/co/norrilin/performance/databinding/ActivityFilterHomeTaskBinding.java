/*
 * Connects the filter screen layout to a FilterHomeTaskViewModel: a period flag shows or hides a
 * segmented group of Annual and Q1–Q4 radio buttons, a spinner shows dropdown items, and a second
 * flag shows or hides a status container. Inputs reach the views through a single long of dirty
 * bits, set by setViewModel, by invalidateAll, or by onFieldChange when a registered observable
 * fires. Each of these requests a rebind, and executeBindings later snapshots and clears the bits,
 * re-reads and re-registers only the affected observables, and writes only the views they feed. In
 * the other direction, five inverse listeners copy each radio button's checked state back into the
 * matching ObservableBoolean. Instances come from bind or inflate, which check the root view's tag
 * before the views are mapped.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.models.item.SimpleDropdownItem;
import co.norrilin.performance.util.binding.SpinnerBinding;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.util.binding.ViewBinding;
import co.norrilin.performance.util.listener.IntListener;
import co.norrilin.performance.util.listener.StringListener;
import co.norrilin.performance.viewmodel.task.FilterHomeTaskViewModel;

import info.hoang8f.android.segmented.SegmentedGroup;

public class ActivityFilterHomeTaskBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id only, placed in slots 14 to 16 after the expression views in slots 0 to
     * 13, which gives the 17 slots the constructor asks mapBindings for.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cbReviewed, 14);
        sViewsWithIds.put(R.id.cbCompleted, 15);
        sViewsWithIds.put(R.id.cbOthers, 16);
    }

    /**
     * No binding expression in this class reads or writes these three checkboxes; they are only
     * looked up and exposed.
     */
    @NonNull
    public final AppCompatCheckBox cbCompleted;
    @NonNull
    public final AppCompatCheckBox cbOthers;
    @NonNull
    public final AppCompatCheckBox cbReviewed;
    /**
     * Root layout in slot 0; its elevation is set only on a full invalidation.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    /**
     * Spinner that is refilled whenever the list, the selected value, the view model or a full
     * invalidation is marked dirty.
     */
    @NonNull
    private final AppCompatSpinner mboundView2;
    /**
     * Visibility follows filterPeriod: VISIBLE when true, and GONE otherwise, including when the
     * view model or the field is null.
     */
    @NonNull
    private final SegmentedGroup mboundView3;
    /**
     * The five radio buttons in slots 4 to 8 are bound two-way, to filterAnnual and then to
     * filterQ1 through filterQ4.
     */
    @NonNull
    private final RadioButton mboundView4;
    @NonNull
    private final RadioButton mboundView5;
    @NonNull
    private final RadioButton mboundView6;
    @NonNull
    private final RadioButton mboundView7;
    @NonNull
    private final RadioButton mboundView8;
    /**
     * Container whose visibility follows isStatusContainerVisible.
     */
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Runs when mboundView4 reports a checked change and copies that state into filterAnnual.
     */
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFilterAnnual().get()
            //         is viewModel.getFilterAnnual().set((boolean) data)
            boolean filterAnnualGet = mboundView4.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFilterAnnual() != null
            boolean viewModelFilterAnnualJavaLangObjectNull = false;
            // viewModel.getFilterAnnual()
            ObservableBoolean viewModelFilterAnnual = null;
            // viewModel
            FilterHomeTaskViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model or no field, the user's change is stored nowhere else, and the
            // button keeps it only until a pass that covers its bit rewrites it.
            if (viewModelJavaLangObjectNull) {
                // viewModel.getFilterAnnual()
                viewModelFilterAnnual = viewModel.getFilterAnnual();

                // viewModel.getFilterAnnual() != null
                viewModelFilterAnnualJavaLangObjectNull = (viewModelFilterAnnual) != (null);
                if (viewModelFilterAnnualJavaLangObjectNull) {
                    // Setting the field notifies onFieldChange, which marks 0x4 and requests a
                    // rebind. setChecked then finds the button already in that state and leaves it
                    // alone, so the round trip stops there.
                    viewModelFilterAnnual.set((filterAnnualGet));
                }
            }
        }
    };
    /**
     * Same pattern as the Annual listener, here from mboundView5 into filterQ1, whose bit is 0x8.
     */
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFilterQ1().get()
            //         is viewModel.getFilterQ1().set((boolean) data)
            boolean filterQ1Get = mboundView5.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFilterQ1() != null
            boolean viewModelFilterQ1JavaLangObjectNull = false;
            // viewModel.getFilterQ1()
            ObservableBoolean viewModelFilterQ1 = null;
            // viewModel
            FilterHomeTaskViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getFilterQ1()
                viewModelFilterQ1 = viewModel.getFilterQ1();

                // viewModel.getFilterQ1() != null
                viewModelFilterQ1JavaLangObjectNull = (viewModelFilterQ1) != (null);
                if (viewModelFilterQ1JavaLangObjectNull) {
                    viewModelFilterQ1.set((filterQ1Get));
                }
            }
        }
    };
    /**
     * Same pattern, from mboundView6 into filterQ2, whose bit is 0x40.
     */
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFilterQ2().get()
            //         is viewModel.getFilterQ2().set((boolean) data)
            boolean filterQ2Get = mboundView6.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFilterQ2() != null
            boolean viewModelFilterQ2JavaLangObjectNull = false;
            // viewModel.getFilterQ2()
            ObservableBoolean viewModelFilterQ2 = null;
            // viewModel
            FilterHomeTaskViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getFilterQ2()
                viewModelFilterQ2 = viewModel.getFilterQ2();

                // viewModel.getFilterQ2() != null
                viewModelFilterQ2JavaLangObjectNull = (viewModelFilterQ2) != (null);
                if (viewModelFilterQ2JavaLangObjectNull) {
                    viewModelFilterQ2.set((filterQ2Get));
                }
            }
        }
    };
    /**
     * Same pattern, from mboundView7 into filterQ3, whose bit is 0x20.
     */
    private InverseBindingListener mboundView7androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFilterQ3().get()
            //         is viewModel.getFilterQ3().set((boolean) data)
            boolean filterQ3Get = mboundView7.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFilterQ3() != null
            boolean viewModelFilterQ3JavaLangObjectNull = false;
            // viewModel.getFilterQ3()
            ObservableBoolean viewModelFilterQ3 = null;
            // viewModel
            FilterHomeTaskViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getFilterQ3()
                viewModelFilterQ3 = viewModel.getFilterQ3();

                // viewModel.getFilterQ3() != null
                viewModelFilterQ3JavaLangObjectNull = (viewModelFilterQ3) != (null);
                if (viewModelFilterQ3JavaLangObjectNull) {
                    viewModelFilterQ3.set((filterQ3Get));
                }
            }
        }
    };
    /**
     * Same pattern, from mboundView8 into filterQ4, whose bit is 0x10.
     */
    private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFilterQ4().get()
            //         is viewModel.getFilterQ4().set((boolean) data)
            boolean filterQ4Get = mboundView8.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFilterQ4() != null
            boolean viewModelFilterQ4JavaLangObjectNull = false;
            // viewModel.getFilterQ4()
            ObservableBoolean viewModelFilterQ4 = null;
            // viewModel
            FilterHomeTaskViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getFilterQ4()
                viewModelFilterQ4 = viewModel.getFilterQ4();

                // viewModel.getFilterQ4() != null
                viewModelFilterQ4JavaLangObjectNull = (viewModelFilterQ4) != (null);
                if (viewModelFilterQ4JavaLangObjectNull) {
                    viewModelFilterQ4.set((filterQ4Get));
                }
            }
        }
    };
    /**
     * Read once by each inverse listener call and once per executeBindings pass; it is replaced
     * only by setViewModel.
     */
    @Nullable
    private FilterHomeTaskViewModel mViewModel;
    /**
     * Bit layout: 0x1 filterPeriod, 0x2 filterBySelected, 0x4 filterAnnual, 0x8 filterQ1, 0x10
     * filterQ4, 0x20 filterQ3, 0x40 filterQ2, 0x80 isStatusContainerVisible, 0x100 filterByList,
     * 0x200 the view model itself, 0x400 full invalidation. The all-ones start value is replaced
     * by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFilterHomeTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine observable slots, matching local field ids 0 to 8 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 9);
        // Walks the view tree once and returns 17 slots: 0 to 13 found by binding tag, and 14 to
        // 16 found by the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.cbCompleted = (AppCompatCheckBox) bindings[15];
        this.cbOthers = (AppCompatCheckBox) bindings[16];
        this.cbReviewed = (AppCompatCheckBox) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (AppCompatSpinner) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SegmentedGroup) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root so that DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // Schedules the first full bind; no view shows view-model data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns the bits instead of OR-ing them in. Every group mask in executeBindings includes
     * 0x400, so 0x400 alone already forces every branch, and any earlier bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a change notification until the executeBindings pass that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The only variable id this layout handles is 4. Any other id returns false and changes
     * nothing, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((FilterHomeTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model leaves every field reference null in the next pass, so the buttons become
     * unchecked, both containers become GONE and the spinner receives null inputs.
     */
    public void setViewModel(@Nullable FilterHomeTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every group mask includes 0x200, so the next pass re-reads and re-registers every
            // observable from the new model.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that property 4 changed, before the views catch up.
        notifyPropertyChanged(4);
        // Defers the view update, so several setter calls in a row can be served by one
        // executeBindings pass.
        super.requestRebind();
    }

    @Nullable
    public FilterHomeTaskViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration. Slots 4, 5 and 6 hold Q4, Q3
     * and Q2 in that order, matching bits 0x10, 0x20 and 0x40.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFilterPeriod((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelFilterBySelected((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelFilterAnnual((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelFilterQ1((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelFilterQ4((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelFilterQ3((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelFilterQ2((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelIsStatusContainerVisible((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelFilterByList((ObservableArrayList<SimpleDropdownItem>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }

    /**
     * Only field id 0, the whole-value notification that set() sends, marks the bit. The true
     * result asks the base class to schedule a rebind, and any other field id is ignored. The
     * eight handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeViewModelFilterPeriod(ObservableBoolean ViewModelFilterPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterBySelected(ObservableField<java.lang.String> ViewModelFilterBySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterAnnual(ObservableBoolean ViewModelFilterAnnual, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterQ1(ObservableBoolean ViewModelFilterQ1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterQ4(ObservableBoolean ViewModelFilterQ4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterQ3(ObservableBoolean ViewModelFilterQ3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterQ2(ObservableBoolean ViewModelFilterQ2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x80, which feeds only the status container's visibility.
     */
    private boolean onChangeViewModelIsStatusContainerVisible(ObservableBoolean ViewModelIsStatusContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every kind of list change, whether an add, a removal or a replacement, arrives here as field
     * id 0 and marks 0x100, so the whole spinner input is sent again.
     */
    private boolean onChangeViewModelFilterByList(ObservableArrayList<SimpleDropdownItem> ViewModelFilterByList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the observables whose bits are set, and writes only the views those values feed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under the same lock. A notification that arrives during
        // the pass sets a fresh bit and leads to another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.getFilterBySelected().get()
        java.lang.String viewModelFilterBySelectedGet = null;
        // viewModel.getFilterPeriod()
        ObservableBoolean viewModelFilterPeriod = null;
        // viewModel.getFilterQ2()
        ObservableBoolean viewModelFilterQ2 = null;
        // viewModel.getFilterQ2().get()
        boolean viewModelFilterQ2Get = false;
        // viewModel
        FilterHomeTaskViewModel viewModel = mViewModel;
        // viewModel.getFilterPeriod().get()
        boolean viewModelFilterPeriodGet = false;
        // viewModel.getFilterByList()
        ObservableArrayList<SimpleDropdownItem> viewModelFilterByList = null;
        // viewModel.isStatusContainerVisible()
        ObservableBoolean viewModelIsStatusContainerVisible = null;
        // viewModel.isStatusContainerVisible().get()
        boolean viewModelIsStatusContainerVisibleGet = false;
        // viewModel.getFilterQ3().get()
        boolean viewModelFilterQ3Get = false;
        // viewModel.getFilterByListenerDescription()
        StringListener viewModelFilterByListenerDescription = null;
        // viewModel.getFilterQ3()
        ObservableBoolean viewModelFilterQ3 = null;
        // viewModel.getFilterAnnual()
        ObservableBoolean viewModelFilterAnnual = null;
        // viewModel.isStatusContainerVisible().get() ? View.VISIBLE : View.GONE
        int viewModelIsStatusContainerVisibleViewVISIBLEViewGONE = 0;
        // viewModel.getFilterAnnual().get()
        boolean viewModelFilterAnnualGet = false;
        // viewModel.getFilterQ4().get()
        boolean viewModelFilterQ4Get = false;
        // viewModel.getFilterQ1().get()
        boolean viewModelFilterQ1Get = false;
        // viewModel.getFilterBySelected()
        ObservableField<java.lang.String> viewModelFilterBySelected = null;
        // viewModel.getFilterQ4()
        ObservableBoolean viewModelFilterQ4 = null;
        // viewModel.getFilterQ1()
        ObservableBoolean viewModelFilterQ1 = null;
        // viewModel.getFilterPeriod().get() ? View.VISIBLE : View.GONE
        int viewModelFilterPeriodViewVISIBLEViewGONE = 0;

        // 0x7ff covers all eleven input bits; the extra bits from 0x800 to 0x4000 are added only
        // to the local copy inside this block.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 means filterPeriod, the view model or a full invalidation. For example, after
            // setViewModel dirtyFlags is 0x200, and 0x200 & 0x601 is non-zero, so the period field
            // is fetched from the new model.
            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFilterPeriod()
                    viewModelFilterPeriod = viewModel.getFilterPeriod();
                }
                // Registering in slot 0 routes future changes of this field to onFieldChange case
                // 0. Passing null drops whatever was registered there, so a field from an old
                // model stops triggering rebinds.
                updateRegistration(0, viewModelFilterPeriod);

                if (viewModelFilterPeriod != null) {
                    // read viewModel.getFilterPeriod().get()
                    viewModelFilterPeriodGet = viewModelFilterPeriod.get();
                }
                // Records in the local copy which visibility branch was taken, as bit 0x4000 or
                // 0x2000; nothing later in this method tests those bits.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModelFilterPeriodGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.getFilterPeriod().get() ? View.VISIBLE : View.GONE
                viewModelFilterPeriodViewVISIBLEViewGONE = ((viewModelFilterPeriodGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x702 means filterBySelected, filterByList, the view model or a full invalidation.
            // The description listener has no bit of its own, so a new listener on the same model
            // is picked up only when one of these bits is set.
            if ((dirtyFlags & 0x702L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFilterBySelected()
                    viewModelFilterBySelected = viewModel.getFilterBySelected();

                    // read viewModel.getFilterByListenerDescription()
                    viewModelFilterByListenerDescription = viewModel.getFilterByListenerDescription();

                    // read viewModel.getFilterByList()
                    viewModelFilterByList = viewModel.getFilterByList();
                }
                // Registers two slots, 1 for the selected value and 8 for the list. Each marks its
                // own bit on change, but both lead into this same block.
                updateRegistration(1, viewModelFilterBySelected);
                updateRegistration(8, viewModelFilterByList);

                if (viewModelFilterBySelected != null) {
                    // read viewModel.getFilterBySelected().get()
                    viewModelFilterBySelectedGet = viewModelFilterBySelected.get();
                }
            }
            // Each of the five radio blocks repeats the period pattern for one field: fetch it,
            // re-register it in its slot, then read the boolean, which stays false when the model
            // or the field is null.
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFilterAnnual()
                    viewModelFilterAnnual = viewModel.getFilterAnnual();
                }
                updateRegistration(2, viewModelFilterAnnual);

                if (viewModelFilterAnnual != null) {
                    // read viewModel.getFilterAnnual().get()
                    viewModelFilterAnnualGet = viewModelFilterAnnual.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFilterQ1()
                    viewModelFilterQ1 = viewModel.getFilterQ1();
                }
                updateRegistration(3, viewModelFilterQ1);

                if (viewModelFilterQ1 != null) {
                    // read viewModel.getFilterQ1().get()
                    viewModelFilterQ1Get = viewModelFilterQ1.get();
                }
            }
            // Bit 0x10 and slot 4 belong to Q4; bits and slots follow registration order, not
            // quarter order.
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFilterQ4()
                    viewModelFilterQ4 = viewModel.getFilterQ4();
                }
                updateRegistration(4, viewModelFilterQ4);

                if (viewModelFilterQ4 != null) {
                    // read viewModel.getFilterQ4().get()
                    viewModelFilterQ4Get = viewModelFilterQ4.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFilterQ3()
                    viewModelFilterQ3 = viewModel.getFilterQ3();
                }
                updateRegistration(5, viewModelFilterQ3);

                if (viewModelFilterQ3 != null) {
                    // read viewModel.getFilterQ3().get()
                    viewModelFilterQ3Get = viewModelFilterQ3.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFilterQ2()
                    viewModelFilterQ2 = viewModel.getFilterQ2();
                }
                updateRegistration(6, viewModelFilterQ2);

                if (viewModelFilterQ2 != null) {
                    // read viewModel.getFilterQ2().get()
                    viewModelFilterQ2Get = viewModelFilterQ2.get();
                }
            }
            // Same as the period block, with bits 0x1000 and 0x800 recording the branch.
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isStatusContainerVisible()
                    viewModelIsStatusContainerVisible = viewModel.isStatusContainerVisible();
                }
                updateRegistration(7, viewModelIsStatusContainerVisible);

                if (viewModelIsStatusContainerVisible != null) {
                    // read viewModel.isStatusContainerVisible().get()
                    viewModelIsStatusContainerVisibleGet = viewModelIsStatusContainerVisible.get();
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModelIsStatusContainerVisibleGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.isStatusContainerVisible().get() ? View.VISIBLE : View.GONE
                viewModelIsStatusContainerVisibleViewVISIBLEViewGONE = ((viewModelIsStatusContainerVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Only a full invalidation sets 0x400, so the labels, the elevation and the inverse
        // listeners are applied once per invalidateAll rather than on every field change.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewBinding.bindElevationCompat(this.mboundView0, true, (Integer) null);
            TextViewBindingAdapter.setText(this.mboundView1, "Period");
            TextViewBindingAdapter.setText(this.mboundView10, "Status");
            TextViewBindingAdapter.setText(this.mboundView11, "Reviewed");
            TextViewBindingAdapter.setText(this.mboundView12, "Completed");
            TextViewBindingAdapter.setText(this.mboundView13, "Others");
            TextViewBinding.bindLocaleText(this.mboundView4, "Annual");
            // Attaching the inverse listener is what makes the checked state flow back into the
            // model; the null first argument means no other change listener is chained before it.
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, (CompoundButton.OnCheckedChangeListener) null, mboundView4androidCheckedAttrChanged);
            TextViewBinding.bindLocaleText(this.mboundView5, "Q1");
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, (CompoundButton.OnCheckedChangeListener) null, mboundView5androidCheckedAttrChanged);
            TextViewBinding.bindLocaleText(this.mboundView6, "Q2");
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, (CompoundButton.OnCheckedChangeListener) null, mboundView6androidCheckedAttrChanged);
            TextViewBinding.bindLocaleText(this.mboundView7, "Q3");
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, (CompoundButton.OnCheckedChangeListener) null, mboundView7androidCheckedAttrChanged);
            TextViewBinding.bindLocaleText(this.mboundView8, "Q4");
            CompoundButtonBindingAdapter.setListeners(this.mboundView8, (CompoundButton.OnCheckedChangeListener) null, mboundView8androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x702L) != 0) {
            // The list, the description listener and the selected string are sent together, so a
            // change to any one of them re-sends all three; the IntListener and Integer arguments
            // are always null here.
            SpinnerBinding.setSpinnerItem(this.mboundView2, viewModelFilterByList, (IntListener) null, viewModelFilterByListenerDescription, (Integer) null, viewModelFilterBySelectedGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // With no model the period value is false, so the group becomes GONE rather than
            // keeping its previous state.
            this.mboundView3.setVisibility(viewModelFilterPeriodViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Each checked write is gated by its own bit, so a change to filterQ1 (0x8) reaches
            // only mboundView5. setChecked does nothing when the button already shows the value,
            // so the inverse listener is not fired again.
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelFilterAnnualGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelFilterQ1Get);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelFilterQ2Get);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelFilterQ3Get);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelFilterQ4Get);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Uses the value computed in the 0x680 block, which is GONE when the model or the
            // field is null.
            this.mboundView9.setVisibility(viewModelIsStatusContainerVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Uses the default component held by DataBindingUtil.
     */
    @NonNull
    public static ActivityFilterHomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterHomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches the inflated root to the parent only when attachToRoot is true.
        return DataBindingUtil.<ActivityFilterHomeTaskBinding>inflate(inflater, R.layout.activity_filter_home_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFilterHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterHomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes get no parent to apply them,
        // and then binds the detached view.
        return bind(inflater.inflate(R.layout.activity_filter_home_task, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFilterHomeTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's root marker, so only the root of
     * activity_filter_home_task can be bound.
     */
    @NonNull
    public static ActivityFilterHomeTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_filter_home_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding with its own dirty bits and observable registrations.
        return new ActivityFilterHomeTaskBinding(bindingComponent, view);
    }
}
