/*
 * Binds a list-screen view model to a layout that holds a keyword field, a horizontal strip, a
 * recycler list, a progress bar, two message texts and a bottom container. The constructor looks
 * up each view once from a fixed slot table. Setting the view model, or any change in one of its
 * seven observables, sets a bit in the shared dirty mask and asks for a rebind. executeBindings
 * then takes and clears that mask under the instance lock, re-reads only the affected observables,
 * re-registers their listeners and pushes visibility, text and adapter values to the views. Bit
 * 0x100 means a full refresh, and 0x80 means a new view model.
 */
package co.norrilin.performance.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import co.norrilin.performance.ui.BaseRecyclerAdapter;
import co.norrilin.performance.util.binding.RecyclerViewBinding;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.util.binding.ViewBinding;
import co.norrilin.performance.viewmodel.FragmentCommonRecyclerViewModel;

public class FragmentCommonRecyclerBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings gets null and fills slots only from this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that are found by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places frame_selected_item at slot 8, the last of the nine slots that mapBindings
        // allocates in the constructor.
        sViewsWithIds.put(co.norrilin.performance.R.id.frame_selected_item, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout bottomContainer;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText etKeyword;
    @NonNull
    public final android.widget.LinearLayout frameSelectedItem;
    /**
     * Current view model; may be null, in which case every derived value falls back to its default
     * in executeBindings.
     */
    @Nullable
    private FragmentCommonRecyclerViewModel mData;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.HorizontalScrollView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Passes 7 to the superclass as the number of observable listener slots, matching localFieldId
     * values 0 through 6 in onFieldChange and updateRegistration.
     */
    public FragmentCommonRecyclerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        // Fills nine slots, 0 through 8; the casts below depend on each slot index matching its
        // view type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bottomContainer = (android.widget.LinearLayout) bindings[4];
        this.bottomContainer.setTag(null);
        this.etKeyword = (android.support.v7.widget.AppCompatEditText) bindings[1];
        this.etKeyword.setTag(null);
        // This view is located by id through sViewsWithIds, so unlike the other views its tag is
        // not cleared.
        this.frameSelectedItem = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.HorizontalScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies the constant setup and the data-driven
        // values even before setData is called; with no view model, each visibility ends up GONE
        // and each text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is contained in every mask tested in
                // executeBindings (for example 0x184 & 0x100 != 0), so every view is refreshed and
                // any earlier bits are redundant.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is waiting, including bits set by observable callbacks
            // that have not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id is rejected by returning false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setData((FragmentCommonRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null; the next pass then clears the adapter, sets empty-state texts to null and
     * hides every data-driven view.
     */
    public void setData(@Nullable FragmentCommonRecyclerViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x80 is part of every data path mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0,
            // 0x1c0, 0x180), so a new view model re-reads all seven observables and the adapter.
            mDirtyFlags |= 0x80L;
        }
        // Property id 1 matches the variable id accepted by setVariable, so listeners on this
        // binding see the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public FragmentCommonRecyclerViewModel getData() {
        return mData;
    }
    /**
     * localFieldId is the slot passed to updateRegistration; each handler sets one bit equal to 1
     * shifted by the slot, so slot 4 (emptyMessage) sets 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataShowTitleEmptyMessage((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataShowLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataShowBottomContainer((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataShowHorizontalScroll((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataEmptyMessage((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDataShowEmptyMessage((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataTitleEmptyMessage((ObservableField<String>) object, fieldId);
        }
        // An unknown slot is ignored and reports no change.
        return false;
    }
    private boolean onChangeDataShowTitleEmptyMessage(ObservableBoolean DataShowTitleEmptyMessage, int fieldId) {
        // Only property id 0 marks this observable dirty; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowLoading(ObservableBoolean DataShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowBottomContainer(ObservableBoolean DataShowBottomContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowHorizontalScroll(ObservableBoolean DataShowHorizontalScroll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEmptyMessage(ObservableField<String> DataEmptyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowEmptyMessage(ObservableBoolean DataShowEmptyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTitleEmptyMessage(ObservableField<String> DataTitleEmptyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataShowBottomContainerViewVISIBLEViewGONE = 0;
        int dataShowHorizontalScrollViewVISIBLEViewGONE = 0;
        int dataShowLoadingViewVISIBLEViewGONE = 0;
        int dataShowEmptyMessageViewVISIBLEViewGONE = 0;
        int dataShowTitleEmptyMessageViewVISIBLEViewGONE = 0;
        boolean dataShowBottomContainerGet = false;
        boolean dataShowHorizontalScrollGet = false;
        BaseRecyclerAdapter dataAdapter = null;
        java.lang.String dataTitleEmptyMessageGet = null;
        boolean dataShowTitleEmptyMessageGet = false;
        java.lang.String dataEmptyMessageGet = null;
        android.databinding.ObservableBoolean dataShowLoading = null;
        boolean dataShowEmptyMessageGet = false;
        boolean dataShowLoadingGet = false;
        android.databinding.ObservableBoolean dataShowHorizontalScroll = null;
        android.databinding.ObservableField<java.lang.String> dataEmptyMessage = null;
        android.databinding.ObservableBoolean dataShowEmptyMessage = null;
        android.databinding.ObservableField<java.lang.String> dataTitleEmptyMessage = null;
        android.databinding.ObservableBoolean dataShowBottomContainer = null;
        android.databinding.ObservableBoolean dataShowTitleEmptyMessage = null;
        FragmentCommonRecyclerViewModel data = mData;

        // 0x1ff covers the seven observable bits, 0x80 and 0x100; with none of them set, every
        // read is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs when showTitleEmptyMessage changed (0x1), the view model changed (0x80) or a
            // full refresh is pending (0x100). For example, a change to showLoading alone gives
            // 0x2 & 0x181 = 0, so this block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (data != null) {
                        // read data.showTitleEmptyMessage
                        dataShowTitleEmptyMessage = data.getShowTitleEmptyMessage();
                    }
                    // Runs even when the observable is null, so slot 0 always follows the current
                    // view model's object rather than one from an earlier view model.
                    updateRegistration(0, dataShowTitleEmptyMessage);


                    // A null view model or null observable leaves the flag false, which yields
                    // GONE below.
                    if (dataShowTitleEmptyMessage != null) {
                        // read data.showTitleEmptyMessage.get()
                        dataShowTitleEmptyMessageGet = dataShowTitleEmptyMessage.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(dataShowTitleEmptyMessageGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read data.showTitleEmptyMessage.get() ? View.VISIBLE : View.GONE
                    dataShowTitleEmptyMessageViewVISIBLEViewGONE = (dataShowTitleEmptyMessageGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (data != null) {
                        // read data.showLoading
                        dataShowLoading = data.getShowLoading();
                    }
                    // Same pattern as the title block, for slot 1 and bit 0x2, which drives the
                    // progress bar.
                    updateRegistration(1, dataShowLoading);


                    if (dataShowLoading != null) {
                        // read data.showLoading.get()
                        dataShowLoadingGet = dataShowLoading.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(dataShowLoadingGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read data.showLoading.get() ? View.VISIBLE : View.GONE
                    dataShowLoadingViewVISIBLEViewGONE = (dataShowLoadingGet) ? View.VISIBLE : View.GONE;
            }
            // The adapter is read without a listener slot, so replacing it inside the same view
            // model is not picked up until setData or invalidateAll runs.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (data != null) {
                        // read data.adapter
                        dataAdapter = data.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (data != null) {
                        // read data.showBottomContainer
                        dataShowBottomContainer = data.getShowBottomContainer();
                    }
                    // Slot 2, bit 0x4; the resulting visibility goes to the bottom container.
                    updateRegistration(2, dataShowBottomContainer);


                    if (dataShowBottomContainer != null) {
                        // read data.showBottomContainer.get()
                        dataShowBottomContainerGet = dataShowBottomContainer.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(dataShowBottomContainerGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read data.showBottomContainer.get() ? View.VISIBLE : View.GONE
                    dataShowBottomContainerViewVISIBLEViewGONE = (dataShowBottomContainerGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (data != null) {
                        // read data.showHorizontalScroll
                        dataShowHorizontalScroll = data.getShowHorizontalScroll();
                    }
                    // Slot 3, bit 0x8; the resulting visibility goes to the horizontal scroll
                    // strip.
                    updateRegistration(3, dataShowHorizontalScroll);


                    if (dataShowHorizontalScroll != null) {
                        // read data.showHorizontalScroll.get()
                        dataShowHorizontalScrollGet = dataShowHorizontalScroll.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(dataShowHorizontalScrollGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read data.showHorizontalScroll.get() ? View.VISIBLE : View.GONE
                    dataShowHorizontalScrollViewVISIBLEViewGONE = (dataShowHorizontalScrollGet) ? View.VISIBLE : View.GONE;
            }
            // Slot 4, bit 0x10; the text is left null when the view model or the field is null,
            // and that null is then passed to setText.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (data != null) {
                        // read data.emptyMessage
                        dataEmptyMessage = data.getEmptyMessage();
                    }
                    updateRegistration(4, dataEmptyMessage);


                    if (dataEmptyMessage != null) {
                        // read data.emptyMessage.get()
                        dataEmptyMessageGet = dataEmptyMessage.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (data != null) {
                        // read data.showEmptyMessage
                        dataShowEmptyMessage = data.getShowEmptyMessage();
                    }
                    // Slot 5, bit 0x20; controls the visibility of the second message text.
                    updateRegistration(5, dataShowEmptyMessage);


                    if (dataShowEmptyMessage != null) {
                        // read data.showEmptyMessage.get()
                        dataShowEmptyMessageGet = dataShowEmptyMessage.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(dataShowEmptyMessageGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read data.showEmptyMessage.get() ? View.VISIBLE : View.GONE
                    dataShowEmptyMessageViewVISIBLEViewGONE = (dataShowEmptyMessageGet) ? View.VISIBLE : View.GONE;
            }
            // Slot 6, bit 0x40; supplies the text of the first message view, whose visibility
            // comes separately from slot 0.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (data != null) {
                        // read data.titleEmptyMessage
                        dataTitleEmptyMessage = data.getTitleEmptyMessage();
                    }
                    updateRegistration(6, dataTitleEmptyMessage);


                    if (dataTitleEmptyMessage != null) {
                        // read data.titleEmptyMessage.get()
                        dataTitleEmptyMessageGet = dataTitleEmptyMessage.get();
                    }
            }
        }
        // All reads finish before any view is written, and each write is gated by the same mask as
        // its read, so views whose inputs did not change are not touched.
        if ((dirtyFlags & 0x184L) != 0) {

            this.bottomContainer.setVisibility(dataShowBottomContainerViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x100, so the elevation and hint are applied on a full refresh
        // and not on setData alone (0x80).
        if ((dirtyFlags & 0x100L) != 0) {

            ViewBinding.bindElevationCompat(this.bottomContainer, true, (java.lang.Integer) null);
            // The literal is handed to the project's bindLocaleHint helper as given; how it is
            // turned into the shown hint depends on that helper.
            TextViewBinding.bindLocaleHint(this.etKeyword, "Choose Skill...");
            ViewBinding.bindElevationCompat(this.mboundView3, true, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView3.setVisibility(dataShowHorizontalScrollViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView5.setVisibility(dataShowLoadingViewVISIBLEViewGONE);
        }
        // The text and the visibility of the same TextView use separate masks (0x1c0 and 0x181),
        // so a change to one does not rewrite the other.
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataTitleEmptyMessageGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView6.setVisibility(dataShowTitleEmptyMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataEmptyMessageGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView7.setVisibility(dataShowEmptyMessageViewVISIBLEViewGONE);
        }
        // Runs on a new view model or a full refresh; a null view model passes a null adapter to
        // the helper.
        if ((dirtyFlags & 0x180L) != 0) {

            RecyclerViewBinding.bindAdapter(this.recyclerView, dataAdapter);
        }
    }
    /**
     * Uses the default binding component; the other overloads let a caller supply one.
     */
    @NonNull
    public static FragmentCommonRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommonRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding
        // created for its root.
        return android.databinding.DataBindingUtil.<FragmentCommonRecyclerBinding>inflate(inflater, co.norrilin.performance.R.layout.fragment_common_recycler, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommonRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommonRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the root through
        // bind.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.fragment_common_recycler, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCommonRecyclerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommonRecyclerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's own tag; a view inflated from any other layout, or one
        // with no tag, fails here with a RuntimeException that includes the tag found.
        if (!"layout/fragment_common_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommonRecyclerBinding(bindingComponent, view);
    }
}
