/*
 * Declares the abstract binding for the common_recycler layout. It holds the ten views a concrete
 * subclass passes to its constructor, plus two model slots, mData and mViewModel, that subclasses
 * fill through setData and setViewModel. The static inflate and bind methods look the layout up by
 * its resource id and cast the binding the data-binding library returns for it. They use the
 * default component unless a caller gives one.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.norrilin.performance.viewmodel.CommonRecyclerViewModel;
import co.norrilin.performance.viewmodel.WriteCommentViewModel;

import com.linkedin.android.spyglass.ui.MentionsEditText;

public abstract class CommonRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomContainer;
    /**
     * comment, toolbarAction, toolbarTitle and topContainer are marked nullable, so callers must
     * check them before use, while the other six are marked non-null.
     */
    @Nullable
    public final MentionsEditText comment;
    @NonNull
    public final LinearLayout frameSelectedItem;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView listMention;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    public final RelativeLayout toolbarAction;
    @Nullable
    public final TextView toolbarTitle;
    @Nullable
    public final LinearLayout topContainer;
    // variables
    protected CommonRecyclerViewModel mData;
    /**
     * Both models start null, and only the abstract setters are meant to fill them; the getters
     * below just return whatever was stored.
     */
    protected WriteCommentViewModel mViewModel;

    protected CommonRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root_, int localFieldCount
        , LinearLayout bottomContainer, MentionsEditText comment, LinearLayout frameSelectedItem, ImageView imageView
        , RecyclerView listMention, RecyclerView recyclerView, Toolbar toolbar, RelativeLayout toolbarAction
        , TextView toolbarTitle, LinearLayout topContainer) {
        // localFieldCount is the number of observables the subclass may register, passed on
        // unchanged.
        super(bindingComponent, root_, localFieldCount);
        this.bottomContainer = bottomContainer;
        this.comment = comment;
        this.frameSelectedItem = frameSelectedItem;
        this.imageView = imageView;
        this.listMention = listMention;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarAction = toolbarAction;
        this.toolbarTitle = toolbarTitle;
        this.topContainer = topContainer;
    }

    /**
     * A concrete subclass supplies this, and getViewModel only returns what that implementation
     * stored in mViewModel. setData and getData pair the same way with mData.
     */
    public abstract void setViewModel(@Nullable WriteCommentViewModel ViewModel);

    @Nullable
    public WriteCommentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setData(@Nullable CommonRecyclerViewModel Data);

    @Nullable
    public CommonRecyclerViewModel getData() {
        return mData;
    }

    @NonNull
    public static CommonRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return CommonRecyclerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return CommonRecyclerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonRecyclerBinding bind(@NonNull View view) {
        return CommonRecyclerBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast requires the binding created for common_recycler to be a subclass of this type.
        return (CommonRecyclerBinding)DataBindingUtil.<CommonRecyclerBinding>inflate(inflater, co.norrilin.performance.R.layout.common_recycler, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path also goes through DataBindingUtil with a null parent and attachToRoot false,
        // so the new root is not attached anywhere.
        return (CommonRecyclerBinding)DataBindingUtil.<CommonRecyclerBinding>inflate(inflater, co.norrilin.performance.R.layout.common_recycler, null, false, bindingComponent);
    }
    @NonNull
    public static CommonRecyclerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding's static bind with the common_recycler id, and the result must
        // cast to CommonRecyclerBinding.
        return (CommonRecyclerBinding)bind(bindingComponent, view, co.norrilin.performance.R.layout.common_recycler);
    }
}
