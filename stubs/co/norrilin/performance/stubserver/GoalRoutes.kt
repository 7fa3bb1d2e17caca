/*
 * Part of the stand-in back-end server (see StubServer): goals, projects, scorings and reviews,
 * skills (strengths and improvements) and culture values. Objectives are the records of
 * store.table("objectives") with the JSON keys of the app's TaskResponseModel.
 */
package co.norrilin.performance.stubserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object GoalRoutes {

    private val gson = Gson()

    fun install(server: StubServer) {
        val store = server.store

        route(server, "GET", "v1/objectives_category") { _, _ -> store.table("objective_categories") }

        // A goal is created as a task (TaskRoutes' POST v1/objectives), typed "goal" or "project", with its reviews kept.
        route(server, "POST", "v1/objectives/goals") { call, _ ->
            val user = server.user(call)
            val body = call.body!!.asJsonObject
            val record: MutableMap<String, Any?> = mutableMapOf("type" to (if (body.get("project")?.asBoolean == true) "project" else "goal"),
                    "state_object" to mutableMapOf("state" to "running", "state_small_icon_url" to null), "involvements" to ArrayList<Any?>(),
                    "reviews" to ArrayList<Any?>(), "created_by" to user.id)
            // Sent with no one in it (no owner picked, no manager to review), the creator owns it.
            if (body.get("stakeholders")?.asJsonArray?.size() == 0) body.remove("stakeholders")
            TaskRoutes.write(store, record, body)
            store.insert("objectives", record)
            if (TaskRoutes.roles(record, user.id).isEmpty()) TaskRoutes.involvements(record).add(mutableMapOf("user" to
                    TaskRoutes.userJson(user), "role" to if (body.has("stakeholders")) "follower" else "assignee",
                    "visible" to true, "review_weight" to null))
            TaskRoutes.view(store, record, user)
        }

        // The recipient's tasks and goals to pick from; a team's (HomeRoutes.team).
        route(server, "GET", "v1/objectives") { call, _ ->
            val user = server.user(call)
            if (call.param("team_id") != null) return@route HomeRoutes.team(store, call, user)
            val assignee = call.param("assignee_id")?.toIntOrNull() ?: user.id
            val q = call.param("q").orEmpty()
            val states = call.query["state[]"].orEmpty()
            store.table("objectives").filter { state(it) != "deleted" && "assignee" in TaskRoutes.roles(it, assignee) }
                    .filter { (it["name"] as String? ?: "").contains(q, true) && (states.isEmpty() || state(it) in states) }
                    .sortedByDescending { it["id"] as Int }.map { TaskRoutes.view(store, it, user) }
        }

        route(server, "GET", "v2/workloads/subgoals/{goal_id}") { call, p ->
            val goal = store.find("objectives", p["goal_id"]) ?: throw StubServer.Failure(404, "Goal not found")
            val user = server.user(call)
            children(store, goal["id"]).groupBy { assignee(it) }.map { (owner, objectives) ->
                mapOf("user" to owner, "objectives" to objectives.map { TaskRoutes.view(store, it, user) })
            }
        }

        route(server, "GET", "v2/objectives") { call, _ ->
            val user = server.user(call)
            val involved = call.param("involved_user_id")?.toIntOrNull() ?: user.id
            // The projects the user is involved in, filtered by state and period and sorted as asked.
            store.table("objectives").filter { o ->
                o["project"] == true && TaskRoutes.roles(o, involved).isNotEmpty() && state(o) != "deleted"
            }.let { HomeRoutes.page(store, call, user, it) }
        }

        // Scoring templates by type ("task_ongoing", "goal_ongoing") or by id.
        route(server, "GET", "v1/scorings/{type}") { call, p ->
            server.user(call)
            store.table("scoring_templates").firstOrNull { it["type"] == p["type"] || it["id"].toString() == p["type"] }
                    ?: throw StubServer.Failure(404, "Scoring template not found")
        }

        route(server, "POST", "v1/objectives/{task_id}/reviews") { call, p ->
            val user = server.user(call)
            val objective = store.find("objectives", p["task_id"]) ?: throw StubServer.Failure(404, "Objective not found")
            val review = store.insert("reviews", LinkedHashMap())
            review["objective_id"] = objective["id"]
            review["reviewer_id"] = user.id
            try {
                fillReview(store, user, objective, review, json(call))
            } catch (e: StubServer.Failure) {
                store.table("reviews").remove(review)
                throw e
            }
            reviews(objective).add(review)
            review
        }

        route(server, "GET", "v1/objectives/{task_id}/reviews/{review_id}") { call, p ->
            server.user(call)
            review(store, p)
        }

        route(server, "PUT", "v1/objectives/{task_id}/reviews/{review_id}") { call, p ->
            val user = server.user(call)
            val review = review(store, p)
            val objective = store.find("objectives", p["task_id"])!!
            store.table("strengths").removeIf { it["review_id"] == review["id"] }
            store.table("weaknesses").removeIf { it["review_id"] == review["id"] }
            fillReview(store, user, objective, review, json(call))
            review
        }

        // Predefined skills matching q, and the others already given to the users asked about.
        route(server, "GET", "v1/skills/suggestions") { call, _ ->
            server.user(call)
            val q = call.param("q")?.trim() ?: ""
            val ids = call.query["id[]"] ?: emptyList()
            val predefined = store.table("skills").map { it["name"] as String }
            val given = (store.table("strengths") + store.table("weaknesses"))
                    .filter { ids.isEmpty() || it["user_id"].toString() in ids }.map { it["skill"] as String }
            mapOf("predefined" to predefined.filter { it.contains(q, true) },
                    "others" to given.filter { it !in predefined && it.contains(q, true) }.distinct())
        }

        route(server, "POST", "v2/strengths") { call, _ -> giveSkill(server, call, "strengths") }
        route(server, "POST", "v2/weaknesses") { call, _ -> giveSkill(server, call, "weaknesses") }

        route(server, "GET", "v1/users/{user_id}/skills/merged_strengths") { call, p ->
            server.user(call)
            val userId = userId(server, call, p)
            val performance = store.table("strengths").filter { it["user_id"] == userId }.groupBy { it["skill"] as String }
            val culture = store.table("culture_skills").filter { it["user_id"] == userId }.groupBy { it["skill"] as String }
            (performance.keys + culture.keys).map { skill ->
                val performanceCount = performance[skill]?.size ?: 0
                val cultureCount = culture[skill]?.size ?: 0
                mapOf("skill" to skill, "culture_id" to (culture[skill]?.first()?.get("culture_id") ?: -1),
                        "culture_count" to cultureCount, "performance_count" to performanceCount,
                        "strength_count" to performanceCount + cultureCount, "weakness_count" to 0)
            }.sortedByDescending { it["strength_count"] as Int }.take(limit(call))
        }

        route(server, "GET", "v1/users/{user_id}/skills") { call, p ->
            server.user(call)
            val userId = userId(server, call, p)
            store.table("weaknesses").filter { it["user_id"] == userId }.groupBy { it["skill"] as String }
                    .map { (skill, given) -> mapOf("skill" to skill, "weakness_count" to given.size) }
                    .sortedByDescending { it["weakness_count"] as Int }.take(limit(call))
        }

        route(server, "GET", "v1/users/{user_id}/strengths") { call, p -> reviewed(server, call, p, "strengths") }
        route(server, "GET", "v1/users/{user_id}/weaknesses") { call, p -> reviewed(server, call, p, "weaknesses") }

        route(server, "GET", "v1/culture/skills/{skill_id}") { call, p ->
            server.user(call)
            val userId = call.param("user_id")?.toIntOrNull() ?: server.user(call).id
            store.table("culture_skills").filter { it["culture_id"].toString() == p["skill_id"] && it["user_id"] == userId }
                    .map { mapOf("from" to userMap(store, it["from_id"]), "endorsed_at" to it["endorsed_at"]) }
        }

        route(server, "GET", "v1/culture/values") { call, _ ->
            val userId = call.param("user_id")?.toIntOrNull() ?: server.user(call).id
            server.user(call)
            store.table("culture_values").map { value ->
                val received = store.table("value_endorsements").count { it["value_id"] == value["id"] && it["user_id"] == userId }
                LinkedHashMap(value).apply { put("value_received", received) }
            }.filter { it["value_received"] as Int > 0 }.take(limit(call))
        }

        route(server, "GET", "v1/culture/values/{value_id}") { call, p ->
            val userId = call.param("user_id")?.toIntOrNull() ?: server.user(call).id
            server.user(call)
            store.find("culture_values", p["value_id"]) ?: throw StubServer.Failure(404, "Value not found")
            store.table("value_endorsements").filter { it["value_id"].toString() == p["value_id"] && it["user_id"] == userId }
                    .map { mapOf("from" to userMap(store, it["from_id"]), "endorsed_at" to it["endorsed_at"]) }
        }
    }

    private fun route(server: StubServer, method: String, path: String, handler: (StubServer.Call, Map<String, String>) -> Any?) =
            server.route(method, path, handler)

    /** The JSON body of a call as plain maps, lists, strings, numbers (doubles) and booleans. */
    @Suppress("UNCHECKED_CAST")
    private fun json(call: StubServer.Call): Map<String, Any?> =
            call.body?.let { gson.fromJson(it as JsonElement, Map::class.java) as Map<String, Any?> } ?: emptyMap()

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    fun userMap(store: Store, id: Any?): Map<String, Any?>? = store.users.firstOrNull { it.id.toString() == id.toString() }
            ?.let { TaskRoutes.userJson(it) }

    private fun int(value: Any?): Int? = (value as? Number)?.toInt() ?: value?.toString()?.toDoubleOrNull()?.toInt()

    private fun limit(call: StubServer.Call) = call.param("limit")?.toIntOrNull() ?: Int.MAX_VALUE

    private fun state(objective: Map<String, Any?>): String? = (objective["state_object"] as? Map<*, *>)?.get("state") as String?

    @Suppress("UNCHECKED_CAST")
    private fun involvements(objective: Map<String, Any?>) = objective["involvements"] as? List<Map<String, Any?>> ?: emptyList()

    private fun assignee(objective: Map<String, Any?>): Any? =
            involvements(objective).lastOrNull { it["role"] == "assignee" }?.get("user")

    private fun children(store: Store, id: Any?) = store.table("objectives")
            .filter { it["parent_id"]?.toString() == id.toString() && state(it) != "deleted" }

    @Suppress("UNCHECKED_CAST")
    private fun reviews(objective: MutableMap<String, Any?>) =
            objective.getOrPut("reviews") { ArrayList<Any?>() } as MutableList<Any?>

    private fun review(store: Store, p: Map<String, String>): MutableMap<String, Any?> =
            store.find("reviews", p["review_id"])?.takeIf { it["objective_id"].toString() == p["task_id"] }
                    ?: throw StubServer.Failure(404, "Review not found")

    /** Fills a review from a ReviewRequestBody; its strength and weakness go to the objective's owners. */
    @Suppress("UNCHECKED_CAST")
    private fun fillReview(store: Store, user: Store.User, objective: Map<String, Any?>,
                           review: MutableMap<String, Any?>, body: Map<String, Any?>) {
        val markIds = (body["scoring_mark_ids"] as? List<Any?>)?.mapNotNull { int(it) } ?: emptyList()
        if (markIds.isEmpty()) throw StubServer.Failure(422, "Please rate before submitting")
        val components = store.table("scoring_templates").flatMap { it["scoring_components"] as List<Map<String, Any?>> }
        val choices = markIds.map { id ->
            val component = components.firstOrNull { c -> (c["scoring_marks"] as List<Map<String, Any?>>).any { it["id"] == id } }
                    ?: throw StubServer.Failure(422, "Unknown rating")
            mapOf("scoring_component" to mapOf("question" to component["question"], "ordering" to component["ordering"],
                    "scoring_marks" to (component["scoring_marks"] as List<Map<String, Any?>>).filter { it["id"] == id }))
        }
        review["review_choices"] = choices
        review["scoring_mark"] = ((choices.first()["scoring_component"] as Map<*, *>)["scoring_marks"] as List<*>).first()
        review["comment"] = body["comment"]
        review["strength"] = (body["strength"] as? Map<String, Any?>)?.let { mapOf("skill" to it["skill"], "comment" to it["comment"]) }
        review["weakness"] = (body["weakness"] as? Map<String, Any?>)?.let { mapOf("skill" to it["skill"], "comment" to it["comment"]) }
        review["updated_at"] = now()
        val owners = involvements(objective).filter { it["role"] == "assignee" }.mapNotNull { (it["user"] as? Map<*, *>)?.get("id") }
        for ((table, skill) in listOf("strengths" to review["strength"], "weaknesses" to review["weakness"])) {
            val given = skill as? Map<*, *> ?: continue
            if ((given["skill"] as? String).isNullOrBlank()) continue
            owners.forEach { owner ->
                store.insert(table, linkedMapOf("skill" to given["skill"], "comment" to given["comment"], "user_id" to owner,
                        "objective_id" to objective["id"], "from_id" to user.id, "review_id" to review["id"], "created_at" to now()))
            }
        }
    }

    /** POST v2/strengths or v2/weaknesses: a SkillReviewRequestBody given by the signed-in user. */
    private fun giveSkill(server: StubServer, call: StubServer.Call, table: String): Any? {
        val user = server.user(call)
        val body = json(call)
        val skill = (body["skill"] as? String)?.trim()
        if (skill.isNullOrEmpty()) throw StubServer.Failure(422, "Skill can't be blank")
        val recipient = server.store.users.firstOrNull { it.id == int(body["user_id"]) }
                ?: throw StubServer.Failure(422, "Recipient not found")
        if (recipient.id == user.id) throw StubServer.Failure(422, "You can't review yourself")
        val objective = server.store.find("objectives", int(body["objective_id"]))?.takeIf { state(it) != "deleted" }
                ?: throw StubServer.Failure(422, "Task or goal not found")
        return server.store.insert(table, linkedMapOf("skill" to skill, "comment" to body["comment"], "user_id" to recipient.id,
                "objective_id" to objective["id"], "from_id" to user.id, "created_at" to now()))
    }

    private fun userId(server: StubServer, call: StubServer.Call, p: Map<String, String>): Int =
            if (p["user_id"] == "me") server.user(call).id
            else server.store.users.firstOrNull { it.id.toString() == p["user_id"] }?.id ?: throw StubServer.Failure(404, "User not found")

    /** Who gave [userId] the skill q, with the task or goal it was given on. */
    private fun reviewed(server: StubServer, call: StubServer.Call, p: Map<String, String>, table: String): Any? {
        server.user(call)
        val userId = userId(server, call, p)
        val q = call.param("q")
        return server.store.table(table).filter { it["user_id"] == userId && (q == null || it["skill"] == q) }.map {
            mapOf("task" to server.store.find("objectives", it["objective_id"]), "from" to userMap(server.store, it["from_id"]),
                    "comment" to it["comment"], "created_at" to it["created_at"])
        }.reversed()
    }
}
