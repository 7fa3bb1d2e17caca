/*
 * Binds a team-group editing layout to an EditUserGroupViewModel. It shows a team-name text field
 * with a hint and error message, a list fed by the view model's adapter, and a button whose text
 * and click handler come from the model. The team name is two-way: an InverseBindingListener
 * writes user edits back into data.teamName, and that change returns through onFieldChange as flag
 * 0x1. teamName, addString and teamNameError are observed through listener slots 0, 1 and 2. The
 * adapter and click handler are plain getters and are not observed. Any change sets bits in
 * mDirtyFlags, and executeBindings clears them and updates only the affected views.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.norrilin.performance.R;
import co.norrilin.performance.viewmodel.user.EditUserGroupViewModel;

public class ActivityEditUserGroupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView1;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @Nullable
    private EditUserGroupViewModel mData;
    /**
     * Runs on each text change of the edit text. It copies the current text into data.teamName,
     * but only when both the view model and its teamName field are non-null; otherwise the edit is
     * not stored anywhere.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.teamName.get()
            //         is data.teamName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // data.teamName
            android.databinding.ObservableField<java.lang.String> dataTeamName = null;
            // data
            co.norrilin.performance.viewmodel.user.EditUserGroupViewModel data = mData;
            // data.teamName != null
            boolean dataTeamNameJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataTeamName = data.getTeamName();

                dataTeamNameJavaLangObjectNull = (dataTeamName) != (null);
                if (dataTeamNameJavaLangObjectNull) {




                    // Setting the field notifies slot 0, which marks flag 0x1 and schedules a
                    // rebind that pushes the same string back to the edit text.
                    dataTeamName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityEditUserGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three listener slots, one each for teamName, addString and teamNameError.
        super(bindingComponent, root, 3);
        // With no id-only views, only the four tagged views fill the mapped array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone; every mask used in executeBindings contains it, so the first
                // pass touches every view.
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
        // Only variable id 1 is stored, as the view model; any other id returns false.
        if (1 == variableId) {
            setData((EditUserGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable EditUserGroupViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 appears in every mask, so a new view model refreshes every bound value,
            // including the unobserved adapter and click handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public EditUserGroupViewModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is teamName, 1 is addString and 2 is
        // teamNameError.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTeamName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataAddString((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataTeamNameError((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTeamName(ObservableField<String> DataTeamName, int fieldId) {
        // Field id 0 is the value-changed notification of ObservableField; other ids mark nothing
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAddString(ObservableField<String> DataAddString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTeamNameError(ObservableField<String> DataTeamNameError, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock so updates made during binding start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> dataTeamName = null;
        java.lang.String dataTeamNameGet = null;
        co.norrilin.performance.ui.user.EditUserGroupAdapter dataAdapter = null;
        co.norrilin.performance.viewmodel.user.EditUserGroupViewModel data = mData;
        android.databinding.ObservableField<java.lang.String> dataTeamNameError = null;
        java.lang.String dataTeamNameErrorGet = null;
        android.databinding.ObservableField<java.lang.String> dataAddString = null;
        android.view.View.OnClickListener dataOnClickAdd = null;
        java.lang.String dataAddStringGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines teamName (0x1), data (0x8) and the initial pass (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    // read data != null
                    boolean dataJavaLangObjectNull = (data) != (null);



                    if (dataJavaLangObjectNull) {
                        // read data.teamName
                        dataTeamName = data.getTeamName();
                    }
                    updateRegistration(0, dataTeamName);


                    if (dataTeamName != null) {
                        // read data.teamName.get()
                        dataTeamNameGet = dataTeamName.get();
                    }
            }
            // 0x18 omits the three observable bits, so a new adapter or click handler returned
            // later by the same view model shows only after setData or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read data != null
                    boolean dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {




                        // read data.adapter
                        dataAdapter = data.getAdapter();
                        // read data.onClickAdd
                        dataOnClickAdd = data.getOnClickAdd();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read data != null
                    boolean dataJavaLangObjectNull = (data) != (null);



                    if (dataJavaLangObjectNull) {
                        // read data.addString
                        dataAddString = data.getAddString();
                    }
                    // Moves the slot 1 listener to the current addString field, or drops it when
                    // data is null.
                    updateRegistration(1, dataAddString);


                    if (dataAddString != null) {
                        // read data.addString.get()
                        dataAddStringGet = dataAddString.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read data != null
                    boolean dataJavaLangObjectNull = (data) != (null);



                    if (dataJavaLangObjectNull) {
                        // read data.teamNameError
                        dataTeamNameError = data.getTeamNameError();
                    }
                    // Registers teamNameError in slot 2, so error changes mark flag 0x4.
                    updateRegistration(2, dataTeamNameError);


                    if (dataTeamNameError != null) {
                        // read data.teamNameError.get()
                        dataTeamNameErrorGet = dataTeamNameError.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTeamNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The hint is a fixed literal and is applied only when bit 0x10 is set.
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.mboundView1, "Team Name");
            // Installs the watcher that calls the inverse listener; because it sits under bit
            // 0x10, it is installed on the first pass and again after invalidateAll, not on each
            // text update.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.mboundView3, (java.lang.Boolean) true, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null error, as when data is null, is passed on unchanged.
            co.norrilin.performance.util.binding.EditTextBinding.bindErrorMessage(this.mboundView1, dataTeamNameErrorGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When data is null, both the adapter and the click listener are set to null.
            co.norrilin.performance.util.binding.RecyclerViewBinding.bindAdapter(this.mboundView2, dataAdapter);
            this.mboundView3.setOnClickListener(dataOnClickAdd);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The button label follows addString, refreshed under mask 0x1a (addString, data,
            // initial pass).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAddStringGet);
        }
    }

    @NonNull
    public static ActivityEditUserGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditUserGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditUserGroupBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_user_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditUserGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_edit_user_group, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditUserGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditUserGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws a RuntimeException
        // instead of building a mismatched binding.
        if (!"layout/activity_edit_user_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditUserGroupBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.teamName
        flag 1 (0x2L): data.addString
        flag 2 (0x4L): data.teamNameError
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
