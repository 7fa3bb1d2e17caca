/*
 * Part of the stand-in back-end server (see StubServer): what it holds, in memory.
 */
package co.norrilin.performance.stubserver

class Store {

    class Organization(val id: Int, val name: String) {
        var useTfa = false
        var disableLogOut = false
        var logoUrl = ""
        /** What GET v1/configs answers for its users (JSON keys of ConfigResponseModel). */
        val config = LinkedHashMap<String, Any?>()
    }

    class User(val id: Int, val organization: Organization, var name: String, val email: String, var password: String) {
        var token: String? = null
        var phoneNumber: String? = null
        var jobTitle: String? = null
        var profilePicture: String? = null
        /** "manageable" or "unmanageable". */
        var workloadStatus: String? = null
        /** Where the user sits: division, job_role, job_function, city, directorate, salary_level, region, department. */
        val info = LinkedHashMap<String, Any?>()
        /** Phone numbers for two-factor codes, and the token a finished two-factor sign-in left on a device. */
        val phones = ArrayList<String>()
        var provisionToken: String? = null
    }

    /** The app's texts by their English wording, as the server translates them. */
    val locales = LinkedHashMap<String, String>()
    val organizations = ArrayList<Organization>()
    val users = ArrayList<User>()

    /** Other kept things (objectives, comments, reviews, skills, teams, notifications...) as JSON-like records. */
    private val tables = HashMap<String, MutableList<MutableMap<String, Any?>>>()
    private var lastId = 1000

    /** Back to the data the server starts with (Seed), as one more run of it would find. */
    @Synchronized
    fun reset() {
        val fresh = Seed.store()
        organizations.clear()
        organizations.addAll(fresh.organizations)
        users.clear()
        users.addAll(fresh.users)
        locales.clear()
        locales.putAll(fresh.locales)
        tables.clear()
        tables.putAll(fresh.tables)
        lastId = fresh.lastId
    }

    fun userByToken(token: String?): User? = if (token == null) null else users.firstOrNull { it.token == token }

    fun table(name: String): MutableList<MutableMap<String, Any?>> = tables.getOrPut(name) { ArrayList() }

    /** Keeps a new record under a new id, and returns it. */
    fun insert(name: String, record: MutableMap<String, Any?>): MutableMap<String, Any?> {
        record["id"] = ++lastId
        table(name).add(record)
        return record
    }

    fun find(name: String, id: Any?): MutableMap<String, Any?>? = table(name).firstOrNull { it["id"].toString() == id.toString() }
}
