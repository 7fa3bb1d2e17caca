/*
 * Describes one row of a profile list. The view type is fixed at construction, and the row's
 * content is added afterwards through setters that each return the same instance, so calls can be
 * chained in any order. Each setter only stores its argument, null included. Nothing checks that
 * the fields that were set match the view type, so a consumer reads whichever fields its view type
 * uses and gets null for the rest. The header text, action label and action type are carried
 * alongside the view models for rows that need them.
 */
package co.norrilin.performance.models.item

import android.support.annotation.IntDef
import co.norrilin.performance.viewmodel.skill.ItemSkillHistoryViewModel
import co.norrilin.performance.viewmodel.task.ItemTaskHistoryViewModel
import co.norrilin.performance.viewmodel.task.ItemTaskViewModel
import co.norrilin.performance.viewmodel.user.profile.ItemProfileFilterViewModel
import co.norrilin.performance.viewmodel.user.profile.ItemProfilePrivateViewModel
import co.norrilin.performance.viewmodel.user.profile.ItemProfileScoreV1ViewMode
import co.norrilin.performance.viewmodel.user.profile.ItemProfileScoreV2ViewMode
import co.norrilin.performance.viewmodel.user.profile.ItemProfileUserViewModel

class ProfileItem {
    @ViewType
    val viewType: Int
    var userViewModel: ItemProfileUserViewModel? = null
        private set
    /**
     * The two score properties are named scoreV1ViewMode and scoreV2ViewMode, but their setters
     * are setScoreV1ViewModel and setScoreV2ViewModel.
     */
    var scoreV1ViewMode: ItemProfileScoreV1ViewMode? = null
        private set
    var scoreV2ViewMode: ItemProfileScoreV2ViewMode? = null
        private set
    var taskHistoryViewModel: ItemTaskHistoryViewModel? = null
        private set
    var skillHistoryViewModel: ItemSkillHistoryViewModel? = null
        private set
    var itemTaskViewModel: ItemTaskViewModel? = null
        private set
    var itemProfileFilterViewModel: ItemProfileFilterViewModel? = null
        private set
    var itemProfilePrivateViewModel: ItemProfilePrivateViewModel? = null
        private set
    var headerName: String? = null
        private set
    var actionName: String? = null
        private set
    /**
     * This defaults to 0, which equals ACTION_ALL_REVIEW, so a row whose action was never set
     * reads as that action.
     */
    @ActionType
    var actionType = 0
        private set

    constructor(@ViewType viewType: Int) {
        this.viewType = viewType
    }

    fun setUserViewModel(userViewModel: ItemProfileUserViewModel?): ProfileItem {
        this.userViewModel = userViewModel
        return this
    }

    fun setScoreV1ViewModel(scoreV1ViewMode: ItemProfileScoreV1ViewMode?): ProfileItem {
        this.scoreV1ViewMode = scoreV1ViewMode
        return this
    }

    fun setScoreV2ViewModel(scoreV2ViewMode: ItemProfileScoreV2ViewMode?): ProfileItem {
        this.scoreV2ViewMode = scoreV2ViewMode
        return this
    }

    fun setTaskHistoryViewModel(taskHistoryViewModel: ItemTaskHistoryViewModel?): ProfileItem {
        this.taskHistoryViewModel = taskHistoryViewModel
        return this
    }

    fun setSkillHistoryViewModel(skillHistoryViewModel: ItemSkillHistoryViewModel?): ProfileItem {
        this.skillHistoryViewModel = skillHistoryViewModel
        return this
    }

    fun setItemTaskViewModel(itemTaskViewModel: ItemTaskViewModel?): ProfileItem {
        this.itemTaskViewModel = itemTaskViewModel
        return this
    }

    fun setItemProfileFilterViewModel(itemProfileFilterViewModel: ItemProfileFilterViewModel?): ProfileItem {
        this.itemProfileFilterViewModel = itemProfileFilterViewModel
        return this
    }

    /**
     * The setter name differs from the property it fills, which is itemProfilePrivateViewModel.
     */
    fun setPrivateProfilePrivate(itemProfilePrivateViewModel: ItemProfilePrivateViewModel?): ProfileItem {
        this.itemProfilePrivateViewModel = itemProfilePrivateViewModel
        return this
    }

    fun setHeaderName(headerName: String?): ProfileItem {
        this.headerName = headerName
        return this
    }

    fun setActionName(actionName: String?): ProfileItem {
        this.actionName = actionName
        return this
    }

    /**
     * The annotation only lets lint flag values outside the ActionType list; any Int still
     * compiles and is stored.
     */
    fun setActionType(@ActionType actionType: Int): ProfileItem {
        this.actionType = actionType
        return this
    }

    /**
     * The twelve view types are distinct, but their numbers do not follow the order of this list.
     * They cover 0 through 10, plus TYPE_PROFILE_REVIEW_SCORE_V2 at 11, so code that switches on
     * them must list each value rather than assume a contiguous range.
     */
    @IntDef(
        TYPE_PROFILE_USER,
        TYPE_PROFILE_REVIEW_SCORE_V1,
        TYPE_PROFILE_REVIEW_SCORE_V2,
        TYPE_PROFILE_REVIEW_HISTORY,
        TYPE_PROFILE_SKILL_HISTORY,
        TYPE_PROFILE_TASK_CURRENT,
        TYPE_PROFILE_HEADER,
        TYPE_PROFILE_FILTER,
        TYPE_PROFILE_SEE_ALL,
        TYPE_PROFILE_TASK_EMPTY,
        TYPE_PROFILE_TASK_PRIVATE,
        TYPE_PROFILE_SKILL_PRIVATE_HEADER
    )
    /**
     * SOURCE retention means the annotation is dropped after compilation, so no view-type check
     * remains at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    internal annotation class ViewType

    @IntDef(
        ACTION_SKILL_STRONG,
        ACTION_SKILL_WEAK,
        ACTION_ALL_SKILL_STRONG,
        ACTION_ALL_SKILL_WEAK,
        ACTION_ALL_REVIEW,
        ACTION_ALL_CULTURE_VALUE
    )
    @Retention(AnnotationRetention.SOURCE)
    internal annotation class ActionType

    companion object {
        const val TYPE_PROFILE_USER = 0
        const val TYPE_PROFILE_REVIEW_SCORE_V1 = 1
        const val TYPE_PROFILE_REVIEW_SCORE_V2 = 11
        const val TYPE_PROFILE_REVIEW_HISTORY = 2
        const val TYPE_PROFILE_SKILL_HISTORY = 3
        const val TYPE_PROFILE_TASK_CURRENT = 4
        const val TYPE_PROFILE_HEADER = 5
        const val TYPE_PROFILE_SEE_ALL = 6
        const val TYPE_PROFILE_TASK_EMPTY = 7
        /**
         * The action constants reuse the view-type numbers; for example, 3 is both
         * ACTION_SKILL_STRONG and TYPE_PROFILE_SKILL_HISTORY. Compare actionType only with ACTION_
         * constants and viewType only with TYPE_ constants.
         */
        const val ACTION_SKILL_STRONG = 3
        const val ACTION_SKILL_WEAK = 4
        const val ACTION_ALL_SKILL_STRONG = 1
        const val ACTION_ALL_SKILL_WEAK = 2
        const val ACTION_ALL_REVIEW = 0
        const val ACTION_ALL_CULTURE_VALUE = 5
        const val TYPE_PROFILE_TASK_PRIVATE = 8
        const val TYPE_PROFILE_SKILL_PRIVATE_HEADER = 9
        const val TYPE_PROFILE_FILTER = 10
    }
}
