/*
 * Binds a header row layout to an ItemHomeHeaderViewModel, keeping eight views in step with the
 * model's observable values. Changes are recorded as bits in the shared mDirtyFlags mask, always
 * under synchronized(this). Each observable has its own listener slot (0 to 7) and dirty bit (0x1
 * to 0x80), while 0x100 marks a newly set view model and 0x200 a full refresh. requestRebind leads
 * to executeBindings, which takes and clears the mask and then updates only the views whose bits
 * are set. A tap on the row goes to viewModel.onUserClick through the fixed callback, and the
 * expand view gets the model's own click listener.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import co.norrilin.performance.viewmodel.main.ItemHomeHeaderViewModel;

/**
 * Implements OnClickListener.Listener so the row's click callback can come back into this binding
 * and reach whatever view model is current at click time.
 */
@SuppressWarnings("unchecked")
public class ItemHomeHeaderBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both statics are null, so mapBindings is given no included layouts and no extra views found
     * by id; every bound view is located through its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Row container; it is bound only to the click callback that forwards to onUserClick.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Icon image, filled from iconResource and shown only when neither asUser nor asTeam is true.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * User image, filled from profileUrl and name and shown only when asUser or asTeam is true.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Name text, whose letter spacing and all-caps setting also depend on the asUser/asTeam
     * result.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Task count text.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Expand arrow, rotated according to isExpand and shown or hidden by isShowExpandIcon.
     */
    @NonNull
    private final ImageView mboundView6;
    /**
     * Expand touch target; it gets the same visibility as the arrow and receives the view model's
     * onExpandClick listener.
     */
    @NonNull
    private final View mboundView7;
    // variables
    @Nullable
    private ItemHomeHeaderViewModel mViewModel;


    /**
     * Each overload that has no component argument uses DataBindingUtil's default component.
     */
    @NonNull
    public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding for R.layout.item_home_header and attaches the
        // result to root only when attachToRoot is true.
        return (ItemHomeHeaderBinding)DataBindingUtil.<ItemHomeHeaderBinding>inflate(inflater, R.layout.item_home_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies to
        // this path too.
        return bind(inflater.inflate(R.layout.item_home_header, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a view inflated from another layout fails at
        // once with a RuntimeException instead of failing later on a bad cast.
        if (!"layout/item_home_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeHeaderBinding(bindingComponent, view);
    }
    public ItemHomeHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed to super is the number of observable listener slots, which matches
        // localFieldId 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8);
        // Finds the eight tagged views; index i in the returned array is the view tagged for
        // position i, which is why the casts below follow a fixed order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears each tag once its view is found, so the lookup tags do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Must run last in the constructor: it sets the full-refresh bit so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because every mask tested in
                // executeBindings includes 0x200, so this one bit already forces every group to
                // re-read.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; the field starts with all bits set, so a
            // fresh instance reports pending bindings at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; for any other id the value is ignored and false tells
        // the caller it was not applied.
        if (4 == variableId) {
            setViewModel((ItemHomeHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed; executeBindings then reads no observables, unregisters every slot
     * and uses default values such as false, 0 and null.
     */
    public void setViewModel(@Nullable ItemHomeHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every group mask, so a new model makes every observable be read
            // again and re-registered against that model.
            mDirtyFlags |= 0x100L;
        }
        // Tells anyone observing this binding that variable 4 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public ItemHomeHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 isExpand, 1
        // iconResource, 2 isShowExpandIcon, 3 asUser, 4 name, 5 taskCount, 6 asTeam, 7 profileUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpand((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIconResource((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowExpandIcon((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAsUser((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTaskCount((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelAsTeam((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelProfileUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExpand(ObservableBoolean ViewModelIsExpand, int fieldId) {
        // Only fieldId 0, the whole-value change these observables report, marks the slot dirty;
        // any other id returns false and does not cause a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconResource(ObservableInt ViewModelIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowExpandIcon(ObservableBoolean ViewModelIsShowExpandIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAsUser(ObservableBoolean ViewModelAsUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskCount(ObservableField<String> ViewModelTaskCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAsTeam(ObservableBoolean ViewModelAsTeam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileUrl(ObservableField<String> ViewModelProfileUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so a change that arrives while views are being
        // set raises its bit again and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean AsUserGet = false;
        int IconResourceGet = 0;
        String NameGet = null;
        boolean IsShowExpandIconGet = false;
        String TaskCountGet = null;
        android.databinding.ObservableInt IconResource = null;
        String ProfileUrlGet = null;
        android.databinding.ObservableBoolean AsTeam = null;
        android.databinding.ObservableBoolean IsExpand = null;
        android.databinding.ObservableBoolean AsUser = null;
        boolean IsExpandGet = false;
        android.databinding.ObservableBoolean IsShowExpandIcon = null;
        android.databinding.ObservableField<String> Name = null;
        boolean AsUserOrAsTeam = false;
        float LetterSpacing = 0;
        android.databinding.ObservableField<String> ProfileUrl = null;
        int ExpandIconVisibility = 0;
        boolean AsTeamGet = false;
        boolean AllCaps = false;
        android.databinding.ObservableField<String> TaskCount = null;
        View.OnClickListener OnExpandClick = null;
        int IconVisibility = 0;
        int UserVisibility = 0;

        ItemHomeHeaderViewModel viewModel = mViewModel;

        // 0x3ff covers the ten bits a change can set (0x1 to 0x200); bits above this range are
        // only set on the local copy within this method.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpand
                        IsExpand = viewModel.isExpand();
                    }
                    // Moves slot 0's listener onto the current isExpand; a null observable leaves
                    // the slot with nothing to watch, so a model swap stops updates from the old
                    // one.
                    updateRegistration(0, IsExpand);


                    if (IsExpand != null) {
                        // read viewModel.isExpand.get()
                        IsExpandGet = IsExpand.get();
                    }
            }
            // onExpandClick is not observable, so it is read again only when a new model is set or
            // on a full refresh.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onExpandClick
                    OnExpandClick = viewModel.getOnExpandClick();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconResource
                        IconResource = viewModel.getIconResource();
                    }
                    updateRegistration(1, IconResource);


                    if (IconResource != null) {
                        // read viewModel.iconResource.get()
                        IconResourceGet = IconResource.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowExpandIcon
                        IsShowExpandIcon = viewModel.isShowExpandIcon();
                    }
                    updateRegistration(2, IsShowExpandIcon);


                    if (IsShowExpandIcon != null) {
                        // read viewModel.isShowExpandIcon.get()
                        IsShowExpandIconGet = IsShowExpandIcon.get();
                    }

                    if((dirtyFlags & 0x304L) != 0) {
                        if(IsShowExpandIconGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read viewModel.isShowExpandIcon.get() ? View.VISIBLE : View.GONE
                    ExpandIconVisibility = ((IsShowExpandIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x348 joins asUser (0x8), asTeam (0x40), a new model and a full refresh, because
            // both flags feed the same derived values.
            if ((dirtyFlags & 0x348L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.asUser
                        AsUser = viewModel.getAsUser();
                    }
                    updateRegistration(3, AsUser);


                    if (AsUser != null) {
                        // read viewModel.asUser.get()
                        AsUserGet = AsUser.get();
                    }

                    // A false asUser sets 0x10000, which is the only way the asTeam block below
                    // runs; when asUser is true, asTeam is neither read nor re-registered.
                    if((dirtyFlags & 0x348L) != 0) {
                        if(AsUserGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }
            // Name and profileUrl are read together because the user image needs both; mask 0x390
            // is name 0x10, profileUrl 0x80, a new model and a full refresh.
            if ((dirtyFlags & 0x390L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        Name = viewModel.getName();
                        // read viewModel.profileUrl
                        ProfileUrl = viewModel.getProfileUrl();
                    }
                    updateRegistration(4, Name);
                    updateRegistration(7, ProfileUrl);


                    if (Name != null) {
                        // read viewModel.name.get()
                        NameGet = Name.get();
                    }
                    if (ProfileUrl != null) {
                        // read viewModel.profileUrl.get()
                        ProfileUrlGet = ProfileUrl.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskCount
                        TaskCount = viewModel.getTaskCount();
                    }
                    updateRegistration(5, TaskCount);


                    if (TaskCount != null) {
                        // read viewModel.taskCount.get()
                        TaskCountGet = TaskCount.get();
                    }
            }
        }

        // Mirrors the || short-circuit: for example, asUser true makes AsUserGet true, this block
        // is skipped and AsTeamGet stays false, which does not change the OR result.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.asTeam
                    AsTeam = viewModel.getAsTeam();
                }
                updateRegistration(6, AsTeam);


                if (AsTeam != null) {
                    // read viewModel.asTeam.get()
                    AsTeamGet = AsTeam.get();
                }
        }

        // Worked example: asUser false and asTeam false give AsUserOrAsTeam false, so AllCaps is
        // true, LetterSpacing is 0.1f, the icon is VISIBLE and the user image is GONE; if either
        // flag is true, all four values flip.
        if ((dirtyFlags & 0x348L) != 0) {

                // read viewModel.asUser || viewModel.asTeam
                AsUserOrAsTeam = AsUserGet || AsTeamGet;
            if((dirtyFlags & 0x348L) != 0) {
                if(AsUserOrAsTeam) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // read !(viewModel.asUser || viewModel.asTeam)
                AllCaps = !(AsUserOrAsTeam);
                // read (viewModel.asUser || viewModel.asTeam) ? 0.0f : 0.1f
                LetterSpacing = ((AsUserOrAsTeam) ? (0.0f) : (0.1f));
                // read (viewModel.asUser || viewModel.asTeam) ? View.GONE : View.VISIBLE
                IconVisibility = ((AsUserOrAsTeam) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (viewModel.asUser || viewModel.asTeam) ? View.VISIBLE : View.GONE
                UserVisibility = ((AsUserOrAsTeam) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((0x200L & dirtyFlags) != 0) {

            // The row callback never changes, so it is attached only on a full refresh.
            this.mboundView1.setOnClickListener(mCallback7);
        }
        if ((0x348L & dirtyFlags) != 0) {

            this.mboundView2.setVisibility(IconVisibility);
            this.mboundView3.setVisibility(UserVisibility);
            // setLetterSpacing needs API 21 and setAllCaps needs API 14; on older builds those
            // calls are skipped and the text keeps its layout style.
            if(getBuildSdkInt() >= 21) { this.mboundView4.setLetterSpacing(LetterSpacing);
             }
            if(getBuildSdkInt() >= 14) { this.mboundView4.setAllCaps(AllCaps);
             }
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Loads the icon from the resource id alone; every other bindImageUrl argument is
            // passed as null.
            ImageViewBinding.bindImageUrl(this.mboundView2, IconResourceGet, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x390L) != 0) {

            // Passes the name along with the profile URL, so the user image is updated again when
            // either one changes.
            ImageViewBinding.bindImageUser(this.mboundView3, ProfileUrlGet, NameGet, (java.lang.Integer) null);
        }
        // Name text uses mask 0x310, so a change to profileUrl alone does not set the text again.
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, NameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, TaskCountGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Redone only when isExpand changes, a new model is set or a full refresh runs.
            ImageViewBinding.rotateArrow180(this.mboundView6, IsExpandGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The arrow and its touch target share a single visibility value, so the target is
            // never tappable while the arrow is hidden.
            this.mboundView6.setVisibility(ExpandIconVisibility);
            this.mboundView7.setVisibility(ExpandIconVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // With a null view model OnExpandClick stays null, which removes any listener set
            // before.
            this.mboundView7.setOnClickListener(OnExpandClick);
        }
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * sourceId is not used; mViewModel is read once into a local so a concurrent setViewModel
     * cannot change it between the null check and the call, and with no view model a click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemHomeHeaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel != null
        ViewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.onUserClick
        if (ViewModelJavaLangObjectNull) {


            viewModel.onUserClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
