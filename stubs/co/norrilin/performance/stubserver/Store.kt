/*
 * Part of the stand-in back-end server (see StubServer): what it holds, in memory.
 */
package co.norrilin.performance.stubserver

class Store {

    class Organization(val id: Int, val name: String)

    class User(val id: Int, val organization: Organization, val name: String, val email: String, var password: String) {
        var token: String? = null
    }

    /** The app's texts by their English wording, as the server translates them. */
    val locales = LinkedHashMap<String, String>()
    val organizations = ArrayList<Organization>()
    val users = ArrayList<User>()

    fun userByToken(token: String?): User? = if (token == null) null else users.firstOrNull { it.token == token }
}
