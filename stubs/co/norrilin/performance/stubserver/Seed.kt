/*
 * Part of the stand-in back-end server (see StubServer): the data it starts with.
 */
package co.norrilin.performance.stubserver

import java.time.LocalDate

object Seed {

    fun store(): Store {
        val store = Store()
        val organization = Store.Organization(1, "norrilin")
        store.organizations.add(organization)
        store.users.add(Store.User(1, organization, "Ayu Lestari", "ayu@norrilin.co", "secret123"))
        store.users.add(Store.User(2, organization, "Budi Santoso", "budi@norrilin.co", "secret456"))
        store.users.add(Store.User(3, organization, "Citra Dewi", "citra@norrilin.co", "secret789"))
        store.locales["Next"] = "Lanjut"
        store.locales["Skip"] = "Lewati"
        store.locales["Cancel"] = "Batal"
        home(store)
        return store
    }

    /** What the Home tabs show Ayu: her goal (starred) with a task under it, her tasks, work she
     *  assigned to Budi (her direct report) and follows for Citra, and two teams. */
    private fun home(store: Store) {
        val today = LocalDate.now()
        val endOfYear = LocalDate.of(today.year, 12, 31)
        fun objective(name: String, type: String, state: String, due: LocalDate, parent: Any?, vararg roles: Pair<Int, String>) =
                store.insert("objectives", mutableMapOf("name" to name, "type" to type, "parent_id" to parent?.toString(),
                        "state_object" to mutableMapOf("state" to state, "state_small_icon_url" to null),
                        "due_date" to "${minOf(due, endOfYear)}T23:59:59Z", "created_by" to roles.first().first,
                        "involvements" to roles.map { (id, role) -> mutableMapOf("user" to store.users.first { it.id == id }.let {
                            mapOf("id" to it.id, "name" to it.name, "email" to it.email, "profile_picture" to null) },
                            "role" to role, "visible" to true, "review_weight" to null) }.toMutableList()))
        val goal = objective("Grow regional sales", "goal", "running", today.plusDays(14), null, 1 to "assignee", 2 to "assigner")
        objective("Call ten new clients", "task", "running", today.plusDays(7), goal["id"], 1 to "assignee")
        objective("Write the quarterly report", "task", "running", today.plusDays(10), null, 1 to "assignee")
        objective("Renew the office lease", "task", "running", today.minusDays(1), null, 1 to "assignee")
        objective("Review the onboarding guide", "task", "completed", today.plusDays(3), null, 2 to "assignee", 1 to "assigner")
        objective("Prepare the team offsite", "task", "running", today.plusDays(5), null, 3 to "assignee", 1 to "follower")
        store.table("stars").add(mutableMapOf("user_id" to 1, "objective_id" to goal["id"]))
        store.table("positions").add(mutableMapOf("user_id" to 2, "manager_id" to 1, "name" to "Sales Officer"))
        store.insert("teams", mutableMapOf("name" to "Sales", "visibility" to "open", "memberships" to listOf(mapOf("user_id" to 1), mapOf("user_id" to 2))))
        store.insert("teams", mutableMapOf("name" to "Finance", "visibility" to "open", "memberships" to listOf(mapOf("user_id" to 3))))
    }
}
