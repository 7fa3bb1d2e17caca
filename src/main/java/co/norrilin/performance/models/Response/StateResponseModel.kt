package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * An objective state ("running", "completed"...) with its small icon. The setter returns this model
 * so that a state can be made in one expression.
 */
class StateResponseModel {

    @SerializedName("state")
    var state: String? = null
        private set

    @SerializedName("state_small_icon_url")
    val stateSmallIconUrl: String? = null

    fun setState(state: String?): StateResponseModel {
        this.state = state
        return this
    }
}
