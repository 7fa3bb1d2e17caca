/*
 * Binds one list screen layout to two view models: a CommonRecyclerViewModel held as data, which
 * drives the list, swipe refresh, toolbar, empty messages, loading bar and action button, and a
 * WriteCommentViewModel held as viewModel, which drives a comment attachment area. Setters and
 * observable change callbacks only set bits in the shared mDirtyFlags word under the object's lock
 * and then ask for a rebind. executeBindings later takes and clears those bits, re-reads only the
 * affected values, moves its observers onto the current observables and pushes the results onto
 * the views. Flag 21, set by invalidateAll, passes every test, and it alone gates the click
 * listeners, elevation and hint setup. Two click callbacks come back through
 * _internalCallbackOnClick and call into the comment view model.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.adapters.ViewGroupBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.ui.BaseRecyclerAdapter;
import co.norrilin.performance.util.binding.RecyclerViewBinding;
import co.norrilin.performance.util.binding.SwipeRefreshBinding;
import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.util.binding.ViewBinding;
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel;
import co.norrilin.performance.viewmodel.WriteCommentViewModel;

import com.linkedin.android.spyglass.ui.MentionsEditText;

/**
 * Implements OnClickListener.Listener so that the two callback objects built in the constructor
 * can forward clicks to _internalCallbackOnClick, tagged with their source id.
 */
