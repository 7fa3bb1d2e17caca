/*
 * Binds the four views of the coach tooltip layout to a WidgetCoachTooltipViewModel. Setting the
 * view model, or a change in any of its four observable fields, ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits, re-reads only the fields
 * whose bits are set, and moves its listeners onto the current observables. It then pushes the
 * values to the tooltip and both triangles through the view model's static setters. Static inflate
 * and bind helpers create instances and reject views whose tag does not match the layout.
 */
package com.peltevex.coachmark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import co.norrilin.performance.R;

import com.peltevex.coachmark.BR;
import com.peltevex.coachmark.WidgetCoachTooltipViewModel;

public class WidgetCoachTooltipBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With both null, mapBindings finds the four views through their tags alone, with no
        // included layouts or id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout tooltip;
    @NonNull
    public final ImageView triangleBottom;
    @NonNull
    public final ImageView triangleTop;
    /**
     * Bits: 1 tooltipChild, 2 matchWidth, 4 backgroundColorString, 8 backgroundColor, 16
     * viewModel, 32 full invalidate; the -1 start sets every bit until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private WidgetCoachTooltipViewModel mViewModel;

    public WidgetCoachTooltipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 4);
        // Array indices follow the layout: 0 container, 1 triangleTop, 2 tooltip, 3
        // triangleBottom.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped.
        this.container.setTag(null);
        this.tooltip = (LinearLayout) bindings[2];
        this.tooltip.setTag(null);
        this.triangleBottom = (ImageView) bindings[3];
        this.triangleBottom.setTag(null);
        this.triangleTop = (ImageView) bindings[1];
        this.triangleTop.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 falls inside all three masks used in executeBindings, so the next pass runs
            // every setter.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.viewModel, for example BR.data, is refused and reported as false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WidgetCoachTooltipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WidgetCoachTooltipViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 also sits in every mask, because a new view model can change every value read
            // from it.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public WidgetCoachTooltipViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so slot 2 is always
        // backgroundColorString.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTooltipChild((ObservableArrayList<View>) object, fieldId);
            case 1:
                return onChangeViewModelMatchWidth((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelBackgroundColorString((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelBackgroundColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTooltipChild(ObservableArrayList<View> ViewModelTooltipChild, int fieldId) {
        // Only BR._all (0) counts as a change; any other fieldId returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMatchWidth(ObservableBoolean ViewModelMatchWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackgroundColorString(ObservableField<String> ViewModelBackgroundColorString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackgroundColor(ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelMatchWidthGet = false;
        String viewModelBackgroundColorStringGet = null;
        int viewModelBackgroundColorGet = 0;
        ObservableArrayList<View> viewModelTooltipChild = null;
        ObservableBoolean viewModelMatchWidth = null;
        ObservableField<String> viewModelBackgroundColorString = null;
        WidgetCoachTooltipViewModel viewModel = mViewModel;
        ObservableInt viewModelBackgroundColor = null;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 32, 16 and 1, so the child list is re-read only on invalidate, a new view
            // model or a list change.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tooltipChild
                    viewModelTooltipChild = viewModel.getTooltipChild();
                }
                // Moves the slot 0 listener to the current list, or to none when the view model is
                // null.
                updateRegistration(0, viewModelTooltipChild);


            }
            // 0x3e is 32, 16, 8, 4 and 2; all three fields are read together because setBackground
            // takes all of them.
            if ((dirtyFlags & 0x3eL) != 0) {


                if (viewModel != null) {
                    // read viewModel.matchWidth
                    viewModelMatchWidth = viewModel.getMatchWidth();
                    // read viewModel.backgroundColorString
                    viewModelBackgroundColorString = viewModel.getBackgroundColorString();
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                updateRegistration(1, viewModelMatchWidth);
                updateRegistration(2, viewModelBackgroundColorString);
                updateRegistration(3, viewModelBackgroundColor);


                // A missing view model or field leaves the defaults false, null and 0.
                if (viewModelMatchWidth != null) {
                    // read viewModel.matchWidth.get()
                    viewModelMatchWidthGet = viewModelMatchWidth.get();
                }
                if (viewModelBackgroundColorString != null) {
                    // read viewModel.backgroundColorString.get()
                    viewModelBackgroundColorStringGet = viewModelBackgroundColorString.get();
                }
                if (viewModelBackgroundColor != null) {
                    // read viewModel.backgroundColor.get()
                    viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            WidgetCoachTooltipViewModel.setChild(this.tooltip, viewModelTooltipChild);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            // The tooltip background gets all three values, so a change in any one of them
            // repaints it.
            WidgetCoachTooltipViewModel.setBackground(this.tooltip, viewModelBackgroundColorGet
                    , viewModelBackgroundColorStringGet, viewModelMatchWidthGet);
        }
        // 0x3c leaves out bit 2: a change to matchWidth alone gives 2 & 0x3c = 0, so the triangles
        // are not re-tinted.
        if ((dirtyFlags & 0x3cL) != 0) {

            WidgetCoachTooltipViewModel.setTint(this.triangleBottom, viewModelBackgroundColorGet
                    , viewModelBackgroundColorStringGet);
            WidgetCoachTooltipViewModel.setTint(this.triangleTop, viewModelBackgroundColorGet
                    , viewModelBackgroundColorStringGet);
        }
    }

    @NonNull
    public static WidgetCoachTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetCoachTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout and attaches
        // it to root only when attachToRoot is true.
        return (WidgetCoachTooltipBinding) DataBindingUtil
                .<WidgetCoachTooltipBinding>inflate(inflater, R.layout.widget_coach_tooltip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WidgetCoachTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetCoachTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then binds the detached view.
        return bind(inflater.inflate(R.layout.widget_coach_tooltip, null, false), bindingComponent);
    }

    @NonNull
    public static WidgetCoachTooltipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetCoachTooltipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag; any other view, or one with no tag, throws before
        // construction.
        if (!"layout/widget_coach_tooltip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetCoachTooltipBinding(bindingComponent, view);
    }
}
