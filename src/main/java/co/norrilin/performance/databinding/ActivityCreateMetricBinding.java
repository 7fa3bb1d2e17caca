/*
 * Binds the activity_create_metric layout to a CreateMetricViewModel, so the views show and edit
 * that model's values. The constructor collects 31 tagged views, builds seven click wrappers and
 * calls invalidateAll, which schedules the first executeBindings pass. Each observable field of
 * the view model is watched in its own slot. A change arrives in onFieldChange and sets one bit in
 * mDirtyFlags; executeBindings then takes and clears those bits under synchronized(this), rereads
 * only the affected fields and pushes the results into the views. Typed text in the two edit boxes
 * goes back to the model through two InverseBindingListeners, and clicks reach the model's methods
 * through _internalCallbackOnClick.
 */
package co.norrilin.performance.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Implementing the callback Listener lets each OnClickListener wrapper created in the constructor
 * route its click back here as _internalCallbackOnClick with its own source id, so one method
 * dispatches all seven click handlers.
 */
public class ActivityCreateMetricBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both sIncludes and sViewsWithIds are handed to mapBindings as null, so the bindings array is
     * filled from the tagged views of the layout with no included layouts and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Reverse path for the initial value box. executeBindings installs this as the text watcher
     * callback on initialValue during the 0x4000 setup pass, and every text change copies the
     * box's current text into viewModel.initialValue. If the view model or its initialValue field
     * is null, the typed text stays in the view and the model is not updated.
     */
    private  android.databinding.InverseBindingListener initialValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.initialValue.get()
            //         is viewModel.initialValue.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(initialValue);
            // localize variables for thread safety
            // viewModel
            co.norrilin.performance.viewmodel.task.CreateMetricViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.initialValue
            android.databinding.ObservableField<java.lang.String> viewModelInitialValue = null;
            // viewModel.initialValue != null
            boolean viewModelInitialValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // getInitialValue may return null, so the field is checked separately from the
                // view model before writing.
                viewModelInitialValue = viewModel.getInitialValue();

                viewModelInitialValueJavaLangObjectNull = (viewModelInitialValue) != (null);
                if (viewModelInitialValueJavaLangObjectNull) {

                    // Setting the field fires onInitialValueChanged, which sets bit 0x200 and
                    // schedules a rebind. That pass writes viewModel.initialValue back into the
                    // same box through TextViewBindingAdapter.setText, so view and model stay in
                    // step.
                    viewModelInitialValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path for targetValue. It is installed on the targetValue box in the 0x4000
     * setup pass and copies typed text into viewModel.targetValue. The resulting change sets bit
     * 0x100, so the next executeBindings writes that value back to the box. A null view model or
     * null field drops the update.
     */
    private  android.databinding.InverseBindingListener targetValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.targetValue.get()
            //         is viewModel.targetValue.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(targetValue);
            // localize variables for thread safety
            // viewModel
            co.norrilin.performance.viewmodel.task.CreateMetricViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.targetValue
            android.databinding.ObservableField<java.lang.String> viewModelTargetValue = null;
            // viewModel.targetValue != null
            boolean viewModelTargetValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTargetValue = viewModel.getTargetValue();

                viewModelTargetValueJavaLangObjectNull = (viewModelTargetValue) != (null);
                if (viewModelTargetValueJavaLangObjectNull) {

                    viewModelTargetValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // variables
    @android.support.annotation.Nullable
    private co.norrilin.performance.viewmodel.task.CreateMetricViewModel mViewModel;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x4000. Bits 0 to 12 each mark one observable, bit 13 a new
     * view model and bit 14 the one-time setup. executeBindings reads and clears it under the
     * lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mFrameLayout0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mTextView1;
    @android.support.annotation.NonNull
    private final android.widget.TextView mTextView2;
    /**
     * Edit box for the optional initial value, taken from bindings[9] and public so callers can
     * reach it. Its text is pushed from viewModel.initialValue and flows back through
     * initialValueandroidTextAttrChanged.
     */
    @android.support.annotation.NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText initialValue;
    /**
     * Hidden together with mLinearLayout13 whenever viewModel.isGoal is false or absent, since
     * both take goalVisibility.
     */
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mFrameLayout10;
    @android.support.annotation.NonNull
    private final android.widget.TextView mTextView11;
    @android.support.annotation.NonNull
    private final android.widget.TextView mTextView12;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mLinearLayout13;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mLinearLayout14;
    /**
     * The icons in mImageView15, 19, 23 and 27 switch between active and inactive drawables
     * according to which rollUp string the view model holds.
     */
    @android.support.annotation.NonNull
    private final android.widget.ImageView mImageView15;
    @android.support.annotation.NonNull
    private final android.widget.TextView mTextView16;
    @android.support.annotation.NonNull
    private final android.widget.TextView mTextView17;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mLinearLayout18;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mImageView19;
    @android.support.annotation.NonNull
    private final android.widget.TextView mTextView20;
    @android.support.annotation.NonNull
    private final android.widget.TextView mTextView21;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mLinearLayout22;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mImageView23;
    @android.support.annotation.NonNull
    private final android.widget.TextView mTextView24;
    @android.support.annotation.NonNull
    private final android.widget.TextView mTextView25;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mLinearLayout26;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mImageView27;
    @android.support.annotation.NonNull
    private final android.widget.TextView mTextView28;
    @android.support.annotation.NonNull
    private final android.widget.TextView mTextView29;
    /**
     * The click wrappers are built in the constructor with source ids 1 to 7 and attached to views
     * in the 0x4000 setup pass. The id, not the field, decides which view model method
     * _internalCallbackOnClick calls; this one uses id 2.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mShowUpdateProgressInfoListener;
    /**
     * Metric picker. SpinnerBinding.setSpinnerItem fills it from viewModel.metrics and selects the
     * entry given by viewModel.metricPosition.
     */
    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatSpinner mSpinner3;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mManualRollUpListener;
    @android.support.annotation.NonNull
    private final android.widget.TextView mTextView30;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mAutoRollUpListener;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mFrameLayout5;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mAvgRollUpListener;
    @android.support.annotation.NonNull
    private final android.widget.TextView mTextView6;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mWeightedAvgRollUpListener;
    @android.support.annotation.NonNull
    private final android.widget.TextView mTextView7;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mDeleteMetricListener;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mLinearLayout8;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mShowInitialValueInfoListener;
    /**
     * Target value edit box, taken from bindings[4]. It is shown only when viewModel.metricId is
     * not -1; its text is pushed from viewModel.targetValue and read back by
     * targetValueandroidTextAttrChanged.
     */
    @android.support.annotation.NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText targetValue;

    /**
     * Must be given the root of an activity_create_metric layout; the static bind method checks
     * the root's tag before calling here.
     */
    public ActivityCreateMetricBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 13 is the number of observable slots this binding can watch. It matches localFieldId 0
        // to 12 in onFieldChange and the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 13);
        // Collects 31 tagged views into an array indexed by tag number, so bindings[9] is the
        // initial value box and bindings[4] the target value box. Every index from 0 to 30 is used
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.initialValue = (com.rengwuxian.materialedittext.MaterialEditText) bindings[9];
        // Clears the tag mapBindings used to locate the view, so the view keeps no leftover
        // binding tag; the same is done for every mapped view.
        this.initialValue.setTag(null);
        this.mFrameLayout0 = (android.widget.FrameLayout) bindings[0];
        this.mFrameLayout0.setTag(null);
        this.mTextView1 = (android.widget.TextView) bindings[1];
        this.mTextView1.setTag(null);
        this.mTextView2 = (android.widget.TextView) bindings[2];
        this.mTextView2.setTag(null);
        this.mFrameLayout10 = (android.widget.FrameLayout) bindings[10];
        this.mFrameLayout10.setTag(null);
        this.mTextView11 = (android.widget.TextView) bindings[11];
        this.mTextView11.setTag(null);
        this.mTextView12 = (android.widget.TextView) bindings[12];
        this.mTextView12.setTag(null);
        this.mLinearLayout13 = (android.widget.LinearLayout) bindings[13];
        this.mLinearLayout13.setTag(null);
        this.mLinearLayout14 = (android.widget.LinearLayout) bindings[14];
        this.mLinearLayout14.setTag(null);
        this.mImageView15 = (android.widget.ImageView) bindings[15];
        this.mImageView15.setTag(null);
        this.mTextView16 = (android.widget.TextView) bindings[16];
        this.mTextView16.setTag(null);
        this.mTextView17 = (android.widget.TextView) bindings[17];
        this.mTextView17.setTag(null);
        this.mLinearLayout18 = (android.widget.LinearLayout) bindings[18];
        this.mLinearLayout18.setTag(null);
        this.mImageView19 = (android.widget.ImageView) bindings[19];
        this.mImageView19.setTag(null);
        this.mTextView20 = (android.widget.TextView) bindings[20];
        this.mTextView20.setTag(null);
        this.mTextView21 = (android.widget.TextView) bindings[21];
        this.mTextView21.setTag(null);
        this.mLinearLayout22 = (android.widget.LinearLayout) bindings[22];
        this.mLinearLayout22.setTag(null);
        this.mImageView23 = (android.widget.ImageView) bindings[23];
        this.mImageView23.setTag(null);
        this.mTextView24 = (android.widget.TextView) bindings[24];
        this.mTextView24.setTag(null);
        this.mTextView25 = (android.widget.TextView) bindings[25];
        this.mTextView25.setTag(null);
        this.mLinearLayout26 = (android.widget.LinearLayout) bindings[26];
        this.mLinearLayout26.setTag(null);
        this.mImageView27 = (android.widget.ImageView) bindings[27];
        this.mImageView27.setTag(null);
        this.mTextView28 = (android.widget.TextView) bindings[28];
        this.mTextView28.setTag(null);
        this.mTextView29 = (android.widget.TextView) bindings[29];
        this.mTextView29.setTag(null);
        this.mSpinner3 = (android.support.v7.widget.AppCompatSpinner) bindings[3];
        this.mSpinner3.setTag(null);
        this.mTextView30 = (android.widget.TextView) bindings[30];
        this.mTextView30.setTag(null);
        this.mFrameLayout5 = (android.widget.FrameLayout) bindings[5];
        this.mFrameLayout5.setTag(null);
        this.mTextView6 = (android.widget.TextView) bindings[6];
        this.mTextView6.setTag(null);
        this.mTextView7 = (android.widget.TextView) bindings[7];
        this.mTextView7.setTag(null);
        this.mLinearLayout8 = (android.widget.LinearLayout) bindings[8];
        this.mLinearLayout8.setTag(null);
        this.targetValue = (com.rengwuxian.materialedittext.MaterialEditText) bindings[4];
        this.targetValue.setTag(null);
        // Registers this binding on the root view so it can later be found from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mShowUpdateProgressInfoListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mManualRollUpListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        mAutoRollUpListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        mAvgRollUpListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        mWeightedAvgRollUpListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        mDeleteMetricListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        mShowInitialValueInfoListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Comes last so that all views and listeners exist before the first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so bits pending from earlier are dropped. This loses
                // nothing because every group mask in executeBindings contains 0x4000. The next
                // pass therefore recomputes everything and also reruns the one-time setup of
                // labels, formats, listeners and text watchers.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the shared mDirtyFlags is checked. Branch bits that executeBindings sets on its
            // local copy never reach it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id used for the view model, the same id passed to
        // notifyPropertyChanged in setViewModel. Any other id is ignored and reported as false, so
        // the caller knows it was not set.
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.task.CreateMetricViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable co.norrilin.performance.viewmodel.task.CreateMetricViewModel ViewModel) {
        // The reference is stored before the flag is set, so the pass triggered below sees the new
        // view model. Bit 0x2000 is in every group mask except the setup-only 0x4000 one. As a
        // result, every view model field is read again and each slot is re-registered against the
        // new model's objects, while labels and listeners are not reapplied.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public co.norrilin.performance.viewmodel.task.CreateMetricViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each handler sets bit 1 << localFieldId. For example, a change on slot 3,
        // viewModel.rollUp, sets 0x8. Returning true makes the base class schedule a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onIsGoalChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onShowManualRollUpChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onShowAvgRollUpChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onRollUpChanged((android.databinding.ObservableField) object, fieldId);
            case 4 :
                return onUnitIdChanged((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onMetricIdChanged((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onShowAutoRollUpChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onShowAutoWeightedAvgRollUpChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onTargetValueChanged((android.databinding.ObservableField) object, fieldId);
            case 9 :
                return onInitialValueChanged((android.databinding.ObservableField) object, fieldId);
            case 10 :
                return onMetricPositionChanged((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onHintValueChanged((android.databinding.ObservableField) object, fieldId);
            case 12 :
                return onMetricsChanged((android.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onIsGoalChanged(android.databinding.ObservableBoolean isGoalObservable, int fieldId) {
        // Only a notification with BR._all, the id that ObservableBoolean, ObservableInt and
        // ObservableField send when set, marks the slot dirty. Any other field id leaves the flags
        // untouched and returns false.
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowManualRollUpChanged(android.databinding.ObservableBoolean showManualRollUpObservable, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowAvgRollUpChanged(android.databinding.ObservableBoolean showAvgRollUpObservable, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRollUpChanged(android.databinding.ObservableField<String> rollUpObservable, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnitIdChanged(android.databinding.ObservableInt unitIdObservable, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onMetricIdChanged(android.databinding.ObservableInt metricIdObservable, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowAutoRollUpChanged(android.databinding.ObservableBoolean showAutoRollUpObservable, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowAutoWeightedAvgRollUpChanged(android.databinding.ObservableBoolean showAutoWeightedAvgRollUpObservable, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTargetValueChanged(android.databinding.ObservableField<String> targetValueObservable, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onInitialValueChanged(android.databinding.ObservableField<String> initialValueObservable, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onMetricPositionChanged(android.databinding.ObservableInt metricPositionObservable, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintValueChanged(android.databinding.ObservableField<String> hintValueObservable, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on the metrics list that reaches here with BR._all sets bit 0x1000. The 0x7400
     * group in executeBindings uses that bit to rebuild the spinner.
     */
    private boolean onMetricsChanged(android.databinding.ObservableArrayList<co.norrilin.performance.models.item.SimpleDropdownItem> metricsObservable, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving while the rest of
        // this method runs sets a new bit in mDirtyFlags and leads to another pass, instead of
        // being cleared with this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.performance.util.listener.StringListener viewModelMetricSpinnerDescriptionItemListener = null;
        co.norrilin.performance.util.listener.IntListener viewModelMetricSpinnerItemListener = null;
        android.databinding.ObservableInt viewModelMetricPosition = null;
        int viewModelMetricPositionGet = 0;
        android.databinding.ObservableArrayList<co.norrilin.performance.models.item.SimpleDropdownItem> viewModelMetrics = null;
        android.databinding.ObservableBoolean viewModelIsGoal = null;
        boolean viewModelIsGoalGet = false;
        int goalVisibility = 0;
        android.databinding.ObservableBoolean viewModelShowManualRollup = null;
        boolean viewModelShowManualRollupGet = false;
        int manualRollUpVisibility = 0;
        android.databinding.ObservableBoolean viewModelShowAvgRollUp = null;
        boolean viewModelShowAvgRollUpGet = false;
        int avgRollUpVisibility = 0;
        android.databinding.ObservableField<java.lang.String> viewModelRollUp = null;
        java.lang.String viewModelRollUpGet = null;
        boolean viewModelRollUpEqualsAverage = false;
        boolean viewModelRollUpEqualsDisabled = false;
        boolean viewModelRollUpEqualsWeightedAverage = false;
        boolean viewModelRollUpEqualsAuto = false;
        int manualIcon = 0;
        android.graphics.drawable.Drawable manualBackground = null;
        int manualTitleColor = 0;
        int manualDescriptionColor = 0;
        int autoSumIcon = 0;
        android.graphics.drawable.Drawable autoSumBackground = null;
        int autoSumTitleColor = 0;
        int autoSumDescriptionColor = 0;
        int avgIcon = 0;
        android.graphics.drawable.Drawable avgBackground = null;
        int avgTitleColor = 0;
        int avgDescriptionColor = 0;
        int weightedAvgIcon = 0;
        android.graphics.drawable.Drawable weightedAvgBackground = null;
        int weightedAvgTitleColor = 0;
        int weightedAvgDescriptionColor = 0;
        android.databinding.ObservableInt viewModelUnitId = null;
        int viewModelUnitIdGet = 0;
        int deleteVisibility = 0;
        android.databinding.ObservableInt viewModelMetricId = null;
        int viewModelMetricIdGet = 0;
        int metaEditVisibility = 0;
        android.databinding.ObservableBoolean viewModelShowAutoRollup = null;
        boolean viewModelShowAutoRollupGet = false;
        int autoRollUpVisibility = 0;
        android.databinding.ObservableBoolean viewModelShowAutoWeightedAvgRollUp = null;
        boolean viewModelShowAutoWeightedAvgRollUpGet = false;
        int weightedAvgRollUpVisibility = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTargetValue = null;
        java.lang.String viewModelTargetValueGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelInitialValue = null;
        java.lang.String viewModelInitialValueGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelHintValue = null;
        java.lang.String viewModelHintValueGet = null;
        // Read once so that every group below works from the same view model even if setViewModel
        // runs meanwhile. If it is null, each group still runs but registers null, so its values
        // fall back to the defaults declared above: false, 0 or null.
        co.norrilin.performance.viewmodel.task.CreateMetricViewModel viewModel = mViewModel;

        // 0x7400 covers bits 10 and 12 (metricPosition and metrics) plus 13 and 14, because the
        // spinner needs the list, the position and the two spinner listeners together. The
        // listeners come from plain getters, not observables, so they are read again only when
        // this group runs.
        if ((dirtyFlags & 0x7400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.metricSpinnerDescriptionItemListener
                    viewModelMetricSpinnerDescriptionItemListener = viewModel.getMetricSpinnerDescriptionItemListener();
                    // read viewModel.metricSpinnerItemListener
                    viewModelMetricSpinnerItemListener = viewModel.getMetricSpinnerItemListener();
                    // read viewModel.metricPosition
                    viewModelMetricPosition = viewModel.getMetricPosition();
                    // read viewModel.metrics
                    viewModelMetrics = viewModel.getMetrics();
                }
            // updateRegistration moves the watcher on slot 10 to the current ObservableInt and
            // drops the old one; with a null value the slot watches nothing. This registration is
            // what lets later changes reach onMetricPositionChanged.
            updateRegistration(10, viewModelMetricPosition);
            updateRegistration(12, viewModelMetrics);

            // A null metricPosition field leaves the position at 0, so the spinner is then asked
            // to select the first entry.
            if (viewModelMetricPosition != null) {
                // read viewModel.metricPosition.get()
                viewModelMetricPositionGet = viewModelMetricPosition.get();
            }
        }
        // isGoal drives goalVisibility, which mFrameLayout10 and mLinearLayout13 share. true gives
        // VISIBLE; false or a missing field gives GONE.
        if ((dirtyFlags & 0x6001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGoal
                    viewModelIsGoal = viewModel.isGoal();
                }
            updateRegistration(0, viewModelIsGoal);

            if (viewModelIsGoal != null) {
                // read viewModel.isGoal.get()
                viewModelIsGoalGet = viewModelIsGoal.get();
            }
            // This repeats the outer mask, so it holds whenever reached. The branch bits it sets
            // go only to the local dirtyFlags copy, above the fifteen bits named in the flag
            // mapping.
            if ((dirtyFlags & 0x6001L) != 0) {
                if(viewModelIsGoalGet) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            // read viewModel.isGoal.get() ? View.VISIBLE : View.GONE
            goalVisibility = ((viewModelIsGoalGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showManualRollup controls only the visibility of the manual row mLinearLayout14. That
        // row's colors and icon come from the rollUp group.
        if ((dirtyFlags & 0x6002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showManualRollup
                    viewModelShowManualRollup = viewModel.getShowManualRollup();
                }
            updateRegistration(1, viewModelShowManualRollup);

            if (viewModelShowManualRollup != null) {
                // read viewModel.showManualRollup.get()
                viewModelShowManualRollupGet = viewModelShowManualRollup.get();
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                if(viewModelShowManualRollupGet) {
                        dirtyFlags |= 0x10000000000000L;
                } else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            // read viewModel.showManualRollup.get() ? View.VISIBLE : View.GONE
            manualRollUpVisibility = ((viewModelShowManualRollupGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showAvgRollUp sets the visibility of the average row mLinearLayout22 and nothing else.
        if ((dirtyFlags & 0x6004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAvgRollUp
                    viewModelShowAvgRollUp = viewModel.getShowAvgRollUp();
                }
            updateRegistration(2, viewModelShowAvgRollUp);

            if (viewModelShowAvgRollUp != null) {
                // read viewModel.showAvgRollUp.get()
                viewModelShowAvgRollUpGet = viewModelShowAvgRollUp.get();
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if(viewModelShowAvgRollUpGet) {
                        dirtyFlags |= 0x1000000000000000L;
                } else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            // read viewModel.showAvgRollUp.get() ? View.VISIBLE : View.GONE
            avgRollUpVisibility = ((viewModelShowAvgRollUpGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // rollUp selects which of the four option rows is highlighted. Each row is matched against
        // one exact, case-sensitive string: "disabled" for the manual row, "auto" for auto sum,
        // "average" for average and "weighted_average" for weighted average.
        if ((dirtyFlags & 0x6008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rollUp
                    viewModelRollUp = viewModel.getRollUp();
                }
            updateRegistration(3, viewModelRollUp);

            if (viewModelRollUp != null) {
                // read viewModel.rollUp.get()
                viewModelRollUpGet = viewModelRollUp.get();
            }

            // If rollUp is null or matches none of the strings, all four booleans stay false and
            // every row gets its inactive icon, gray stroke background and textColorTertiary text.
            // Example: "auto" sets only viewModelRollUpEqualsAuto. mLinearLayout18 then gets the
            // red stroke background, mImageView19 the active auto sum icon, and mTextView20 and
            // mTextView21 colorAccent, while the other three rows stay gray.
            if (viewModelRollUpGet != null) {
                // read viewModel.rollUp.get().equals("average")
                viewModelRollUpEqualsAverage = viewModelRollUpGet.equals("average");
                // read viewModel.rollUp.get().equals("disabled")
                viewModelRollUpEqualsDisabled = viewModelRollUpGet.equals("disabled");
                // read viewModel.rollUp.get().equals("weighted_average")
                viewModelRollUpEqualsWeightedAverage = viewModelRollUpGet.equals("weighted_average");
                // read viewModel.rollUp.get().equals("auto")
                viewModelRollUpEqualsAuto = viewModelRollUpGet.equals("auto");
            }
            // Like the other branch-bit blocks, this records the chosen side only in the local
            // flags. The values actually applied are computed just after these blocks.
            if ((dirtyFlags & 0x6008L) != 0) {
                if(viewModelRollUpEqualsAverage) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if(viewModelRollUpEqualsDisabled) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if(viewModelRollUpEqualsWeightedAverage) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x100000000000L;
                } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if(viewModelRollUpEqualsAuto) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x100000000000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
            }

            // read viewModel.rollUp.get().equals("average") ? @drawable/ic_metric_auto_avg_active : @drawable/ic_metric_auto_avg_inactive
            avgIcon = ((viewModelRollUpEqualsAverage) ? (co.norrilin.performance.R.drawable.ic_metric_auto_avg_active) : (co.norrilin.performance.R.drawable.ic_metric_auto_avg_inactive));
            // read viewModel.rollUp.get().equals("average") ? @color/colorAccent : @color/textColorTertiary
            avgDescriptionColor = ((viewModelRollUpEqualsAverage) ? (getColorFromResource(mTextView25, co.norrilin.performance.R.color.colorAccent)) : (getColorFromResource(mTextView25, co.norrilin.performance.R.color.textColorTertiary)));
            // read viewModel.rollUp.get().equals("average") ? @color/colorAccent : @color/textColorTertiary
            avgTitleColor = ((viewModelRollUpEqualsAverage) ? (getColorFromResource(mTextView24, co.norrilin.performance.R.color.colorAccent)) : (getColorFromResource(mTextView24, co.norrilin.performance.R.color.textColorTertiary)));
            // read viewModel.rollUp.get().equals("average") ? @drawable/btn_solid_stroke_red_transparent_background : @drawable/btn_solid_stroke_gray_transparent_background
            avgBackground = ((viewModelRollUpEqualsAverage) ? (getDrawableFromResource(mLinearLayout22, co.norrilin.performance.R.drawable.btn_solid_stroke_red_transparent_background)) : (getDrawableFromResource(mLinearLayout22, co.norrilin.performance.R.drawable.btn_solid_stroke_gray_transparent_background)));
            // read viewModel.rollUp.get().equals("disabled") ? @drawable/ic_metric_manual_active : @drawable/ic_metric_manual_inactive
            manualIcon = ((viewModelRollUpEqualsDisabled) ? (co.norrilin.performance.R.drawable.ic_metric_manual_active) : (co.norrilin.performance.R.drawable.ic_metric_manual_inactive));
            // read viewModel.rollUp.get().equals("disabled") ? @drawable/btn_solid_stroke_red_transparent_background : @drawable/btn_solid_stroke_gray_transparent_background
            manualBackground = ((viewModelRollUpEqualsDisabled) ? (getDrawableFromResource(mLinearLayout14, co.norrilin.performance.R.drawable.btn_solid_stroke_red_transparent_background)) : (getDrawableFromResource(mLinearLayout14, co.norrilin.performance.R.drawable.btn_solid_stroke_gray_transparent_background)));
            // read viewModel.rollUp.get().equals("disabled") ? @color/colorAccent : @color/textColorTertiary
            manualTitleColor = ((viewModelRollUpEqualsDisabled) ? (getColorFromResource(mTextView16, co.norrilin.performance.R.color.colorAccent)) : (getColorFromResource(mTextView16, co.norrilin.performance.R.color.textColorTertiary)));
            // read viewModel.rollUp.get().equals("disabled") ? @color/colorAccent : @color/textColorTertiary
            manualDescriptionColor = ((viewModelRollUpEqualsDisabled) ? (getColorFromResource(mTextView17, co.norrilin.performance.R.color.colorAccent)) : (getColorFromResource(mTextView17, co.norrilin.performance.R.color.textColorTertiary)));
            // read viewModel.rollUp.get().equals("weighted_average") ? @color/colorAccent : @color/textColorTertiary
            weightedAvgTitleColor = ((viewModelRollUpEqualsWeightedAverage) ? (getColorFromResource(mTextView28, co.norrilin.performance.R.color.colorAccent)) : (getColorFromResource(mTextView28, co.norrilin.performance.R.color.textColorTertiary)));
            // read viewModel.rollUp.get().equals("weighted_average") ? @drawable/btn_solid_stroke_red_transparent_background : @drawable/btn_solid_stroke_gray_transparent_background
            weightedAvgBackground = ((viewModelRollUpEqualsWeightedAverage) ? (getDrawableFromResource(mLinearLayout26, co.norrilin.performance.R.drawable.btn_solid_stroke_red_transparent_background)) : (getDrawableFromResource(mLinearLayout26, co.norrilin.performance.R.drawable.btn_solid_stroke_gray_transparent_background)));
            // read viewModel.rollUp.get().equals("weighted_average") ? @drawable/ic_metric_auto_weighted_avg_active : @drawable/ic_metric_auto_weighted_avg_inactive
            weightedAvgIcon = ((viewModelRollUpEqualsWeightedAverage) ? (co.norrilin.performance.R.drawable.ic_metric_auto_weighted_avg_active) : (co.norrilin.performance.R.drawable.ic_metric_auto_weighted_avg_inactive));
            // read viewModel.rollUp.get().equals("weighted_average") ? @color/colorAccent : @color/textColorTertiary
            weightedAvgDescriptionColor = ((viewModelRollUpEqualsWeightedAverage) ? (getColorFromResource(mTextView29, co.norrilin.performance.R.color.colorAccent)) : (getColorFromResource(mTextView29, co.norrilin.performance.R.color.textColorTertiary)));
            // read viewModel.rollUp.get().equals("auto") ? @color/colorAccent : @color/textColorTertiary
            autoSumDescriptionColor = ((viewModelRollUpEqualsAuto) ? (getColorFromResource(mTextView21, co.norrilin.performance.R.color.colorAccent)) : (getColorFromResource(mTextView21, co.norrilin.performance.R.color.textColorTertiary)));
            // read viewModel.rollUp.get().equals("auto") ? @drawable/ic_metric_auto_sum_active : @drawable/ic_metric_auto_sum_inactive
            autoSumIcon = ((viewModelRollUpEqualsAuto) ? (co.norrilin.performance.R.drawable.ic_metric_auto_sum_active) : (co.norrilin.performance.R.drawable.ic_metric_auto_sum_inactive));
            // read viewModel.rollUp.get().equals("auto") ? @color/colorAccent : @color/textColorTertiary
            autoSumTitleColor = ((viewModelRollUpEqualsAuto) ? (getColorFromResource(mTextView20, co.norrilin.performance.R.color.colorAccent)) : (getColorFromResource(mTextView20, co.norrilin.performance.R.color.textColorTertiary)));
            // read viewModel.rollUp.get().equals("auto") ? @drawable/btn_solid_stroke_red_transparent_background : @drawable/btn_solid_stroke_gray_transparent_background
            autoSumBackground = ((viewModelRollUpEqualsAuto) ? (getDrawableFromResource(mLinearLayout18, co.norrilin.performance.R.drawable.btn_solid_stroke_red_transparent_background)) : (getDrawableFromResource(mLinearLayout18, co.norrilin.performance.R.drawable.btn_solid_stroke_gray_transparent_background)));
        }
        // A unitId of -1 hides the delete label mTextView30, and any other value shows it. A null
        // view model or null field leaves viewModelUnitIdGet at 0, which is not -1, so the delete
        // label is then VISIBLE.
        if ((dirtyFlags & 0x6010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unitId
                    viewModelUnitId = viewModel.getUnitId();
                }
            updateRegistration(4, viewModelUnitId);

            if (viewModelUnitId != null) {
                // read viewModel.unitId.get()
                viewModelUnitIdGet = viewModelUnitId.get();
            }

            // read viewModel.unitId.get() == -1
            boolean viewModelUnitIdEqualsMinus1 = viewModelUnitIdGet == -1;
            if ((dirtyFlags & 0x6010L) != 0) {
                if(viewModelUnitIdEqualsMinus1) {
                        dirtyFlags |= 0x40000000000L;
                } else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            // read viewModel.unitId.get() == -1 ? View.GONE : View.VISIBLE
            deleteVisibility = ((viewModelUnitIdEqualsMinus1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A metricId of -1 hides mFrameLayout5, mLinearLayout8 and the targetValue box together.
        // As with unitId, a missing view model or field reads as 0 and leaves them VISIBLE; only
        // an explicit -1 hides them.
        if ((dirtyFlags & 0x6020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.metricId
                    viewModelMetricId = viewModel.getMetricId();
                }
            updateRegistration(5, viewModelMetricId);

            if (viewModelMetricId != null) {
                // read viewModel.metricId.get()
                viewModelMetricIdGet = viewModelMetricId.get();
            }

            // read viewModel.metricId.get() == -1
            boolean viewModelMetricIdEqualsMinus1 = viewModelMetricIdGet == -1;
            if ((dirtyFlags & 0x6020L) != 0) {
                if(viewModelMetricIdEqualsMinus1) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // read viewModel.metricId.get() == -1 ? View.GONE : View.VISIBLE
            metaEditVisibility = ((viewModelMetricIdEqualsMinus1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // showAutoRollup sets the visibility of the auto sum row mLinearLayout18.
        if ((dirtyFlags & 0x6040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAutoRollup
                    viewModelShowAutoRollup = viewModel.getShowAutoRollup();
                }
            updateRegistration(6, viewModelShowAutoRollup);

            if (viewModelShowAutoRollup != null) {
                // read viewModel.showAutoRollup.get()
                viewModelShowAutoRollupGet = viewModelShowAutoRollup.get();
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                if(viewModelShowAutoRollupGet) {
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // read viewModel.showAutoRollup.get() ? View.VISIBLE : View.GONE
            autoRollUpVisibility = ((viewModelShowAutoRollupGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showAutoWeightedAvgRollUp sets the visibility of the weighted average row
        // mLinearLayout26.
        if ((dirtyFlags & 0x6080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAutoWeightedAvgRollUp
                    viewModelShowAutoWeightedAvgRollUp = viewModel.getShowAutoWeightedAvgRollUp();
                }
            updateRegistration(7, viewModelShowAutoWeightedAvgRollUp);

            if (viewModelShowAutoWeightedAvgRollUp != null) {
                // read viewModel.showAutoWeightedAvgRollUp.get()
                viewModelShowAutoWeightedAvgRollUpGet = viewModelShowAutoWeightedAvgRollUp.get();
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if(viewModelShowAutoWeightedAvgRollUpGet) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // read viewModel.showAutoWeightedAvgRollUp.get() ? View.VISIBLE : View.GONE
            weightedAvgRollUpVisibility = ((viewModelShowAutoWeightedAvgRollUpGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The target and initial value strings are read in separate groups, so a change to one
        // rewrites only its own box.
        if ((dirtyFlags & 0x6100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.targetValue
                    viewModelTargetValue = viewModel.getTargetValue();
                }
            updateRegistration(8, viewModelTargetValue);

            if (viewModelTargetValue != null) {
                // read viewModel.targetValue.get()
                viewModelTargetValueGet = viewModelTargetValue.get();
            }
        }
        if ((dirtyFlags & 0x6200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.initialValue
                    viewModelInitialValue = viewModel.getInitialValue();
                }
            updateRegistration(9, viewModelInitialValue);

            if (viewModelInitialValue != null) {
                // read viewModel.initialValue.get()
                viewModelInitialValueGet = viewModelInitialValue.get();
            }
        }
        // hintValue is read once and used for both edit boxes below.
        if ((dirtyFlags & 0x6800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hintValue
                    viewModelHintValue = viewModel.getHintValue();
                }
            updateRegistration(11, viewModelHintValue);

            if (viewModelHintValue != null) {
                // read viewModel.hintValue.get()
                viewModelHintValueGet = viewModelHintValue.get();
            }
        }

        // Both boxes get the same hint string. A null hint is passed as is to
        // TextViewBinding.bindLocaleHint.
        if ((dirtyFlags & 0x6800L) != 0) {

            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.initialValue, viewModelHintValueGet);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.targetValue, viewModelHintValueGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // Pushes the model value into the box. Together with
            // initialValueandroidTextAttrChanged, this gives two-way binding for the initial
            // value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.initialValue, viewModelInitialValueGet);
        }
        // Runs only when bit 14 is set, that is on the first pass after construction or after a
        // later invalidateAll; setViewModel alone does not rerun it. It applies the fixed labels
        // through bindLocaleText, number formatting on both boxes, the seven click listeners and
        // the two text watchers.
        if ((dirtyFlags & 0x4000L) != 0) {

            co.norrilin.performance.util.binding.TextViewBinding.bindFloatingLabelText(this.initialValue, "Initial Value");
            co.norrilin.performance.util.binding.EditTextBinding.bindEditTextNumberFormat(this.initialValue, true);
            // Only the inverse listener is passed and the three per-stage callbacks are null. The
            // watcher's sole job is therefore to report changes back to viewModel.initialValue.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.initialValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, initialValueandroidTextAttrChanged);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mTextView1, "Progress Target");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mTextView11, "Update Progress");
            // Click listeners are attached once here. They read mViewModel at click time, so they
            // need no reattaching when the view model changes.
            this.mTextView12.setOnClickListener(mShowUpdateProgressInfoListener);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mTextView12, "How to update progress");
            this.mLinearLayout14.setOnClickListener(mManualRollUpListener);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mTextView16, "Manual");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mTextView17, "Update progress manually");
            this.mLinearLayout18.setOnClickListener(mAutoRollUpListener);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mTextView2, "Set the ideal target value of your complete objective. Choose target that suit your task or goal.");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mTextView20, "Auto Sum");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mTextView21, "Update progress automatically by sum of target");
            this.mLinearLayout22.setOnClickListener(mAvgRollUpListener);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mTextView24, "Auto Avg");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mTextView25, "Update progress automatically by avg of percentage progress");
            this.mLinearLayout26.setOnClickListener(mWeightedAvgRollUpListener);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mTextView28, "Auto Weighted Avg");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mTextView29, "Update progress automatically by weighted avg of percentage progress (goal only)");
            this.mTextView30.setOnClickListener(mDeleteMetricListener);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mTextView30, "Delete Target");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mTextView6, "Initial Value (Opt)");
            this.mTextView7.setOnClickListener(mShowInitialValueInfoListener);
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mTextView7, "How to use initial value");
            co.norrilin.performance.util.binding.EditTextBinding.bindEditTextNumberFormat(this.targetValue, true);
            co.norrilin.performance.util.binding.TextViewBinding.bindFloatingLabelText(this.targetValue, "Target Value");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.targetValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, targetValueandroidTextAttrChanged);
        }
        // Views are written only after all values are computed. Each group updates only the views
        // whose inputs it recomputed, so the masks here mirror the read masks above.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.mFrameLayout10.setVisibility(goalVisibility);
            this.mLinearLayout13.setVisibility(goalVisibility);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // The manual row's visibility comes from showManualRollup here, while its background
            // comes from rollUp in the 0x6008 group below; the two are set independently.
            this.mLinearLayout14.setVisibility(manualRollUpVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mLinearLayout14, manualBackground);
            // bindImageUrl receives the drawable resource id, with the remaining String and
            // Integer arguments null.
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.mImageView15, manualIcon, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null);
            this.mTextView16.setTextColor(manualTitleColor);
            this.mTextView17.setTextColor(manualDescriptionColor);
            // Each row takes its background, icon, title color and description color from its own
            // rollUp comparison: 14 to 17 manual, 18 to 21 auto sum, 22 to 25 average and 26 to 29
            // weighted average.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mLinearLayout18, autoSumBackground);
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.mImageView19, autoSumIcon, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null);
            this.mTextView20.setTextColor(autoSumTitleColor);
            this.mTextView21.setTextColor(autoSumDescriptionColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mLinearLayout22, avgBackground);
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.mImageView23, avgIcon, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null);
            this.mTextView24.setTextColor(avgTitleColor);
            this.mTextView25.setTextColor(avgDescriptionColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mLinearLayout26, weightedAvgBackground);
            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUrl(this.mImageView27, weightedAvgIcon, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null);
            this.mTextView28.setTextColor(weightedAvgTitleColor);
            this.mTextView29.setTextColor(weightedAvgDescriptionColor);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // A row can be hidden by its visibility flag while still highlighted by rollUp,
            // because visibility and styling come from separate groups.
            this.mLinearLayout18.setVisibility(autoRollUpVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.mLinearLayout22.setVisibility(avgRollUpVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.mLinearLayout26.setVisibility(weightedAvgRollUpVisibility);
        }
        // Uses the list, both listeners and the position read in the 0x7400 group. With no view
        // model, all of them are null and the position is 0.
        if ((dirtyFlags & 0x7400L) != 0) {

            co.norrilin.performance.util.binding.SpinnerBinding.setSpinnerItem(this.mSpinner3, viewModelMetrics, viewModelMetricSpinnerItemListener, viewModelMetricSpinnerDescriptionItemListener, viewModelMetricPositionGet, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.mTextView30.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.mFrameLayout5.setVisibility(metaEditVisibility);
            this.mLinearLayout8.setVisibility(metaEditVisibility);
            // metaEditVisibility also hides the target value input itself, not only the layouts
            // around it.
            this.targetValue.setVisibility(metaEditVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // Mirrors the initial value: the model text is pushed into the box here, and typed
            // text returns through targetValueandroidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.targetValue, viewModelTargetValueGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.norrilin.performance.viewmodel.task.CreateMetricViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given to the OnClickListener wrapper in the constructor. Each case
        // calls the matching view model method only when a view model is set, so clicks before
        // setViewModel, or after setting null, are ignored. Cases 1, 2 and 7 pass the clicked
        // view; the four roll-up choices take no arguments.
        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showUpdateProgressInformation(callbackArg_0);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.doManualRollUp();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.doAutoRollUp();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.doAvgRollUp();
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.doWeightedAvgRollUp();
                }
                break;
            }
            case 7: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDeleteMetric(callbackArg_0);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showInitialValueInformation(callbackArg_0);
                }
                break;
            }
        }
    }

    @android.support.annotation.NonNull
    public static ActivityCreateMetricBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The layout is inflated and, when attachToRoot is
        // true, added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCreateMetricBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates activity_create_metric and builds its binding, which is
        // cast to this class.
        return (ActivityCreateMetricBinding)android.databinding.DataBindingUtil.inflate(inflater, co.norrilin.performance.R.layout.activity_create_metric, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityCreateMetricBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Variant without a parent: it inflates detached and then binds, using the default
        // component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCreateMetricBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied,
        // then goes through bind, which checks the root tag.
        return bind(inflater.inflate(co.norrilin.performance.R.layout.activity_create_metric, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityCreateMetricBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCreateMetricBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of the layout must carry the tag layout/activity_create_metric_0. Any other
        // tag, including none, throws with the tag in the message before the constructor would
        // cast the mapped views.
        if (!"layout/activity_create_metric_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call creates a new binding. Because the constructor runs invalidateAll, the first
        // executeBindings pass is already scheduled on return.
        return new ActivityCreateMetricBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isGoal
        flag 1 (0x2L): viewModel.showManualRollup
        flag 2 (0x4L): viewModel.showAvgRollUp
        flag 3 (0x8L): viewModel.rollUp
        flag 4 (0x10L): viewModel.unitId
        flag 5 (0x20L): viewModel.metricId
        flag 6 (0x40L): viewModel.showAutoRollup
        flag 7 (0x80L): viewModel.showAutoWeightedAvgRollUp
        flag 8 (0x100L): viewModel.targetValue
        flag 9 (0x200L): viewModel.initialValue
        flag 10 (0x400L): viewModel.metricPosition
        flag 11 (0x800L): viewModel.hintValue
        flag 12 (0x1000L): viewModel.metrics
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
