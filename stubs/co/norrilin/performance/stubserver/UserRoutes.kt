/*
 * Part of the stand-in back-end server (see StubServer): users, their positions, managers, scores
 * and objective counts, profile changes, passwords, the colleagues directory, teams,
 * and notifications. Positions are kept in store.table("positions") as
 * {user_id, manager_id, name}, teams in store.table("teams") under UserGroupRequestBody's keys,
 * notifications in store.table("notifications") under NotificationResponseModel's keys plus the
 * receiver's "user_id" and the list "type" (personal, assigner or follower). The push subscription is AuthRoutes'.
 * Also the analytics service's collector: the events the Amplitude SDK uploads, kept in store.table("analytics").
 */
package co.norrilin.performance.stubserver

import com.google.gson.Gson

object UserRoutes {

    private val gson = Gson()

    /**
     * The collector route reads only the form field "e", so the API key the SDK sends with each
     * upload is never checked and every upload is taken, whereas Amplitude's own service answers a
     * key it does not know with "invalid_api_key" and keeps none of the events.
     */
    fun install(server: StubServer) {
        val store = server.store

        server.route("GET", "v1/users") { call, _ ->
            val me = server.user(call)
            val q = call.param("q").orEmpty()
            val exclude = call.query["exclude[]"].orEmpty()
            val olderThan = call.param("older_than")?.toInt()
            val limit = call.param("limit")?.toInt() ?: 10
            val found = store.users.filter { it.organization == me.organization && it.name.contains(q, true) }
                    .filter { it.id.toString() !in exclude && (olderThan == null || it.id < olderThan) }
                    .sortedByDescending { it.id }
            val page = found.take(limit)
            StubServer.Page(page.map { userJson(store, it, me) }, if (found.size > limit) page.last().id else null)
        }

        server.route("GET", "v1/users/{user_id}") { call, p ->
            val me = server.user(call)
            userJson(store, user(store, me, p["user_id"]), me)
        }

        // a profile change (only the caller's own), a workload status (the user's own or a manager's)
        server.route("PATCH", "v1/users/{user_id}") { call, p ->
            val me = server.user(call)
            val user = user(store, me, p["user_id"])
            if (user != me && me !in managers(store, user)) throw StubServer.Failure(403, "You are not allowed to change this profile")
            val body = body(call)
            (body["name"] as String?)?.let {
                if (it.isBlank()) throw StubServer.Failure(422, "Name can't be blank")
                user.name = it
            }
            if (body.containsKey("phone_number")) user.phoneNumber = body["phone_number"] as String?
            if (body.containsKey("job_title")) user.jobTitle = body["job_title"] as String?
            if (body.containsKey("profile_picture")) user.profilePicture = body["profile_picture"] as String?
            (body["workload_status"] as String?)?.let {
                if (it != "manageable" && it != "unmanageable") throw StubServer.Failure(422, "Workload status is not valid")
                user.workloadStatus = it
            }
            (body["info"] as Map<*, *>?)?.forEach { (key, value) -> user.info[key.toString()] = value }
            userJson(store, user, me)
        }

        server.route("GET", "v1/users/{user_id}/positions") { call, p ->
            val me = server.user(call)
            val user = user(store, me, p["user_id"])
            positions(store, user.id).map { mapOf("user" to userJson(store, user, me), "name" to it["name"]) }
        }

        server.route("GET", "v1/users/{user_id}/parents") { call, p ->
            val me = server.user(call)
            val user = user(store, me, p["user_id"])
            managers(store, user).flatMap { manager ->
                positions(store, manager.id).map { mapOf("user" to userJson(store, manager, me), "name" to it["name"]) }
                        .ifEmpty { listOf(mapOf("user" to userJson(store, manager, me), "name" to manager.jobTitle)) }
            }
        }

        // the score card: the user's reviewed objectives of the period against the organisation's average
        server.route("GET", "v1/users/{user_id}/score") { call, p ->
            val me = server.user(call)
            val user = user(store, me, p["user_id"])
            val colleagues = store.users.filter { it.organization == user.organization }
            val scores = listOf("task", "goal").map { type ->
                val reviewed = { u: Store.User -> objectives(store, u, call).filter { it["type"] == type && state(it) == "reviewed" } }
                val all = colleagues.map { reviewed(it) }
                mapOf("type" to type, "personal" to score(reviewed(user), 1), "average" to score(all.flatten(), colleagues.size))
            }
            mapOf("type" to "score-v2", "scores" to scores)
        }

        // the tab counts of a user's review history
        server.route("GET", "v1/users/{user_id}/objectives/count") { call, p ->
            val me = server.user(call)
            val objectives = objectives(store, user(store, me, p["user_id"]), call)
            mapOf("reviewed" to objectives.count { state(it) == "reviewed" }, "running" to objectives.count { state(it) == "running" })
        }

        // a new password for the caller, given the old one
        server.route("POST", "v1/users/{user_id}/change_password") { call, p ->
            val me = server.user(call)
            if (user(store, me, p["user_id"]) != me) throw StubServer.Failure(403, "You can only change your own password")
            val body = body(call)
            val password = body["password"] as String?
            if (body["old_password"] != me.password) throw StubServer.Failure(422, "Old password is incorrect")
            if (password == null || password.length < 8) throw StubServer.Failure(422, "Password is too short (minimum is 8 characters)")
            me.password = password
            null
        }

        // teams and groups
        server.route("POST", "v1/teams") { call, _ ->
            val me = server.user(call)
            val team = store.insert("teams", mutableMapOf("created_by" to me.id))
            teamJson(store, edit(store, team, body(call), true))
        }

        server.route("GET", "v1/teams/{group_id}") { call, p ->
            server.user(call)
            teamJson(store, team(store, p["group_id"]))
        }

        server.route("PUT", "v1/teams/{group_id}") { call, p ->
            server.user(call)
            teamJson(store, edit(store, team(store, p["group_id"]), body(call), false))
        }

        server.route("DELETE", "v1/teams/{group_id}") { call, p ->
            server.user(call)
            store.table("teams").remove(team(store, p["group_id"]))
            null
        }

        // the Activities lists, newest first, 10 a page
        server.route("GET", "v1/notifications") { call, _ ->
            val me = server.user(call)
            val olderThan = call.param("older_than")?.toInt()
            val found = notifications(store, me, call.param("type"))
                    .filter { olderThan == null || (it["id"] as Int) < olderThan }
                    .sortedByDescending { it["id"] as Int }
            val page = found.take(10)
            StubServer.Page(page.map { it - "user_id" - "type" }, if (found.size > 10) page.last()["id"] as Int else null)
        }

        server.route("GET", "v1/notifications/unseen/count") { call, _ ->
            notifications(store, server.user(call), call.param("type")).count { it["seen"] != true }
        }

        // a tapped notification is seen; the answer is how many stay unseen
        server.route("DELETE", "v1/notifications/unseen/{id}") { call, p ->
            val me = server.user(call)
            val notification = notifications(store, me, null).firstOrNull { it["id"].toString() == p["id"] }
                    ?: throw StubServer.Failure(404, "Notification not found")
            notification["seen"] = true
            notifications(store, me, call.param("type")).count { it["seen"] != true }
        }

        // the analytics service's collector, as the Amplitude SDK uploads to it (form field "e": the events)
        server.route("POST", "amplitude") { call, _ ->
            val events = gson.fromJson(call.param("e") ?: "[]", List::class.java)
            // an upload the SDK repeats (it reads only a bare "success" as done) is kept once
            events.map { it as Map<*, *> }.filter { e -> e["uuid"] == null || store.table("analytics").none { it["uuid"] == e["uuid"] } }
                    .forEach { e -> store.table("analytics").add(e.entries.associateTo(HashMap()) { it.key.toString() to it.value }) }
            "success"
        }
    }

