package co.norrilin.performance.models.item

/**
 * Every field is nullable and mutable, and nothing here validates them.
 */
class OrganizationItem(
    // Name
    var name: String?,

    // Identifier
    var identifier: String?,

    //Appname
    var appName: String?,

    var logoUrl: String?,

    // Ios Url
    var iosUrl: String?,

    // Android Url
    var androidUrl: String?
)
