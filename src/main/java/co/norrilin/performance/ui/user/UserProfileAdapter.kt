/*
 * Shows a user profile as one RecyclerView list of ProfileItem rows, where each row's viewType
 * picks one of twelve layouts and holders. Holders are created in onCreateViewHolder and filled in
 * onBindViewHolder. Each row's view model comes from its ProfileItem or, when the item is missing,
 * from a new default. Period dates and a quarter/year filter are stored from outside through
 * setPeriodDate and setFilterTemp. Bind reads those values, and the "see all" click handlers read
 * the dates at the moment of the tap. The userId and isCurrentUser flag are fixed at construction
 * and decide which controls show and whose history screens are opened.
 */
package co.norrilin.performance.ui.user

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemHeaderCommonBinding
import co.norrilin.performance.databinding.ItemProfileActionSeeAllBinding
import co.norrilin.performance.databinding.ItemProfileFilterBinding
import co.norrilin.performance.databinding.ItemProfileScoreV1Binding
import co.norrilin.performance.databinding.ItemProfileScoreV2Binding
import co.norrilin.performance.databinding.ItemProfileTaskEmptyBinding
import co.norrilin.performance.databinding.ItemProfileTaskPrivateBinding
import co.norrilin.performance.databinding.ItemProfileUserBinding
import co.norrilin.performance.databinding.ItemSkillHeaderPrivateBinding
import co.norrilin.performance.databinding.ItemSkillHistoryBinding
import co.norrilin.performance.databinding.ItemTaskBinding
import co.norrilin.performance.databinding.ItemTaskHistoryBinding
import co.norrilin.performance.models.item.ProfileItem
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.ui.skill.SkillCultureValueHistoryActivity
import co.norrilin.performance.ui.skill.SkillStrongHistoryActivity
import co.norrilin.performance.ui.skill.SkillWeakHistoryActivity
import co.norrilin.performance.ui.task.CreateTaskActivity
import co.norrilin.performance.ui.task.TaskHistoryByUserActivity
import co.norrilin.performance.viewmodel.skill.ItemSkillHeaderPrivateViewModel
import co.norrilin.performance.viewmodel.skill.ItemSkillHistoryViewModel
import co.norrilin.performance.viewmodel.task.ItemTaskHistoryViewModel
import co.norrilin.performance.viewmodel.task.ItemTaskViewModel
import co.norrilin.performance.viewmodel.user.profile.ItemProfileFilterViewModel
import co.norrilin.performance.viewmodel.user.profile.ItemProfilePrivateViewModel
import co.norrilin.performance.viewmodel.user.profile.ItemProfileScoreV1ViewMode
import co.norrilin.performance.viewmodel.user.profile.ItemProfileScoreV2ViewMode
import co.norrilin.performance.viewmodel.user.profile.ItemProfileUserViewModel

/**
 * userId is passed only to the history screens opened from "see all" rows; isCurrentUser decides
 * workload visibility, the empty-task prompt and the private skill header.
 */
class UserProfileAdapter(private val userId: Int, private val isCurrentUser: Boolean) : BaseRecyclerAdapter<ProfileItem>() {

    /**
     * Period bounds as given to setPeriodDate, null until then; skill history rows copy them at
     * bind time and "see all" clicks pass them on at click time.
     */
    private var periodStartDate: String? = null
    private var periodDueDate: String? = null
    /**
     * Quarter and year handed to each filter row's view model through updateFilter every time that
     * row is bound.
     */
    private var filterQuarterTemp: String? = null
    private var yearIdTemp: Int? = null

