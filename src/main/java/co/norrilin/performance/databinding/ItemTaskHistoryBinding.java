/*
 * Binds one task-history list row to an ItemTaskHistoryViewModel through Android data binding,
 * copying its observable fields into fourteen views. Each observable the model exposes gets its
 * own registration slot, and its dirty bit is set when onFieldChange reports a change. setData and
 * invalidateAll set wider bits and ask for a rebind. executeBindings takes and clears those bits
 * under the object lock, reads only the marked observables, turns them into texts, visibilities,
 * colours, margins and a background drawable, and writes them to the views. A click on the row is
 * passed to the model's onClick.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.util.binding.ImageViewBinding;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.util.binding.ViewBinding;
import co.norrilin.performance.viewmodel.task.ItemTaskHistoryViewModel;

/**
 * Also serves as the listener behind mCallback1, so row clicks arrive in _internalCallbackOnClick
 * with source id 1.
 */
public class ItemTaskHistoryBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views mapped
     * by id alone, so mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Each mboundViewN holds the view at index N of the array built by mapBindings; all fourteen
     * are set once in the constructor and never replaced.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Made once in the constructor and attached to mboundView1 only during a full rebind, when bit
     * 0x4000 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private ItemTaskHistoryViewModel mData;
    /**
     * Pending-change mask, read and written only under the object lock: bits 1 to 4096 stand for
     * observable slots 0 to 12, 8192 means the model was replaced and 16384 means everything must
     * be rebound; bits above these exist only in executeBindings' local copy.
     */
    private long mDirtyFlags;

    /**
     * Wires the row's views and queues a first full bind; callers should go through bind or
     * inflate, which check the layout tag first.
     */
    public ItemTaskHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 matches the observable slots 0 to 12 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 13);
        mDirtyFlags = -1L;
        // Reads the 14 tagged views, indices 0 to 13, from the inflated hierarchy into one array.
        Object bindings[] = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag after mapping stops it from being matched again as a binding marker;
        // the root then gets this binding as its tag in setRootTag.
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (TextView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (TextView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (ImageView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (View) bindings[13];
        mboundView13.setTag(null);
        mboundView2 = (FrameLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (LinearLayout) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnClick; it is ignored there.
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the -1 set above with the single full-rebind bit, so the first executeBindings
        // runs every branch, including the click and elevation setup.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 16384 (0x4000) is in every mask tested by executeBindings,
            // so no other pending bit is needed.
            mDirtyFlags = 16384;
        }
        requestRebind();
    }

    /**
     * Non-zero flags mean a change is recorded but executeBindings has not yet consumed it.
     */
    public boolean hasPendingBindings() {
        boolean flag = false;
        synchronized(this) {
            if (mDirtyFlags != 0)
                flag = true;
        }
        return flag;
    }

    /**
     * Only variable id 1 is accepted; any other id returns false and leaves the binding untouched,
     * and a non-null value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object data) {
        boolean variableSet = true;
        if (1 != variableId)
            variableSet = false;
        else
            setData((ItemTaskHistoryViewModel) data);
        return variableSet;
    }

    /**
     * Null is allowed; then executeBindings reads no observables, unregisters every slot, and the
     * views get nulls, false and zeros.
     */
    public void setData(@Nullable ItemTaskHistoryViewModel Data) {
        mData = Data;
        synchronized(this) {
            // Bit 8192 (0x2000) is in every per-field mask, so a new model makes all fields
            // re-read, though not the 0x4000-only setup.
            mDirtyFlags = mDirtyFlags | 8192;
        }
        // Lets observers of this binding know that variable 1 changed, before the rebind request.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ItemTaskHistoryViewModel getData() {
        return mData;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, for example 12 for
     * the rate colour; an unknown slot returns false, so nothing is marked.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flag = false;
        switch (localFieldId) {
            case 3:
                flag = onChangeDataAsGoal((ObservableBoolean) object, fieldId);
                break;
            case 4:
                flag = onChangeDataBackgroundType((ObservableInt) object, fieldId);
                break;
            case 1:
                flag = onChangeDataTitle((ObservableField<String>) object, fieldId);
                break;
            case 2:
                flag = onChangeDataTaskIdString((ObservableField<String>) object, fieldId);
                break;
            case 5:
                flag = onChangeDataWithMarginTop((ObservableBoolean) object, fieldId);
                break;
            case 12:
                flag = onChangeDataRateColor((ObservableInt) object, fieldId);
                break;
            case 7:
                flag = onChangeDataWithArrow((ObservableBoolean) object, fieldId);
                break;
            case 0:
                flag = onChangeDataSubTitle((ObservableField<Spanned>) object, fieldId);
                break;
            case 8:
                flag = onChangeDataWithScore((ObservableBoolean) object, fieldId);
                break;
            case 6:
                flag = onChangeDataSecondSubTitle((ObservableField<String>) object, fieldId);
                break;
            case 10:
                flag = onChangeDataRateTitle((ObservableField<String>) object, fieldId);
                break;
            case 11:
                flag = onChangeDataWithMarginBottom((ObservableBoolean) object, fieldId);
                break;
            case 9:
                flag = onChangeDataRateScore((ObservableField<String>) object, fieldId);
                break;
        }
        return flag;
    }

    /**
     * Every onChangeData handler follows this shape: only fieldId 0 marks the slot's dirty bit and
     * returns true, and any other fieldId returns false so no rebind is queued for it.
     */
    private boolean onChangeDataSubTitle(ObservableField<Spanned> DataSubTitle, int fieldId) {
        boolean flag = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }
        } else
            flag = false;
        return flag;
    }

    private boolean onChangeDataTitle(ObservableField<String> DataTitle, int fieldId) {
        boolean flag = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 2L;
            }
        } else
            flag = false;
        return flag;
    }

    private boolean onChangeDataTaskIdString(ObservableField<String> DataTaskIdString, int fieldId) {
        boolean flag = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 4L;
            }
        } else
            flag = false;
        return flag;
    }

    private boolean onChangeDataAsGoal(ObservableBoolean DataAsGoal, int fieldId) {
        boolean flag = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 8L;
            }
        } else
            flag = false;
        return flag;
    }

    private boolean onChangeDataBackgroundType(ObservableInt DataBackgroundType, int fieldId) {
        boolean flag = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 16L;
            }
        } else
            flag = false;
        return flag;
    }

    private boolean onChangeDataWithMarginTop(ObservableBoolean DataWithMarginTop, int fieldId) {
        boolean flag = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 32L;
            }
        } else
            flag = false;
        return flag;
    }

    private boolean onChangeDataSecondSubTitle(ObservableField<String> DataSecondSubTitle, int fieldId) {
        boolean flag = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 64L;
            }
        } else
            flag = false;
        return flag;
    }

    private boolean onChangeDataWithArrow(ObservableBoolean DataWithArrow, int fieldId) {
        boolean flag = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 128L;
            }
        } else
            flag = false;
        return flag;
    }

    private boolean onChangeDataWithScore(ObservableBoolean DataWithScore, int fieldId) {
        boolean flag = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 256L;
            }
        } else
            flag = false;
        return flag;
    }

    private boolean onChangeDataRateScore(ObservableField<String> DataRateScore, int fieldId) {
        boolean flag = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 512L;
            }
        } else
            flag = false;
        return flag;
    }

    private boolean onChangeDataRateTitle(ObservableField<String> DataRateTitle, int fieldId) {
        boolean flag = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 1024L;
            }
        } else
            flag = false;
        return flag;
    }

    private boolean onChangeDataWithMarginBottom(ObservableBoolean DataWithMarginBottom, int fieldId) {
        boolean flag = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 2048L;
            }
        } else
            flag = false;
        return flag;
    }

    /**
     * Slot 12 owns bit 4096, which is why the rate-colour masks below are 0x7000 (4096 plus 8192
     * plus 16384) rather than the 0x6xxx form used by the other fields.
     */
    private boolean onChangeDataRateColor(ObservableInt DataRateColor, int fieldId) {
        boolean flag = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 4096L;
            }
        } else
            flag = false;
        return flag;
    }

    /**
     * Applies pending changes to the views. A field is re-read only when its own bit, the model
     * bit 0x2000 or the full bit 0x4000 is set, and it is written to its views under the same
     * mask. Extra local bits record which branch a condition took so later steps know what to work
     * out. The background is the longest chain: the type 0 to 3 chooses among four card drawables
     * and whether the divider shows.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        int dataBackgroundTypeInt = 0;
        Spanned dataSubTitleGet = null;
        boolean secondSubTitleNull = false;
        String dataSecondSubTitleGet = null;
        int dataShowDividerInt = 0;
        int dataWithScoreInt = 0;
        boolean dataAsGoalGet = false;
        boolean dataRateTitleNull = false;
        boolean dataSubTitleNull = false;
        boolean dataWithScoreGet = false;
        int dataRateColorInt = 0;
        String dataTitleGet = null;
        String dataRateTitleGet = null;
        ObservableField<Spanned> dataSubTitle = null;
        int dataSubTitleInt = 0;
        int dataSecondSubTitleInt = 0;
        boolean dataBackgroundTypeMiddle = false;
        boolean dataBackgroundTypeFront = false;
        Drawable dataBackground = null;
        int dataWithArrowInt = 0;
        boolean dataBackgroundTypeEnd = false;
        String dataTaskIdStringGet = null;
        int dataWithMarginBottomInt = 0;
        String dataRateScoreGet = null;
        int dataRateTitleInt = 0;
        int dataWithMarginTopInt = 0;
        int dataWithArrowGet = 0;
        ObservableField<String> dataTaskIdString = null;
        ObservableField<String> dataRateScore = null;
        ObservableBoolean dataWithArrow = null;
        ObservableBoolean dataAsGoal = null;
        int dataAsGoalFlag = 0;
        ObservableInt dataRateColor = null;
        ObservableBoolean dataWithMarginTop = null;
        String dataAsGoalStr = null;
        ObservableBoolean dataWithMarginBottom = null;
        ObservableField<String> dataSecondSubTitle = null;
        ObservableBoolean dataWithScore = null;
        ObservableField<String> dataTitle = null;
        ObservableField<String> dataRateTitle = null;
        Drawable javaLangObjectNull = null;
        ObservableInt dataBackgroundType = null;
        Drawable javaLangObjectNull2 = null;
        // Taking the flags and zeroing them in one locked step means any change that arrives while
        // the views are being written sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every branch below uses the same model even if setData runs at the same
        // time.
        ItemTaskHistoryViewModel data = mData;
        // 0x7fff covers all slot bits plus the model and full-rebind bits; without any of them no
        // observable is read.
        if ((0x7fffL & dirtyFlags) != 0L) {
            if ((0x6001L & dirtyFlags) != 0L) {
                if (data != null) {
                    dataSubTitle = data.getSubTitle();
                }
                // Registering the current observable, or null when the model has none, ties slot 0
                // to it, so its later changes reach onFieldChange and older registrations no
                // longer do.
                updateRegistration(0, dataSubTitle);
                if (dataSubTitle != null) {
                    dataSubTitleGet = dataSubTitle.get();
                }
                dataSubTitleNull = dataSubTitleGet == null;
                if ((0x6001L & dirtyFlags) != 0L) {
                    if (dataSubTitleNull) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE: a null subtitle hides mboundView7
                // instead of showing empty text.
                dataSubTitleInt = dataSubTitleNull ? 8 : 0;
            }
            if ((0x6002L & dirtyFlags) != 0L) {
                if (data != null) {
                    dataTitle = data.getTitle();
                }
                updateRegistration(1, dataTitle);
                if (dataTitle != null) {
                    dataTitleGet = dataTitle.get();
                }
            }
            if ((0x6004L & dirtyFlags) != 0L) {
                if (data != null) {
                    dataTaskIdString = data.getTaskIdString();
                }
                updateRegistration(2, dataTaskIdString);
                if (dataTaskIdString != null) {
                    dataTaskIdStringGet = dataTaskIdString.get();
                }
            }
            if ((0x6008L & dirtyFlags) != 0L) {
                if (data != null) {
                    dataAsGoal = data.getAsGoal();
                }
                updateRegistration(3, dataAsGoal);
                if (dataAsGoal != null) {
                    dataAsGoalGet = dataAsGoal.get();
                }
                if ((0x6008L & dirtyFlags) != 0L) {
                    if (dataAsGoalGet) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // A goal row gets the goal icon and label, anything else, including a null asGoal
                // observable, gets the task icon and label.
                dataAsGoalFlag = dataAsGoalGet ? R.drawable.ic_goal_mini : R.drawable.ic_task_mini;
                dataAsGoalStr = dataAsGoalGet ? "Goal" : "Task";
            }
            if ((0x6010L & dirtyFlags) != 0L) {
                if (data != null) {
                    dataBackgroundType = data.getBackgroundType();
                }
                updateRegistration(4, dataBackgroundType);
                if (dataBackgroundType != null) {
                    dataBackgroundTypeInt = dataBackgroundType.get();
                }
                // background types: 0 plain card, 1 top, 2 middle, 3 bottom
                dataBackgroundTypeFront = dataBackgroundTypeInt == 3;
                // Local bit 0x80000 together with 0x20000000000 marks a type other than 3; only
                // then does the second background block below read the type again and test for 2
                // and 0.
                if ((0x6010L & dirtyFlags) != 0L) {
                    if (dataBackgroundTypeFront) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            if ((0x6020L & dirtyFlags) != 0) {
                if (data != null) {
                    dataWithMarginTop = data.getWithMarginTop();
                }
                updateRegistration(5, dataWithMarginTop);
                if (dataWithMarginTop != null) {
                    // The boolean is held as 1 or 0 first so it can choose a local branch bit,
                    // then turned into the value handed to bindMarginTop: 8 when a top margin is
                    // wanted, 0 otherwise.
                    dataWithMarginTopInt = dataWithMarginTop.get() ? 1 : 0;
                }
                if ((0x6020L & dirtyFlags) != 0L) {
                    if (dataWithMarginTopInt != 0) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                dataWithMarginTopInt = dataWithMarginTopInt != 0 ? 8 : 0;
            }
            if ((0x6040L & dirtyFlags) != 0) {
                if (data != null) {
                    dataSecondSubTitle = data.getSecondSubTitle();
                }
                updateRegistration(6, dataSecondSubTitle);
                if (dataSecondSubTitle != null) {
                    dataSecondSubTitleGet = dataSecondSubTitle.get();
                }
                secondSubTitleNull = dataSecondSubTitleGet == null;
                if ((0x6040L & dirtyFlags) != 0L) {
                    if (secondSubTitleNull) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // A null second subtitle hides both mboundView11 and its container mboundView8.
                dataSecondSubTitleInt = secondSubTitleNull ? 8 : 0;
            }
            if ((0x6080L & dirtyFlags) != 0) {
                if (data != null) {
                    dataWithArrow = data.getWithArrow();
                }
                updateRegistration(7, dataWithArrow);
                if (dataWithArrow != null) {
                    dataWithArrowGet = dataWithArrow.get() ? 1 : 0;
                }
                if ((0x6080L & dirtyFlags) != 0L) {
                    if (dataWithArrowGet != 0) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // The values run the other way from the subtitle case: arrow on gives 0 (visible),
                // off or a null observable gives 8 (gone).
                dataWithArrowInt = dataWithArrowGet != 0 ? 0 : 8;
            }
            if ((0x6100L & dirtyFlags) != 0) {
                if (data != null) {
                    dataWithScore = data.getWithScore();
                }
                updateRegistration(8, dataWithScore);
                if (dataWithScore != null) {
                    dataWithScoreGet = dataWithScore.get();
                }
                if ((0x6100L & dirtyFlags) != 0L) {
                    if (dataWithScoreGet) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // Same rule as the arrow: the score block mboundView2 shows only when withScore is
                // true.
                dataWithScoreInt = dataWithScoreGet ? 0 : 8;
            }
            if ((0x6200L & dirtyFlags) != 0) {
                if (data != null) {
                    dataRateScore = data.getRateScore();
                }
                updateRegistration(9, dataRateScore);
                if (dataRateScore != null) {
                    dataRateScoreGet = dataRateScore.get();
                }
            }
            if ((0x6400L & dirtyFlags) != 0) {
                if (data != null) {
                    dataRateTitle = data.getRateTitle();
                }
                updateRegistration(10, dataRateTitle);
                if (dataRateTitle != null) {
                    dataRateTitleGet = dataRateTitle.get();
                }
                dataRateTitleNull = dataRateTitleGet == null;
                if ((0x6400L & dirtyFlags) != 0L) {
                    if (dataRateTitleNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // A null rate title hides mboundView6; its colour still follows the rate-colour
                // slot separately.
                dataRateTitleInt = dataRateTitleNull ? 8 : 0;
            }
            if ((0x6800L & dirtyFlags) != 0) {
                if (data != null) {
                    dataWithMarginBottom = data.getWithMarginBottom();
                }
                updateRegistration(11, dataWithMarginBottom);
                if (dataWithMarginBottom != null) {
                    dataWithMarginBottomInt = dataWithMarginBottom.get() ? 1 : 0;
                }
                if ((0x6800L & dirtyFlags) != 0L) {
                    if (dataWithMarginBottomInt != 0) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // Same 1/0-to-8/0 step as the top margin, here handed to bindMarginBottom.
                dataWithMarginBottomInt = dataWithMarginBottomInt != 0 ? 8 : 0;
            }
            if ((0x7000L & dirtyFlags) != 0) {
                if (data != null) {
                    dataRateColor = data.getRateColor();
                }
                updateRegistration(12, dataRateColor);
                if (dataRateColor != null) {
                    dataRateColorInt = dataRateColor.get();
                }
            }
        }
        // Runs only when the type is not 3. The type is read and registered again, so slot 4 keeps
        // the same observable as above. Worked case with type 2: the middle test below is true,
        // bit 0x400000 is set, and 0x200000 stays clear.
        if ((0x20000080000L & dirtyFlags) != 0) {
            if (data != null) {
                dataBackgroundType = data.getBackgroundType();
            }
            updateRegistration(4, dataBackgroundType);
            if (dataBackgroundType != null) {
                dataBackgroundTypeInt = dataBackgroundType.get();
            }
            if ((0x20000000000L & dirtyFlags) != 0L) {
                dataBackgroundTypeMiddle = dataBackgroundTypeInt == 2;
                if ((0x20000000000L & dirtyFlags) != 0L) {
                    if (dataBackgroundTypeMiddle) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((0x80000L & dirtyFlags) != 0L) {
                // Here the flag means type 0; combined with the front flag it hides the divider
                // for types 0 and 3, for example type 1 gives GONE false and shows it.
                dataBackgroundTypeEnd = dataBackgroundTypeInt == 0;
            }
        }
        if ((0x6010L & dirtyFlags) != 0) {
            // Computed before the flag is reused below, so the divider depends only on the type-0
            // test, not on the type-1 test that follows.
            dataShowDividerInt = dataBackgroundTypeFront || dataBackgroundTypeEnd ? 8 : 0;
        }
        // Reached only for types other than 2 and 3, that is 0 or 1 (or any other value): type 1
        // gives the top card shape and anything else the plain card, so type 0 ends up with
        // shp_card.
        if ((0x200000L & dirtyFlags) != 0L) {
            dataBackgroundTypeEnd = dataBackgroundTypeInt == 1;
            if ((0x200000L & dirtyFlags) != 0L) {
                if (dataBackgroundTypeEnd) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            dataBackground = dataBackgroundTypeEnd ? getDrawableFromResource(mboundView0, R.drawable.shp_card_top) : getDrawableFromResource(mboundView0, R.drawable.shp_card);
        }
        if ((0x20000000000L & dirtyFlags) != 0L) {
            // Type 2 takes the middle shape; otherwise the drawable just chosen by the type-1 test
            // carries through.
            javaLangObjectNull = dataBackgroundTypeMiddle ? getDrawableFromResource(mboundView0, R.drawable.shp_card_middle) : dataBackground;
        }
        if ((0x6010L & dirtyFlags) != 0) {
            // Final choice: type 3 takes the bottom shape, and every other type keeps the result
            // worked out above, for example type 1 gives shp_card_top.
            javaLangObjectNull2 = dataBackgroundTypeFront ?
                    getDrawableFromResource(mboundView0, R.drawable.shp_card_bottom) :
                    javaLangObjectNull;
        }
        if ((0x6020L & dirtyFlags) != 0) {
            // Written only when the top-margin slot, the model or the full bit is dirty, so
            // unrelated changes leave the margin alone.
            ViewBinding.bindMarginTop(mboundView0, dataWithMarginTopInt);
        }
        if ((0x6800L & dirtyFlags) != 0) {
            ViewBinding.bindMarginBottom(mboundView0, dataWithMarginBottomInt);
        }
        if ((0x6010L & dirtyFlags) != 0) {
            // The background and the divider both come from slot 4, so they are updated together
            // under its mask.
            ViewBindingAdapter.setBackground(mboundView0, javaLangObjectNull2);
            mboundView13.setVisibility(dataShowDividerInt);
        }
        // Set only on a full rebind because nothing here depends on the model: the elevation, the
        // click listener and the fixed update icon on mboundView11.
        if ((0x4000L & dirtyFlags) != 0) {
            ViewBinding.bindElevationCompat(mboundView0, true, null);
            mboundView1.setOnClickListener(mCallback1);
            // The same icon is given as both start and left drawable; what each TextViewBinding
            // method applies is decided there.
            TextViewBinding.bindDrawableStart(mboundView11, R.drawable.ic_update_mini);
            TextViewBinding.bindDrawableLeft(mboundView11, R.drawable.ic_update_mini);
        }
        if ((0x6008L & dirtyFlags) != 0) {
            TextViewBinding.bindDrawableStart(mboundView10, dataAsGoalFlag);
            TextViewBinding.bindDrawableLeft(mboundView10, dataAsGoalFlag);
            // The fixed "Goal" or "Task" word goes through bindLocaleText rather than setText.
            TextViewBinding.bindLocaleText(mboundView10, dataAsGoalStr);
        }
        // Text and both visibilities share one mask, so a null second subtitle clears the text and
        // hides the row in the same pass.
        if ((0x6040L & dirtyFlags) != 0) {
            mboundView11.setVisibility(dataSecondSubTitleInt);
            TextViewBindingAdapter.setText(mboundView11, dataSecondSubTitleGet);
            mboundView8.setVisibility(dataSecondSubTitleInt);
        }
        if ((0x6080L & dirtyFlags) != 0) {
            mboundView12.setVisibility(dataWithArrowInt);
        }
        if ((0x6100L & dirtyFlags) != 0) {
            mboundView2.setVisibility(dataWithScoreInt);
        }
        // One colour drives both the icon tint on mboundView3 and the rate title text; a null
        // observable gives colour 0.
        if ((0x7000L & dirtyFlags) != 0) {
            ImageViewBinding.tint(mboundView3, dataRateColorInt);
            mboundView6.setTextColor(dataRateColorInt);
        }
        if ((0x6200L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(mboundView4, dataRateScoreGet);
        }
        if ((0x6002L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(mboundView5, dataTitleGet);
        }
        if ((0x6400L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(mboundView6, dataRateTitleGet);
            mboundView6.setVisibility(dataRateTitleInt);
        }
        if ((0x6001L & dirtyFlags) != 0) {
            mboundView7.setVisibility(dataSubTitleInt);
            TextViewBindingAdapter.setText(mboundView7, dataSubTitleGet);
        }
        if ((0x6004L & dirtyFlags) != 0)
            TextViewBindingAdapter.setText(mboundView9, dataTaskIdStringGet);
    }

    /**
     * sourceId is not checked; the click reaches the model only while one is bound, otherwise it
     * is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean dataNull = false;
        ItemTaskHistoryViewModel data = mData;
        // True here means a model is present, which is the only case that calls onClick.
        dataNull = data != null;
        if (dataNull)
            data.onClick(callbackArg_0);
    }

    /**
     * Uses the default binding component; the row is attached to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ItemTaskHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class for the layout, so the cast holds as long as
        // the layout id stays tied to this class.
        return (ItemTaskHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_task_history, root, attachToRoot, bindingComponent);
    }

    /**
     * For callers without a parent: the view is inflated detached, then checked by bind.
     */
    @NonNull
    public static ItemTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the root to bind, which checks
        // its layout tag.
        return bind(inflater.inflate(R.layout.item_task_history, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTaskHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted; any other view, or one with no
        // tag, throws RuntimeException before any binding is built.
        if (!"layout/item_task_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskHistoryBinding(bindingComponent, view);
    }

}
