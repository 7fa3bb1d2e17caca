/*
 * Binds a DetailProjectViewModel to the views of the activity_detail_project layout. It keeps
 * eight observable view-model fields in step with text, visibility, colors, a progress bar and a
 * row of user avatars. mDirtyFlags records what changed: one bit per observed field (0x1 through
 * 0x80), 0x100 for a new view model and 0x200 for a full refresh. Change callbacks and
 * setViewModel set bits and ask for a rebind; executeBindings later takes and clears the mask,
 * re-reads only the dirty fields, re-registers listeners on them and writes the results to views.
 * Instances come from the static inflate and bind methods, which check the root's layout tag
 * before building.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.models.Response.ObjectiveCategoryModel;
import co.norrilin.performance.models.item.UserItem;
import co.norrilin.performance.util.binding.MetricProgressBarBinding;
import co.norrilin.performance.util.binding.UserViewBinding;
import co.norrilin.performance.viewmodel.project.DetailProjectViewModel;
import co.norrilin.performance.widget.MetricProgressBar;

/**
 * Views with binding expressions are kept as private mboundViewN fields, where N is the view's
 * slot in the array that mapBindings fills. Views reached by id are public fields.
 */
public class ActivityDetailProjectBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that have an id but no bound expression. Slots 14 to
     * 16 sit after the bound views, which use 0 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.flListChildProject, 16);
    }

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout flListChildProject;
    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll replaces that with
     * 0x200. Every read and write is inside synchronized(this), so setters and change callbacks
     * can mark bits while a bind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final MetricProgressBar mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final AppCompatImageView mboundView12;
    @NonNull
    private final AppCompatTextView mboundView13;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final CardView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    /**
     * May be null. Each read in executeBindings then leaves the field values null and the colors
     * 0, and the visibility rules there fall back to their null or empty branch.
     */
    @Nullable
    private DetailProjectViewModel mViewModel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvPercentage;

    /**
     * The 8 passed to the superclass is the number of listener slots, matching localFieldId 0 to 7
     * in onFieldChange. mapBindings walks root and fills 17 slots: 14 bound views plus the three
     * ids from sViewsWithIds.
     */
    public ActivityDetailProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        appBar = (AppBarLayout) bindings[14];
        flListChildProject = (FrameLayout) bindings[16];
        mboundView0 = (CoordinatorLayout) bindings[0];
        // Clearing the tag after lookup removes the marker that mapBindings used to find this
        // view, so it is not left on the view.
        mboundView0.setTag(null);
        mboundView1 = (AppCompatTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (MetricProgressBar) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (LinearLayout) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (AppCompatImageView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (AppCompatTextView) bindings[13];
        mboundView13.setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (CardView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (RelativeLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (LinearLayout) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (LinearLayout) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (AppCompatTextView) bindings[8];
        mboundView8.setTag(null);
        toolbar = (Toolbar) bindings[15];
        // tvPercentage is both public and bound, so it is found by tag and has its tag cleared,
        // unlike appBar, toolbar and flListChildProject.
        tvPercentage = (AppCompatTextView) bindings[9];
        tvPercentage.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces a first full bind. Bit 0x200 is part of every section mask in executeBindings, so
        // every bound view gets a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x200 alone reaches every section. For example,
            // 0x301 & 0x200 is nonzero, so the title section runs.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting, including the lone 0x200 left by invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            setViewModel((DetailProjectViewModel) variable);
        } else {
            // Any other id is refused with false, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model outside the lock, then sets 0x100. Every field mask (0x301 to 0x380)
     * contains that bit, so all eight fields are re-read from the new model and their listeners
     * move to its observables. Bit 0x200 is not set, so the fixed "No Metric" text is not
     * rewritten.
     */
    public void setViewModel(@Nullable DetailProjectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        // Tells listeners on this binding that the viewModel variable changed, using the same id 4
        // that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public DetailProjectViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so each slot maps
     * to one field: 0 title, 1 objectiveType, 2 percentage, 3 progress, 4 description, 5
     * metricValue, 6 involvements, 7 progress color. A true result means a bit was marked, and the
     * base class then schedules a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelObjectiveType((ObservableField<ObjectiveCategoryModel>) object, fieldId);
            case 2:
                return onChangeViewModelMetricProgressPercentage((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelMetricProgress((ObservableField<Float>) object, fieldId);
            case 4:
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelMetricValue((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelInvolvements((ObservableArrayList<UserItem>) object, fieldId);
            case 7:
                return onChangeViewModelMetricProgressColorHex((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only field id 0 marks the title dirty; it is the whole-value change that
        // ObservableField.set reports. Any other id returns false and causes no rebind. The same
        // rule holds in the seven handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObjectiveType(ObservableField<ObjectiveCategoryModel> viewModelObjectiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetricProgressPercentage(ObservableField<String> viewModelMetricProgressPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetricProgress(ObservableField<Float> viewModelMetricProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetricValue(ObservableField<String> viewModelMetricValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableArrayList also reports its edits with field id 0. So adding or removing a user
     * sets 0x40 and rebinds the avatar row.
     */
    private boolean onChangeViewModelInvolvements(ObservableArrayList<UserItem> viewModelInvolvements, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetricProgressColorHex(ObservableField<String> viewModelMetricProgressColorHex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes. First, for each dirty group it reads the field from the model,
     * re-registers its listener and derives text, flags and visibility. Second, it writes only to
     * the views whose group bit is set. Each group mask joins its field bit with 0x100 and 0x200;
     * for example, title uses 0x301 = 0x200 | 0x100 | 0x1.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands during binding sets a
        // fresh bit in mDirtyFlags. That change is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        int viewModelObjectiveTypeFormattedColorHex = 0;
        int viewModelObjectiveTypeFormattedBgColorHex = 0;
        java.lang.String viewModelMetricProgressPercentageGet = null;
        int objectiveTypeVisibility = 0;
        java.lang.Float viewModelMetricProgressGet = null;
        int descriptionVisibility = 0;
        co.norrilin.performance.viewmodel.project.DetailProjectViewModel viewModel = mViewModel;
        java.lang.String viewModelMetricValueGet = null;
        int titleVisibility = 0;
        int metricValueNotNullVisibility = 0;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelObjectiveTypeName = null;
        int metricValueNullVisibility = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableArrayList<co.norrilin.performance.models.item.UserItem> viewModelInvolvements = null;
        boolean viewModelDescriptionEmpty = false;
        android.databinding.ObservableField<co.norrilin.performance.models.Response.ObjectiveCategoryModel> viewModelObjectiveType = null;
        java.lang.String titleText = null;
        boolean viewModelObjectiveTypeNull = false;
        java.lang.String viewModelMetricProgressColorHexGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMetricProgressColorHex = null;
        android.databinding.ObservableField<java.lang.String> viewModelMetricProgressPercentage = null;
        android.databinding.ObservableField<java.lang.Float> viewModelMetricProgress = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescription = null;

        android.databinding.ObservableField<java.lang.String> viewModelMetricValue = null;
        co.norrilin.performance.models.Response.ObjectiveCategoryModel viewModelObjectiveTypeGet = null;
        boolean viewModelTitleEmpty = false;
        boolean viewModelMetricValueNull = false;

        boolean viewModelMetricValueNotNull = false;





        // 0x3ff covers every bit from 0x1 to 0x200. When none is set, nothing is read, and the
        // write blocks below skip as well.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering slot 0 on the current title observable moves the listener off any
                // previous model's field. With no model, null is registered and the slot is
                // dropped.
                updateRegistration(0, viewModelTitle);


                // With no model or no value, viewModelTitleGet stays null. TextUtils.isEmpty
                // treats null and "" alike, so either one gives GONE for the title views.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
                // read @{@string/text_arrow_right(viewModel.title.get())}
                titleText = mboundView1.getResources().getString(R.string.text_arrow_right, viewModelTitleGet);
                // read TextUtils.isEmpty(viewModel.title.get())
                viewModelTitleEmpty = TextUtils.isEmpty(viewModelTitleGet);
            // These extra bits only record, in the local copy, which branch of the conditional was
            // chosen. mDirtyFlags is not touched.
            if((dirtyFlags & 0x301L) != 0) {
                if(viewModelTitleEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read TextUtils.isEmpty(viewModel.title.get()) ? View.GONE : View.VISIBLE
                titleVisibility = ((viewModelTitleEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.objectiveType
                    viewModelObjectiveType = viewModel.getObjectiveType();
                }
                updateRegistration(1, viewModelObjectiveType);


                if (viewModelObjectiveType != null) {
                    // read viewModel.objectiveType.get()
                    viewModelObjectiveTypeGet = viewModelObjectiveType.get();
                }


                // With no category, both colors stay 0 and the name stays null.
                // objectiveTypeVisibility then becomes GONE, so the card holding them is hidden.
                if (viewModelObjectiveTypeGet != null) {
                    // read viewModel.objectiveType.get().formattedColorHex
                    viewModelObjectiveTypeFormattedColorHex = viewModelObjectiveTypeGet.getFormattedColorHex();
                    // read viewModel.objectiveType.get().name
                    viewModelObjectiveTypeName = viewModelObjectiveTypeGet.getName();
                    // read viewModel.objectiveType.get().formattedBgColorHex
                    viewModelObjectiveTypeFormattedBgColorHex = viewModelObjectiveTypeGet.getFormattedBgColorHex();
                }
                // read viewModel.objectiveType.get() == null
                viewModelObjectiveTypeNull = (viewModelObjectiveTypeGet) == (null);
            if((dirtyFlags & 0x302L) != 0) {
                if(viewModelObjectiveTypeNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModel.objectiveType.get() == null ? View.GONE : View.VISIBLE
                objectiveTypeVisibility = ((viewModelObjectiveTypeNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.metricProgressPercentage
                    viewModelMetricProgressPercentage = viewModel.getMetricProgressPercentage();
                }
                updateRegistration(2, viewModelMetricProgressPercentage);


                // The percentage string goes to tvPercentage exactly as the model holds it; no
                // formatting happens here.
                if (viewModelMetricProgressPercentage != null) {
                    // read viewModel.metricProgressPercentage.get()
                    viewModelMetricProgressPercentageGet = viewModelMetricProgressPercentage.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.metricProgress
                    viewModelMetricProgress = viewModel.getMetricProgress();
                }
                updateRegistration(3, viewModelMetricProgress);


                // The Float may be null here and is passed to MetricProgressBarBinding.setProgress
                // unchanged.
                if (viewModelMetricProgress != null) {
                    // read viewModel.metricProgress.get()
                    viewModelMetricProgressGet = viewModelMetricProgress.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateRegistration(4, viewModelDescription);


                // A null or empty description gives GONE, so mboundView2 disappears rather than
                // showing blank text.
                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
                // read TextUtils.isEmpty(viewModel.description.get())
                viewModelDescriptionEmpty = TextUtils.isEmpty(viewModelDescriptionGet);
            if((dirtyFlags & 0x310L) != 0) {
                if(viewModelDescriptionEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read TextUtils.isEmpty(viewModel.description.get()) ? View.GONE : View.VISIBLE
                descriptionVisibility = ((viewModelDescriptionEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.metricValue
                    viewModelMetricValue = viewModel.getMetricValue();
                }
                updateRegistration(5, viewModelMetricValue);


                // The two opposite flags drive two views. A null metric value shows mboundView11
                // and hides mboundView7. A value such as "80" hides mboundView11, shows
                // mboundView7 and puts "80" in mboundView8.
                if (viewModelMetricValue != null) {
                    // read viewModel.metricValue.get()
                    viewModelMetricValueGet = viewModelMetricValue.get();
                }
                // read viewModel.metricValue.get() == null
                viewModelMetricValueNull = (viewModelMetricValueGet) == (null);
                // read viewModel.metricValue.get() != null
                viewModelMetricValueNotNull = (viewModelMetricValueGet) != (null);
            if((dirtyFlags & 0x320L) != 0) {
                if(viewModelMetricValueNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x320L) != 0) {
                if(viewModelMetricValueNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read viewModel.metricValue.get() == null ? View.VISIBLE : View.GONE
                metricValueNullVisibility = ((viewModelMetricValueNull) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.metricValue.get() != null ? View.VISIBLE : View.GONE
                metricValueNotNullVisibility = ((viewModelMetricValueNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                // Only the list reference is read here; its contents are handed to
                // UserViewBinding.bindUsersCircle as they are.
                if (viewModel != null) {
                    // read viewModel.involvements
                    viewModelInvolvements = viewModel.getInvolvements();
                }
                updateRegistration(6, viewModelInvolvements);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.metricProgressColorHex
                    viewModelMetricProgressColorHex = viewModel.getMetricProgressColorHex();
                }
                updateRegistration(7, viewModelMetricProgressColorHex);


                // The color is kept as the raw string and given to setProgressColor; it is not
                // converted here.
                if (viewModelMetricProgressColorHex != null) {
                    // read viewModel.metricProgressColorHex.get()
                    viewModelMetricProgressColorHexGet = viewModelMetricProgressColorHex.get();
                }
            }
        }
        // The title's visibility is applied to mboundView1, mboundView12 and mboundView13, so the
        // three appear and disappear together.
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView1.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
            this.mboundView12.setVisibility(titleVisibility);
            this.mboundView13.setVisibility(titleVisibility);
        }
        // Progress and progress color use separate masks, so a change to one does not rewrite the
        // other on the bar.
        if ((dirtyFlags & 0x308L) != 0) {
            MetricProgressBarBinding.setProgress(this.mboundView10, viewModelMetricProgressGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            MetricProgressBarBinding.setProgressColor(this.mboundView10, viewModelMetricProgressColorHexGet);
        }
        // mboundView8 receives the metric value even when it is null; only the visibility of its
        // parent rows changes.
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView11.setVisibility(metricValueNullVisibility);
            this.mboundView7.setVisibility(metricValueNotNullVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelMetricValueGet);
        }
        // Only bit 0x200 guards this, so the fixed text is written on invalidateAll but not when
        // setViewModel sets 0x100.
        if ((dirtyFlags & 0x200L) != 0) {
            java.lang.String viewMetricNmetricvalue = "No Metric";
            TextViewBindingAdapter.setText(this.mboundView13, viewMetricNmetricvalue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDescriptionGet);
            this.mboundView2.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView3.setVisibility(objectiveTypeVisibility);
            // The int background color becomes a drawable for mboundView4. mboundView5 takes the
            // text color and the category name from the same model.
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(viewModelObjectiveTypeFormattedBgColorHex));
            this.mboundView5.setTextColor(viewModelObjectiveTypeFormattedColorHex);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelObjectiveTypeName);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The numeric and boolean arguments are fixed values passed through to bindUsersCircle
            // with the current list, which may be null.
            UserViewBinding.bindUsersCircle(this.mboundView6, viewModelInvolvements, ((int) 5), ((boolean) false), ((int) 24), ((boolean) false));
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.tvPercentage, viewModelMetricProgressPercentageGet);
        }
    }
    /**
     * Delegates with the default DataBindingComponent.
     */
    @NonNull
    public static ActivityDetailProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout through DataBindingUtil, which builds this binding for it. When
     * attachToRoot is true, the new view is added to root.
     */
    @NonNull
    public static ActivityDetailProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDetailProjectBinding>inflate(inflater, R.layout.activity_detail_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDetailProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below also applies
        // on this path.
        return bind(inflater.inflate(R.layout.activity_detail_project, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDetailProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws a RuntimeException that includes the tag found.
        if (!"layout/activity_detail_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailProjectBinding(bindingComponent, view);
    }
}