    /**
     * A null item falls back to the base adapter's view type, which then sends creation to the
     * else branch and super.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.viewType ?: super.getItemViewType(position)
    }

    // View types are the values carried by ProfileItem.viewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Kept on the adapter because the click handlers built in onBindViewHolder start
        // activities with it; it is refreshed on every holder creation.
        this.context = parent.context
        // Twelve codes, 0 to 11, each with its own binding layout; the codes are distinct, so the
        // order of the branches does not matter.
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ItemProfileUserBinding>(LayoutInflater.from(context), R.layout.item_profile_user, parent, false)
                ItemUserViewHolder(binding, isCurrentUser)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ItemProfileScoreV1Binding>(LayoutInflater.from(context), R.layout.item_profile_score_v1, parent, false)
                ItemProfileScoreV1ViewHolder(binding)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ItemTaskHistoryBinding>(LayoutInflater.from(context), R.layout.item_task_history, parent, false)
                ItemTaskHistoryViewHolder(binding)
            }
            3 -> {
                val binding = DataBindingUtil.inflate<ItemSkillHistoryBinding>(LayoutInflater.from(context), R.layout.item_skill_history, parent, false)
                ItemSkillHistoryViewHolder(binding)
            }
            4 -> {
                val binding = DataBindingUtil.inflate<ItemTaskBinding>(LayoutInflater.from(context), R.layout.item_task, parent, false)
                ItemProfileCurrentTaskViewHolder(binding)
            }
            5 -> {
                val binding = DataBindingUtil.inflate<ItemHeaderCommonBinding>(LayoutInflater.from(context), R.layout.item_header_common, parent, false)
                ItemProfileHeaderViewHolder(binding)
            }
            6 -> {
                val binding = DataBindingUtil.inflate<ItemProfileActionSeeAllBinding>(LayoutInflater.from(context), R.layout.item_profile_action_see_all, parent, false)
                ItemActionSeeAllViewHolder(binding)
            }
            7 -> {
                val binding = DataBindingUtil.inflate<ItemProfileTaskEmptyBinding>(LayoutInflater.from(context), R.layout.item_profile_task_empty, parent, false)
                ItemTaskEmptyViewHolder(binding, isCurrentUser)
            }
            8 -> {
                val binding = DataBindingUtil.inflate<ItemProfileTaskPrivateBinding>(LayoutInflater.from(context), R.layout.item_profile_task_private, parent, false)
                ItemTaskPrivateViewHolder(binding, isCurrentUser)
            }
            9 -> {
                val binding = DataBindingUtil.inflate<ItemSkillHeaderPrivateBinding>(LayoutInflater.from(context), R.layout.item_skill_header_private, parent, false)
                ItemSkillHeaderPrivateViewHolder(binding,isCurrentUser)
            }
            10 -> {
                val binding = DataBindingUtil.inflate<ItemProfileFilterBinding>(LayoutInflater.from(context), R.layout.item_profile_filter, parent, false)
                ItemProfileFilterViewHolder(binding)
            }
            11 -> {
                val binding = DataBindingUtil.inflate<ItemProfileScoreV2Binding>(LayoutInflater.from(context), R.layout.item_profile_score_v2, parent, false)
                ItemProfileScoreV2ViewHolder(binding)
            }
            else -> {
                // Any other code, including the base view type used for null items, is left to the
                // base adapter.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so each branch serves the
     * holder made for its code above; holders of a class not listed here get only the base
     * binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base bind runs first for every holder, before the row-specific binding below.
        super.onBindViewHolder(holder, position)
        if (holder is ItemUserViewHolder) {
            // A missing item yields a placeholder model built with -1; the workload flag is then
            // set from isCurrentUser, both here and again inside the holder.
            val userViewModel = getItem(position)?.userViewModel ?: ItemProfileUserViewModel(-1)
            userViewModel.showWorkLoad.set(isCurrentUser)
            holder.setViewModel(userViewModel)
        } else if (holder is ItemProfileFilterViewHolder) {
            val itemProfileFilterViewModel = getItem(position)?.itemProfileFilterViewModel
                    ?: ItemProfileFilterViewModel()
            // Filter values are pushed in on each bind, so a row scrolled back into view picks up
            // whatever setFilterTemp last stored.
            holder.setViewModel(itemProfileFilterViewModel, filterQuarterTemp, yearIdTemp)
        } else if (holder is ItemProfileScoreV1ViewHolder) {
            val scoreV1ViewMode = getItem(position)?.scoreV1ViewMode ?: ItemProfileScoreV1ViewMode()
            holder.setViewModel(scoreV1ViewMode)
        } else if (holder is ItemProfileScoreV2ViewHolder) {
            val scoreV2ViewMode = getItem(position)?.scoreV2ViewMode ?: ItemProfileScoreV2ViewMode()
            holder.setViewModel(scoreV2ViewMode)
        } else if (holder is ItemTaskHistoryViewHolder) {
            val taskHistoryViewModel = getItem(position)?.taskHistoryViewModel ?: ItemTaskHistoryViewModel()
            holder.setViewModel(taskHistoryViewModel)
        } else if (holder is ItemSkillHistoryViewHolder) {
            val skillHistoryViewModel = getItem(position)?.skillHistoryViewModel ?: ItemSkillHistoryViewModel()
            // The dates are written onto the item's own model object, so they stay on it after
            // binding; if setPeriodDate was never called, both are null.
            skillHistoryViewModel.periodBegin = periodStartDate
            skillHistoryViewModel.periodEndBefore = periodDueDate
            holder.setViewModel(skillHistoryViewModel)
        } else if (holder is ItemProfileCurrentTaskViewHolder) {
            val itemTaskViewModel = getItem(position)?.itemTaskViewModel
            // The position is captured at bind time, so the listener reports that index until the
            // row is bound again; when the item has no task model, no listener is set here.
            itemTaskViewModel?.onClickListener = View.OnClickListener { itemClickListener?.invoke(position) }
            holder.setViewModel(itemTaskViewModel ?: ItemTaskViewModel())
        } else if (holder is ItemProfileHeaderViewHolder) {
            // A missing item or header name shows an empty header, overwriting any text left from
            // a recycled row.
            holder.setHeaderName(getItem(position)?.headerName ?: "")
        } else if (holder is ItemActionSeeAllViewHolder) {
            holder.setActionName(getItem(position)?.actionName ?: "")
            // Action types: 0 task history, 1 strong skills, 5 culture values, 2 weak skills
            holder.setOnClick(View.OnClickListener {
                when {
                    // At click time the item is looked up again by the bound position and the
                    // period dates are read from the fields, so a later setPeriodDate changes what
                    // opens. An action type not listed here, or a null item, makes the tap do
                    // nothing; for example, type 5 opens the culture value history for userId.
                    getItem(position)?.actionType == 0 -> TaskHistoryByUserActivity.startActivity(context, periodStartDate, periodDueDate, userId)
                    getItem(position)?.actionType == 1 -> SkillStrongHistoryActivity.startActivity(context, periodStartDate, periodDueDate, userId)
                    getItem(position)?.actionType == 5 -> SkillCultureValueHistoryActivity.startActivity(context, periodStartDate, periodDueDate, userId)
                    getItem(position)?.actionType == 2 -> SkillWeakHistoryActivity.startActivity(context, periodStartDate, periodDueDate, userId)
                }
            })
        } else if (holder is ItemTaskEmptyViewHolder) {
            holder.setOnclick(View.OnClickListener {
                // Opens task creation with the same arguments whatever the row's position or item;
                // the link is visible only for the current user, because the holder hides it
                // otherwise.
                CreateTaskActivity.startActivity(context, null, -1, null, "direct from profile")
            })
        } else if (holder is ItemTaskPrivateViewHolder) {
            // A null model is passed straight to the binding.
            holder.setData(getItem(position)?.itemProfilePrivateViewModel)
        }
    }

    /**
     * isCurrentUser is copied from the adapter, so every user row gets the same value.
     */
    private class ItemUserViewHolder(internal var binding: ItemProfileUserBinding, internal var isCurrentUser: Boolean) : RecyclerView.ViewHolder(binding.root) {

