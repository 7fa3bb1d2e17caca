/*
 * Part of the stand-in back-end server (see StubServer): the lists the Home tabs read. My starred
 * objectives, the objectives that need my response and their count, my direct reports, my teams
 * and the other teams with their objectives, the workload of the people I assign or follow, a
 * person's current objectives, and the search over what I am involved in.
 * Objectives are the records of store.table("objectives") (see TaskRoutes); stars are kept in
 * store.table("stars") as {user_id, objective_id}, positions in store.table("positions") as
 * {user_id, manager_id, name}, teams in store.table("teams") under UserGroupRequestBody's keys.
 */
package co.norrilin.performance.stubserver

import java.time.LocalDate

object HomeRoutes {

    fun install(server: StubServer) {
        val store = server.store

        // My starred objectives.
        server.route("GET", "v2/objectives/starred") { call, _ ->
            val user = server.user(call)
            val starred = store.table("stars").filter { it["user_id"] == user.id }.map { it["objective_id"].toString() }
            page(store, call, user, live(store).filter { it["id"].toString() in starred })
        }

        // The tab badge, how many objectives wait for my response.
        server.route("GET", "v1/objectives/priorities/count") { call, _ ->
            val user = server.user(call)
            live(store).count { needsResponse(it, user.id, null) }
        }

        // My direct reports (and, for a profile, anyone's).
        server.route("GET", "v1/users/{user_id}/children") { call, p ->
            server.user(call)
            val id = userId(call, p["user_id"])
            store.table("positions").filter { it["manager_id"] == id }.mapNotNull { position ->
                store.users.firstOrNull { it.id == position["user_id"] }?.let {
                    mapOf("user" to TaskRoutes.userJson(it) + ("user_task_count" to live(store).count { o ->
                        "assignee" in TaskRoutes.roles(o, it.id) && TaskRoutes.state(o) == "running" }),
                            "name" to position["name"])
                }
            }
        }

        // The teams I am in, and the others.
        server.route("GET", "v1/teams/my_teams") { call, _ ->
            val user = server.user(call)
            StubServer.Page(store.table("teams").filter { user.id in members(it) }.map { UserRoutes.teamJson(store, it) }, null)
        }

        server.route("GET", "v1/teams/others") { call, _ ->
            val user = server.user(call)
            StubServer.Page(store.table("teams").filter { user.id !in members(it) }.map { UserRoutes.teamJson(store, it) }, null)
        }

        // The owners of what I assign, and of what I follow, each with those objectives.
        server.route("GET", "v2/workloads/assigned") { call, _ -> workload(store, call, server.user(call), "assigner") }
        server.route("GET", "v2/workloads/followed") { call, _ -> workload(store, call, server.user(call), "follower") }

        // A person's current objectives, top level for them.
        server.route("GET", "v2/users/{user_id}/objectives/current") { call, p ->
            val user = server.user(call)
            val id = userId(call, p["user_id"])
            page(store, call, user, live(store).filter { "assignee" in TaskRoutes.roles(it, id) })
        }

        // Search what I am involved in.
        server.route("GET", "v1/users/me/objectives/involved") { call, _ ->
            val user = server.user(call)
            val q = call.param("q").orEmpty()
            val assignees = call.query["assignee_id[]"].orEmpty().map { it.toInt() }
            val assigners = call.query["assigner_id[]"].orEmpty().map { it.toInt() }
            val tags = call.query["tag[]"].orEmpty()
            val types = call.query["type[]"].orEmpty()
            val from = call.param("due_date_begin")?.take(10)
            val to = call.param("due_date_end")?.take(10)
            page(store, call, user, live(store).filter { o ->
                TaskRoutes.roles(o, user.id).isNotEmpty() && o["name"].toString().contains(q, true)
                        && (assignees.isEmpty() || assignees.any { "assignee" in TaskRoutes.roles(o, it) })
                        && (assigners.isEmpty() || assigners.any { "assigner" in TaskRoutes.roles(o, it) })
                        && (tags.isEmpty() || (o["tags"] as List<*>?).orEmpty().any { it in tags })
                        && (types.isEmpty() || o["type"] in types)
                        && (from == null || due(o)?.let { it >= from } == true)
                        && (to == null || due(o)?.let { it <= to } == true)
            })
        }
    }

    /**
     * A team's objectives (GET v1/objectives with team_id, answered through GoalRoutes' handler
     * of that path): those its members own, at the top level, or the children of parent_id.
     */
    fun team(store: Store, call: StubServer.Call, user: Store.User): StubServer.Page {
        val team = store.find("teams", call.param("team_id")) ?: throw StubServer.Failure(404, "Team not found")
        val ids = members(team)
        var list = live(store).filter { o -> TaskRoutes.involvements(o).any { it["role"] == "assignee" && memberId(it) in ids } }
        val parent = call.param("parent_id")
        val inTeam = list.map { it["id"].toString() }
        list = if (parent == null) list.filter { it["parent_id"]?.toString() !in inTeam } else list.filter { it["parent_id"]?.toString() == parent }
        return page(store, call, user, list)
    }

