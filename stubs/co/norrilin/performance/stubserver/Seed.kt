/*
 * Part of the stand-in back-end server (see StubServer): the data it starts with.
 */
package co.norrilin.performance.stubserver

object Seed {

    fun store(): Store {
        val store = Store()
        val organization = Store.Organization(1, "norrilin")
        store.organizations.add(organization)
        store.users.add(Store.User(1, organization, "Ayu Lestari", "ayu@norrilin.co", "secret123"))
        store.users.add(Store.User(2, organization, "Budi Santoso", "budi@norrilin.co", "secret456"))
        store.locales["Next"] = "Lanjut"
        store.locales["Skip"] = "Lewati"
        store.locales["Cancel"] = "Batal"
        people(store)
        return store
    }

    /** Ayu's position, a task of hers Budi reviewed, and what she was told about it (unseen). */
    private fun people(store: Store) {
        store.table("positions").add(mutableMapOf("user_id" to 1, "manager_id" to null, "name" to "Sales Manager"))
        store.users[0].workloadStatus = "manageable"
        val budi = store.users[1].let { mapOf("id" to it.id, "name" to it.name, "email" to it.email, "profile_picture" to null) }
        val reviewed = store.insert("objectives", mutableMapOf("name" to "Close the annual accounts", "type" to "task",
                "state_object" to mutableMapOf("state" to "reviewed", "state_small_icon_url" to null),
                "due_date" to "${java.time.LocalDate.now().withDayOfYear(1)}T23:59:59Z", "created_by" to 2,
                "scoring_mark" to mutableMapOf("id" to 1, "name" to "Exceeds", "percentage" to 90.0, "color_hex" to "2E7D32"),
                "involvements" to mutableListOf(
                        mutableMapOf("user" to store.users[0].let { mapOf("id" to it.id, "name" to it.name, "email" to it.email, "profile_picture" to null) },
                                "role" to "assignee", "visible" to true, "review_weight" to null),
                        mutableMapOf("user" to budi, "role" to "assigner", "visible" to true, "review_weight" to null))))
        store.insert("notifications", mutableMapOf("user_id" to 1, "type" to "personal", "message" to "Budi Santoso reviewed Close the annual accounts",
                "object_type" to "objective", "object_id" to reviewed["id"], "from" to budi, "seen" to false, "created_at" to "2026-01-02T09:00:00Z"))
    }
}
