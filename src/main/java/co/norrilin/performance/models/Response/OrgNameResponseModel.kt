package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * An organisation found by its name (GET v1/auth/{org_name}): what the app shows of it and where
 * its apps are.
 */
class OrgNameResponseModel(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("identifier")
        val identifier: String? = null,
        @SerializedName("app_name")
        val appName: String? = null,
        @SerializedName("logo_url")
        val logoUrl: String? = null,
        @SerializedName("ios_url")
        val iosUrl: String? = null,
        @SerializedName("android_url")
        val androidUrl: String? = null)