    /** A user as the app reads one (UserResponseModel), seen by [viewer]. */
    fun userJson(store: Store, user: Store.User, viewer: Store.User): Map<String, Any?> {
        val manager = managers(store, user).firstOrNull()
        val mayReview = user == viewer || viewer in managers(store, user)
        return mapOf("id" to user.id, "name" to user.name, "email" to user.email, "role" to user.info["job_role"],
                "profile_picture" to user.profilePicture,
                "user_task_count" to objectives(store, user, null).count { state(it) == "running" },
                "workload_status" to user.workloadStatus,
                "manager" to manager?.let { mapOf("id" to it.id, "name" to it.name, "profile_picture" to it.profilePicture) },
                "permissions" to mapOf("profile_see" to (user.organization == viewer.organization)),
                "objectives_visibility" to true, "reviews_visibility" to mayReview,
                "phone_number" to user.phoneNumber, "job_title" to user.jobTitle, "info" to HashMap(user.info))
    }

    private fun user(store: Store, me: Store.User, id: String?): Store.User =
            if (id == "me") me else store.users.firstOrNull { it.id.toString() == id && it.organization == me.organization }
                    ?: throw StubServer.Failure(404, "User not found")

    private fun positions(store: Store, userId: Int) = store.table("positions").filter { it["user_id"].toString() == userId.toString() }