    /**
     * One page of objectives as the user sees them, after the list parameters the Home lists send:
     * parent_not_assigned_to (only those whose parent that user does not own), priorities with
     * filter (what waits for my response: needreview or overdue), state[], period_begin and
     * period_end_before (by due date), sort_column and sort_direction, then older_than (the id the
     * previous page ended at) and limit.
     */
    fun page(store: Store, call: StubServer.Call, user: Store.User, objectives: List<MutableMap<String, Any?>>): StubServer.Page {
        var list = objectives
        call.param("parent_not_assigned_to")?.toIntOrNull()?.let { id ->
            list = list.filter { o -> o["parent_id"]?.let { store.find("objectives", it) }?.let { "assignee" in TaskRoutes.roles(it, id) } != true }
        }
        if (call.param("priorities") != null) list = list.filter { needsResponse(it, user.id, call.param("filter")) }
        val states = call.query["state[]"].orEmpty()
        if (states.isNotEmpty()) list = list.filter { TaskRoutes.state(it) in states }
        val begin = call.param("period_begin")?.take(10)
        val end = call.param("period_end_before")?.take(10)
        list = list.filter { o -> due(o).let { it == null || ((begin == null || it >= begin) && (end == null || it <= end)) } }

        // Newest first unless a sort is asked for.
        val column = call.param("sort_column")
        val desc = call.param("sort_direction")?.let { it == "desc" } ?: (column == null)
        val byColumn: Comparator<Map<String, Any?>> = when (column) {
            "name" -> compareBy { it["name"].toString().lowercase() }
            "due_date" -> compareBy(nullsLast()) { due(it) }
            else -> compareBy { it["id"] as Int }
        }
        list = list.sortedWith(if (desc) byColumn.reversed() else byColumn)

        call.param("older_than")?.let { after -> list = list.dropWhile { it["id"].toString() != after }.drop(1) }
        val limit = call.param("limit")?.toInt()
        val shown = if (limit == null) list else list.take(limit)
        return StubServer.Page(shown.map { row(store, it, user) },
                if (limit != null && list.size > limit) shown.last()["id"] as Int else null)
    }

    /** The objective as a list row: TaskRoutes' view, with whether it is overdue. */
    fun row(store: Store, record: Map<String, Any?>, user: Store.User): Map<String, Any?> =
            TaskRoutes.view(store, record, user) + ("is_overdue" to overdue(record))

    /** Completed work I assigned (waiting for my review), or my running work past its due date. */
    private fun needsResponse(record: Map<String, Any?>, userId: Int, filter: String?): Boolean {
        val roles = TaskRoutes.roles(record, userId)
        val review = TaskRoutes.state(record) == "completed" && "assigner" in roles
        val overdue = overdue(record) && ("assignee" in roles || "assigner" in roles)
        return when (filter) {
            "needreview" -> review
            "overdue" -> overdue
            else -> review || overdue
        }
    }

    private fun workload(store: Store, call: StubServer.Call, user: Store.User, role: String): List<Map<String, Any?>> {
        val mine = live(store).filter { o -> TaskRoutes.roles(o, user.id).let { role in it && "assignee" !in it } }
        val rows = page(store, call, user, mine).data.filterIsInstance<Map<String, Any?>>()
        return store.users.filter { it.id != user.id }.mapNotNull { owner ->
            val objectives = rows.filter { o -> TaskRoutes.involvements(o).any { it["role"] == "assignee" && memberId(it) == owner.id } }
            if (objectives.isEmpty()) null else mapOf("user" to TaskRoutes.userJson(owner), "objectives" to objectives)
        }
    }

    private fun live(store: Store) = store.table("objectives").filter { TaskRoutes.state(it) != "deleted" }

    private fun overdue(record: Map<String, Any?>): Boolean =
            TaskRoutes.state(record) == "running" && due(record)?.let { it < LocalDate.now().toString() } == true

    private fun due(record: Map<String, Any?>): String? = (record["due_date"] as String?)?.take(10)

    private fun userId(call: StubServer.Call, id: String?): Int = if (id == "me") call.user!!.id else id!!.toInt()

    private fun memberId(involvement: Map<String, Any?>): Int? = ((involvement["user"] as Map<*, *>?)?.get("id") as Number?)?.toInt()

    private fun members(team: Map<String, Any?>): List<Int?> =
            (team["memberships"] as List<*>?).orEmpty().map { ((it as Map<*, *>)["user_id"] as Number?)?.toInt() }
}
