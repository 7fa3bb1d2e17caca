/*
 * Connects an IncludeReviewerOwnerViewModel to a layout with a reviewer section and an owner
 * section. A long of dirty bits records what must be refreshed. Bits 0x1 to 0x400 stand for the
 * eleven observables read from the view model, 0x800 for a new view model and 0x1000 for a full
 * refresh. onFieldChange and setViewModel set bits, and a rebind runs executeBindings. That method
 * takes and clears the bits, reads only the values those bits cover, re-registers their listeners
 * and pushes the results into the views. The static inflate and bind factories create instances
 * and check the root view's tag first.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import co.norrilin.performance.R;
import co.norrilin.performance.models.item.UserItem;
import co.norrilin.performance.viewmodel.task.IncludeReviewerOwnerViewModel;

/**
 * Holds one final reference per tagged view, indices 0 to 12, plus the current view model and the
 * pending dirty bits.
 */
public class IncludeReviewerOwnerBinding extends ViewDataBinding {

    /**
     * Both tables are null, so mapBindings finds views only by their layout tags, with no included
     * layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * May be null; executeBindings then leaves every local at its default: null text, null
     * listeners, GONE visibility and disabled sections.
     */
    @Nullable
    private IncludeReviewerOwnerViewModel mViewModel;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. Writes
     * happen under the instance lock, because observable callbacks and setters can run on other
     * threads than the rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Wraps an already inflated root; reach it through bind or inflate, which check the root tag
     * first.
     */
    public IncludeReviewerOwnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 here is the number of observable listener slots, matching the localFieldId values
        // 0 to 10 handled in onFieldChange.
        super(bindingComponent, root, 11);
        // Fills an array of 13 views indexed by their layout tag numbers; each cast below must
        // match the view type at that index, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it is located, leaving the tags free for other use; the
        // root gets its own binding tag just after.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Queues the first full pass so the constant texts and hints and every view model value
        // are applied without any setter being called.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x1000 alone. That bit passes every mask in executeBindings,
     * so a full refresh covers more than OR-ing in the old bits would.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a change has been recorded but executeBindings has
     * not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is known here, the same id setViewModel reports through
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value of the wrong
     * type for id 4 throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((IncludeReviewerOwnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x800, which every mask in executeBindings includes, so all view model values and click
     * listeners are re-read on the next pass. The 0x1000-only texts and hints are not redone.
     */
    public void setViewModel(@Nullable IncludeReviewerOwnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells anyone observing this binding that its view model changed, then asks for a rebind
        // through the base class.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public IncludeReviewerOwnerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a change callback from listener slot localFieldId, the slot number given to
     * updateRegistration in executeBindings, to the handler that sets that slot's dirty bit. A
     * true result tells the base class a rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowOwner((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelReviewerName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableReviewer((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelReviewerImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowMultipleOwner((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelOwners((android.databinding.ObservableArrayList<UserItem>) object, fieldId);
            case 6 :
                return onChangeViewModelEnableOwner((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelOwnerImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelOwnerName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowOwnersProfile((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelShowReviewer((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern. It reacts only to fieldId 0, sets its own single bit
     * (slot n sets 1 << n, for example slot 3 sets 0x8) and returns true. Any other fieldId
     * returns false and leaves the bits alone.
     */
    private boolean onChangeViewModelShowOwner(android.databinding.ObservableBoolean ViewModelShowOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewerName(android.databinding.ObservableField<java.lang.String> ViewModelReviewerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableReviewer(android.databinding.ObservableBoolean ViewModelEnableReviewer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewerImageUrl(android.databinding.ObservableField<java.lang.String> ViewModelReviewerImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMultipleOwner(android.databinding.ObservableBoolean ViewModelShowMultipleOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the owners list, slot 5 sets 0x20, which later drives only the bindUsersCircle call on
     * mboundView12.
     */
    private boolean onChangeViewModelOwners(android.databinding.ObservableArrayList<UserItem> ViewModelOwners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableOwner(android.databinding.ObservableBoolean ViewModelEnableOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerImageUrl(android.databinding.ObservableField<java.lang.String> ViewModelOwnerImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerName(android.databinding.ObservableField<java.lang.String> ViewModelOwnerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOwnersProfile(android.databinding.ObservableBoolean ViewModelShowOwnersProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowReviewer(android.databinding.ObservableBoolean ViewModelShowReviewer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each block reads a value only when its mask overlaps
     * the bits, so unrelated views are not touched. For example, if only ownerName changed
     * (0x100), only the 0x1980 and 0x1900 masks match, and the owner image and owner name text are
     * refreshed while the reviewer views stay as they are.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock; a change arriving while this pass runs sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelShowOwner = null;
        boolean viewModelShowOwnerGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelReviewerName = null;
        java.lang.String viewModelOwnerNameGet = null;
        java.lang.String viewModelReviewerImageUrlGet = null;
        boolean viewModelEnableOwnerBooleanTrueBooleanFalse = false;
        android.databinding.ObservableArrayList<UserItem> viewModelOwners = null;
        android.databinding.ObservableBoolean viewModelEnableReviewer = null;
        java.lang.String viewModelReviewerNameGet = null;
        int viewModelShowOwnerViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelShowMultipleOwner = null;
        java.lang.String viewModelOwnerImageUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelReviewerImageUrl = null;
        int viewModelShowMultipleOwnerViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnClickOwner = null;
        boolean viewModelShowMultipleOwnerGet = false;
        int viewModelShowMultipleOwnerViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelOwnerImageUrl = null;
        boolean viewModelEnableReviewerBooleanTrueBooleanFalse = false;
        android.databinding.ObservableBoolean viewModelEnableOwner = null;
        int viewModelShowReviewerViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelOwnerName = null;
        boolean viewModelEnableOwnerGet = false;
        boolean viewModelEnableReviewerGet = false;
        android.databinding.ObservableBoolean viewModelShowOwnersProfile = null;
        android.view.View.OnClickListener viewModelOnClickReviewer = null;
        android.databinding.ObservableBoolean viewModelShowReviewer = null;
        boolean viewModelShowOwnersProfileGet = false;
        boolean viewModelShowReviewerGet = false;
        // Reads the field once so the whole pass works on one view model, even if setViewModel
        // runs at the same time.
        co.norrilin.performance.viewmodel.task.IncludeReviewerOwnerViewModel viewModel = mViewModel;

        // 0x1fff covers all thirteen tracked bits; with none set, the read phase is skipped and
        // only the view updates below are tested.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Runs for the showOwner slot, a new view model or a full refresh. updateRegistration
            // moves slot 0's listener to the current observable, or drops it when the observable
            // is null.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOwner
                        viewModelShowOwner = viewModel.getShowOwner();
                    }
                    updateRegistration(0, viewModelShowOwner);


                    if (viewModelShowOwner != null) {
                        // read viewModel.showOwner.get()
                        viewModelShowOwnerGet = viewModelShowOwner.get();
                    }
                // ORs a branch marker into the local copy of the bits only. mDirtyFlags is not
                // changed, so the next pass is not affected.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelShowOwnerGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.showOwner.get() ? View.VISIBLE : View.GONE
                    viewModelShowOwnerViewVISIBLEViewGONE = ((viewModelShowOwnerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reviewer name and image URL are read together because the reviewer image binding
            // below takes both. A change to either (0x2 or 0x8) refreshes the image.
            if ((dirtyFlags & 0x180aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.reviewerName
                        viewModelReviewerName = viewModel.getReviewerName();
                        // read viewModel.reviewerImageUrl
                        viewModelReviewerImageUrl = viewModel.getReviewerImageUrl();
                    }
                    updateRegistration(1, viewModelReviewerName);
                    updateRegistration(3, viewModelReviewerImageUrl);


                    if (viewModelReviewerName != null) {
                        // read viewModel.reviewerName.get()
                        viewModelReviewerNameGet = viewModelReviewerName.get();
                    }
                    if (viewModelReviewerImageUrl != null) {
                        // read viewModel.reviewerImageUrl.get()
                        viewModelReviewerImageUrlGet = viewModelReviewerImageUrl.get();
                    }
            }
            // The click listeners are plain values, not observables, so only a new view model or a
            // full refresh re-reads them; no listener slot is registered.
            if ((dirtyFlags & 0x1800L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onClickOwner
                        viewModelOnClickOwner = viewModel.getOnClickOwner();
                        // read viewModel.onClickReviewer
                        viewModelOnClickReviewer = viewModel.getOnClickReviewer();
                    }
            }
            // enableReviewer feeds setEnabled on mboundView3; a null observable or null view model
            // yields false, so that view is disabled.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableReviewer
                        viewModelEnableReviewer = viewModel.getEnableReviewer();
                    }
                    updateRegistration(2, viewModelEnableReviewer);


                    if (viewModelEnableReviewer != null) {
                        // read viewModel.enableReviewer.get()
                        viewModelEnableReviewerGet = viewModelEnableReviewer.get();
                    }
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelEnableReviewerGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.enableReviewer.get() ? true : false
                    viewModelEnableReviewerBooleanTrueBooleanFalse = ((viewModelEnableReviewerGet) ? (true) : (false));
            }
            // One showMultipleOwner value gives two opposite visibilities. true gives VISIBLE for
            // mboundView12 and GONE for mboundView9, and false swaps them, so just one of the two
            // owner views shows.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMultipleOwner
                        viewModelShowMultipleOwner = viewModel.getShowMultipleOwner();
                    }
                    updateRegistration(4, viewModelShowMultipleOwner);


                    if (viewModelShowMultipleOwner != null) {
                        // read viewModel.showMultipleOwner.get()
                        viewModelShowMultipleOwnerGet = viewModelShowMultipleOwner.get();
                    }
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelShowMultipleOwnerGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.showMultipleOwner.get() ? View.GONE : View.VISIBLE
                    viewModelShowMultipleOwnerViewGONEViewVISIBLE = ((viewModelShowMultipleOwnerGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.showMultipleOwner.get() ? View.VISIBLE : View.GONE
                    viewModelShowMultipleOwnerViewVISIBLEViewGONE = ((viewModelShowMultipleOwnerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Owners and showOwnersProfile share a mask because bindUsersCircle takes both; the
            // list is passed on as the observable itself, with no get() call.
            if ((dirtyFlags & 0x1a20L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.owners
                        viewModelOwners = viewModel.getOwners();
                        // read viewModel.showOwnersProfile
                        viewModelShowOwnersProfile = viewModel.getShowOwnersProfile();
                    }
                    updateRegistration(5, viewModelOwners);
                    updateRegistration(9, viewModelShowOwnersProfile);


                    if (viewModelShowOwnersProfile != null) {
                        // read viewModel.showOwnersProfile.get()
                        viewModelShowOwnersProfileGet = viewModelShowOwnersProfile.get();
                    }
            }
            // enableOwner feeds setEnabled on mboundView9; null anywhere on the path gives false.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableOwner
                        viewModelEnableOwner = viewModel.getEnableOwner();
                    }
                    updateRegistration(6, viewModelEnableOwner);


                    if (viewModelEnableOwner != null) {
                        // read viewModel.enableOwner.get()
                        viewModelEnableOwnerGet = viewModelEnableOwner.get();
                    }
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewModelEnableOwnerGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.enableOwner.get() ? true : false
                    viewModelEnableOwnerBooleanTrueBooleanFalse = ((viewModelEnableOwnerGet) ? (true) : (false));
            }
            // Owner image URL and owner name are read together. The owner image binding needs
            // both, and the name also goes to mboundView11's text.
            if ((dirtyFlags & 0x1980L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ownerImageUrl
                        viewModelOwnerImageUrl = viewModel.getOwnerImageUrl();
                        // read viewModel.ownerName
                        viewModelOwnerName = viewModel.getOwnerName();
                    }
                    updateRegistration(7, viewModelOwnerImageUrl);
                    updateRegistration(8, viewModelOwnerName);


                    if (viewModelOwnerImageUrl != null) {
                        // read viewModel.ownerImageUrl.get()
                        viewModelOwnerImageUrlGet = viewModelOwnerImageUrl.get();
                    }
                    if (viewModelOwnerName != null) {
                        // read viewModel.ownerName.get()
                        viewModelOwnerNameGet = viewModelOwnerName.get();
                    }
            }
            // showReviewer controls the visibility of mboundView1 and mboundView6 together; false,
            // including when the view model is null, hides both.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showReviewer
                        viewModelShowReviewer = viewModel.getShowReviewer();
                    }
                    updateRegistration(10, viewModelShowReviewer);


                    if (viewModelShowReviewer != null) {
                        // read viewModel.showReviewer.get()
                        viewModelShowReviewerGet = viewModelShowReviewer.get();
                    }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelShowReviewerGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.showReviewer.get() ? View.VISIBLE : View.GONE
                    viewModelShowReviewerViewVISIBLEViewGONE = ((viewModelShowReviewerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The same owner listener goes on both mboundView12 and mboundView9, so the same handler
        // runs whichever owner view is visible; the reviewer listener goes on mboundView3.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.mboundView12.setOnClickListener(viewModelOnClickOwner);
            this.mboundView3.setOnClickListener(viewModelOnClickReviewer);
            this.mboundView9.setOnClickListener(viewModelOnClickOwner);
        }
        // Mask 0x1802 leaves out 0x8, so a change to the reviewer image URL alone does not reset
        // this text.
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelReviewerNameGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelOwnerNameGet);
        }
        // These literal keys never change, so they are applied only on a full refresh (0x1000),
        // never after setViewModel or a field change.
        if ((dirtyFlags & 0x1000L) != 0) {

            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.mboundView11, "Owner");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView2, "Reviewer");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleHint(this.mboundView5, "Reviewer");
            co.norrilin.performance.util.binding.TextViewBinding.bindLocaleText(this.mboundView8, "Owner");
        }
        // Passes the owners list, three constant arguments and the showOwnersProfile value; it
        // reruns when either observable changes or the view model is replaced.
        if ((dirtyFlags & 0x1a20L) != 0) {

            co.norrilin.performance.util.binding.UserViewBinding.bindUsersCircle(this.mboundView12, viewModelOwners, 3, viewModelShowOwnersProfileGet, 30, true);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView1.setVisibility(viewModelShowReviewerViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelShowReviewerViewVISIBLEViewGONE);
        }
        // Uses the reviewer's URL and name with R.drawable.ic_user_plus as the extra argument; the
        // owner image call below passes null in that place instead.
        if ((dirtyFlags & 0x180aL) != 0) {

            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUser(this.mboundView4, viewModelReviewerImageUrlGet, viewModelReviewerNameGet, R.drawable.ic_user_plus);
        }
        // mboundView3 also carries the reviewer click listener, so this flag decides whether that
        // view is enabled.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView3.setEnabled(viewModelEnableReviewerBooleanTrueBooleanFalse);
        }
        // These two calls keep the mboundView12 and mboundView9 pair mutually exclusive, as traced
        // in the 0x1810 read block.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.mboundView12.setVisibility(viewModelShowMultipleOwnerViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelShowMultipleOwnerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView9.setEnabled(viewModelEnableOwnerBooleanTrueBooleanFalse);
        }
        // Reruns on a change to either owner image URL or owner name.
        if ((dirtyFlags & 0x1980L) != 0) {

            co.norrilin.performance.util.binding.ImageViewBinding.bindImageUser(this.mboundView10, viewModelOwnerImageUrlGet, viewModelOwnerNameGet, (Integer) null);
        }
        // mboundView7 is shown only while showOwner is true and is hidden for a null view model.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView7.setVisibility(viewModelShowOwnerViewVISIBLEViewGONE);
        }
    }
    /**
     * Uses the default binding component and passes root and attachToRoot on to the overload
     * below.
     */
    @NonNull
    public static IncludeReviewerOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the include_reviewer_owner layout and returns a binding of this
     * class for it, optionally attaching the result to root.
     */
    @NonNull
    public static IncludeReviewerOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeReviewerOwnerBinding)DataBindingUtil.<IncludeReviewerOwnerBinding>inflate(inflater, co.norrilin.performance.R.layout.include_reviewer_owner, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default binding component.
     */
    @NonNull
    public static IncludeReviewerOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then goes through bind so the root tag is checked
     * like any other view.
     */
    @NonNull
    public static IncludeReviewerOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(co.norrilin.performance.R.layout.include_reviewer_owner, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default binding component.
     */
    @NonNull
    public static IncludeReviewerOwnerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag equals the layout marker string; anything else, including a
     * null tag or a view already bound, whose tag was cleared by setRootTag, throws
     * RuntimeException. The message includes the tag found.
     */
    @NonNull
    public static IncludeReviewerOwnerBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/include_reviewer_owner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeReviewerOwnerBinding(bindingComponent, view);
    }
}
