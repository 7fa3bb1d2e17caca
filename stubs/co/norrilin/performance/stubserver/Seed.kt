/*
 * Part of the stand-in back-end server (see StubServer): the data it starts with.
 */
package co.norrilin.performance.stubserver

import java.time.LocalDate

object Seed {

    fun store(): Store {
        val store = Store()
        val organization = Store.Organization(1, "norrilin")
        organization.config["feature_config"] = mapOf("reset_password_allowed" to true, "change_password_allowed" to true,
                "update_profile" to true, "update_profile_picture" to true)
        organization.config["permissions"] = (listOf("goal_create", "goal_see", "task_create", "project_create",
                "task_alignment_edit", "task_detail_recurrence", "task_detail_involvement_owner_assign",
                "task_detail_involvement_reviewer_assign", "task_detail_involvement_follower_assign", "goal_detail_recurrence",
                "goal_detail_involvement_owner_assign", "goal_detail_involvement_reviewer_assign",
                "goal_detail_involvement_follower_assign")).associateWith { true }
        // The task and goal forms start without a metric.
        for (form in listOf("task", "objective", "sub_objective")) organization.config["default_metric_for_$form"] = "no_metric"
        organization.config["show_metric_for_task"] = listOf("all", "no_metric")
        organization.config["show_metric_for_objective"] = listOf("all", "no_metric")
        organization.config["allow_add_skill"] = true
        store.organizations.add(organization)
        // An organisation whose users confirm each new device with a code sent to their phone.
        val labs = Store.Organization(2, "norrilin-labs")
        labs.useTfa = true
        labs.config["feature_config"] = mapOf("reset_password_allowed" to false)
        labs.config["permissions"] = mapOf("task_create" to true)
        store.organizations.add(labs)
        store.users.add(Store.User(1, organization, "Ayu Lestari", "ayu@norrilin.co", "secret123"))
        store.users.add(Store.User(2, organization, "Budi Santoso", "budi@norrilin.co", "secret456"))
        // One person in both organisations: her e-mail asks for the organisation's name at sign-in.
        store.users.add(Store.User(3, organization, "Dewi Anggraini", "dewi@norrilin.co", "secret789"))
        store.users.add(Store.User(4, labs, "Dewi Anggraini", "dewi@norrilin.co", "secret789").apply {
            phones.add("081234567890")
            phones.add("081298765432")
        })
        store.users.add(Store.User(5, organization, "Citra Dewi", "citra@norrilin.co", "secret789"))
        store.locales["Next"] = "Lanjut"
        store.locales["Skip"] = "Lewati"
        store.locales["Cancel"] = "Batal"
        goals(store)
        people(store)
        home(store)
        return store
    }

    /** Goal categories, review templates, predefined skills and culture values, with a few given ones. */
    private fun goals(store: Store) {
        store.insert("objective_categories", linkedMapOf("name" to "Business", "color_hex" to "1E88E5"))
        store.insert("objective_categories", linkedMapOf("name" to "Personal Growth", "color_hex" to "43A047"))
        for ((type, question) in listOf("task_ongoing" to "How well was the task done?", "goal_ongoing" to "How well was the goal met?")) {
            fun mark(name: String, percentage: Float, color: String, strength: Boolean, weakness: Boolean) = store.insert("scoring_marks",
                    linkedMapOf("name" to name, "percentage" to percentage, "color_hex" to color, "is_show_strength" to strength,
                            "is_require_strength" to (strength && !weakness), "is_show_weakness" to weakness,
                            "is_require_weakness" to (weakness && !strength)))
            store.insert("scoring_templates", linkedMapOf("type" to type, "recognition_question" to "What did they do well?",
                    "feedback_question" to "What could they improve?", "scoring_components" to listOf(linkedMapOf(
                    "question" to question, "ordering" to "1", "scoring_marks" to listOf(
                    mark("Exceeds", 100f, "43A047", true, false), mark("Meets", 70f, "FDD835", true, true),
                    mark("Below", 30f, "E53935", false, true))))))
        }
        listOf("Teamwork", "Communication", "Leadership", "Problem Solving", "Time Management")
                .forEach { store.insert("skills", linkedMapOf("name" to it)) }
        val integrity = store.insert("culture_values", linkedMapOf("title" to "Integrity", "icon_image" to null))
        store.insert("culture_values", linkedMapOf("title" to "Customer First", "icon_image" to null))
        store.insert("value_endorsements", linkedMapOf("value_id" to integrity["id"], "user_id" to 1, "from_id" to 2,
                "endorsed_at" to "2026-11-02T09:00:00.000Z"))
        store.insert("culture_skills", linkedMapOf("culture_id" to 7, "skill" to "Teamwork", "user_id" to 1, "from_id" to 2,
                "endorsed_at" to "2026-11-03T09:00:00.000Z"))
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
        objective("Prepare the team offsite", "task", "running", today.plusDays(5), null, 5 to "assignee", 1 to "follower")
        store.table("stars").add(mutableMapOf("user_id" to 1, "objective_id" to goal["id"]))
        store.table("positions").add(mutableMapOf("user_id" to 2, "manager_id" to 1, "name" to "Sales Officer"))
        store.insert("teams", mutableMapOf("name" to "Sales", "visibility" to "open", "memberships" to listOf(mapOf("user_id" to 1), mapOf("user_id" to 2))))
        store.insert("teams", mutableMapOf("name" to "Finance", "visibility" to "open", "memberships" to listOf(mapOf("user_id" to 5))))
    }
}