public class CommonRecyclerBindingLandImpl extends CommonRecyclerBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression, so that mapBindings still stores them
     * in the bindings array at the index given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 20 is the last of the 21 slots the public constructor asks for (0 to 20). That
        // entry reaches the superclass as the fifth view argument.
        sViewsWithIds.put(R.id.frame_selected_item, 20);
    }

    /**
     * Each mboundViewN field holds slot N of the mapBindings array. This one only has its tag
     * cleared, and executeBindings binds nothing to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shown or hidden together with imageView and mboundView12, according to whether
     * viewModel.imgUrl is null.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Its click goes to callback 1 (onRemovePhoto). It is hidden when viewModel.imgUrl is null.
     */
    @NonNull
    private final ImageView mboundView12;
    /**
     * Visible only while viewModel.fileUrl holds a non-null string.
     */
    @NonNull
    private final FrameLayout mboundView13;
    /**
     * Shows the text of viewModel.fileName, or null text when the name or the view model is
     * missing.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Its click goes to callback 2 (onRemoveFile). Its visibility is never bound.
     */
    @NonNull
    private final ImageView mboundView15;
    /**
     * Loading indicator whose visibility follows data.showLoading.
     */
    @NonNull
    private final ProgressBar mboundView17;
    /**
     * Takes both its text and its visibility from data, through separate flags 14 and 3, so one
     * can change without the other.
     */
    @NonNull
    private final TextView mboundView18;
    /**
     * Same pattern as mboundView18, using data.emptyMessage (flag 11) for the text and
     * data.showEmptyMessage (flag 13) for visibility.
     */
    @NonNull
    private final TextView mboundView19;
    /**
     * The only container whose animateLayoutChanges setting is bound, from
     * data.animateLayoutChanges.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Receives the colour scheme, refresh listener, enabled state and refreshing state, each under
     * its own mask.
     */
    @NonNull
    private final SwipeRefreshLayout mboundView3;
    /**
     * Gets elevation once and its visibility from data.showHorizontalScroll.
     */
    @NonNull
    private final HorizontalScrollView mboundView5;
    /**
     * Action button with the most bindings: background and text colour from redButton, text from
     * actionString, visibility from showAction, and a click listener taken from data.
     */
    @NonNull
    private final Button mboundView6;
    /**
     * Visibility follows data.showCommentSection.
     */
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Gets only a fixed hint, applied once under flag 21.
     */
    @NonNull
    private final MentionsEditText mboundView9;
    /**
     * Built with source id 1 and set on mboundView12. It stays non-null for the life of the
     * binding.
     */
    @Nullable
    private final View.OnClickListener mCallback40;
    /**
     * Built with source id 2 and set on mboundView15.
     */
    @Nullable
    private final View.OnClickListener mCallback41;

    public CommonRecyclerBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills an array of 21 views, slots 0 to 20,
        // which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private CommonRecyclerBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots this binding tracks, matching localFieldIds 0 to 18
        // in onFieldChange and the slot numbers passed to updateRegistration. Array entries are
        // cast to their exact widget types, so a layout change that moves a view to another slot
        // or type fails here with a ClassCastException.
        super(bindingComponent, root, 19
                , (LinearLayout) bindings[16]
                , null
                , (LinearLayout) bindings[20]
                , (ImageView) bindings[11]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[4]
                , (Toolbar) bindings[1]
                , null
                , null
                , null
        );
        // The superclass has already stored these views during the super call, so their tags can
        // be cleared here. setTag(null) removes the marker the layout gave each bound view.
        this.bottomContainer.setTag(null);
        this.imageView.setTag(null);
        this.listMention.setTag(null);
        // Each bound view is cast from its slot, kept in a final field and has its tag cleared, in
        // the same way as the superclass views above.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (HorizontalScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (MentionsEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        // The ids 1 and 2 must match the cases in _internalCallbackOnClick. Any other id would be
        // silently ignored there.
        mCallback41 = new OnClickListener(this, 2);
        // Sets flag 21 so that the first executeBindings runs every branch, including the one-time
        // listener, elevation and hint setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of OR-ing loses nothing, because flag 21 is part of every mask
            // executeBindings tests. For example, 0x280001 is flag 21, flag 19 and flag 0
            // together.
            mDirtyFlags = 0x200000L;
        }
        // Only schedules executeBindings; no view is touched during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen. Any set bit, including flags 19 to 21, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its numeric id: 1 goes to setData and 4 to setViewModel. For any
        // other id it returns false, so the caller knows this binding has no such variable. A
        // wrong object type for id 1 or 4 throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setData((CommonRecyclerViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((WriteCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CommonRecyclerViewModel Data) {
        // The field is written before the flag, so the rebind it triggers reads the new object.
        // Flag 19 (0x80000) appears in every data-side mask, so every data value is re-read and
        // re-registered, not just one. Passing null leaves booleans false, views GONE and text
        // null.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding that variable 1 changed. The rebind request follows
        // right after.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WriteCommentViewModel ViewModel) {
        // Flag 20 (0x100000) is part of all three viewModel masks (0x300002, 0x300400 and
        // 0x310000), so fileUrl, fileName and imgUrl are all refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration for
        // that observable. The switch therefore maps it back to the right handler, and a slot with
        // no case returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAnimateLayoutChanges((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFileUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataRedButton((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataShowTitleEmptyMessage((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataActionString((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDataShowLoading((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataShowCommentSection((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeDataShowBottomContainer((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeDataShowMention((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeDataShowHorizontalScroll((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelFileName((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeDataEmptyMessage((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeDataIsEnabled((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeDataShowEmptyMessage((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeDataTitleEmptyMessage((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeDataShowToolbar((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeDataIsRefreshing((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeDataShowAction((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Shared pattern for every handler below: fieldId 0 is what ObservableBoolean and
     * ObservableField report when set() changes them. Only then is the slot's flag set, and true
     * is returned, which makes the base class request a rebind. Any other fieldId returns false
     * and changes no flag.
     */
    private boolean onChangeDataAnimateLayoutChanges(ObservableBoolean DataAnimateLayoutChanges, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets flag 1 (0x2). executeBindings tests this flag with mask 0x300002, which re-reads
     * fileUrl and updates mboundView13's visibility.
     */
    private boolean onChangeViewModelFileUrl(ObservableField<String> ViewModelFileUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets flag 2 (0x4). That reruns the colour choice for mboundView6's background and
     * text, but not its text, which hangs on flag 4.
     */
    private boolean onChangeDataRedButton(ObservableBoolean DataRedButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowTitleEmptyMessage(ObservableBoolean DataShowTitleEmptyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataActionString(ObservableField<String> DataActionString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets flag 5 (0x20), which is tested with mask 0x280020 to update mboundView17's
     * visibility.
     */
    private boolean onChangeDataShowLoading(ObservableBoolean DataShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowCommentSection(ObservableBoolean DataShowCommentSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowBottomContainer(ObservableBoolean DataShowBottomContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowMention(ObservableBoolean DataShowMention, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowHorizontalScroll(ObservableBoolean DataShowHorizontalScroll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets flag 10 (0x400), which updates mboundView14's text under mask 0x300400.
     */
    private boolean onChangeViewModelFileName(ObservableField<String> ViewModelFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEmptyMessage(ObservableField<String> DataEmptyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsEnabled(ObservableBoolean DataIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowEmptyMessage(ObservableBoolean DataShowEmptyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTitleEmptyMessage(ObservableField<String> DataTitleEmptyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowToolbar(ObservableBoolean DataShowToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets flag 16 (0x10000). Mask 0x310000 then updates three views at once: imageView,
     * mboundView10 and mboundView12.
     */
    private boolean onChangeViewModelImgUrl(ObservableField<String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets flag 17 (0x20000). Mask 0x2a0000 then calls setRefreshing on mboundView3.
     */
    private boolean onChangeDataIsRefreshing(ObservableBoolean DataIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowAction(ObservableBoolean DataShowAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags as one locked step. Any change that arrives while the
            // views are being updated sets fresh bits and causes another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. When data, viewModel or an observable is null,
        // the matching get() is skipped and the default false leads to GONE visibility, false
        // enablement or null text.
        boolean dataShowTitleEmptyMessageGet = false;
        boolean dataAnimateLayoutChangesGet = false;
        ObservableBoolean dataAnimateLayoutChanges = null;
        String dataActionStringGet = null;
        ObservableField<String> viewModelFileUrl = null;
        ObservableBoolean dataRedButton = null;
        ObservableBoolean dataShowTitleEmptyMessage = null;
        String viewModelFileNameGet = null;
        int dataShowMentionViewVISIBLEViewGONE = 0;
        boolean dataShowCommentSectionGet = false;
        ObservableField<String> dataActionString = null;
        boolean dataShowLoadingGet = false;
        int dataRedButtonViewColorAccentViewWhite = 0;
        ObservableBoolean dataShowLoading = null;
        int dataShowEmptyMessageViewVISIBLEViewGONE = 0;
        BaseRecyclerAdapter dataAdapter = null;
        int dataShowHorizontalScrollViewVISIBLEViewGONE = 0;
        int dataShowActionViewVISIBLEViewGONE = 0;
        ObservableBoolean dataShowCommentSection = null;
        ObservableBoolean dataShowBottomContainer = null;
        ObservableBoolean dataShowMention = null;
        boolean dataShowMentionGet = false;
        boolean dataShowHorizontalScrollGet = false;
        ObservableBoolean dataShowHorizontalScroll = null;
        int dataRedButtonViewWhiteViewColorAccent = 0;
        ObservableField<String> viewModelFileName = null;
        ObservableField<String> dataEmptyMessage = null;
        boolean dataShowEmptyMessageGet = false;
        boolean dataRedButtonGet = false;
        ObservableBoolean dataIsEnabled = null;
        int dataShowBottomContainerViewVISIBLEViewGONE = 0;
        int viewModelFileUrlGetJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int viewModelImgUrlGetJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean dataShowActionGet = false;
        int[] dataColorSchemeRefresh = null;
        SwipeRefreshLayout.OnRefreshListener dataOnRefreshListener = null;
        String viewModelImgUrlGet = null;
        // The variables are read once into locals, so the whole pass uses one consistent pair of
        // objects even if a setter runs meanwhile.
        CommonRecyclerViewModel data = mData;
        ObservableBoolean dataShowEmptyMessage = null;
        ObservableField<String> dataTitleEmptyMessage = null;
        boolean dataShowBottomContainerGet = false;
        boolean dataIsRefreshingGet = false;
        int dataShowCommentSectionViewVISIBLEViewGONE = 0;
        ObservableBoolean dataShowToolbar = null;
        boolean dataIsEnabledGet = false;
        View.OnClickListener dataOnClickAction = null;
        String viewModelFileUrlGet = null;
        String dataEmptyMessageGet = null;
        ObservableField<String> viewModelImgUrl = null;
        ObservableBoolean dataIsRefreshing = null;
        int dataShowLoadingViewVISIBLEViewGONE = 0;
        ObservableBoolean dataShowAction = null;
        int dataShowTitleEmptyMessageViewVISIBLEViewGONE = 0;
        boolean dataShowToolbarGet = false;
        WriteCommentViewModel viewModel = mViewModel;
        String dataTitleEmptyMessageGet = null;
        int dataShowToolbarViewVISIBLEViewGONE = 0;

        // values read from data
        if ((dirtyFlags & 0x2efbfdL) != 0) {
            // Each inner mask is flag 21, flag 19 and the value's own flag. The apply step below
            // tests the same mask, so a local value is only pushed to a view in a pass that
            // computed it.
            if ((dirtyFlags & 0x280001L) != 0) {
                if (data != null) {
                    // read data.animateLayoutChanges
                    dataAnimateLayoutChanges = data.getAnimateLayoutChanges();
                }
                // Slot 0 now observes whatever observable data currently returns, and nothing when
                // it returns null. This is what routes later set() calls to
                // onChangeDataAnimateLayoutChanges, and it drops the observer of a replaced
                // object.
                updateRegistration(0, dataAnimateLayoutChanges);

                if (dataAnimateLayoutChanges != null) {
                    // read data.animateLayoutChanges.get()
                    dataAnimateLayoutChangesGet = dataAnimateLayoutChanges.get();
                }
            }
            if ((dirtyFlags & 0x280004L) != 0) {
                if (data != null) {
                    // read data.redButton
                    dataRedButton = data.getRedButton();
                }
                // Registration always comes before get(), even for null, so the observer from an
                // earlier data object is removed.
                updateRegistration(2, dataRedButton);

                if (dataRedButton != null) {
                    // read data.redButton.get()
                    dataRedButtonGet = dataRedButton.get();
                }
                if ((dirtyFlags & 0x280004L) != 0) {
                    if (dataRedButtonGet) {
                            dirtyFlags |= 0x2000000L | 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L | 0x100000000L;
                    }
                }

                    // read data.redButton.get() ? @color/colorAccent : @color/white
                    dataRedButtonViewColorAccentViewWhite = dataRedButtonGet ? getColorFromResource(mboundView6, R.color.colorAccent) : getColorFromResource(mboundView6, R.color.white);
                    // read data.redButton.get() ? @color/white : @color/colorAccent
                    dataRedButtonViewWhiteViewColorAccent = dataRedButtonGet ? getColorFromResource(mboundView6, R.color.white) : getColorFromResource(mboundView6, R.color.colorAccent);
            }
            if ((dirtyFlags & 0x280008L) != 0) {
                if (data != null) {
                    // read data.showTitleEmptyMessage
                    dataShowTitleEmptyMessage = data.getShowTitleEmptyMessage();
                }
                // This slot and the ones that follow repeat the same steps: read the observable
                // from data, move the observer in that slot onto it, then read its value.
                updateRegistration(3, dataShowTitleEmptyMessage);

                if (dataShowTitleEmptyMessage != null) {
                    // read data.showTitleEmptyMessage.get()
                    dataShowTitleEmptyMessageGet = dataShowTitleEmptyMessage.get();
                }
                if ((dirtyFlags & 0x280008L) != 0) {
                    if (dataShowTitleEmptyMessageGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }

                    // read data.showTitleEmptyMessage.get() ? View.VISIBLE : View.GONE
                    dataShowTitleEmptyMessageViewVISIBLEViewGONE = dataShowTitleEmptyMessageGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x280010L) != 0) {
                if (data != null) {
                    // read data.actionString
                    dataActionString = data.getActionString();
                }
                updateRegistration(4, dataActionString);

                if (dataActionString != null) {
                    // read data.actionString.get()
                    dataActionStringGet = dataActionString.get();
                }
            }
            if ((dirtyFlags & 0x280020L) != 0) {
                if (data != null) {
                    // read data.showLoading
                    dataShowLoading = data.getShowLoading();
                }
                updateRegistration(5, dataShowLoading);

                if (dataShowLoading != null) {
                    // read data.showLoading.get()
                    dataShowLoadingGet = dataShowLoading.get();
                }
                if ((dirtyFlags & 0x280020L) != 0) {
                    if (dataShowLoadingGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                    // read data.showLoading.get() ? View.VISIBLE : View.GONE
                    dataShowLoadingViewVISIBLEViewGONE = dataShowLoadingGet ? View.VISIBLE : View.GONE;
            }
            // Adapter, colour scheme, refresh listener and click action are plain values that
            // nothing observes. They are re-read only when data is replaced or all bindings are
            // invalidated, so changing them inside an existing view model has no effect until
            // setData runs again.
            if (((dirtyFlags & 0x280000L) != 0) && data != null) {
                    // read data.adapter
                    dataAdapter = data.getAdapter();
                    // read data.colorSchemeRefresh
                    dataColorSchemeRefresh = data.getColorSchemeRefresh();
                    // read data.onRefreshListener
                    dataOnRefreshListener = data.getOnRefreshListener();
                    // read data.onClickAction
                    dataOnClickAction = data.getOnClickAction();
            }
            if ((dirtyFlags & 0x280040L) != 0) {
                if (data != null) {
                    // read data.showCommentSection
                    dataShowCommentSection = data.getShowCommentSection();
                }
                updateRegistration(6, dataShowCommentSection);

                if (dataShowCommentSection != null) {
                    // read data.showCommentSection.get()
                    dataShowCommentSectionGet = dataShowCommentSection.get();
                }
                if ((dirtyFlags & 0x280040L) != 0) {
                    if (dataShowCommentSectionGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                    // read data.showCommentSection.get() ? View.VISIBLE : View.GONE
                    dataShowCommentSectionViewVISIBLEViewGONE = dataShowCommentSectionGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x280080L) != 0) {
                if (data != null) {
                    // read data.showBottomContainer
                    dataShowBottomContainer = data.getShowBottomContainer();
                }
                updateRegistration(7, dataShowBottomContainer);

                if (dataShowBottomContainer != null) {
                    // read data.showBottomContainer.get()
                    dataShowBottomContainerGet = dataShowBottomContainer.get();
                }
                if ((dirtyFlags & 0x280080L) != 0) {
                    if (dataShowBottomContainerGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read data.showBottomContainer.get() ? View.VISIBLE : View.GONE
                    dataShowBottomContainerViewVISIBLEViewGONE = dataShowBottomContainerGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x280100L) != 0) {
                if (data != null) {
                    // read data.showMention
                    dataShowMention = data.getShowMention();
                }
                updateRegistration(8, dataShowMention);

                if (dataShowMention != null) {
                    // read data.showMention.get()
                    dataShowMentionGet = dataShowMention.get();
                }
                if ((dirtyFlags & 0x280100L) != 0) {
                    if (dataShowMentionGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read data.showMention.get() ? View.VISIBLE : View.GONE
                    dataShowMentionViewVISIBLEViewGONE = dataShowMentionGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x280200L) != 0) {
                if (data != null) {
                    // read data.showHorizontalScroll
                    dataShowHorizontalScroll = data.getShowHorizontalScroll();
                }
                updateRegistration(9, dataShowHorizontalScroll);

                if (dataShowHorizontalScroll != null) {
                    // read data.showHorizontalScroll.get()
                    dataShowHorizontalScrollGet = dataShowHorizontalScroll.get();
                }
                if ((dirtyFlags & 0x280200L) != 0) {
                    if (dataShowHorizontalScrollGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read data.showHorizontalScroll.get() ? View.VISIBLE : View.GONE
                    dataShowHorizontalScrollViewVISIBLEViewGONE = dataShowHorizontalScrollGet ? View.VISIBLE : View.GONE;
            }
            // Text fields such as emptyMessage keep null when the observable or data is missing,
            // and that null text is then passed to the TextView.
            if ((dirtyFlags & 0x280800L) != 0) {
                if (data != null) {
                    // read data.emptyMessage
                    dataEmptyMessage = data.getEmptyMessage();
                }
                updateRegistration(11, dataEmptyMessage);

                if (dataEmptyMessage != null) {
                    // read data.emptyMessage.get()
                    dataEmptyMessageGet = dataEmptyMessage.get();
                }
            }
            // data.isEnabled() returns the observable itself, which is registered in slot 12 like
            // the getters above.
            if ((dirtyFlags & 0x281000L) != 0) {
                if (data != null) {
                    // read data.isEnabled
                    dataIsEnabled = data.isEnabled();
                }
                updateRegistration(12, dataIsEnabled);

                if (dataIsEnabled != null) {
                    // read data.isEnabled.get()
                    dataIsEnabledGet = dataIsEnabled.get();
                }
            }
            if ((dirtyFlags & 0x282000L) != 0) {
                if (data != null) {
                    // read data.showEmptyMessage
                    dataShowEmptyMessage = data.getShowEmptyMessage();
                }
                updateRegistration(13, dataShowEmptyMessage);

                if (dataShowEmptyMessage != null) {
                    // read data.showEmptyMessage.get()
                    dataShowEmptyMessageGet = dataShowEmptyMessage.get();
                }
                if ((dirtyFlags & 0x282000L) != 0) {
                    if (dataShowEmptyMessageGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read data.showEmptyMessage.get() ? View.VISIBLE : View.GONE
                    dataShowEmptyMessageViewVISIBLEViewGONE = dataShowEmptyMessageGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x284000L) != 0) {
                if (data != null) {
                    // read data.titleEmptyMessage
                    dataTitleEmptyMessage = data.getTitleEmptyMessage();
                }
                updateRegistration(14, dataTitleEmptyMessage);

                if (dataTitleEmptyMessage != null) {
                    // read data.titleEmptyMessage.get()
                    dataTitleEmptyMessageGet = dataTitleEmptyMessage.get();
                }
            }
            if ((dirtyFlags & 0x288000L) != 0) {
                if (data != null) {
                    // read data.showToolbar
                    dataShowToolbar = data.getShowToolbar();
                }
                updateRegistration(15, dataShowToolbar);

                if (dataShowToolbar != null) {
                    // read data.showToolbar.get()
                    dataShowToolbarGet = dataShowToolbar.get();
                }
                if ((dirtyFlags & 0x288000L) != 0) {
                    if (dataShowToolbarGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }

                    // read data.showToolbar.get() ? View.VISIBLE : View.GONE
                    dataShowToolbarViewVISIBLEViewGONE = dataShowToolbarGet ? View.VISIBLE : View.GONE;
            }
            // 0x2a0000 is flag 21, flag 19 and flag 17 (isRefreshing).
            if ((dirtyFlags & 0x2a0000L) != 0) {
                if (data != null) {
                    // read data.isRefreshing
                    dataIsRefreshing = data.isRefreshing();
                }
                updateRegistration(17, dataIsRefreshing);

                if (dataIsRefreshing != null) {
                    // read data.isRefreshing.get()
                    dataIsRefreshingGet = dataIsRefreshing.get();
                }
            }
            // 0x2c0000 is flag 21, flag 19 and flag 18 (showAction).
            if ((dirtyFlags & 0x2c0000L) != 0) {
                if (data != null) {
                    // read data.showAction
                    dataShowAction = data.getShowAction();
                }
                updateRegistration(18, dataShowAction);

                if (dataShowAction != null) {
                    // read data.showAction.get()
                    dataShowActionGet = dataShowAction.get();
                }
                if ((dirtyFlags & 0x2c0000L) != 0) {
                    if (dataShowActionGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read data.showAction.get() ? View.VISIBLE : View.GONE
                    dataShowActionViewVISIBLEViewGONE = dataShowActionGet ? View.VISIBLE : View.GONE;
            }
        }
        // values read from viewModel
        if ((dirtyFlags & 0x310402L) != 0) {
            if ((dirtyFlags & 0x300002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fileUrl
                    viewModelFileUrl = viewModel.getFileUrl();
                }
                // When viewModel is null, slot 1 is registered with null, which stops any earlier
                // fileUrl observable from triggering rebinds.
                updateRegistration(1, viewModelFileUrl);

                if (viewModelFileUrl != null) {
                    // read viewModel.fileUrl.get()
                    viewModelFileUrlGet = viewModelFileUrl.get();
                }

                    // read viewModel.fileUrl.get() == null
                    boolean viewModelFileUrlGetJavaLangObjectNull = (viewModelFileUrlGet) == (null);
                if ((dirtyFlags & 0x300002L) != 0) {
                    if (viewModelFileUrlGetJavaLangObjectNull) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // read viewModel.fileUrl.get() == null ? View.GONE : View.VISIBLE
                    viewModelFileUrlGetJavaLangObjectNullViewGONEViewVISIBLE = viewModelFileUrlGetJavaLangObjectNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fileName
                    viewModelFileName = viewModel.getFileName();
                }
                updateRegistration(10, viewModelFileName);

                if (viewModelFileName != null) {
                    // read viewModel.fileName.get()
                    viewModelFileNameGet = viewModelFileName.get();
                }
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.getImgUrl();
                }
                updateRegistration(16, viewModelImgUrl);

                if (viewModelImgUrl != null) {
                    // read viewModel.imgUrl.get()
                    viewModelImgUrlGet = viewModelImgUrl.get();
                }

                    // read viewModel.imgUrl.get() == null
                    boolean viewModelImgUrlGetJavaLangObjectNull = (viewModelImgUrlGet) == (null);
                if ((dirtyFlags & 0x310000L) != 0) {
                    if (viewModelImgUrlGetJavaLangObjectNull) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                    // read viewModel.imgUrl.get() == null ? View.GONE : View.VISIBLE
                    viewModelImgUrlGetJavaLangObjectNullViewGONEViewVISIBLE = viewModelImgUrlGetJavaLangObjectNull ? View.GONE : View.VISIBLE;
            }
        }
        // apply values to views
        if ((dirtyFlags & 0x280080L) != 0) {
            this.bottomContainer.setVisibility(dataShowBottomContainerViewVISIBLEViewGONE);
        }
        // These run only when flag 21 is set, which happens in the constructor and on
        // invalidateAll. This is where the two remove callbacks are attached, so a binding that
        // skipped that first pass would have buttons with no click handlers.
        if ((dirtyFlags & 0x200000L) != 0) {
            ViewBinding.bindElevationCompat(this.bottomContainer, true, (Integer) null);
            this.mboundView12.setOnClickListener(mCallback40);
            this.mboundView15.setOnClickListener(mCallback41);
            ViewBinding.bindElevationCompat(this.mboundView5, true, (Integer) null);
            ViewBinding.bindElevationCompat(this.mboundView6, true, (Integer) null);
            TextViewBinding.bindLocaleHint(this.mboundView9, "Type to comments...");
            ViewBinding.bindElevationCompat(this.toolbar, true, (Integer) null);
        }
        // One computed value drives all three views, so they are always shown or hidden together.
        if ((dirtyFlags & 0x310000L) != 0) {
            this.imageView.setVisibility(viewModelImgUrlGetJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(viewModelImgUrlGetJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(viewModelImgUrlGetJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x280100L) != 0) {
            this.listMention.setVisibility(dataShowMentionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            this.mboundView13.setVisibility(viewModelFileUrlGetJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            // TextViewBindingAdapter.setText checks whether the text really differs before setting
            // it, so an unchanged file name does not reset the view.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelFileNameGet);
        }
        if ((dirtyFlags & 0x280020L) != 0) {
            this.mboundView17.setVisibility(dataShowLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x284000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, dataTitleEmptyMessageGet);
        }
        // Text and visibility for mboundView18 are applied under separate masks, so a pass may
        // update only one of them.
        if ((dirtyFlags & 0x280008L) != 0) {
            this.mboundView18.setVisibility(dataShowTitleEmptyMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x280800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, dataEmptyMessageGet);
        }
        if ((dirtyFlags & 0x282000L) != 0) {
            this.mboundView19.setVisibility(dataShowEmptyMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x280001L) != 0) {
            ViewGroupBindingAdapter.setAnimateLayoutChanges(this.mboundView2, dataAnimateLayoutChangesGet);
        }
        // The colour scheme, refresh listener, action click listener and list adapter are pushed
        // together whenever data is replaced, including as null when data is null.
        if ((dirtyFlags & 0x280000L) != 0) {
            SwipeRefreshBinding.bindColorSchemeResources(this.mboundView3, dataColorSchemeRefresh);
            SwipeRefreshBinding.bindOnRefreshListener(this.mboundView3, dataOnRefreshListener);
            this.mboundView6.setOnClickListener(dataOnClickAction);
            RecyclerViewBinding.bindAdapter(this.recyclerView, dataAdapter);
        }
        if ((dirtyFlags & 0x2a0000L) != 0) {
            // The refreshing indicator follows data.isRefreshing; a missing observable turns it
            // off.
            this.mboundView3.setRefreshing(dataIsRefreshingGet);
        }
        if ((dirtyFlags & 0x281000L) != 0) {
            // A missing isEnabled observable gives false here, which disables pull-to-refresh.
            SwipeRefreshBinding.bindEnabled(this.mboundView3, dataIsEnabledGet);
        }
        if ((dirtyFlags & 0x280200L) != 0) {
            this.mboundView5.setVisibility(dataShowHorizontalScrollViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x280004L) != 0) {
            // The chosen colour int is wrapped in a ColorDrawable before it becomes the
            // background.
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(dataRedButtonViewColorAccentViewWhite));
            this.mboundView6.setTextColor(dataRedButtonViewWhiteViewColorAccent);
        }
        if ((dirtyFlags & 0x280010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, dataActionStringGet);
        }
        if ((dirtyFlags & 0x2c0000L) != 0) {
            // The action button's visibility hangs only on showAction, so its text, colours and
            // listener can be updated while it is hidden.
            this.mboundView6.setVisibility(dataShowActionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x280040L) != 0) {
            this.mboundView8.setVisibility(dataShowCommentSectionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x288000L) != 0) {
            this.toolbar.setVisibility(dataShowToolbarViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId comes from the OnClickListener objects built in the constructor. mViewModel is
        // read when the click happens, not when the listener is attached, so clicks reach
        // whichever view model is current. With no view model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                WriteCommentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRemovePhoto();
                }
                break;
            }
            case 2: {
                WriteCommentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRemoveFile();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.animateLayoutChanges
        flag 1 (0x2L): viewModel.fileUrl
        flag 2 (0x4L): data.redButton
        flag 3 (0x8L): data.showTitleEmptyMessage
        flag 4 (0x10L): data.actionString
        flag 5 (0x20L): data.showLoading
        flag 6 (0x40L): data.showCommentSection
        flag 7 (0x80L): data.showBottomContainer
        flag 8 (0x100L): data.showMention
        flag 9 (0x200L): data.showHorizontalScroll
        flag 10 (0x400L): viewModel.fileName
        flag 11 (0x800L): data.emptyMessage
        flag 12 (0x1000L): data.isEnabled
        flag 13 (0x2000L): data.showEmptyMessage
        flag 14 (0x4000L): data.titleEmptyMessage
        flag 15 (0x8000L): data.showToolbar
        flag 16 (0x10000L): viewModel.imgUrl
        flag 17 (0x20000L): data.isRefreshing
        flag 18 (0x40000L): data.showAction
        flag 19 (0x80000L): data
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
    flag mapping end*/
}
