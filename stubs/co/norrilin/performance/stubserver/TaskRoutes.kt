/*
 * Part of the stand-in back-end server (see StubServer): objectives (tasks and goals) as their
 * detail, activity log, comments, attachments, uploads, state, progress, followers and reminders,
 * and creating, changing and deleting them, with the reference lists the task form loads.
 * Objectives are kept in store.table("objectives") under the JSON keys of TaskResponseModel; what
 * the signed-in user may do ("permissions") and the children count are worked out when answered.
 */
package co.norrilin.performance.stubserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object TaskRoutes {

    private val gson = Gson()

    /** The units the metric picker offers (GET v1/measurement_units), under the app's ids (MetricConstant). */
    val metrics = listOf(
            mapOf("id" to 1, "description" to "Currency", "unit" to "USD"),
            mapOf("id" to 2, "description" to "Percentage", "unit" to "%"),
            mapOf("id" to 3, "description" to "Units", "unit" to "#"),
            mapOf("id" to 4, "description" to "Points", "unit" to "pts"))

    fun install(server: StubServer) {
        val store = server.store

        fun objective(call: StubServer.Call, id: String?): MutableMap<String, Any?> {
            server.user(call)
            val record = store.find("objectives", id)
            if (record == null || state(record) == "deleted") throw StubServer.Failure(404, "Objective not found")
            return record
        }

        fun log(record: Map<String, Any?>, user: Store.User, event: String, action: String, comment: String? = null,
                extra: Map<String, Any?> = emptyMap()) {
            store.insert("activities", (mutableMapOf("objective_id" to record["id"], "event" to event, "comment" to comment,
                    "done_at" to now(), "user" to userJson(user), "text" to mapOf("action" to action)) + extra).toMutableMap())
        }

        // Detail and the form's prefill.
        server.route("GET", "v3/objectives/{task_id}") { call, p -> view(store, objective(call, p["task_id"]), server.user(call)) }

        server.route("GET", "v3/objectives") { call, _ ->
            val user = server.user(call)
            val parent = call.param("parent_id")
            val states = call.query["state[]"].orEmpty()
            val assignee = call.param("assignee_id")
            store.table("objectives").filter { state(it) != "deleted" }
                    .filter { parent == null || parentId(it) == parent }
                    .filter { states.isEmpty() || state(it) in states }
                    .filter { assignee == null || roles(it, assignee.toInt()).contains("assignee") }
                    .filter { parent != null || assignee != null || roles(it, user.id).isNotEmpty() }
                    .let { HomeRoutes.page(store, call, user, it) }
        }

        server.route("GET", "v2/objectives/{task_id}/activities") { call, p ->
            val record = objective(call, p["task_id"])
            val olderThan = call.param("older_than")?.toInt()
            val limit = call.param("limit")?.toInt()
            val all = store.table("activities").filter { it["objective_id"] == record["id"] }
                    .filter { olderThan == null || (it["id"] as Int) < olderThan }
                    .sortedByDescending { it["id"] as Int }
            val page = if (limit == null) all else all.take(limit)
            StubServer.Page(page.map { it - "objective_id" },
                    if (limit != null && all.size > limit) page.last()["id"] as Int else null)
        }

        server.route("GET", "v1/states") { call, _ ->
            server.user(call)
            listOf("running", "completed").map { mapOf("state" to it, "state_small_icon_url" to null) }
        }

        server.route("GET", "v1/objectives/{task_id}/attachments") { call, p ->
            val record = objective(call, p["task_id"])
            store.table("attachments").filter { it["objective_id"] == record["id"] }.map { it - "objective_id" }
        }

        // One attachment, for its download URL.
        server.route("GET", "v1/objectives/{task_id}/attachments/{attachment_id}") { call, p ->
            val record = objective(call, p["task_id"])
            val attachment = store.find("attachments", p["attachment_id"])
            if (attachment == null || attachment["objective_id"] != record["id"]) throw StubServer.Failure(404, "Attachment not found")
            attachment - "objective_id"
        }

        // A comment, with the users it mentions.
        server.route("POST", "v1/objectives/{task_id}/comments") { call, p ->
            val record = objective(call, p["task_id"])
            val user = server.user(call)
            val body = call.body!!.asJsonObject
            val comment = string(body, "comment")
            if (comment.isNullOrBlank()) throw StubServer.Failure(422, "Comment can't be blank")
            val mentions = list(body, "meta_mentions")
            log(record, user, if (mentions.isEmpty()) "objective.comment" else "objective.comment.mention", "commented", comment,
                    mapOf("meta_mentions" to mentions, "comment_template" to template(record, body)))
            null
        }

        // Where to put a file; the upload URL is on this server.
        server.route("GET", "v1/uploads/presign") { call, _ ->
            server.user(call)
            val directory = call.param("directory") ?: "files"
            val name = "$directory-${store.table("uploads").size + 1}.${call.param("extension") ?: "bin"}"
            store.table("uploads").add(mutableMapOf("path" to name, "size" to null))
            mapOf("upload_url" to server.baseUrl + "uploads/" + name, "download_url" to server.baseUrl + "uploads/" + name,
                    "path" to name)
        }

        server.route("PUT", "uploads/{name}") { call, p ->
            val upload = store.table("uploads").firstOrNull { it["path"] == p["name"] }
                    ?: throw StubServer.Failure(403, "Upload URL not known")
            upload["size"] = call.bytes.size
            upload["bytes"] = call.bytes
            null
        }

        // The file at a download URL.
        server.route("GET", "uploads/{name}") { _, p ->
            store.table("uploads").firstOrNull { it["path"] == p["name"] }?.get("bytes") as ByteArray?
                    ?: throw StubServer.Failure(404, "File not found")
        }

        // A comment that attaches an uploaded file.
        server.route("POST", "v1/objectives/{task_id}/attachments") { call, p ->
            val record = objective(call, p["task_id"])
            val user = server.user(call)
            val body = call.body!!.asJsonObject
            val path = string(body, "path")
            val upload = store.table("uploads").firstOrNull { it["path"] == path && it["size"] != null }
                    ?: throw StubServer.Failure(422, "File has not been uploaded")
            val image = path!!.substringAfterLast('.').lowercase() in listOf("jpg", "jpeg", "png")
            val attachment = store.insert("attachments", mutableMapOf("objective_id" to record["id"],
                    "filename" to (string(body, "file_name") ?: path), "size" to upload["size"],
                    "type" to if (image) "image" else "document", "download_url" to server.baseUrl + "uploads/" + path,
                    "file_timestamp" to string(body, "file_timestamp"), "created_at" to now(), "user" to userJson(user)))
            val mentions = list(body, "meta_mentions")
            log(record, user, if (mentions.isEmpty()) "objective.attachment.create" else "objective.attachment.create.mention",
                    "attached a file", string(body, "comment"), mapOf("meta_mentions" to mentions, "object_type" to "attachment",
                    // A document's log row carries no download URL: the app asks for it when the row is tapped.
                    "object" to (attachment - "objective_id" - if (image) "" else "download_url"), "comment_template" to template(record, body)))
            null
        }

        // Follow (a stakeholder with its role) and unfollow.
        server.route("POST", "v1/objectives/{task_id}/stakeholders") { call, p ->
            val record = objective(call, p["task_id"])
            val user = server.user(call)
            val body = call.body!!.asJsonObject
            val added = store.users.firstOrNull { it.id == int(body, "user_id") } ?: throw StubServer.Failure(422, "User not found")
            val role = string(body, "role") ?: "follower"
            if (roles(record, added.id).contains(role)) throw StubServer.Failure(422, "${added.name} is already a $role")
            involvements(record).add(mutableMapOf("user" to userJson(added), "role" to role, "visible" to true,
                    "review_weight" to int(body, "review_weight")))
            log(record, user, "objective.stakeholders.change_followers", "added ${added.name} as $role")
            null
        }

        server.route("DELETE", "v1/objectives/{task_id}/stakeholders/{user_id}") { call, p ->
            val record = objective(call, p["task_id"])
            val user = server.user(call)
            val id = p["user_id"]!!.toInt()
            if (!roles(record, id).contains("follower")) throw StubServer.Failure(422, "Not a follower")
            involvements(record).removeIf { userId(it) == id && it["role"] == "follower" }
            log(record, user, "objective.stakeholders.change_followers", "removed a follower")
            null
        }

        // Remind the owners.
        server.route("POST", "v1/objectives/{task_id}/reminders") { call, p ->
            val record = objective(call, p["task_id"])
            val user = server.user(call)
            if (state(record) != "running") throw StubServer.Failure(422, "Only a running objective can be reminded")
            store.insert("reminders", mutableMapOf("objective_id" to record["id"], "user_id" to user.id, "at" to now()))
            log(record, user, "objective.remind", "sent a reminder")
            null
        }

        // Progress.
        server.route("PUT", "v1/objectives/{task_id}/current_value") { call, p ->
            val record = objective(call, p["task_id"])
            val user = server.user(call)
            // Without a metric there is no value to keep: the app sends one before every state change.
            @Suppress("UNCHECKED_CAST")
            val measurement = record["measurement"] as MutableMap<String, Any?>? ?: return@route null
            val value = call.body!!.asJsonObject.get("current_value")?.takeIf { !it.isJsonNull }?.asDouble
                    ?: throw StubServer.Failure(422, "Current value can't be blank")
            val previous = measurement["current_value"]
            measurement["current_value"] = value
            log(record, user, "objective.update_current_value", "updated the progress", extra = mapOf("text" to
                    mapOf("action" to "updated the progress", "previous_value" to previous.toString(), "new_value" to value.toString())))
            null
        }

        // Complete, un-complete/decline (back to running) and delete.
        server.route("PUT", "v1/objectives/{task_id}/state") { call, p ->
            val record = objective(call, p["task_id"])
            val user = server.user(call)
            val body = call.body!!.asJsonObject
            val next = string(body, "state")
            val allowed = when (next) {
                "completed" -> "complete"
                "running" -> "uncomplete"
                "deleted" -> "delete"
                else -> throw StubServer.Failure(422, "Unknown state $next")
            }
            if (allowed !in permissions(store, record, user)) throw StubServer.Failure(403, "You can't change this objective to $next")
            record["state_object"] = mutableMapOf("state" to next, "state_small_icon_url" to null)
            record["updated_at"] = now()
            log(record, user, when (next) {
                "completed" -> "objective.complete"
                "running" -> "objective.uncomplete"
                else -> "objective.delete"
            }, "changed the state to $next", string(body, "comment"), mapOf("meta_mentions" to list(body, "meta_mentions")))
            view(store, record, user)
        }

        // Create and change (goals are changed through the same path).
        server.route("POST", "v1/objectives") { call, _ ->
            val user = server.user(call)
            val body = call.body!!.asJsonObject
            val record = mutableMapOf<String, Any?>("type" to (string(body, "type") ?: "task"),
                    "state_object" to mutableMapOf("state" to "running", "state_small_icon_url" to null), "involvements" to ArrayList<Any?>(),
                    "created_by" to user.id)
            write(store, record, body)
            store.insert("objectives", record)
            if (roles(record, user.id).isEmpty()) involvements(record).add(mutableMapOf("user" to userJson(user),
                    "role" to "follower", "visible" to true, "review_weight" to null))
            log(record, user, "objective.create", "created this ${record["type"]}")
            view(store, record, user)
        }

        server.route("PATCH", "v1/objectives/{task_id}") { call, p ->
            val record = objective(call, p["task_id"])
            val user = server.user(call)
            if ("update" !in permissions(store, record, user)) throw StubServer.Failure(403, "You can't change this objective")
            val body = call.body!!.asJsonObject
            // a refused change leaves the objective as it was
            record.putAll(HashMap(record).also { write(store, it, body) })
            log(record, user, "objective.update", "changed this ${record["type"]}", string(body, "comment"),
                    mapOf("meta_mentions" to list(body, "meta_mentions")))
            view(store, record, user)
        }

        // The task form's loads and pickers.
        server.route("GET", "v1/measurement_units") { call, _ -> server.user(call); metrics }

        server.route("GET", "v1/scorings") { call, _ ->
            server.user(call)
            listOf(mapOf("id" to 1, "name" to "Standard"), mapOf("id" to 2, "name" to "Simple"))
        }

        server.route("GET", "v1/objectives/suggestions") { call, _ ->
            val user = server.user(call)
            val q = call.param("q").orEmpty()
            store.table("objectives").filter { roles(it, user.id).isNotEmpty() }.mapNotNull { it["name"] as String? }
                    .filter { it.contains(q, true) }.distinct().map { mapOf("name" to it) }
        }

        // The running goals and projects the chosen owners or reviewer take part in (or, with id, the goals other than that one).
        server.route("GET", "v2/objectives/goals/parent_suggestions") { call, _ ->
            val user = server.user(call)
            val q = call.param("q").orEmpty()
            val people = (call.query["assignee_id"].orEmpty() + listOfNotNull(call.param("assigner_id"))).mapNotNull { it.toIntOrNull() }
            StubServer.Page(store.table("objectives").filter { it["type"] in listOf("goal", "project") && state(it) == "running" }
                    .filter { (it["name"] as String?).orEmpty().contains(q, true) }
                    .filter { goal -> call.param("id")?.let { goal["id"].toString() != it } ?: people.any { roles(goal, it).isNotEmpty() } }
                    .map { view(store, it, user) }, null)
        }

        server.route("GET", "v2/tags") { call, _ ->
            server.user(call)
            val q = call.param("q").orEmpty()
            val used = store.table("objectives").flatMap { (it["tags"] as List<*>?).orEmpty() }.map { it.toString() }
            val predefined = listOf("Sales", "Marketing", "Engineering")
            mapOf("predefined" to predefined.filter { it.contains(q, true) },
                    "others" to used.filter { it !in predefined && it.contains(q, true) }.distinct())
        }

        server.route("GET", "v1/objective_user_suggestions") { call, _ ->
            val user = server.user(call)
            val q = call.param("q").orEmpty()
            val exclude = call.query["exclude[]"].orEmpty()
            StubServer.Page(store.users.filter { it.organization == user.organization && it.name.contains(q, true) && it.id.toString() !in exclude }
                    .map { userJson(it) }, null)
        }
    }

    /** The objective as the user sees it: with what they may do and how many children it has. */
    fun view(store: Store, record: Map<String, Any?>, user: Store.User): Map<String, Any?> {
        val parent = parentId(record)?.let { store.find("objectives", it) }
        val measurement = (record["measurement"] as Map<*, *>?)?.let { m ->
            val start = (m["starting_value"] as Number).toDouble()
            val span = (m["target_value"] as Number).toDouble() - start
            m + ("progress_percentage" to if (span == 0.0) 0.0 else ((m["current_value"] as Number).toDouble() - start) * 100 / span)
        }
        return record - "created_by" + mapOf("measurement" to measurement,"permissions" to permissions(store, record, user),
                "children_count" to store.table("objectives").count { parentId(it) == record["id"].toString() && state(it) != "deleted" },
                "parent" to parent?.let { mapOf("id" to it["id"], "name" to it["name"], "type" to it["type"], "due_date" to it["due_date"]) })
    }

    /** What the user may do with the objective: owners work on it, reviewers check it, others follow it. */
    fun permissions(store: Store, record: Map<String, Any?>, user: Store.User): List<String> {
        val roles = roles(record, user.id)
        val running = state(record) == "running"
        // A project takes children as a goal does.
        val goal = record["type"] == "goal" || record["type"] == "project"
        val list = ArrayList<String>()
        list.add("comment")
        if ("assignee" in roles || "assigner" in roles) {
            list.addAll(listOf("update", "delete"))
            if (goal) list.addAll(listOf("add_subgoal", "add_subtask"))
            list.add(if (running) "complete" else "uncomplete")
        }
        if ("assignee" in roles && running && record["measurement"] != null) list.add("update_current_value")
        // The owner's progress updates and completion need a comment.
        if ("assignee" in roles) list.add("update_comment")
        if ("assigner" in roles && running) list.add("remind")
        if (("assigner" in roles || "reviewer" in roles) && state(record) == "completed")
            list.add(if ((record["reviews"] as List<*>?).orEmpty().any { (it as Map<*, *>)["reviewer_id"] == user.id }) "edit_review" else "review")
        if ("assignee" !in roles && "assigner" !in roles) list.add(if ("follower" in roles) "unfollow" else "follow")
        return list
    }

    fun state(record: Map<String, Any?>): String? = (record["state_object"] as Map<*, *>?)?.get("state") as String?

    fun roles(record: Map<String, Any?>, userId: Int): List<String> =
            involvements(record).filter { userId(it) == userId }.map { it["role"].toString() }

    @Suppress("UNCHECKED_CAST")
    fun involvements(record: Map<String, Any?>): MutableList<MutableMap<String, Any?>> =
            record["involvements"] as MutableList<MutableMap<String, Any?>>

    fun userJson(user: Store.User): Map<String, Any?> =
            mapOf("id" to user.id, "name" to user.name, "email" to user.email, "profile_picture" to null)

    private fun parentId(record: Map<String, Any?>): String? = record["parent_id"]?.toString()

    private fun userId(involvement: Map<String, Any?>): Int? = ((involvement["user"] as Map<*, *>?)?.get("id") as Number?)?.toInt()

    /** Puts what a TaskRequestBody (or GoalRequestBody) sent into the record under TaskResponseModel's keys. */
    fun write(store: Store, record: MutableMap<String, Any?>, body: JsonObject) {
        fun has(key: String) = body.has(key) && !body.get(key).isJsonNull
        if (has("name")) record["name"] = string(body, "name")
        if ((record["name"] as String?).isNullOrBlank()) throw StubServer.Failure(422, "Name can't be blank")
        for (key in listOf("description", "start_date", "due_date")) if (has(key)) record[key] = string(body, key)
        for (key in listOf("weight", "complexity")) if (has(key)) record[key] = int(body, key)
        if (has("private")) record["private"] = body.get("private").asBoolean
        if (has("project")) record["project"] = body.get("project").asBoolean
        if (has("objective_category_id")) record["objective_category"] = store.find("objective_categories", int(body, "objective_category_id"))
        if (has("parent_id")) record["parent_id"] = string(body, "parent_id")?.takeIf { it != "-1" && it.isNotEmpty() }
        if (parentId(record)?.let { store.find("objectives", it) }?.let { state(it) != "deleted" } == false)
            throw StubServer.Failure(422, "Parent goal not found")
        if (has("tags")) record["tags"] = body.getAsJsonArray("tags").map { it.asString }
        if (has("recurrence")) {
            val recurrence = body.getAsJsonObject("recurrence")
            record["recurrence"] = if (string(recurrence, "state") == "deleted") null else mapOf("state" to "active",
                    "type" to string(recurrence, "type"), "every" to int(recurrence, "every"), "next_date" to string(recurrence, "next_date"))
        }
        if (has("measurement")) {
            val measurement = body.getAsJsonObject("measurement")
            val unit = metrics.firstOrNull { it["id"] == int(measurement, "unit_id") }
            if (unit == null) record["measurement"] = null else {
                val start = measurement.get("starting_value")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
                @Suppress("UNCHECKED_CAST")
                val old = record["measurement"] as Map<String, Any?>?
                record["measurement"] = mutableMapOf("id" to unit["id"], "unit" to unit["unit"], "description" to unit["description"],
                        "progress_color_hex" to "2ECC71", "roll_up" to (string(measurement, "roll_up") ?: "disabled"),
                        "starting_value" to start, "target_value" to (measurement.get("target_value")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0),
                        "current_value" to (old?.get("current_value") ?: start))
            }
        }
        if (has("stakeholders")) {
            val stakeholders = body.getAsJsonArray("stakeholders").map { it.asJsonObject }
            if (stakeholders.none { string(it, "role") == "assignee" }) throw StubServer.Failure(422, "Owner can't be blank")
            record["involvements"] = stakeholders.mapNotNull { s ->
                store.users.firstOrNull { it.id == int(s, "user_id") }?.let {
                    mutableMapOf<String, Any?>("user" to userJson(it), "role" to string(s, "role"), "visible" to true,
                            "review_weight" to int(s, "review_weight"))
                }
            }.toMutableList()
        }
        record["updated_at"] = now()
    }

    private fun template(record: Map<String, Any?>, body: JsonObject): Any? = int(body, "comment_option_id")?.let { id ->
        (record["comment_options"] as List<*>?)?.firstOrNull { (it as Map<*, *>)["id"] == id }
    }

    private fun string(body: JsonObject, key: String): String? = body.get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun int(body: JsonObject, key: String): Int? = body.get(key)?.takeIf { !it.isJsonNull }?.asInt

    private fun list(body: JsonObject, key: String): List<Any?> =
            body.get(key)?.takeIf { it.isJsonArray }?.let { gson.fromJson(it, List::class.java) } ?: emptyList()

    private fun now(): String = OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

}
