/*
 * Collects ten nullable values in one mutable holder: a user, a score, reviewed and current tasks,
 * skill strengths and weaknesses, parent, child and position lists, and culture values. Every
 * property starts null and can be changed from outside only through its matching set method. Each
 * set method stores the value and returns the same instance, so calls can be chained in any order,
 * and any property never set stays null.
 */
package co.norrilin.performance.models.zip

import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.ScoreUserResponseModel
import co.norrilin.performance.models.Response.SkillResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.Response.UserPositionResponseModel
import co.norrilin.performance.models.Response.UserResponseModel
import co.norrilin.performance.models.Response.ValueResponseModel

class ProfileZipModel {
    /**
     * The private setter keeps the property read-only to other classes, so the set methods below
     * are the only outside way to change it.
     */
    var user: UserResponseModel? = null
        private set
    var userScore: ScoreUserResponseModel? = null
        private set
    var taskReviewed: ArrayList<TaskResponseModel>? = null
        private set
    var skillStrength: ArrayList<SkillResponseModel>? = null
        private set
    var skillWeakness: ArrayList<SkillResponseModel>? = null
        private set
    var taskCurrent: DataPaginationResponseModel<TaskResponseModel>? = null
        private set
    var parents: ArrayList<UserPositionResponseModel>? = null
        private set
    var children: ArrayList<UserPositionResponseModel>? = null
        private set
    var userPosition: ArrayList<UserPositionResponseModel>? = null
        private set
    var cultureValues: ArrayList<ValueResponseModel>? = null
        private set

    /**
     * Overwrites any earlier user and returns this instance, so
     * ProfileZipModel().setUser(u).setUserScore(s) fills two values in one expression.
     */
    fun setUser(user: UserResponseModel?): ProfileZipModel {
        this.user = user
        return this
    }

    fun setUserScore(userScore: ScoreUserResponseModel?): ProfileZipModel {
        this.userScore = userScore
        return this
    }

    fun setTaskReviewed(taskReviewed: ArrayList<TaskResponseModel>?): ProfileZipModel {
        this.taskReviewed = taskReviewed
        return this
    }

    fun setSkillStrength(skillStrength: ArrayList<SkillResponseModel>?): ProfileZipModel {
        this.skillStrength = skillStrength
        return this
    }

    fun setSkillWeakness(skillWeakness: ArrayList<SkillResponseModel>?): ProfileZipModel {
        this.skillWeakness = skillWeakness
        return this
    }

    /**
     * Unlike the other collections, taskCurrent keeps the whole paginated wrapper rather than a
     * bare ArrayList.
     */
    fun setTaskCurrent(taskCurrent: DataPaginationResponseModel<TaskResponseModel>?): ProfileZipModel {
        this.taskCurrent = taskCurrent
        return this
    }

    fun setParents(parents: ArrayList<UserPositionResponseModel>?): ProfileZipModel {
        this.parents = parents
        return this
    }

    fun setChildren(children: ArrayList<UserPositionResponseModel>?): ProfileZipModel {
        this.children = children
        return this
    }

    fun setUserPosition(userPosition: ArrayList<UserPositionResponseModel>?): ProfileZipModel {
        this.userPosition = userPosition
        return this
    }

    /**
     * Passing null clears a value set earlier, since nothing here checks the argument.
     */
    fun setCultureValues(cultureValues: ArrayList<ValueResponseModel>?): ProfileZipModel {
        this.cultureValues = cultureValues
        return this
    }

}
