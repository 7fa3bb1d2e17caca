/*
 * Binds an ItemProfileScoreV2ViewMode to the item_profile_score_v2 layout: seven observable string
 * fields feed seven text views, and a full refresh also sets two fixed labels and elevation on
 * four containers. One long dirty mask, guarded by synchronized(this), is shared by all paths.
 * Bits 0x1 to 0x40 stand for one observable field each, 0x80 for a new view model, and 0x100 for a
 * full invalidation. Field callbacks, setViewModel and invalidateAll only set bits and request a
 * rebind. executeBindings later takes and clears the mask, re-reads and re-registers only the
 * flagged fields, and writes the matching views. Instances come from the static inflate and bind
 * methods, and bind checks the root view's tag first.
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

import co.norrilin.performance.viewmodel.user.profile.ItemProfileScoreV2ViewMode;

public class ItemProfileScoreV2Binding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any binding runs. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout scoreLayout;
    @NonNull
    private final android.widget.LinearLayout daysLayout;
    @NonNull
    private final android.widget.TextView daysLabel;
    @NonNull
    private final android.widget.TextView personalManDaysText;
    @NonNull
    private final android.widget.TextView averageManDaysText;
    @NonNull
    private final android.widget.TextView performanceScoreLabel;
    @NonNull
    private final android.widget.TextView personalScoreText;
    @NonNull
    private final android.widget.TextView averageScoreText;
    @NonNull
    private final android.widget.FrameLayout averageScoreContainer;
    @NonNull
    private final android.widget.TextView typeText;
    @NonNull
    private final android.widget.TextView personalTaskCountText;
    @NonNull
    private final android.widget.TextView averageTaskCountText;
    @NonNull
    private final android.widget.FrameLayout taskCountContainer;
    @Nullable
    private ItemProfileScoreV2ViewMode mViewModel;

    public ItemProfileScoreV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the number of observable slots. Slots 0 to 6 are the localFieldId
        // values used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // Collects the 13 tagged views of the layout into an array indexed by their binding
        // position. There are no included layouts and no id-only views, so both tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.scoreLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been captured, so the tags no longer
        // identify the views.
        this.scoreLayout.setTag(null);
        this.daysLayout = (android.widget.LinearLayout) bindings[1];
        this.daysLayout.setTag(null);
        this.daysLabel = (android.widget.TextView) bindings[10];
        this.daysLabel.setTag(null);
        this.personalManDaysText = (android.widget.TextView) bindings[11];
        this.personalManDaysText.setTag(null);
        this.averageManDaysText = (android.widget.TextView) bindings[12];
        this.averageManDaysText.setTag(null);
        this.performanceScoreLabel = (android.widget.TextView) bindings[2];
        this.performanceScoreLabel.setTag(null);
        this.personalScoreText = (android.widget.TextView) bindings[3];
        this.personalScoreText.setTag(null);
        this.averageScoreText = (android.widget.TextView) bindings[4];
        this.averageScoreText.setTag(null);
        this.averageScoreContainer = (android.widget.FrameLayout) bindings[5];
        this.averageScoreContainer.setTag(null);
        this.typeText = (android.widget.TextView) bindings[6];
        this.typeText.setTag(null);
        this.personalTaskCountText = (android.widget.TextView) bindings[7];
        this.personalTaskCountText.setTag(null);
        this.averageTaskCountText = (android.widget.TextView) bindings[8];
        this.averageTaskCountText.setTag(null);
        this.taskCountContainer = (android.widget.FrameLayout) bindings[9];
        this.taskCountContainer.setTag(null);
        // Stores this binding on the root so the binding can later be looked up from the view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full refresh, because every mask tested in
                // executeBindings includes 0x100. For example, 0x100 & 0x182 is nonzero, so
                // personalManDays is read and written.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a field change, a new model or an invalidation, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 4 is the only one this layout accepts, and it is the same id passed to
            // notifyPropertyChanged. Any other id returns false so the caller knows the layout has
            // no such variable.
            case 4 :
                setViewModel((ItemProfileScoreV2ViewMode) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemProfileScoreV2ViewMode ViewModel) {
        // Bit 0x80 appears in all seven field masks (0x181 to 0x1c0). So a new or null model makes
        // every field be re-read and re-registered. With a null model, every text becomes null and
        // every slot is unregistered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public ItemProfileScoreV2ViewMode getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAverageScore((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPersonalManDays((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAverageManDays((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPersonalScore((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPersonalTaskCount((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelType((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelAverageTaskCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAverageScore(ObservableField<String> ViewModelAverageScore, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField reports on set, marks the
        // field dirty. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is tested only by the personalManDays read and write blocks.
     */
    private boolean onChangeViewModelPersonalManDays(ObservableField<String> ViewModelPersonalManDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAverageManDays(ObservableField<String> ViewModelAverageManDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalScore(ObservableField<String> ViewModelPersonalScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10. The masks 0x190 in executeBindings pick it up, together with a new model or a
     * full invalidation.
     */
    private boolean onChangeViewModelPersonalTaskCount(ObservableField<String> ViewModelPersonalTaskCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(ObservableField<String> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, the highest field bit, which is covered by mask 0x1c0.
     */
    private boolean onChangeViewModelAverageTaskCount(ObservableField<String> ViewModelAverageTaskCount, int fieldId) {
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
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being written then sets a fresh bit and triggers another pass, instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAverageScoreGet = null;
        java.lang.String viewModelPersonalManDaysGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAverageScore = null;
        android.databinding.ObservableField<java.lang.String> viewModelPersonalManDays = null;
        java.lang.String viewModelAverageManDaysGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAverageManDays = null;
        java.lang.String viewModelPersonalScoreGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPersonalScore = null;
        java.lang.String viewModelPersonalTaskCountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPersonalTaskCount = null;
        java.lang.String viewModelTypeGet = null;
        // The model is read into a local once, so the whole pass uses the same instance even if
        // setViewModel runs meanwhile.
        co.norrilin.performance.viewmodel.user.profile.ItemProfileScoreV2ViewMode viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelType = null;
        java.lang.String viewModelAverageTaskCountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAverageTaskCount = null;

        // 0x1ff is the union of all nine bits, so any pending change enters the read section.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the averageScore bit 0x1 plus the model bit 0x80 plus the invalidation bit
            // 0x100. After setViewModel, dirty is 0x80, and 0x80 & 0x181 is nonzero, so this field
            // is re-read.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.averageScore
                        viewModelAverageScore = viewModel.getAverageScore();
                    }
                    // Points slot 0's listener at the current observable, or drops it when that is
                    // null. Later set() calls on it then arrive as localFieldId 0.
                    updateRegistration(0, viewModelAverageScore);


                    // If the model or its field is null, the text stays null and the view is
                    // cleared.
                    if (viewModelAverageScore != null) {
                        // read ViewModel.averageScore.get()
                        viewModelAverageScoreGet = viewModelAverageScore.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.personalManDays
                        viewModelPersonalManDays = viewModel.getPersonalManDays();
                    }
                    updateRegistration(1, viewModelPersonalManDays);


                    if (viewModelPersonalManDays != null) {
                        // read ViewModel.personalManDays.get()
                        viewModelPersonalManDaysGet = viewModelPersonalManDays.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.averageManDays
                        viewModelAverageManDays = viewModel.getAverageManDays();
                    }
                    updateRegistration(2, viewModelAverageManDays);


                    if (viewModelAverageManDays != null) {
                        // read ViewModel.averageManDays.get()
                        viewModelAverageManDaysGet = viewModelAverageManDays.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.personalScore
                        viewModelPersonalScore = viewModel.getPersonalScore();
                    }
                    updateRegistration(3, viewModelPersonalScore);


                    if (viewModelPersonalScore != null) {
                        // read ViewModel.personalScore.get()
                        viewModelPersonalScoreGet = viewModelPersonalScore.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.personalTaskCount
                        viewModelPersonalTaskCount = viewModel.getPersonalTaskCount();
                    }
                    updateRegistration(4, viewModelPersonalTaskCount);


                    if (viewModelPersonalTaskCount != null) {
                        // read ViewModel.personalTaskCount.get()
                        viewModelPersonalTaskCountGet = viewModelPersonalTaskCount.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateRegistration(5, viewModelType);


                    if (viewModelType != null) {
                        // read ViewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }
            }
            // 0x1c0 is 0x40 plus 0x80 plus 0x100, the same layout of bits as the other six field
            // blocks.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.averageTaskCount
                        viewModelAverageTaskCount = viewModel.getAverageTaskCount();
                    }
                    updateRegistration(6, viewModelAverageTaskCount);


                    if (viewModelAverageTaskCount != null) {
                        // read ViewModel.averageTaskCount.get()
                        viewModelAverageTaskCountGet = viewModelAverageTaskCount.get();
                    }
            }
        }
        // Fixed labels and elevation depend only on the invalidation bit. A model change (0x80)
        // alone leaves them untouched.
        if ((dirtyFlags & 0x100L) != 0) {

                co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.scoreLayout, true, null);
                co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.daysLayout, true, null);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.daysLabel, "Days");
                android.databinding.adapters.TextViewBindingAdapter.setText(this.performanceScoreLabel, "Performance Score");
                co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.averageScoreContainer, true, null);
                co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.taskCountContainer, true, null);
        }
        // Each write uses exactly the mask of its read block. A view is set only when its value
        // was refreshed in this pass, and is never overwritten by an unread null.
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personalManDaysText, viewModelPersonalManDaysGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.averageManDaysText, viewModelAverageManDaysGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personalScoreText, viewModelPersonalScoreGet);
        }
        // The order of writes differs from the order of reads. Each write is independent, so the
        // order does not matter.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.averageScoreText, viewModelAverageScoreGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, viewModelTypeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personalTaskCountText, viewModelPersonalTaskCountGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.averageTaskCountText, viewModelAverageTaskCountGet);
        }
    }
    @NonNull
    public static ItemProfileScoreV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileScoreV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_profile_score_v2 under root and returns the binding that
        // is attached to the new view.
        return DataBindingUtil.<ItemProfileScoreV2Binding>inflate(inflater, co.norrilin.performance.R.layout.item_profile_score_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProfileScoreV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileScoreV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout params come from a container. bind then
        // validates the root.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.item_profile_score_v2, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProfileScoreV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileScoreV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_profile_score_v2_0". A view from any other
        // layout, or an untagged one, throws a RuntimeException that shows the tag found.
        if (!"layout/item_profile_score_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProfileScoreV2Binding(bindingComponent, view);
    }
}
