/*
 * Connects the views of the activity_create_label layout to a CreateLabelViewModel. Five
 * observables on the view model drive the visibility of four views and the text of the search box.
 * Each change sets one bit in the shared mDirtyFlags mask and requests a rebind. executeBindings
 * takes and clears that mask under a lock, re-reads only the observables whose bits are set, and
 * updates only the views tied to those bits. Text typed into the search box flows back through an
 * inverse listener into the view model's inputSearch, and instances come from the static inflate
 * and bind helpers.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.viewmodel.task.CreateLabelViewModel;

import com.anton46.collectionitempicker.CollectionPicker;

import org.apmem.tools.layouts.FlowLayout;

public class ActivityCreateLabelBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.frame_selected_item, 9);
        sViewsWithIds.put(R.id.suggestion_picker, 10);
        sViewsWithIds.put(R.id.other_picker, 11);
        sViewsWithIds.put(R.id.new_label_picker, 12);
    }
    
    @NonNull
    public final FlowLayout frameSelectedItem;
    /**
     * The private mboundView fields are found by index, not by id. Views 2, 4, 6 and 8 get their
     * visibility from the view model, and 3, 5 and 7 get fixed text once.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ProgressBar mboundView8;
    @NonNull
    public final CollectionPicker newLabelPicker;
    @NonNull
    public final CollectionPicker otherPicker;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final CollectionPicker suggestionPicker;
    /**
     * May stay null; every read in executeBindings and in the inverse listener checks for null
     * first, so with no view model the flags read as false and the search text as null.
     */
    @Nullable
    private CreateLabelViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchEditTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into viewModel.inputSearch; if either the view model
        // or its inputSearch field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputSearch.get()
            //         is viewModel.inputSearch.set((java.lang.String) callbackArg_0)
            String inputSearchGet = TextViewBindingAdapter.getTextString(searchEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreateLabelViewModel viewModel = mViewModel;
            // viewModel.inputSearch != null
            boolean viewModelInputSearchJavaLangObjectNull = false;
            // viewModel.inputSearch
            ObservableField<String> viewModelInputSearch = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInputSearch = viewModel.getInputSearch();

                viewModelInputSearchJavaLangObjectNull = (viewModelInputSearch) != (null);
                if (viewModelInputSearchJavaLangObjectNull) {
                    viewModelInputSearch.set(((java.lang.String) (inputSearchGet)));
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x10 mark the five observables, 0x20 a new view model, and 0x40 a full rebind.
     * Higher bits are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCreateLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable listener slots, matching localFieldId 0 to 4 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5);
        // 13 is the size of the view array, covering indexes 0 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.frameSelectedItem = (FlowLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag that located this view is cleared after lookup; setRootTag below then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.newLabelPicker = (CollectionPicker) bindings[12];
        this.otherPicker = (CollectionPicker) bindings[11];
        this.searchEditText = (EditText) bindings[1];
        this.searchEditText.setTag(null);
        this.suggestionPicker = (CollectionPicker) bindings[10];
        setRootTag(root);
        // Schedules the first full bind so static texts, the text watcher and all observable
        // registrations are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. 0x40 is inside every mask tested in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x70 and 0x7f), so this single bit refreshes every view
                // and re-registers every observable.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including only the 0x20 view-model bit, counts as pending.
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
        // 4 is the variable id for viewModel; any other id leaves state untouched and returns
        // false so the caller knows it was not accepted.
        if (4 == variableId) {
            setViewModel((CreateLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Listeners on the old view model's observables are swapped out on the next executeBindings,
     * when updateRegistration receives the new model's fields for each slot.
     */
    public void setViewModel(@Nullable CreateLabelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all five view masks, so a new view model refreshes every dynamic
            // view but not the fixed texts, which need 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public CreateLabelViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 showOtherLabel, 1 showNewLabel,
        // 2 showLoading, 3 showPredefinedLabel, 4 inputSearch. A true result asks the base class
        // to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowOtherLabel((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowNewLabel((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowPredefinedLabel((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelInputSearch((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowOtherLabel(ObservableBoolean ViewModelShowOtherLabel, int fieldId) {
        // Only fieldId 0 marks the bit; any other property id returns false and causes no rebind.
        // The same rule holds in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNewLabel(ObservableBoolean ViewModelShowNewLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(ObservableBoolean ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPredefinedLabel(ObservableBoolean ViewModelShowPredefinedLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputSearch(ObservableField<String> ViewModelInputSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means a change arriving while views are
        // updated sets a bit in the fresh mask and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.showPredefinedLabel.get() ? View.VISIBLE : View.GONE
        int viewModelShowPredefinedLabelGetViewVISIBLEViewGONE = 0;
        // viewModel.showLoading.get()
        boolean viewModelShowLoadingGet = false;
        // viewModel.showOtherLabel
        ObservableBoolean viewModelShowOtherLabel = null;
        // viewModel.showNewLabel
        ObservableBoolean viewModelShowNewLabel = null;
        // viewModel.showPredefinedLabel.get()
        boolean viewModelShowPredefinedLabelGet = false;
        // viewModel.inputSearch.get()
        java.lang.String viewModelInputSearchGet = null;
        // viewModel.showNewLabel.get() ? View.VISIBLE : View.GONE
        int viewModelShowNewLabelGetViewVISIBLEViewGONE = 0;
        // viewModel.showOtherLabel.get()
        boolean viewModelShowOtherLabelGet = false;
        // viewModel.showOtherLabel.get() ? View.VISIBLE : View.GONE
        int viewModelShowOtherLabelGetViewVISIBLEViewGONE = 0;
        // viewModel.showLoading.get() ? View.VISIBLE : View.GONE
        int viewModelShowLoadingGetViewVISIBLEViewGONE = 0;
        // viewModel.showNewLabel.get()
        boolean viewModelShowNewLabelGet = false;
        // viewModel.showLoading
        ObservableBoolean viewModelShowLoading = null;
        // viewModel.showPredefinedLabel
        ObservableBoolean viewModelShowPredefinedLabel = null;
        // viewModel.inputSearch
        ObservableField<String> viewModelInputSearch = null;
        // viewModel
        CreateLabelViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 to 6, so any observable, view model or full-rebind bit enters this
        // block.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is 0x40 | 0x20 | 0x1. For example, a showOtherLabel change alone (0x1) or a new
            // view model (0x20) both match.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showOtherLabel
                    viewModelShowOtherLabel = viewModel.getShowOtherLabel();
                }
                // Keeps slot 0 listening to the current showOtherLabel; passing null when there is
                // no view model leaves the slot with nothing to watch.
                updateRegistration(0, viewModelShowOtherLabel);

                if (viewModelShowOtherLabel != null) {
                    // read viewModel.showOtherLabel.get()
                    viewModelShowOtherLabelGet = viewModelShowOtherLabel.get();
                }
                // Records in the local mask which branch was chosen: 0x1000 for VISIBLE, 0x800 for
                // GONE.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowOtherLabelGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.showOtherLabel.get() ? View.VISIBLE : View.GONE
                viewModelShowOtherLabelGetViewVISIBLEViewGONE = ((viewModelShowOtherLabelGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x62 is 0x40 | 0x20 | 0x2. The same read, register and map-to-visibility steps apply
            // for showNewLabel in slot 1, and a null view model or field gives GONE.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showNewLabel
                    viewModelShowNewLabel = viewModel.getShowNewLabel();
                }
                updateRegistration(1, viewModelShowNewLabel);

                if (viewModelShowNewLabel != null) {
                    // read viewModel.showNewLabel.get()
                    viewModelShowNewLabelGet = viewModelShowNewLabel.get();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelShowNewLabelGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.showNewLabel.get() ? View.VISIBLE : View.GONE
                viewModelShowNewLabelGetViewVISIBLEViewGONE = ((viewModelShowNewLabelGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x64 is 0x40 | 0x20 | 0x4, handling showLoading in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                updateRegistration(2, viewModelShowLoading);

                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.get()
                    viewModelShowLoadingGet = viewModelShowLoading.get();
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelShowLoadingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.showLoading.get() ? View.VISIBLE : View.GONE
                viewModelShowLoadingGetViewVISIBLEViewGONE = ((viewModelShowLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x68 is 0x40 | 0x20 | 0x8, handling showPredefinedLabel in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showPredefinedLabel
                    viewModelShowPredefinedLabel = viewModel.getShowPredefinedLabel();
                }
                updateRegistration(3, viewModelShowPredefinedLabel);

                if (viewModelShowPredefinedLabel != null) {
                    // read viewModel.showPredefinedLabel.get()
                    viewModelShowPredefinedLabelGet = viewModelShowPredefinedLabel.get();
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelShowPredefinedLabelGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.showPredefinedLabel.get() ? View.VISIBLE : View.GONE
                viewModelShowPredefinedLabelGetViewVISIBLEViewGONE = ((viewModelShowPredefinedLabelGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x70 is 0x40 | 0x20 | 0x10, handling inputSearch in slot 4. Its value is applied as
            // text, not visibility.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputSearch
                    viewModelInputSearch = viewModel.getInputSearch();
                }
                updateRegistration(4, viewModelInputSearch);

                if (viewModelInputSearch != null) {
                    // read viewModel.inputSearch.get()
                    viewModelInputSearchGet = viewModelInputSearch.get();
                }
            }
        }
        // Each view update below checks the same mask that gated its read above, so it only runs
        // when its value was just computed.
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView2.setVisibility(viewModelShowPredefinedLabelGetViewVISIBLEViewGONE);
        }
        // Only a full rebind sets 0x40, so the fixed labels, the hint and the text watcher are
        // applied at construction or after invalidateAll, not on view model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, "Suggestion");
            TextViewBindingAdapter.setText(this.mboundView5, "Other");
            TextViewBindingAdapter.setText(this.mboundView7, "New Label");
            TextViewBinding.bindLocaleHint(this.searchEditText, "Create/choose label");
            // Wires searchEditTextAttrChanged as the after-change hook, which is how typed text
            // reaches viewModel.inputSearch.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView4.setVisibility(viewModelShowOtherLabelGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView6.setVisibility(viewModelShowNewLabelGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView8.setVisibility(viewModelShowLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Receives null when the view model or its inputSearch field is missing.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelInputSearchGet);
        }
    }

    /**
     * Uses the default binding component; the four-argument overload does the work.
     */
    @NonNull
    public static ActivityCreateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the caller's parent and attach choice to DataBindingUtil, which inflates the
        // layout and returns this binding type.
        return DataBindingUtil.<ActivityCreateLabelBinding>inflate(inflater, R.layout.activity_create_label, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreateLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_create_label, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCreateLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateLabelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other tag, including none, throws with the tag
        // actually found.
        if (!"layout/activity_create_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateLabelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showOtherLabel
        flag 1 (0x2L): viewModel.showNewLabel
        flag 2 (0x4L): viewModel.showLoading
        flag 3 (0x8L): viewModel.showPredefinedLabel
        flag 4 (0x10L): viewModel.inputSearch
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showPredefinedLabel.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showPredefinedLabel.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showNewLabel.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showNewLabel.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showOtherLabel.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showOtherLabel.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showLoading.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