        fun setViewModel(viewModel: ItemProfileUserViewModel) {
            viewModel.showWorkLoad.set(isCurrentUser)
            binding.viewModel = viewModel
        }

    }

    private class ItemProfileScoreV1ViewHolder(internal var binding: ItemProfileScoreV1Binding) : RecyclerView.ViewHolder(binding.root) {
        fun setViewModel(viewModel: ItemProfileScoreV1ViewMode) {
            binding.viewModel = viewModel
        }
    }

    private class ItemProfileScoreV2ViewHolder(internal var binding: ItemProfileScoreV2Binding) : RecyclerView.ViewHolder(binding.root) {
        fun setViewModel(viewModel: ItemProfileScoreV2ViewMode) {
            binding.viewModel = viewModel
        }
    }

    private class ItemTaskHistoryViewHolder(internal var binding: ItemTaskHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setViewModel(viewModel: ItemTaskHistoryViewModel) {
            binding.data = viewModel
        }
    }

    private class ItemSkillHistoryViewHolder(internal var binding: ItemSkillHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setViewModel(viewModel: ItemSkillHistoryViewModel) {
            binding.data = viewModel
        }
    }

    private class ItemProfileCurrentTaskViewHolder(private val binding: ItemTaskBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setViewModel(viewModel: ItemTaskViewModel) {
            binding.viewModel = viewModel
        }

    }