    private fun managers(store: Store, user: Store.User): List<Store.User> = positions(store, user.id)
            .mapNotNull { position -> store.users.firstOrNull { it.id.toString() == position["manager_id"]?.toString() } }
            .distinct()

    /** The objectives [user] is an assignee of, within the period the call asks for. */
    private fun objectives(store: Store, user: Store.User, call: StubServer.Call?): List<Map<String, Any?>> {
        val begin = call?.param("period_begin")
        val endBefore = call?.param("period_end_before")
        return store.table("objectives").filter { objective ->
            (objective["involvements"] as List<*>?).orEmpty().any {
                val involvement = it as Map<*, *>
                involvement["role"] == "assignee" && ((involvement["user"] as Map<*, *>?)?.get("id") as Number?)?.toInt() == user.id
            }
        }.filter {
            val due = it["due_date"] as String?
            (begin == null || due == null || due >= begin) && (endBefore == null || due == null || due < endBefore)
        }
    }

    private fun state(objective: Map<String, Any?>): String? = (objective["state_object"] as Map<*, *>?)?.get("state") as String?

    /** Objective count, mean scoring mark and man-days of [reviewed], shared out over [people]. */
    private fun score(reviewed: List<Map<String, Any?>>, people: Int): Map<String, Any?> {
        val marks = reviewed.mapNotNull { ((it["scoring_mark"] as Map<*, *>?)?.get("percentage") as Number?)?.toDouble() }
        val manDays = reviewed.sumOf { (it["man_days"] as Number?)?.toDouble() ?: 0.0 }
        return mapOf("objective_count" to reviewed.size.toDouble() / people, "score" to (if (marks.isEmpty()) 0.0 else marks.average()),
                "man_days" to manDays / people)
    }

    private fun team(store: Store, id: String?) = store.find("teams", id) ?: throw StubServer.Failure(404, "Team not found")

    /** Takes the keys [body] sends; a new team needs a name and two members. */
    private fun edit(store: Store, team: MutableMap<String, Any?>, body: Map<String, Any?>, isNew: Boolean): MutableMap<String, Any?> {
        val name = (body["name"] ?: team["name"]) as String?
        if (name.isNullOrBlank()) throw StubServer.Failure(422, "Name can't be blank")
        val memberships = (body["memberships"] as List<*>?)
                ?.map { mapOf("user_id" to ((it as Map<*, *>)["user_id"] as Number).toInt()) }
        if (memberships != null && memberships.size < 2 || isNew && memberships == null) {
            if (isNew) store.table("teams").remove(team)
            throw StubServer.Failure(422, "A team needs at least two members")
        }
        team["name"] = name
        for (key in listOf("description", "visibility")) if (body.containsKey(key)) team[key] = body[key]
        memberships?.let { team["memberships"] = it }
        return team
    }

    /** A team as every team answer carries it: name, description, visibility and its members. */
    fun teamJson(store: Store, team: Map<String, Any?>): Map<String, Any?> = team - "created_by" + mapOf("users" to
            (team["memberships"] as List<*>?).orEmpty().mapNotNull { m ->
                store.users.firstOrNull { it.id == (m as Map<*, *>)["user_id"] }?.let { TaskRoutes.userJson(it) }
            })

    private fun notifications(store: Store, me: Store.User, type: String?) =
            store.table("notifications").filter { it["user_id"] == me.id && (type == null || it["type"] == type) }

    @Suppress("UNCHECKED_CAST")
    private fun body(call: StubServer.Call): Map<String, Any?> =
            call.body?.let { gson.fromJson(it, Map::class.java) as Map<String, Any?> } ?: emptyMap()
}
