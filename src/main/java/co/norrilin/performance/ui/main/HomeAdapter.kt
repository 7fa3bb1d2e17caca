/*
 * Adapts a mixed list of HomeItem rows into label, header, task and empty views, and lets headers
 * and tasks expand and collapse their children in place. The adapter edits the shared items list
 * directly, then sends the matching range notification. Collapsing moves the rows that follow into
 * the parent item's invisibleItem list. Expanding puts those rows back, or fetches new ones from
 * CommonProvider while a null placeholder row shows loading. During binding it also collects views
 * that should receive tutorial highlights, and that collection is reset whenever the list is
 * replaced.
 */
package co.norrilin.performance.ui.main

import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.databinding.ItemHomeEmptyBinding
import co.norrilin.performance.databinding.ItemHomeHeaderBinding
import co.norrilin.performance.databinding.ItemHomeLabelBinding
import co.norrilin.performance.databinding.ItemHomeTaskV2Binding
import co.norrilin.performance.models.item.HomeItem
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.viewmodel.main.ItemHomeEmptyViewModel
import co.norrilin.performance.viewmodel.main.ItemHomeHeaderViewModel
import co.norrilin.performance.viewmodel.main.ItemHomeLabelViewModel
import co.norrilin.performance.viewmodel.main.ItemHomeTaskViewModel
import co.norrilin.performance.widget.SnackBar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class HomeAdapter : BaseRecyclerAdapter<HomeItem>() {
    /**
     * Called after a task's children have been fetched and inserted.
     */
    var onLoadExpandItemsListener: (() -> Unit)? = null
    /**
     * Views picked for tutorial highlights during binding; each one is tagged with its tutorial
     * state.
     */
    var tutorTargetViews = arrayListOf<View>()

    /**
     * Tutorial state names that already have a target view, so each state is collected at most
     * once per list load.
     */
    private var tutorTargetStates = hashMapOf<String, Boolean>()

    /**
     * Clears the tutorial targets first, because views collected for the old rows no longer match
     * the new list.
     */
    override fun setItems(items: ArrayList<out HomeItem>?) {
        clearTutorView()
        super.setItems(items)
    }

    /**
     * A row without an item, such as the null loading placeholder, falls back to the base
     * adapter's view type.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.viewType ?: super.getItemViewType(position)
    }

    /**
     * Stores the parent's context so the limit dialog in the task click handler can use it later.
     * View types: 0 is label, 1 is header, 2 is task, 3 is empty; any other type is built by the
     * base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        when (viewType) {
            0 -> {
                val itemHomeLabelBinding = DataBindingUtil.inflate<ItemHomeLabelBinding>(LayoutInflater.from(context),
                        R.layout.item_home_label, parent, false)
                return ItemHomeLabelViewHolder(itemHomeLabelBinding)
            }

            1 -> {
                val itemHomeHeaderBinding = DataBindingUtil.inflate<ItemHomeHeaderBinding>(LayoutInflater.from(context),
                        R.layout.item_home_header, parent, false)
                return ItemHomeHeaderViewHolder(itemHomeHeaderBinding)
            }

            2 -> {
                val itemHomeTaskBinding = DataBindingUtil.inflate<ItemHomeTaskV2Binding>(LayoutInflater.from(context),
                        R.layout.item_home_task_v2, parent, false)
                return ItemHomeTaskViewHolder(itemHomeTaskBinding)
            }

            3 -> {
                val itemHomeEmptyBinding = DataBindingUtil.inflate<ItemHomeEmptyBinding>(LayoutInflater.from(context),
                        R.layout.item_home_empty, parent, false)
                return ItemHomeEmptyViewHolder(itemHomeEmptyBinding)
            }
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        if (holder is ItemHomeLabelViewHolder) {
            val model = getItem(position)?.labelViewModel ?: ItemHomeLabelViewModel()

            holder.setViewModel(model)

        } else if (holder is ItemHomeHeaderViewHolder) {
            val model = getItem(position)?.headerViewModel ?: ItemHomeHeaderViewModel()
            // The header's own item serves as the anchor that sets where children are inserted or
            // removed.
            val referralItem: HomeItem? = getItem(position)

            holder.referralItem = referralItem
            // Need-response and team headers never have local children. User headers have them
            // only when taskCountInt is positive. The last branch is true, because asUser is
            // already false there.
            holder.isHasChilds = when {
                model.isNeedResponse.get() -> false
                model.asUser.get() -> model.taskCountInt > 0
                model.asTeam.get() -> false
                else -> !model.asUser.get()
            }

            // Local to this bind, so it blocks double taps only until the view is rebound. It is
            // reset only on error; after a successful load, isHasChilds takes over.
            var isLoadingChilds = false
            model.onExpandClick = object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (holder.isHasChilds) {
                        // A null invisibleItem means the children are currently shown, so this
                        // click collapses them.
                        if (referralItem?.invisibleItem == null) {
                            var count = 0
                            referralItem?.setInvisibleItem(arrayListOf())

                            // Removal always happens at pos + 1 because the list shifts after each
                            // removal. For example, a header at 3 followed by two tasks and a
                            // header at 6 removes rows 4 and 5 and reports the range (4, 2).
                            val pos = items?.indexOf(holder.referralItem) ?: 0
                            // hide the children up to the next header (1) or label (0)
                            while ((items?.size ?: 0) > pos + 1
                                    && (items?.get(pos + 1)?.viewType != 1
                                            && items?.get(pos + 1)?.viewType != 0)) {
                                items?.removeAt(pos + 1)?.also { referralItem?.invisibleItem?.add(it) }
                                count++
                            }
                            model.isExpand.set(false)
                            notifyItemRangeRemoved(pos + 1, count)

                        } else if (referralItem?.invisibleItem != null) {
                            val pos = items?.indexOf(holder.referralItem) ?: 0
                            var index = pos + 1
                            // Puts the hidden rows back in their original order right after the
                            // header, then clears invisibleItem so the next click collapses again.
                            for (taskHome in referralItem?.invisibleItem!!) {
                                items?.add(index, taskHome)
                                index++
                            }
                            model.isExpand.set(true)
                            notifyItemRangeInserted(pos + 1, index - pos - 1)
                            referralItem?.setInvisibleItem(null)
                        }
                    } else if (!isLoadingChilds) {
                        isLoadingChilds = true
                        addLoadingChild(items?.indexOf(referralItem) ?: position)
                        val id = model.id
                        val isUser = model.asUser.get()
                        val isTeam = model.asTeam.get()
                        val isNeedResponse = model.isNeedResponse.get()

                        // A missing id is sent as -1. The 300 ms delay keeps the placeholder
                        // visible briefly. Old tutorial targets are cleared on subscribe, because
                        // the rows below are about to change.
                        CommonProvider.getGoalsHome(id ?: -1, isUser, isTeam, isNeedResponse)
                                .delay(300, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { clearTutorView()}
                                .subscribe({ homeItems ->
                                    removeLoadingChild(items?.indexOf(referralItem) ?: position)
                                    // After the first load, later clicks toggle locally and make
                                    // no new request.
                                    holder.isHasChilds = true

                                    val pos = items?.indexOf(holder.referralItem) ?: 0
                                    var index = pos + 1
                                    for (task in homeItems) {
                                        items?.add(index, task)
                                        index++
                                    }
                                    model.isExpand.set(true)
                                    notifyItemRangeInserted(pos + 1, index - pos - 1)
                                    referralItem?.setInvisibleItem(null)
                                }) { e -> isLoadingChilds = false; removeLoadingChild(items?.indexOf(referralItem) ?: position); e.message?.let { SnackBar.make(v, it, 0).show() } }
                    }
                }
            }
            holder.setViewModel(model)

        } else if (holder is ItemHomeTaskViewHolder) {
            val model = getItem(position)?.taskViewModel
            // Holds the in-flight child request for this bind. It is non-null and not disposed
            // only while a load is running.
            var disposableGetHomeGoalChild: Disposable? = null
            val referralItem: HomeItem? = getItem(position)

            holder.referralItem = referralItem
            model?.onExpandClick = View.OnClickListener { v ->
                //reach same level 6 -> show alert show more
                if (model != null && model.taskLevel?.get() == 6) {
                    AlertDialog.Builder(context, R.style.AlertDialog)
                            .setTitle(LocaleProvider.getString("You reached the limit view"))
                            .setMessage(LocaleProvider.getString("Go to Goal Alignment page on the web to view all child goals/tasks."))
                            .setPositiveButton(LocaleProvider.getString("OK"), DialogInterface.OnClickListener { dialog, id -> dialog.dismiss() })
                            .show()
                    return@OnClickListener
                } //end action level 6

                // Collapse: removes the deeper rows that follow and keeps them in invisibleItem
                // for later.
                if (model != null && model.isExpand?.get() == true) {
                    var count = 0
                    referralItem?.setInvisibleItem(arrayListOf())

                    // Stops at a header, a label, or a task whose level is not greater than this
                    // task's level; a row with no level counts as -1 and also stops the loop. For
                    // example, a level-2 task followed by rows at levels 3, 4, 3, 2 hides three
                    // rows.
                    val pos = items?.indexOf(holder.referralItem) ?: 0
                    // hide deeper levels up to the next header (1), label (0) or same-level task
                    while ((items?.size ?: 0) > pos + 1
                            && (items?.get(pos + 1)?.viewType != 1
                                    && items?.get(pos + 1)?.viewType != 0
                                    && items?.get(pos + 1)?.taskViewModel?.taskLevel?.get() ?: -1 > model.taskLevel.get())) {
                        items?.removeAt(pos + 1)?.also { referralItem?.invisibleItem?.add(it) }
                        count++
                    }
                    model.isExpand.set(false)
                    notifyItemRangeRemoved(pos + 1, count)

                } else if (holder.isHasChilds && referralItem?.invisibleItem != null) {
                    val pos = items?.indexOf(holder.referralItem) ?: 0
                    var index = pos + 1
                    for (taskHome in referralItem?.invisibleItem!!) {
                        items?.add(index, taskHome)
                        index++
                    }
                    model?.isExpand?.set(true)
                    notifyItemRangeInserted(pos + 1, index - pos - 1)
                    referralItem?.setInvisibleItem(null)
                } else {
                    // Children are requested one level below this task.
                    val taskLevelInt = model?.taskLevel?.get() ?: -1
                    val taskLevelIntNext = taskLevelInt + 1

                    // The first click starts the load. A second click while it is running cancels
                    // it and removes the placeholder.
                    if (disposableGetHomeGoalChild == null) {
                        addLoadingChild(items?.indexOf(referralItem) ?: position)
                        val goalId = model?.teamId
                        val asGoalId = model?.taskId ?: -1
                        val isNeedResponse = model?.isNeedResponse ?: false

                        // Passes teamId and taskId (-1 if missing) with the next level.
                        disposableGetHomeGoalChild = CommonProvider.getGoalChildHome(goalId, asGoalId, taskLevelIntNext, isNeedResponse)
                                .delay(300, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ homeItems ->
                                    removeLoadingChild(items?.indexOf(referralItem) ?: position)
                                    holder.isHasChilds = true

                                    val pos = items?.indexOf(holder.referralItem) ?: 0
                                    var index = pos + 1
                                    for (task in homeItems) {
                                        items?.add(index, task)
                                        index++
                                    }
                                    // An empty result hides the expand control for this task.
                                    model?.showExpand?.set(homeItems.isNotEmpty())
                                    model?.isExpand?.set(true)
                                    notifyItemRangeInserted(pos + 1, index - pos - 1)
                                    referralItem?.setInvisibleItem(null)
                                    AnalyticProvider.trackViewSubGoals(model?.taskId)
                                    onLoadExpandItemsListener?.invoke()
                                    // The disposable is not set back to null here, so a later
                                    // click that falls through to this branch neither starts a
                                    // request nor cancels one.
                                    disposableGetHomeGoalChild?.dispose()
                                }) { e -> disposableGetHomeGoalChild?.dispose(); disposableGetHomeGoalChild = null; removeLoadingChild(items?.indexOf(referralItem) ?: position); e.message?.let { SnackBar.make(v, it, 0).show() } }
                    } else if (disposableGetHomeGoalChild?.isDisposed == false) {
                        removeLoadingChild(items?.indexOf(referralItem) ?: position)
                        disposableGetHomeGoalChild?.dispose()
                        disposableGetHomeGoalChild = null
                    }
                }
            }
            // Passes the position captured at bind time. Without a listener it returns true, so
            // the long press is consumed.
            model?.onLongClickTask = View.OnLongClickListener {
                itemLongClickListener?.invoke(position, holder.binding.containerTaskName) ?: true
            }
            holder.setViewModel(model ?: ItemHomeTaskViewModel())
            // Tutorial targets are collected only until the tutorial is marked as passed.
            if (!PrefShareUtil.isTutorialPassed()) {
                //invoke tutor view
                val state = referralItem?.taskViewModel?.tutorialState ?: ""
                // The expand state targets the expand icon. The three progress states target the
                // metric view, any other non-blank state targets the status icon, and a blank
                // state targets nothing.
                if (state == "tutorExpandButton") {
                    invokeTutorView(holder.binding.iconExpand, state)

                } else if (state.isNotBlank()) {
                    if (state == "tutorStatusProgressRed" || state == "tutorStatusYellow" || state == "tutorStatusProgressGreen") {
                        invokeTutorView(holder.binding.metric, state)
                    } else {
                        invokeTutorView(holder.binding.iconStatus, state)
                    }
                }
            }

        } else if (holder is ItemHomeEmptyViewHolder) {
            val model = getItem(position)?.emptyViewModel

            holder.setViewModel(model ?: ItemHomeEmptyViewModel())
        }
    }

    /**
     * Public so that the hosting screen can drop stale targets; it also runs on setItems and when
     * a header starts loading.
     */
    fun clearTutorView() {
        tutorTargetViews.clear()
        tutorTargetStates.clear()
    }

    private fun invokeTutorView(viewTarget: View, tutorState: String) {
        // Missing states count as not yet shown.
        val alreadyShown = if (tutorTargetStates.containsKey(tutorState))
            tutorTargetStates[tutorState]
        else false
        //invoke tutor view
        if (!PrefShareUtil.isTutorialStatePassed(tutorState)
                && alreadyShown == false) {

            // The tag lets whoever reads tutorTargetViews find the state that a view belongs to.
            viewTarget.tag = tutorState
            tutorTargetViews.add(viewTarget)
            tutorTargetStates[tutorState] = true
        }
    }

    /**
     * Removes the row only if the slot right after the parent is null, so calling it when no
     * placeholder exists leaves the list unchanged.
     */
    internal fun removeLoadingChild(parentPosition: Int) {
        val loadingPosition = parentPosition + 1
        if (items != null && itemCount > 1
                && loadingPosition < itemCount
                && items?.get(loadingPosition) == null) {
            items?.removeAt(loadingPosition)
            notifyItemRemoved(loadingPosition)
        }
    }

    /**
     * Inserts a null row after the parent to act as the loading indicator. A position equal to
     * itemCount appends at the end.
     */
    internal fun addLoadingChild(parentPosition: Int) {
        val loadingPosition = parentPosition + 1
        if (items != null && itemCount > 0
                && loadingPosition <= itemCount) {
            (items as ArrayList<HomeItem?>?)?.add(loadingPosition, null)
            // A parent position of -1 gives 0 here, which is still reported as inserted.
            if (loadingPosition >= 0) notifyItemInserted(loadingPosition)
        }
    }


    //////////////////////////////// ViewHolder /////////////////////////////////
    private class ItemHomeLabelViewHolder(val binding: ItemHomeLabelBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setViewModel(viewModel: ItemHomeLabelViewModel) {
            binding.viewModel = viewModel
        }
    } //end


    /**
     * isHasChilds and referralItem are set again on every bind, so they describe the item
     * currently shown rather than an earlier one.
     */
    internal class ItemHomeHeaderViewHolder(val binding: ItemHomeHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        var isHasChilds: Boolean = false
        var referralItem: HomeItem? = null

        fun setViewModel(viewModel: ItemHomeHeaderViewModel) {
            binding.viewModel = viewModel
        }
    } //end


    private class ItemHomeEmptyViewHolder(val binding: ItemHomeEmptyBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setViewModel(viewModel: ItemHomeEmptyViewModel) {
            binding.viewModel = viewModel
        }
    } //end


    /**
     * Same per-bind state as the header holder, used by the task expand handler.
     */
    internal class ItemHomeTaskViewHolder(val binding: ItemHomeTaskV2Binding) : RecyclerView.ViewHolder(binding.root) {
        var isHasChilds: Boolean = false
        var referralItem: HomeItem? = null

        fun setViewModel(viewModel: ItemHomeTaskViewModel) {
            // Deeper tasks get a darker gray, 10 steps per level; for example, level 3 gives
            // rgb(225, 225, 225). Values outside 0..255, such as level 26 (260) or a negative
            // level, reset to white.
            var changeColor = viewModel.taskLevel.get() * 10
            if (changeColor < 0 || changeColor > 255) changeColor = 0
            binding.flContainerTaskGoal.setBackgroundColor(Color.rgb(255 - changeColor, 255 - changeColor, 255 - changeColor))

            binding.viewModel = viewModel
        }
    } //end
}
