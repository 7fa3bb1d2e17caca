/*
 * Binds a layout made of a toolbar, a swipe-refresh list, an empty-state panel, an action button
 * and a comment composer to two models: a CommonRecyclerViewModel given through setData and a
 * WriteCommentViewModel given through setViewModel. Each observable property of those models owns
 * one bit in a dirty mask. The setters and onFieldChange set bits under the object's lock and ask
 * for a rebind. executeBindings later takes and clears the mask, re-reads only the property groups
 * whose masks it hits, and pushes visibility, text, colours, listeners and the adapter into cached
 * views. Two click callbacks send taps on two views to onRemovePhoto and onRemoveFile of the
 * WriteCommentViewModel.
 */
package co.norrilin.performance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import co.norrilin.performance.R;

/**
 * Holds the views unpacked from the mapped bindings array, two click listeners and the dirty
 * bookkeeping. It implements the listener interface of its two click callbacks, so both of them
 * end in _internalCallbackOnClick with their own source id.
 */
public class CommonRecyclerBindingImpl extends CommonRecyclerBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are passed to mapBindings, so no slot of the bindings array comes
     * from an included layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots for views that are found by id rather than by tag. Slots 28 to
     * 30 hold the three views passed to the base constructor that executeBindings never updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 28, 29 and 30 are the top of the 31-slot array built in the public constructor.
        // Changing a slot number here means the matching index in the base-constructor call must
        // change with it.
        sViewsWithIds.put(R.id.toolbar_title, 28);
        sViewsWithIds.put(R.id.toolbar_action, 29);
        sViewsWithIds.put(R.id.frame_selected_item, 30);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like every mboundViewN field, mboundView10 holds bindings[N], and the number is its slot;
     * that is how the constructor and executeBindings agree on which view is which. Its visibility
     * follows data.showCommentSection.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * mboundView14 is hidden together with imageView and mboundView12 when viewModel.imgUrl holds
     * null. It carries mCallback38, so its tap, which reaches onRemovePhoto, is offered only while
     * an image URL is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * mboundView17 carries mCallback39, which calls onRemoveFile. The null rule for
     * viewModel.fileUrl is applied to mboundView15, not to this view directly.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ProgressBar mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * mboundView20 is shown when either showTitleEmptyMessage or showEmptyMessage is true. Its top
     * margin and its centring follow showPrimaryEmptyStateButton.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView5 gets its refreshing state from data.isRefreshing and its enabled state from
     * data.isEnabled. Its colour scheme and refresh listener come from plain data getters that are
     * re-read only when data is replaced or everything is invalidated.
     */
    @NonNull
    private final android.support.v4.widget.SwipeRefreshLayout mboundView5;
    @NonNull
    private final android.widget.HorizontalScrollView mboundView7;
    /**
     * mboundView8 is the action button. Its text, visibility, click listener and colour pair are
     * each driven by a separate data property, and redButton swaps its background and text
     * colours.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * mCallback38 (source id 1) and mCallback39 (source id 2) are created once in the constructor
     * and attached during the first full binding pass. Both read mViewModel only at click time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    /**
     * Entry point for an inflated layout. mapBindings walks root and fills a 31-slot array, slots
     * 0 to 30, which the private constructor then unpacks into fields.
     */
    public CommonRecyclerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, so a layout change that moves a view or changes its type
     * shows up here as a ClassCastException. The constructor ends by scheduling a full binding, so
     * no view shows model data before executeBindings runs.
     */
    private CommonRecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of local observable ids this binding uses, 0 to 24. It matches the
        // cases in onFieldChange and the ids passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 25
            , (android.widget.LinearLayout) bindings[18]
            , (com.linkedin.android.spyglass.ui.MentionsEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tag of each bound view once it has been located, including the views handed
        // to the base class. The three id-only views in slots 28 to 30 are not touched.
        this.bottomContainer.setTag(null);
        this.comment.setTag(null);
        this.imageView.setTag(null);
        this.listMention.setTag(null);
        // Slot 0 is the root LinearLayout. setRootTag, further down, records this binding against
        // root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ProgressBar) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.HorizontalScrollView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        this.topContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on. The numbers in
        // the field names play no part in dispatch.
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs as the last step, after every field and listener exists, because the binding pass
        // it schedules reads all of them.
        invalidateAll();
    }

    /**
     * Overwrites both dirty words instead of OR-ing into them. Setting only bit 27 (0x8000000) is
     * enough, because every mask tested in executeBindings contains that bit. So each group
     * re-reads its property, each view is reapplied, and the constant bindings guarded by
     * 0x8000000 alone run as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
                // The second word is reset to zero, so after a full invalidation
                // hasPendingBindings sees only the bit set above.
                mDirtyFlags_1 = 0x0L;
        }
        // Asks for the rebind outside the synchronized block.
        requestRebind();
    }

    /**
     * Reports true while any bit is set in either dirty word. Both reads happen under the same
     * lock that executeBindings uses to take and clear the words, so a pass that has already taken
     * the words no longer counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 4 goes to setViewModel and 1 goes to setData. Any other id is
     * left alone and reported back as false, telling the caller that the variable does not belong
     * to this layout. A value of the wrong type fails with a ClassCastException in the cast,
     * before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((co.norrilin.performance.viewmodel.WriteCommentViewModel) variable);
        }
        else if (1 == variableId) {
            setData((co.norrilin.performance.viewmodel.CommonRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference outside the lock, then sets bit 25 (0x2000000). That bit is in the
     * masks 0xa000002, 0xa000200 and 0xa800000, so the next pass re-reads fileUrl, fileName and
     * imgUrl from the new model and re-registers them; data-side groups are untouched. Null is
     * accepted: the getters are skipped, a null imgUrl counts as absent, and imageView goes GONE
     * (8).
     */
    @Override
    public void setViewModel(@Nullable co.norrilin.performance.viewmodel.WriteCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Property id 4 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setViewModel but sets bit 26 (0x4000000). Every data-side mask
     * (0xc… or 0xd…) contains that bit, so replacing data re-reads all of its properties,
     * including the plain listeners, adapter and colour scheme that no other bit covers. With null
     * data every local keeps its default: each show* flag stays false, so its view goes GONE, and
     * null listeners and a null adapter are passed on.
     */
    @Override
    public void setData(@Nullable co.norrilin.performance.viewmodel.CommonRecyclerViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Property id 1 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called with the local id under which updateRegistration registered an observable. The id
     * picks both the handler and the cast, so ids 0 to 24 here must stay in step with the
     * updateRegistration calls in executeBindings. An unknown id falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataAnimateLayoutChanges((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFileUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataRedButton((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataShowBottomContainer((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataShowPrimaryEmptyStateButton((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDataShowMention((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataShowHorizontalScroll((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeDataTextSecondaryEmptyStateButton((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataShowSecondaryEmptyStateButton((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelFileName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDataEmptyMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeDataShowToolbar((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeDataShowToolbarAction((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeDataShowAction((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeDataShowTopContainer((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeDataShowTitleEmptyMessage((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeDataActionString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeDataShowLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeDataShowCommentSection((android.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeDataTextPrimaryEmptyStateButton((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeDataIsEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeDataShowEmptyMessage((android.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeDataTitleEmptyMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelImgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeDataIsRefreshing((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local id 0, data.animateLayoutChanges. Only a change reported as BR._all sets bit 0
     * (0x1); any other field id returns false and leaves the mask alone. Bit 0 feeds the mask
     * 0xc000001, which re-reads the flag and reapplies setAnimateLayoutChanges on mboundView4. The
     * bit is set under the same lock that executeBindings takes.
     */
    private boolean onChangeDataAnimateLayoutChanges(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, viewModel.fileUrl. Its bit 1 (0x2) feeds the mask 0xa000002, which recomputes
     * and reapplies the visibility of mboundView15.
     */
    private boolean onChangeViewModelFileUrl(android.databinding.ObservableField<java.lang.String> ViewModelFileUrl, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, data.redButton. Its bit 2 (0x4) feeds the mask 0xc000004, which looks the two
     * colours up again and reapplies the background and text colour of mboundView8.
     */
    private boolean onChangeDataRedButton(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, data.showBottomContainer. Its bit 3 (0x8) feeds the mask 0xc000008, which drives
     * bottomContainer's visibility only.
     */
    private boolean onChangeDataShowBottomContainer(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, data.showPrimaryEmptyStateButton. Its bit 4 (0x10) feeds the mask 0xc000010,
     * which updates mboundView23's visibility and mboundView20's margin and centring together.
     */
    private boolean onChangeDataShowPrimaryEmptyStateButton(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, data.showMention. Its bit 5 (0x20) feeds the mask 0xc000020, which drives the
     * visibility of listMention.
     */
    private boolean onChangeDataShowMention(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, data.showHorizontalScroll. Its bit 6 (0x40) feeds the mask 0xc000040, which
     * drives the visibility of mboundView7.
     */
    private boolean onChangeDataShowHorizontalScroll(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, data.textSecondaryEmptyStateButton. Its bit 7 (0x80) feeds the mask 0xc000080,
     * which sets the text of mboundView27.
     */
    private boolean onChangeDataTextSecondaryEmptyStateButton(android.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, data.showSecondaryEmptyStateButton. Its bit 8 (0x100) feeds the mask 0xc000100,
     * which drives the visibility of mboundView25.
     */
    private boolean onChangeDataShowSecondaryEmptyStateButton(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, viewModel.fileName. Its bit 9 (0x200) feeds the mask 0xa000200, which sets the
     * text of mboundView16.
     */
    private boolean onChangeViewModelFileName(android.databinding.ObservableField<java.lang.String> ViewModelFileName, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, data.emptyMessage. Its bit 10 (0x400) feeds the mask 0xc000400, which sets the
     * text of mboundView22.
     */
    private boolean onChangeDataEmptyMessage(android.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, data.showToolbar. Its bit 11 (0x800) feeds the mask 0xc000800, which drives the
     * toolbar's visibility.
     */
    private boolean onChangeDataShowToolbar(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, data.showToolbarAction. Its bit 12 (0x1000) feeds the mask 0xc001000, which
     * drives the visibility of mboundView2.
     */
    private boolean onChangeDataShowToolbarAction(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, data.showAction. Its bit 13 (0x2000) feeds the mask 0xc002000, which drives the
     * visibility of mboundView8.
     */
    private boolean onChangeDataShowAction(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, data.showTopContainer. Its bit 14 (0x4000) feeds the mask 0xc004000, which
     * drives topContainer's visibility.
     */
    private boolean onChangeDataShowTopContainer(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, data.showTitleEmptyMessage. Its bit 15 (0x8000) is in two masks: 0xc008000 for
     * mboundView21's own visibility, and 0xc208000 for the combined visibility of mboundView20.
     */
    private boolean onChangeDataShowTitleEmptyMessage(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, data.actionString. Its bit 16 (0x10000) feeds the mask 0xc010000, which sets
     * the text of mboundView8.
     */
    private boolean onChangeDataActionString(android.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, data.showLoading. Its bit 17 (0x20000) feeds the mask 0xc020000, which drives
     * the visibility of the ProgressBar mboundView19.
     */
    private boolean onChangeDataShowLoading(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, data.showCommentSection. Its bit 18 (0x40000) feeds the mask 0xc040000, which
     * drives the visibility of mboundView10.
     */
    private boolean onChangeDataShowCommentSection(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19, data.textPrimaryEmptyStateButton. Its bit 19 (0x80000) feeds the mask
     * 0xc080000, which sets the text of mboundView24.
     */
    private boolean onChangeDataTextPrimaryEmptyStateButton(android.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20, data.isEnabled. Its bit 20 (0x100000) feeds the mask 0xc100000, which passes
     * the raw boolean to bindEnabled on mboundView5.
     */
    private boolean onChangeDataIsEnabled(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21, data.showEmptyMessage. Its bit 21 (0x200000) is in 0xc200000 for mboundView22's
     * visibility and in 0xc208000 for the combined visibility of mboundView20.
     */
    private boolean onChangeDataShowEmptyMessage(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22, data.titleEmptyMessage. Its bit 22 (0x400000) feeds the mask 0xc400000, which
     * sets the text of mboundView21.
     */
    private boolean onChangeDataTitleEmptyMessage(android.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23, viewModel.imgUrl. Its bit 23 (0x800000) feeds the mask 0xa800000, which sets
     * the visibility of imageView, mboundView12 and mboundView14 at once.
     */
    private boolean onChangeViewModelImgUrl(android.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24, data.isRefreshing. Its bit 24 (0x1000000) feeds the mask 0xd000000, which calls
     * setRefreshing on mboundView5.
     */
    private boolean onChangeDataIsRefreshing(android.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == co.norrilin.performance.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in three stages: snapshot the dirty words, compute values for each group whose
     * mask hits the snapshot, then apply them under the same masks. A mask holds the bits of the
     * properties a value reads, plus bit 25 or 26 for the owning model and bit 27. For example,
     * 0xc000004 reruns the redButton group when bit 2, 26 or 27 is set. A local left at its
     * default is not written, because each apply step checks its group's mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copies and clears both words in one locked step. A change that arrives while views are
        // being updated therefore sets fresh bits for a later pass instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
            // Reads the model references once into locals, so the whole pass works on one pair
            // even if a setter runs meanwhile; that setter's dirty bit brings a later pass.
            co.norrilin.performance.viewmodel.WriteCommentViewModel viewModel = mViewModel;
            co.norrilin.performance.viewmodel.CommonRecyclerViewModel data = mData;
            // Each derived value starts at a default of null, false or 0 and is filled in only by
            // a group whose mask hits the snapshot.
            android.databinding.ObservableField<java.lang.String> viewModelFileUrl = null;
            java.lang.String viewModelFileUrlGet = null;
            boolean viewModelFileUrlJavaLangObjectNull = false;
            int viewModelFileUrlJavaLangObjectNullViewGONEViewVISIBLE = 0;
            android.databinding.ObservableField<java.lang.String> viewModelFileName = null;
            java.lang.String viewModelFileNameGet = null;
            android.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
            java.lang.String viewModelImgUrlGet = null;
            boolean viewModelImgUrlJavaLangObjectNull = false;
            int viewModelImgUrlJavaLangObjectNullViewGONEViewVISIBLE = 0;
            android.databinding.ObservableBoolean dataAnimateLayoutChanges = null;
            boolean dataAnimateLayoutChangesGet = false;
            android.databinding.ObservableBoolean dataRedButton = null;
            boolean dataRedButtonGet = false;
            int dataRedButtonMboundView8AndroidColorWhiteMboundView8AndroidColorColorAccent = 0;
            int dataRedButtonMboundView8AndroidColorColorAccentMboundView8AndroidColorWhite = 0;
            android.databinding.ObservableBoolean dataShowBottomContainer = null;
            boolean dataShowBottomContainerGet = false;
            int dataShowBottomContainerViewVISIBLEViewGONE = 0;
            android.databinding.ObservableBoolean dataShowPrimaryEmptyStateButton = null;
            boolean dataShowPrimaryEmptyStateButtonGet = false;
            int dataShowPrimaryEmptyStateButtonViewVISIBLEViewGONE = 0;
            int dataShowPrimaryEmptyStateButtonInt48Int0 = 0;
            boolean dataShowPrimaryEmptyStateButtonBooleanFalse = false;
            android.databinding.ObservableBoolean dataShowMention = null;
            boolean dataShowMentionGet = false;
            int dataShowMentionViewVISIBLEViewGONE = 0;
            android.databinding.ObservableBoolean dataShowHorizontalScroll = null;
            boolean dataShowHorizontalScrollGet = false;
            int dataShowHorizontalScrollViewVISIBLEViewGONE = 0;
            android.databinding.ObservableField<java.lang.String> dataTextSecondaryEmptyStateButton = null;
            java.lang.String dataTextSecondaryEmptyStateButtonGet = null;
            android.databinding.ObservableBoolean dataShowSecondaryEmptyStateButton = null;
            boolean dataShowSecondaryEmptyStateButtonGet = false;
            int dataShowSecondaryEmptyStateButtonViewVISIBLEViewGONE = 0;
            android.databinding.ObservableField<java.lang.String> dataEmptyMessage = null;
            java.lang.String dataEmptyMessageGet = null;
            android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener dataOnRefreshListener = null;
            android.view.View.OnClickListener dataOnClickAction = null;
            co.norrilin.performance.ui.BaseRecyclerAdapter dataAdapter = null;
            android.view.View.OnClickListener dataOnClickActionSecondaryEmptyStateButton = null;
            int[] dataColorSchemeRefresh = null;
            android.view.View.OnClickListener dataOnClickActionPrimaryEmptyStateButton = null;
            android.databinding.ObservableBoolean dataShowToolbar = null;
            boolean dataShowToolbarGet = false;
            int dataShowToolbarViewVISIBLEViewGONE = 0;
            android.databinding.ObservableBoolean dataShowToolbarAction = null;
            boolean dataShowToolbarActionGet = false;
            int dataShowToolbarActionViewVISIBLEViewGONE = 0;
            android.databinding.ObservableBoolean dataShowAction = null;
            boolean dataShowActionGet = false;
            int dataShowActionViewVISIBLEViewGONE = 0;
            android.databinding.ObservableBoolean dataShowTopContainer = null;
            boolean dataShowTopContainerGet = false;
            int dataShowTopContainerViewVISIBLEViewGONE = 0;
            android.databinding.ObservableBoolean dataShowTitleEmptyMessage = null;
            boolean dataShowTitleEmptyMessageGet = false;
            int dataShowTitleEmptyMessageViewVISIBLEViewGONE = 0;
            android.databinding.ObservableField<java.lang.String> dataActionString = null;
            java.lang.String dataActionStringGet = null;
            android.databinding.ObservableBoolean dataShowLoading = null;
            boolean dataShowLoadingGet = false;
            int dataShowLoadingViewVISIBLEViewGONE = 0;
            android.databinding.ObservableBoolean dataShowCommentSection = null;
            boolean dataShowCommentSectionGet = false;
            int dataShowCommentSectionViewVISIBLEViewGONE = 0;
            android.databinding.ObservableField<java.lang.String> dataTextPrimaryEmptyStateButton = null;
            java.lang.String dataTextPrimaryEmptyStateButtonGet = null;
            android.databinding.ObservableBoolean dataIsEnabled = null;
            boolean dataIsEnabledGet = false;
            android.databinding.ObservableBoolean dataShowEmptyMessage = null;
            boolean dataShowEmptyMessageGet = false;
            int dataShowEmptyMessageViewVISIBLEViewGONE = 0;
            android.databinding.ObservableField<java.lang.String> dataTitleEmptyMessage = null;
            java.lang.String dataTitleEmptyMessageGet = null;
            android.databinding.ObservableBoolean dataIsRefreshing = null;
            boolean dataIsRefreshingGet = false;
            boolean dataShowTitleEmptyMessageBooleanTrueDataShowEmptyMessage = false;
            int dataShowTitleEmptyMessageBooleanTrueDataShowEmptyMessageViewVISIBLEViewGONE = 0;

        // Groups driven by the WriteCommentViewModel. The outer mask 0xa800202 is the union of the
        // three inner masks, bits 1, 9, 23, 25 and 27, so one test skips all three groups when
        // none of those bits is dirty.
        if ((dirtyFlags & 0xa800202L) != 0) {


                // Re-registers local id 1 on the fileUrl field the current model returns before
                // reading it, so observation follows the field of whichever model is set now.
                if ((dirtyFlags & 0xa000002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFileUrl()
                            viewModelFileUrl = viewModel.getFileUrl();
                        }
                        updateRegistration(1, viewModelFileUrl);

                        if (viewModelFileUrl != null) {
                            // read viewModel.getFileUrl().get()
                            viewModelFileUrlGet = viewModelFileUrl.get();
                        }

                        // read (viewModel.getFileUrl().get()) == (null)
                        viewModelFileUrlJavaLangObjectNull = (viewModelFileUrlGet) == (null);
                    // Records in the snapshot which branch the null test took: 0x20000000000 for
                    // null, 0x10000000000 otherwise.
                    if ((dirtyFlags & 0xa000002L) != 0) {
                        if (viewModelFileUrlJavaLangObjectNull) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }

                        // read (viewModel.getFileUrl().get()) == (null) ? View.GONE : View.VISIBLE
                        viewModelFileUrlJavaLangObjectNullViewGONEViewVISIBLE = viewModelFileUrlJavaLangObjectNull ? 8 : 0;
                }
                // Reads fileName under bit 9, 25 or 27 and re-registers id 9. The string read is
                // passed to setText for mboundView16 as it is.
                if ((dirtyFlags & 0xa000200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFileName()
                            viewModelFileName = viewModel.getFileName();
                        }
                        updateRegistration(9, viewModelFileName);

                        if (viewModelFileName != null) {
                            // read viewModel.getFileName().get()
                            viewModelFileNameGet = viewModelFileName.get();
                        }
                }
                // Worked case: a model whose imgUrl field holds null gives viewModelImgUrlGet ==
                // null. The flag is then true and the visibility becomes 8, so imageView,
                // mboundView12 and mboundView14 all go GONE. A non-null value gives 0, and all
                // three are shown.
                if ((dirtyFlags & 0xa800000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getImgUrl()
                            viewModelImgUrl = viewModel.getImgUrl();
                        }
                        updateRegistration(23, viewModelImgUrl);

                        if (viewModelImgUrl != null) {
                            // read viewModel.getImgUrl().get()
                            viewModelImgUrlGet = viewModelImgUrl.get();
                        }

                        // read (viewModel.getImgUrl().get()) == (null)
                        viewModelImgUrlJavaLangObjectNull = (viewModelImgUrlGet) == (null);
                    // The chosen branch is recorded in the second snapshot word (0x2 for null, 0x1
                    // otherwise), since all 64 bits of the first word are already assigned.
                    if ((dirtyFlags & 0xa800000L) != 0) {
                        if (viewModelImgUrlJavaLangObjectNull) {
                                dirtyFlags_1 |= 0x2L;
                        }
                        else {
                                dirtyFlags_1 |= 0x1L;
                        }
                    }

                        // read (viewModel.getImgUrl().get()) == (null) ? View.GONE : View.VISIBLE
                        viewModelImgUrlJavaLangObjectNullViewGONEViewVISIBLE = viewModelImgUrlJavaLangObjectNull ? 8 : 0;
                }
        }
        // Groups driven by the CommonRecyclerViewModel. The mask 0xd7ffdfd covers every bit from 0
        // to 24 except 1, 9 and 23, which belong to the view model, plus bits 26 and 27. Bit 25 is
        // left out, so a call to setViewModel alone skips this whole block.
        if ((dirtyFlags & 0xd7ffdfdL) != 0) {


                // Re-registers id 0 and reads the flag that mboundView4 gets through
                // setAnimateLayoutChanges. With null data the flag stays false.
                if ((dirtyFlags & 0xc000001L) != 0) {

                        if (data != null) {
                            // read data.animateLayoutChanges
                            dataAnimateLayoutChanges = data.getAnimateLayoutChanges();
                        }
                        updateRegistration(0, dataAnimateLayoutChanges);

                        if (dataAnimateLayoutChanges != null) {
                            // read data.animateLayoutChanges.get()
                            dataAnimateLayoutChangesGet = dataAnimateLayoutChanges.get();
                        }
                }
                // Both colours are looked up from resources against mboundView8 each time this
                // group runs. Worked case: redButton true gives a colorAccent background with
                // white text; false gives a white background with colorAccent text. The branch
                // bits set just below are recorded in the snapshot only.
                if ((dirtyFlags & 0xc000004L) != 0) {

                        if (data != null) {
                            // read data.redButton
                            dataRedButton = data.getRedButton();
                        }
                        updateRegistration(2, dataRedButton);

                        if (dataRedButton != null) {
                            // read data.redButton.get()
                            dataRedButtonGet = dataRedButton.get();
                        }
                    if ((dirtyFlags & 0xc000004L) != 0) {
                        if (dataRedButtonGet) {
                                dirtyFlags |= 0x8000000000L;
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }

                        // read data.redButton.get() ? @color/white : @color/colorAccent
                        dataRedButtonMboundView8AndroidColorWhiteMboundView8AndroidColorColorAccent = dataRedButtonGet ? getColorFromResource(mboundView8, R.color.white) : getColorFromResource(mboundView8, R.color.colorAccent);
                        // read data.redButton.get() ? @color/colorAccent : @color/white
                        dataRedButtonMboundView8AndroidColorColorAccentMboundView8AndroidColorWhite = dataRedButtonGet ? getColorFromResource(mboundView8, R.color.colorAccent) : getColorFromResource(mboundView8, R.color.white);
                }
                // The direction here is the reverse of the URL groups: true maps to 0 (VISIBLE)
                // and false maps to 8 (GONE), so a missing field or null data hides
                // bottomContainer.
                if ((dirtyFlags & 0xc000008L) != 0) {

                        if (data != null) {
                            // read data.showBottomContainer
                            dataShowBottomContainer = data.getShowBottomContainer();
                        }
                        updateRegistration(3, dataShowBottomContainer);

                        if (dataShowBottomContainer != null) {
                            // read data.showBottomContainer.get()
                            dataShowBottomContainerGet = dataShowBottomContainer.get();
                        }
                    if ((dirtyFlags & 0xc000008L) != 0) {
                        if (dataShowBottomContainerGet) {
                                dirtyFlags |= 0x8000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000000L;
                        }
                    }

                        // read data.showBottomContainer.get() ? View.VISIBLE : View.GONE
                        dataShowBottomContainerViewVISIBLEViewGONE = dataShowBottomContainerGet ? 0 : 8;
                }
                // One read feeds three values: mboundView23's visibility, a top margin of 48 or 0
                // for bindMarginTop on mboundView20, and its negation for bindCenterInParent.
                // Worked case: false gives GONE, margin 0 and centring true; true gives VISIBLE,
                // margin 48 and centring false.
                if ((dirtyFlags & 0xc000010L) != 0) {

                        if (data != null) {
                            // read data.showPrimaryEmptyStateButton
                            dataShowPrimaryEmptyStateButton = data.getShowPrimaryEmptyStateButton();
                        }
                        updateRegistration(4, dataShowPrimaryEmptyStateButton);

                        if (dataShowPrimaryEmptyStateButton != null) {
                            // read data.showPrimaryEmptyStateButton.get()
                            dataShowPrimaryEmptyStateButtonGet = dataShowPrimaryEmptyStateButton.get();
                        }
                    if ((dirtyFlags & 0xc000010L) != 0) {
                        if (dataShowPrimaryEmptyStateButtonGet) {
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }

                        // read data.showPrimaryEmptyStateButton.get() ? View.VISIBLE : View.GONE
                        dataShowPrimaryEmptyStateButtonViewVISIBLEViewGONE = dataShowPrimaryEmptyStateButtonGet ? 0 : 8;
                        // read data.showPrimaryEmptyStateButton.get() ? 48 : 0
                        dataShowPrimaryEmptyStateButtonInt48Int0 = dataShowPrimaryEmptyStateButtonGet ? 48 : 0;
                        // read data.showPrimaryEmptyStateButton.get() == false
                        dataShowPrimaryEmptyStateButtonBooleanFalse = !dataShowPrimaryEmptyStateButtonGet;
                }
                // Re-registers id 5. The result is applied to listMention only.
                if ((dirtyFlags & 0xc000020L) != 0) {

                        if (data != null) {
                            // read data.showMention
                            dataShowMention = data.getShowMention();
                        }
                        updateRegistration(5, dataShowMention);

                        if (dataShowMention != null) {
                            // read data.showMention.get()
                            dataShowMentionGet = dataShowMention.get();
                        }
                    if ((dirtyFlags & 0xc000020L) != 0) {
                        if (dataShowMentionGet) {
                                dirtyFlags |= 0x200000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000000L;
                        }
                    }

                        // read data.showMention.get() ? View.VISIBLE : View.GONE
                        dataShowMentionViewVISIBLEViewGONE = dataShowMentionGet ? 0 : 8;
                }
                // Re-registers id 6. The result is applied to the HorizontalScrollView mboundView7
                // only.
                if ((dirtyFlags & 0xc000040L) != 0) {

                        if (data != null) {
                            // read data.showHorizontalScroll
                            dataShowHorizontalScroll = data.getShowHorizontalScroll();
                        }
                        updateRegistration(6, dataShowHorizontalScroll);

                        if (dataShowHorizontalScroll != null) {
                            // read data.showHorizontalScroll.get()
                            dataShowHorizontalScrollGet = dataShowHorizontalScroll.get();
                        }
                    if ((dirtyFlags & 0xc000040L) != 0) {
                        if (dataShowHorizontalScrollGet) {
                                dirtyFlags |= 0x800000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000000L;
                        }
                    }

                        // read data.showHorizontalScroll.get() ? View.VISIBLE : View.GONE
                        dataShowHorizontalScrollViewVISIBLEViewGONE = dataShowHorizontalScrollGet ? 0 : 8;
                }
                // Re-registers id 7 and reads the secondary button text, which may stay null when
                // data or the field is missing.
                if ((dirtyFlags & 0xc000080L) != 0) {

                        if (data != null) {
                            // read data.textSecondaryEmptyStateButton
                            dataTextSecondaryEmptyStateButton = data.getTextSecondaryEmptyStateButton();
                        }
                        updateRegistration(7, dataTextSecondaryEmptyStateButton);

                        if (dataTextSecondaryEmptyStateButton != null) {
                            // read data.textSecondaryEmptyStateButton.get()
                            dataTextSecondaryEmptyStateButtonGet = dataTextSecondaryEmptyStateButton.get();
                        }
                }
                // Re-registers id 8. The visibility value goes to mboundView25, while the
                // secondary button's text goes to mboundView27 under its own mask.
                if ((dirtyFlags & 0xc000100L) != 0) {

                        if (data != null) {
                            // read data.showSecondaryEmptyStateButton
                            dataShowSecondaryEmptyStateButton = data.getShowSecondaryEmptyStateButton();
                        }
                        updateRegistration(8, dataShowSecondaryEmptyStateButton);

                        if (dataShowSecondaryEmptyStateButton != null) {
                            // read data.showSecondaryEmptyStateButton.get()
                            dataShowSecondaryEmptyStateButtonGet = dataShowSecondaryEmptyStateButton.get();
                        }
                    if ((dirtyFlags & 0xc000100L) != 0) {
                        if (dataShowSecondaryEmptyStateButtonGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                        // read data.showSecondaryEmptyStateButton.get() ? View.VISIBLE : View.GONE
                        dataShowSecondaryEmptyStateButtonViewVISIBLEViewGONE = dataShowSecondaryEmptyStateButtonGet ? 0 : 8;
                }
                // Re-registers id 10 and reads the empty message text for mboundView22. Its
                // visibility is handled separately under bit 21.
                if ((dirtyFlags & 0xc000400L) != 0) {

                        if (data != null) {
                            // read data.emptyMessage
                            dataEmptyMessage = data.getEmptyMessage();
                        }
                        updateRegistration(10, dataEmptyMessage);

                        if (dataEmptyMessage != null) {
                            // read data.emptyMessage.get()
                            dataEmptyMessageGet = dataEmptyMessage.get();
                        }
                }
                // Plain, non-observable properties. Their mask 0xc000000 holds only bits 26 and
                // 27, so they are re-read only when setData is called or everything is
                // invalidated. A new adapter placed inside the same data object reaches the views
                // only after one of those.
                if ((dirtyFlags & 0xc000000L) != 0) {

                        // With null data all six values stay null and are handed to the views as
                        // such.
                        if (data != null) {
                            // read data.onRefreshListener
                            dataOnRefreshListener = data.getOnRefreshListener();
                            // read data.onClickAction
                            dataOnClickAction = data.getOnClickAction();
                            // read data.adapter
                            dataAdapter = data.getAdapter();
                            // read data.onClickActionSecondaryEmptyStateButton
                            dataOnClickActionSecondaryEmptyStateButton = data.getOnClickActionSecondaryEmptyStateButton();
                            // read data.colorSchemeRefresh
                            dataColorSchemeRefresh = data.getColorSchemeRefresh();
                            // read data.onClickActionPrimaryEmptyStateButton
                            dataOnClickActionPrimaryEmptyStateButton = data.getOnClickActionPrimaryEmptyStateButton();
                        }
                }
                // Re-registers id 11. The branch taken is recorded in the second snapshot word,
                // 0x8 for true and 0x4 for false.
                if ((dirtyFlags & 0xc000800L) != 0) {

                        if (data != null) {
                            // read data.showToolbar
                            dataShowToolbar = data.getShowToolbar();
                        }
                        updateRegistration(11, dataShowToolbar);

                        if (dataShowToolbar != null) {
                            // read data.showToolbar.get()
                            dataShowToolbarGet = dataShowToolbar.get();
                        }
                    if ((dirtyFlags & 0xc000800L) != 0) {
                        if (dataShowToolbarGet) {
                                dirtyFlags_1 |= 0x8L;
                        }
                        else {
                                dirtyFlags_1 |= 0x4L;
                        }
                    }

                        // read data.showToolbar.get() ? View.VISIBLE : View.GONE
                        dataShowToolbarViewVISIBLEViewGONE = dataShowToolbarGet ? 0 : 8;
                }
                // Re-registers id 12. The result drives the RelativeLayout mboundView2.
                if ((dirtyFlags & 0xc001000L) != 0) {

                        if (data != null) {
                            // read data.showToolbarAction
                            dataShowToolbarAction = data.getShowToolbarAction();
                        }
                        updateRegistration(12, dataShowToolbarAction);

                        if (dataShowToolbarAction != null) {
                            // read data.showToolbarAction.get()
                            dataShowToolbarActionGet = dataShowToolbarAction.get();
                        }
                    if ((dirtyFlags & 0xc001000L) != 0) {
                        if (dataShowToolbarActionGet) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }

                        // read data.showToolbarAction.get() ? View.VISIBLE : View.GONE
                        dataShowToolbarActionViewVISIBLEViewGONE = dataShowToolbarActionGet ? 0 : 8;
                }
                // Re-registers id 13. It controls only mboundView8's visibility; the button's
                // text, colours and listener come from other groups.
                if ((dirtyFlags & 0xc002000L) != 0) {

                        if (data != null) {
                            // read data.showAction
                            dataShowAction = data.getShowAction();
                        }
                        updateRegistration(13, dataShowAction);

                        if (dataShowAction != null) {
                            // read data.showAction.get()
                            dataShowActionGet = dataShowAction.get();
                        }
                    if ((dirtyFlags & 0xc002000L) != 0) {
                        if (dataShowActionGet) {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                    }

                        // read data.showAction.get() ? View.VISIBLE : View.GONE
                        dataShowActionViewVISIBLEViewGONE = dataShowActionGet ? 0 : 8;
                }
                // Re-registers id 14. The result drives topContainer's visibility.
                if ((dirtyFlags & 0xc004000L) != 0) {

                        if (data != null) {
                            // read data.showTopContainer
                            dataShowTopContainer = data.getShowTopContainer();
                        }
                        updateRegistration(14, dataShowTopContainer);

                        if (dataShowTopContainer != null) {
                            // read data.showTopContainer.get()
                            dataShowTopContainerGet = dataShowTopContainer.get();
                        }
                    if ((dirtyFlags & 0xc004000L) != 0) {
                        if (dataShowTopContainerGet) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }

                        // read data.showTopContainer.get() ? View.VISIBLE : View.GONE
                        dataShowTopContainerViewVISIBLEViewGONE = dataShowTopContainerGet ? 0 : 8;
                }
                // Entered under the wider mask 0xc208000 because the title flag feeds both
                // mboundView21's own visibility and the combined rule for mboundView20, which also
                // depends on bit 21. So a change of showEmptyMessage alone still re-reads this
                // flag.
                if ((dirtyFlags & 0xc208000L) != 0) {

                        if (data != null) {
                            // read data.showTitleEmptyMessage
                            dataShowTitleEmptyMessage = data.getShowTitleEmptyMessage();
                        }
                        updateRegistration(15, dataShowTitleEmptyMessage);

                        if (dataShowTitleEmptyMessage != null) {
                            // read data.showTitleEmptyMessage.get()
                            dataShowTitleEmptyMessageGet = dataShowTitleEmptyMessage.get();
                        }
                    // This branch record belongs to mboundView21's own visibility, so it runs only
                    // when bit 15, 26 or 27 is set.
                    if ((dirtyFlags & 0xc008000L) != 0) {
                        if (dataShowTitleEmptyMessageGet) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    // When the title flag is false, bit 0x40000000000000 is set in the snapshot;
                    // that bit triggers the extra read of showEmptyMessage below.
                    if ((dirtyFlags & 0xc208000L) != 0) {
                        if (dataShowTitleEmptyMessageGet) {
                                dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000000L;
                        }
                    }
                    // mboundView21's own visibility value is computed only under the narrower
                    // mask, which matches the mask of the step that applies it.
                    if ((dirtyFlags & 0xc008000L) != 0) {
                        // read data.showTitleEmptyMessage.get() ? View.VISIBLE : View.GONE
                        dataShowTitleEmptyMessageViewVISIBLEViewGONE = dataShowTitleEmptyMessageGet ? 0 : 8;
                    }
                }
                // Re-registers id 16 and reads the action button text applied to mboundView8.
                if ((dirtyFlags & 0xc010000L) != 0) {

                        if (data != null) {
                            // read data.actionString
                            dataActionString = data.getActionString();
                        }
                        updateRegistration(16, dataActionString);

                        if (dataActionString != null) {
                            // read data.actionString.get()
                            dataActionStringGet = dataActionString.get();
                        }
                }
                // Re-registers id 17. The result drives the ProgressBar mboundView19.
                if ((dirtyFlags & 0xc020000L) != 0) {

                        if (data != null) {
                            // read data.showLoading
                            dataShowLoading = data.getShowLoading();
                        }
                        updateRegistration(17, dataShowLoading);

                        if (dataShowLoading != null) {
                            // read data.showLoading.get()
                            dataShowLoadingGet = dataShowLoading.get();
                        }
                    if ((dirtyFlags & 0xc020000L) != 0) {
                        if (dataShowLoadingGet) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }

                        // read data.showLoading.get() ? View.VISIBLE : View.GONE
                        dataShowLoadingViewVISIBLEViewGONE = dataShowLoadingGet ? 0 : 8;
                }
                // Re-registers id 18. The result drives mboundView10.
                if ((dirtyFlags & 0xc040000L) != 0) {

                        if (data != null) {
                            // read data.showCommentSection
                            dataShowCommentSection = data.getShowCommentSection();
                        }
                        updateRegistration(18, dataShowCommentSection);

                        if (dataShowCommentSection != null) {
                            // read data.showCommentSection.get()
                            dataShowCommentSectionGet = dataShowCommentSection.get();
                        }
                    if ((dirtyFlags & 0xc040000L) != 0) {
                        if (dataShowCommentSectionGet) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }

                        // read data.showCommentSection.get() ? View.VISIBLE : View.GONE
                        dataShowCommentSectionViewVISIBLEViewGONE = dataShowCommentSectionGet ? 0 : 8;
                }
                // Re-registers id 19 and reads the primary button text for mboundView24, whose
                // click listener comes from the plain-property group instead.
                if ((dirtyFlags & 0xc080000L) != 0) {

                        if (data != null) {
                            // read data.textPrimaryEmptyStateButton
                            dataTextPrimaryEmptyStateButton = data.getTextPrimaryEmptyStateButton();
                        }
                        updateRegistration(19, dataTextPrimaryEmptyStateButton);

                        if (dataTextPrimaryEmptyStateButton != null) {
                            // read data.textPrimaryEmptyStateButton.get()
                            dataTextPrimaryEmptyStateButtonGet = dataTextPrimaryEmptyStateButton.get();
                        }
                }
                // Re-registers id 20. The boolean is passed on unchanged rather than turned into a
                // visibility.
                if ((dirtyFlags & 0xc100000L) != 0) {

                        if (data != null) {
                            // read data.isEnabled
                            dataIsEnabled = data.isEnabled();
                        }
                        updateRegistration(20, dataIsEnabled);

                        if (dataIsEnabled != null) {
                            // read data.isEnabled.get()
                            dataIsEnabledGet = dataIsEnabled.get();
                        }
                }
                // Re-registers id 21. This value drives mboundView22's visibility and is also one
                // input of the combined rule for mboundView20.
                if ((dirtyFlags & 0xc200000L) != 0) {

                        if (data != null) {
                            // read data.showEmptyMessage
                            dataShowEmptyMessage = data.getShowEmptyMessage();
                        }
                        updateRegistration(21, dataShowEmptyMessage);

                        if (dataShowEmptyMessage != null) {
                            // read data.showEmptyMessage.get()
                            dataShowEmptyMessageGet = dataShowEmptyMessage.get();
                        }
                    if ((dirtyFlags & 0xc200000L) != 0) {
                        if (dataShowEmptyMessageGet) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }

                        // read data.showEmptyMessage.get() ? View.VISIBLE : View.GONE
                        dataShowEmptyMessageViewVISIBLEViewGONE = dataShowEmptyMessageGet ? 0 : 8;
                }
                // Re-registers id 22 and reads the title text for mboundView21.
                if ((dirtyFlags & 0xc400000L) != 0) {

                        if (data != null) {
                            // read data.titleEmptyMessage
                            dataTitleEmptyMessage = data.getTitleEmptyMessage();
                        }
                        updateRegistration(22, dataTitleEmptyMessage);

                        if (dataTitleEmptyMessage != null) {
                            // read data.titleEmptyMessage.get()
                            dataTitleEmptyMessageGet = dataTitleEmptyMessage.get();
                        }
                }
                // The mask 0xd000000 holds bits 24, 26 and 27, so the refreshing state is
                // reapplied on its own change, on a new data object or on full invalidation.
                if ((dirtyFlags & 0xd000000L) != 0) {

                        if (data != null) {
                            // read data.isRefreshing
                            dataIsRefreshing = data.isRefreshing();
                        }
                        updateRegistration(24, dataIsRefreshing);

                        if (dataIsRefreshing != null) {
                            // read data.isRefreshing.get()
                            dataIsRefreshingGet = dataIsRefreshing.get();
                        }
                }
        }
        // showEmptyMessage is only needed when showTitleEmptyMessage is false
        if ((dirtyFlags & 0x40000000000000L) != 0) {

                // Worked case: only bit 15 is dirty and showTitleEmptyMessage is false. The
                // 0xc200000 group was skipped, so dataShowEmptyMessageGet would still hold its
                // default false. This block reads it and re-registers id 21, so the combined value
                // below uses the real flag. When bit 21 was also dirty, the value is simply read
                // again.
                if (data != null) {
                    // read data.showEmptyMessage
                    dataShowEmptyMessage = data.getShowEmptyMessage();
                }
                updateRegistration(21, dataShowEmptyMessage);

                if (dataShowEmptyMessage != null) {
                    // read data.showEmptyMessage.get()
                    dataShowEmptyMessageGet = dataShowEmptyMessage.get();
                }
            // Records the showEmptyMessage branch again, the same way as the regular group above.
            if ((dirtyFlags & 0xc200000L) != 0) {
                if (dataShowEmptyMessageGet) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }

        // Worked cases: title true gives true whatever showEmptyMessage holds, so mboundView20
        // gets 0 (VISIBLE). Title false with the empty flag true also gives 0. Both false give 8
        // (GONE).
        if ((dirtyFlags & 0xc208000L) != 0) {

                // read data.showTitleEmptyMessage.get() ? true : data.showEmptyMessage.get()
                dataShowTitleEmptyMessageBooleanTrueDataShowEmptyMessage = dataShowTitleEmptyMessageGet ? true : dataShowEmptyMessageGet;
            // Records the combined result in the snapshot, 0x8000000000000 for true and
            // 0x4000000000000 for false.
            if ((dirtyFlags & 0xc208000L) != 0) {
                if (dataShowTitleEmptyMessageBooleanTrueDataShowEmptyMessage) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }

                // read (data.showTitleEmptyMessage.get() ? true : data.showEmptyMessage.get()) ? View.VISIBLE : View.GONE
                dataShowTitleEmptyMessageBooleanTrueDataShowEmptyMessageViewVISIBLEViewGONE = dataShowTitleEmptyMessageBooleanTrueDataShowEmptyMessage ? 0 : 8;
        }

            // Apply stage. Each view update is guarded by the same mask its value was computed
            // under, so only views whose inputs changed are touched.
            if ((dirtyFlags & 0xc000008L) != 0) {

                this.bottomContainer.setVisibility(dataShowBottomContainerViewVISIBLEViewGONE);
            }
            // Guarded by bit 27 alone, so these calls run only after invalidateAll. Their
            // arguments are constants, and setData or setViewModel never reapply them.
            if ((dirtyFlags & 0x8000000L) != 0) {

                co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.bottomContainer, true, (java.lang.Integer) null);
                // Literal strings handed to the TextViewBinding helpers. They are set once per
                // full invalidation and are not tied to either model.
                co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.comment, "Type to comments...");
                // The two click callbacks are attached here once. Because they read mViewModel at
                // click time, they need no reattaching when the view model changes.
                this.mboundView14.setOnClickListener(mCallback38);
                this.mboundView17.setOnClickListener(mCallback39);
                co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView26, "or");
                co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView27, "Create Task");
                co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.mboundView7, true, (java.lang.Integer) null);
                co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.mboundView8, true, (java.lang.Integer) null);
                co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.toolbar, true, (java.lang.Integer) null);
                co.norrilin.performance.util.binding.ViewBinding.bindElevationCompat(this.topContainer, true, (java.lang.Integer) null);
            }
            // The three views share one visibility value, so they always appear or disappear
            // together with imgUrl.
            if ((dirtyFlags & 0xa800000L) != 0) {

                this.imageView.setVisibility(viewModelImgUrlJavaLangObjectNullViewGONEViewVISIBLE);
                this.mboundView12.setVisibility(viewModelImgUrlJavaLangObjectNullViewGONEViewVISIBLE);
                this.mboundView14.setVisibility(viewModelImgUrlJavaLangObjectNullViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0xc000020L) != 0) {

                this.listMention.setVisibility(dataShowMentionViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xc040000L) != 0) {

                this.mboundView10.setVisibility(dataShowCommentSectionViewVISIBLEViewGONE);
            }
            // Hides mboundView15 when the fileUrl read returned null.
            if ((dirtyFlags & 0xa000002L) != 0) {

                this.mboundView15.setVisibility(viewModelFileUrlJavaLangObjectNullViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0xa000200L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelFileNameGet);
            }
            if ((dirtyFlags & 0xc020000L) != 0) {

                this.mboundView19.setVisibility(dataShowLoadingViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xc001000L) != 0) {

                this.mboundView2.setVisibility(dataShowToolbarActionViewVISIBLEViewGONE);
            }
            // Margin, centring and mboundView23's visibility are applied together because one read
            // of showPrimaryEmptyStateButton produced all three.
            if ((dirtyFlags & 0xc000010L) != 0) {

                co.norrilin.performance.util.binding.ViewBinding.bindMarginTop(this.mboundView20, dataShowPrimaryEmptyStateButtonInt48Int0);
                co.norrilin.performance.util.binding.ViewBinding.bindCenterInParent(this.mboundView20, dataShowPrimaryEmptyStateButtonBooleanFalse);
                this.mboundView23.setVisibility(dataShowPrimaryEmptyStateButtonViewVISIBLEViewGONE);
            }
            // The combined title-or-empty rule decides whether the whole mboundView20 container is
            // shown.
            if ((dirtyFlags & 0xc208000L) != 0) {

                this.mboundView20.setVisibility(dataShowTitleEmptyMessageBooleanTrueDataShowEmptyMessageViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xc400000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, dataTitleEmptyMessageGet);
            }
            // mboundView21's own visibility and mboundView20's combined visibility are applied
            // separately. The title can therefore be hidden while its container stays visible
            // through showEmptyMessage.
            if ((dirtyFlags & 0xc008000L) != 0) {

                this.mboundView21.setVisibility(dataShowTitleEmptyMessageViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xc000400L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, dataEmptyMessageGet);
            }
            if ((dirtyFlags & 0xc200000L) != 0) {

                this.mboundView22.setVisibility(dataShowEmptyMessageViewVISIBLEViewGONE);
            }
            // Plain data properties are applied only under bits 26 and 27. Null values from a
            // missing data object are passed straight to the listeners and helpers.
            if ((dirtyFlags & 0xc000000L) != 0) {

                this.mboundView24.setOnClickListener(dataOnClickActionPrimaryEmptyStateButton);
                this.mboundView27.setOnClickListener(dataOnClickActionSecondaryEmptyStateButton);
                // The colour scheme array is handed to the helper as it was read, with no copy and
                // no check.
                co.norrilin.performance.util.binding.SwipeRefreshBinding.bindColorSchemeResources(this.mboundView5, dataColorSchemeRefresh);
                co.norrilin.performance.util.binding.SwipeRefreshBinding.bindOnRefreshListener(this.mboundView5, dataOnRefreshListener);
                this.mboundView8.setOnClickListener(dataOnClickAction);
                // The adapter reaches recyclerView only through this helper, and only when data is
                // set again or everything is invalidated.
                co.norrilin.performance.util.binding.RecyclerViewBinding.bindAdapter(this.recyclerView, dataAdapter);
            }
            if ((dirtyFlags & 0xc080000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, dataTextPrimaryEmptyStateButtonGet);
            }
            if ((dirtyFlags & 0xc000100L) != 0) {

                this.mboundView25.setVisibility(dataShowSecondaryEmptyStateButtonViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xc000080L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, dataTextSecondaryEmptyStateButtonGet);
            }
            if ((dirtyFlags & 0xc000001L) != 0) {

                android.databinding.adapters.ViewGroupBindingAdapter.setAnimateLayoutChanges(this.mboundView4, dataAnimateLayoutChangesGet);
            }
            // Applies the refreshing state read under mask 0xd000000. With null data it is false.
            if ((dirtyFlags & 0xd000000L) != 0) {

                this.mboundView5.setRefreshing(dataIsRefreshingGet);
            }
            // Passes the raw isEnabled flag to the helper for mboundView5.
            if ((dirtyFlags & 0xc100000L) != 0) {

                co.norrilin.performance.util.binding.SwipeRefreshBinding.bindEnabled(this.mboundView5, dataIsEnabledGet);
            }
            if ((dirtyFlags & 0xc000040L) != 0) {

                this.mboundView7.setVisibility(dataShowHorizontalScrollViewVISIBLEViewGONE);
            }
            // The background colour int is wrapped into a drawable before setBackground. The text
            // colour is set directly, and the two always come from opposite choices of the same
            // flag.
            if ((dirtyFlags & 0xc000004L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, android.databinding.adapters.Converters.convertColorToDrawable(dataRedButtonMboundView8AndroidColorColorAccentMboundView8AndroidColorWhite));
                this.mboundView8.setTextColor(dataRedButtonMboundView8AndroidColorWhiteMboundView8AndroidColorColorAccent);
            }
            // Text and visibility of mboundView8 are separate groups, so changing actionString
            // never affects whether the button is shown.
            if ((dirtyFlags & 0xc010000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataActionStringGet);
            }
            if ((dirtyFlags & 0xc002000L) != 0) {

                this.mboundView8.setVisibility(dataShowActionViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xc000800L) != 0) {

                this.toolbar.setVisibility(dataShowToolbarViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xc004000L) != 0) {

                this.topContainer.setVisibility(dataShowTopContainerViewVISIBLEViewGONE);
            }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Holds true when a view model is set at click time; a tap while mViewModel is null does
        // nothing.
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is the number given to the listener in the constructor: 1 for mCallback38 on
        // mboundView14 and 2 for mCallback39 on mboundView17. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                co.norrilin.performance.viewmodel.WriteCommentViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Uses the model read at click time, not at bind time, so a model set by
                    // setViewModel is used even before the next binding pass.
                    viewModel.onRemovePhoto();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                co.norrilin.performance.viewmodel.WriteCommentViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Same pattern as case 1, but for mboundView17 and onRemoveFile.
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
        flag 3 (0x8L): data.showBottomContainer
        flag 4 (0x10L): data.showPrimaryEmptyStateButton
        flag 5 (0x20L): data.showMention
        flag 6 (0x40L): data.showHorizontalScroll
        flag 7 (0x80L): data.textSecondaryEmptyStateButton
        flag 8 (0x100L): data.showSecondaryEmptyStateButton
        flag 9 (0x200L): viewModel.fileName
        flag 10 (0x400L): data.emptyMessage
        flag 11 (0x800L): data.showToolbar
        flag 12 (0x1000L): data.showToolbarAction
        flag 13 (0x2000L): data.showAction
        flag 14 (0x4000L): data.showTopContainer
        flag 15 (0x8000L): data.showTitleEmptyMessage
        flag 16 (0x10000L): data.actionString
        flag 17 (0x20000L): data.showLoading
        flag 18 (0x40000L): data.showCommentSection
        flag 19 (0x80000L): data.textPrimaryEmptyStateButton
        flag 20 (0x100000L): data.isEnabled
        flag 21 (0x200000L): data.showEmptyMessage
        flag 22 (0x400000L): data.titleEmptyMessage
        flag 23 (0x800000L): viewModel.imgUrl
        flag 24 (0x1000000L): data.isRefreshing
        flag 25 (0x2000000L): viewModel
        flag 26 (0x4000000L): data
        flag 27 (0x8000000L): null
    flag mapping end*/
    // dirty flag
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