    private class ItemProfileHeaderViewHolder(internal var binding: ItemHeaderCommonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setHeaderName(headerName: String) {
            binding.textViewHeader.text = headerName
        }
    }

    /**
     * The label and the click target are the same textView, so only taps on the text open a
     * history screen.
     */
    private class ItemActionSeeAllViewHolder(internal var binding: ItemProfileActionSeeAllBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setActionName(actionName: String) {
            binding.textView.text = actionName
        }

        fun setOnClick(onClick: View.OnClickListener) {
            binding.textView.setOnClickListener(onClick)
        }

    }

    /**
     * Visibility is decided once in init from isCurrentUser, and the adapter's flag is a val, so
     * recycled holders need no update on bind. For example, when viewing another user, both the
     * message and the action link are GONE.
     */
    private class ItemTaskEmptyViewHolder(internal var binding: ItemProfileTaskEmptyBinding, isCurrentUser: Boolean) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.message.visibility = if (isCurrentUser) View.VISIBLE else View.GONE
            binding.actionTextView.visibility = if (isCurrentUser) View.VISIBLE else View.GONE
        }

        fun setOnclick(onclick: View.OnClickListener) {
            binding.actionTextView.setOnClickListener(onclick)
        }

    }

    private class ItemTaskPrivateViewHolder(var binding: ItemProfileTaskPrivateBinding, var isCurrentUser: Boolean) : RecyclerView.ViewHolder(binding.root) {
        fun setData(itemProfilePrivateViewModel: ItemProfilePrivateViewModel?) {
            binding.viewModel = itemProfilePrivateViewModel
        }


    }

    /**
     * The view model is built once in init from isCurrentUser and two true flags and is never
     * replaced, which is why onBindViewHolder has no branch for this holder; every bind shows the
     * same data.
     */
    private class ItemSkillHeaderPrivateViewHolder(internal var binding: ItemSkillHeaderPrivateBinding, isCurrentUser: Boolean) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.data = ItemSkillHeaderPrivateViewModel(isCurrentUser, true, true)
        }
    }

    private class ItemProfileFilterViewHolder(internal var binding: ItemProfileFilterBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * updateFilter runs before the model is attached, so the layout first sees the model
         * already holding the adapter's current quarter and year, either of which may be null.
         */
        fun setViewModel(viewModel: ItemProfileFilterViewModel,filterQuarterTemp: String?, yearIdTemp: Int?) {
            viewModel.updateFilter(filterQuarterTemp, yearIdTemp)
            binding.viewModel = viewModel
        }

    }


    /**
     * Only stores the dates and does not ask the list to redraw, so rows already bound keep their
     * old period until bound again, while "see all" taps use the new values at once.
     */
    fun setPeriodDate(periodStartDate: String?, periodDueDate: String?) {
        this.periodStartDate = periodStartDate
        this.periodDueDate = periodDueDate
    }

    /**
     * Like setPeriodDate, this only stores values; filter rows pick them up on their next bind.
     */
    fun setFilterTemp(filterQuarterTemp: String?, yearIdTemp: Int?) {
        this.filterQuarterTemp = filterQuarterTemp
        this.yearIdTemp = yearIdTemp

    }

}
