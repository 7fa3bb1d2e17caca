/*
 * Binds one skill-history list row to an ItemSkillHistoryViewModel. It pushes the model's title
 * and subtitle texts, margins, card background and two visibility states into six views, and it
 * sends clicks on the inner layout back to the model. setData and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. The model's six observable properties are registered through
 * updateRegistration, and each sets its own bit via onFieldChange when it changes. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. The static
 * inflate and bind methods all end in the constructor.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.norrilin.performance.R;
import co.norrilin.performance.util.binding.ViewBinding;
import co.norrilin.performance.viewmodel.skill.ItemSkillHistoryViewModel;

/**
 * Dirty bits 0x1 to 0x20 follow observable slots 0 to 5 (subTitle, title, backgroundType,
 * withMarginTop, clickable, withMarginBottom), 0x40 follows the data variable and 0x80 forces a
 * full pass. Each mask in executeBindings is an OR of these; for example 0xc1 means a full pass,
 * new data or a subtitle change.
 */
public class ItemSkillHistoryBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root row layout; it receives the margins, background and elevation.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner layout that carries the click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the subtitle.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Visible only when the row is not a card and the model is clickable.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Hidden for bottom and card backgrounds, visible otherwise.
     */
    @NonNull
    private final android.view.View mboundView5;
    // variables
    @Nullable
    private ItemSkillHistoryViewModel mData;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public ItemSkillHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 is the number of observable slots this binding can watch, matching the local field ids
        // 0 to 5 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6);
        // Each view's index in the returned array matches its mboundView number.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped; setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 1);
        // A full pass is requested at once, so elevation and the click listener are applied even
        // before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x80 is part of every mask in
                // executeBindings, so this one bit refreshes every view on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false so the caller knows it
        // was not set.
        if (1 == variableId) {
            setData((ItemSkillHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ItemSkillHistoryViewModel Data) {
        // The field is assigned before the bit is set, so the next pass reads the new model. Bit
        // 0x40 is in every mask, so a new model refreshes all views and re-registers all six
        // observables.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ItemSkillHistoryViewModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an id outside 0..5 returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSubTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataBackgroundType((ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataWithMarginTop((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataClickable((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDataWithMarginBottom((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSubTitle(ObservableField<String> DataSubTitle, int fieldId) {
        // Only fieldId 0, the whole-value change an observable field sends, marks the row dirty;
        // returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTitle(ObservableField<String> DataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBackgroundType(ObservableInt DataBackgroundType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWithMarginTop(ObservableBoolean DataWithMarginTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataClickable(ObservableBoolean DataClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWithMarginBottom(ObservableBoolean DataWithMarginBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are updating
        // sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> dataSubTitle1 = null;
        String dataSubTitle = null;
        ObservableField<String> dataTitle1 = null;
        String dataTitle = null;
        ObservableInt dataBackgroundType = null;
        int dataBackgroundTypeGet = 0;
        boolean backgroundTypeIsCard = false;
        boolean backgroundTypeIsMiddle = false;
        boolean backgroundTypeIsBottom = false;
        ObservableBoolean dataWithMarginTop1 = null;
        boolean dataWithMarginTop = false;
        int marginTop = 0;
        ObservableBoolean dataWithMarginBottom1 = null;
        boolean dataWithMarginBottom = false;
        int marginBottom = 0;
        ObservableBoolean dataClickable1 = null;
        boolean dataClickableGet = false;
        boolean dataNotClickable = false;
        int mboundView4Visibility = 0;
        int mboundView5Visibility = 0;
        Drawable topBackground = null;
        Drawable middleBackground = null;
        Drawable background = null;
        // Read once into a local, so every step of this pass uses the same model even if setData
        // runs meanwhile.
        ItemSkillHistoryViewModel data1 = mData;

        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // With a null model the observable stays null, updateRegistration(0, null) drops
                // any earlier listener and the subtitle text becomes null.
                if (data1 != null) {
                    // read data.subTitle
                    dataSubTitle1 = data1.getSubTitle();
                }
                // Registering ties slot 0 to this observable, so its later changes arrive in
                // onFieldChange as localFieldId 0.
                updateRegistration(0, dataSubTitle1);
                if (dataSubTitle1 != null) {
                    dataSubTitle = dataSubTitle1.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (data1 != null) {
                    // read data.title
                    dataTitle1 = data1.getTitle();
                }
                updateRegistration(1, dataTitle1);
                if (dataTitle1 != null) {
                    dataTitle = dataTitle1.get();
                }
            }
            // 0xd4 includes the clickable bit 0x10 because the image visibility depends on both
            // card type and clickability; a clickable change therefore re-reads backgroundType
            // too.
            if ((dirtyFlags & 0xd4L) != 0) {
                if (data1 != null) {
                    // read data.backgroundType
                    dataBackgroundType = data1.getBackgroundType();
                }
                updateRegistration(2, dataBackgroundType);
                if (dataBackgroundType != null) {
                    // With no model or no observable, the type stays 0 and the row is treated as a
                    // card.
                    dataBackgroundTypeGet = dataBackgroundType.get();
                }
                // background types: 0 card, 1 top, 2 middle, 3 bottom
                backgroundTypeIsCard = dataBackgroundTypeGet == 0;
                if ((dirtyFlags & 0xd4L) != 0) {
                    if (backgroundTypeIsCard) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        // 0x4000 (not a card) is the bit that later enables reading clickable; for
                        // a card it is never read, and the image is hidden anyway.
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    backgroundTypeIsBottom = dataBackgroundTypeGet == 3;
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (backgroundTypeIsBottom) {
                            dirtyFlags = dirtyFlags | 0x800L | 0x2000000L;
                        }
                        else {
                            // 0x1000000 (not bottom) later enables the middle test; a bottom row
                            // needs only shp_card_bottom.
                            dirtyFlags = dirtyFlags | 0x400L | 0x1000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (data1 != null) {
                    // read data.withMarginTop
                    dataWithMarginTop1 = data1.getWithMarginTop();
                }
                updateRegistration(3, dataWithMarginTop1);
                if (dataWithMarginTop1 != null) {
                    dataWithMarginTop = dataWithMarginTop1.get();
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (dataWithMarginTop) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // 8 when withMarginTop is true, otherwise 0; the value is handed to
                // ViewBinding.bindMarginTop.
                marginTop = dataWithMarginTop ? 8 : 0;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (data1 != null) {
                    // read data.withMarginBottom
                    dataWithMarginBottom1 = data1.getWithMarginBottom();
                }
                updateRegistration(5, dataWithMarginBottom1);
                if (dataWithMarginBottom1 != null) {
                    dataWithMarginBottom = dataWithMarginBottom1.get();
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (dataWithMarginBottom) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                marginBottom = dataWithMarginBottom ? 8 : 0;
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            boolean bottomOrCard = backgroundTypeIsBottom ? true : backgroundTypeIsCard;
            if ((dirtyFlags & 0xc4L) != 0) {
                if (bottomOrCard) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Type 3 or 0 gives GONE, while 1, 2 or any other value gives VISIBLE; for example
            // type 2 shows the view.
            mboundView5Visibility = bottomOrCard ? View.GONE : View.VISIBLE;
        }
        // Runs only when a not-bottom or not-card bit was set above, so the middle test and the
        // clickable read each happen only in the branch that needs them.
        if ((dirtyFlags & 0x1004000L) != 0) {
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (data1 != null) {
                    // read data.backgroundType
                    dataBackgroundType = data1.getBackgroundType();
                }
                updateRegistration(2, dataBackgroundType);
                if (dataBackgroundType != null) {
                    dataBackgroundTypeGet = dataBackgroundType.get();
                }
                backgroundTypeIsMiddle = dataBackgroundTypeGet == 2;
                if ((dirtyFlags & 0x1000000L) != 0) {
                    if (backgroundTypeIsMiddle) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        // 0x1000 (not middle) enables the top test below.
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (data1 != null) {
                    // read data.clickable
                    dataClickable1 = data1.getClickable();
                }
                updateRegistration(4, dataClickable1);
                if (dataClickable1 != null) {
                    dataClickableGet = dataClickable1.get();
                }
                // A missing clickable observable reads as false, which hides the image.
                dataNotClickable = !dataClickableGet;
            }
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            // Example: type 1 with clickable true gives false, so the image is VISIBLE; type 0
            // gives GONE whatever clickable is.
            boolean cardOrNotClickable = backgroundTypeIsCard ? true : dataNotClickable;
            if ((dirtyFlags & 0xd4L) != 0) {
                if (cardOrNotClickable) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            mboundView4Visibility = cardOrNotClickable ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Reached only for a type that is neither bottom nor middle: 1 picks shp_card_top,
            // while 0 or any other value picks shp_card.
            boolean backgroundTypeIsTop = dataBackgroundTypeGet == 1;
            if ((dirtyFlags & 0x1000L) != 0) {
                if (backgroundTypeIsTop) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if (backgroundTypeIsTop) {
                topBackground = getDrawableFromResource(mboundView0, R.drawable.shp_card_top);
            }
            else {
                topBackground = getDrawableFromResource(mboundView0, R.drawable.shp_card);
            }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (backgroundTypeIsMiddle) {
                middleBackground = getDrawableFromResource(mboundView0, R.drawable.shp_card_middle);
            }
            else {
                middleBackground = topBackground;
            }
        }
        // The background resolves as a chain: bottom gives shp_card_bottom, else middle gives
        // shp_card_middle, else the top-or-card choice. For example type 2 gives shp_card_middle
        // and type 5 gives shp_card.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (backgroundTypeIsBottom) {
                background = getDrawableFromResource(mboundView0, R.drawable.shp_card_bottom);
            }
            else {
                background = middleBackground;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {
            // Margins and background are written only when their own inputs changed or a full pass
            // runs.
            ViewBinding.bindMarginTop(this.mboundView0, marginTop);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBinding.bindMarginBottom(this.mboundView0, marginBottom);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        // Only a full pass sets elevation and the click listener, because they do not depend on
        // the model; setData alone sets 0x40 and does not repeat them.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewBinding.bindElevationCompat(this.mboundView0, true, (Integer) null);
            this.mboundView1.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Title and subtitle are written as null when the model or its field is absent.
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataSubTitle);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        co.norrilin.performance.viewmodel.skill.ItemSkillHistoryViewModel data = mData;



        // sourceId is not checked because mCallback112, with id 1, is the only callback; with no
        // model the click is dropped. The local copy keeps the null check and the onClick call on
        // the same reference.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.onClick(callbackArg_0);
        }
    }

    @NonNull
    public static ItemSkillHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns its binding.
        return (ItemSkillHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_skill_history, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSkillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_skill_history, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSkillHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout it came from; a view from any other layout, or one with no
        // tag, makes this throw a RuntimeException that shows the tag.
        if (!"layout/item_skill_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSkillHistoryBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
