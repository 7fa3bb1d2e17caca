package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * The organisation's settings from GET v1/configs, kept on the device by PrefShareUtil. A model made
 * with no argument (nothing stored yet) allows nothing and holds empty option lists.
 */
class ConfigResponseModel(
        @SerializedName("permissions")
        val permissions: ConfigPermissionResponseModel = ConfigPermissionResponseModel(),
        @SerializedName("feature_config")
        val featureConfig: FeatureConfigResponseModel = FeatureConfigResponseModel(),
        // "type" shows the objective category in place of the weight.
        @SerializedName("objective_weight_type")
        val objectiveWeightType: String? = null,
        @SerializedName("default_objective_visibility_option")
        val defaultObjectiveVisibilityOption: String? = null,
        @SerializedName("default_period_on_create")
        val defaultPeriodOnCreate: String? = null,
        @SerializedName("default_metric_for_objective")
        val defaultMetricForObjective: String? = null,
        @SerializedName("default_metric_for_sub_objective")
        val defaultMetricForSubObjective: String? = null,
        @SerializedName("default_metric_for_task")
        val defaultMetricForTask: String? = null,
        @SerializedName("default_rollup_for_parent_objective")
        val defaultRollupForParentObjective: String? = null,
        @SerializedName("allow_add_skill")
        val allowAddSkill: Boolean? = null,
        @SerializedName("rollup_options_for_objective")
        val rollupOptionsForObjective: List<String> = listOf(),
        @SerializedName("show_metric_for_objective")
        val showMetricForObjective: List<String> = listOf(),
        @SerializedName("show_metric_for_task")
        val showMetricForTask: List<String> = listOf())
