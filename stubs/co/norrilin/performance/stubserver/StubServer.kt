/*
 * Stand-in for the app's back-end server, which cannot be had here. A small HTTP server on
 * 127.0.0.1 (a random port) that keeps its data in memory (see Store and Seed) and answers the
 * endpoints of network/ApiService that the app calls, each answer computed from what it
 * holds and what was sent before. The app reaches it through the setting ApiNetwork reads
 * (system property "api.base.url"); start() points that setting here.
 */
package co.norrilin.performance.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class StubServer(val store: Store = Seed.store()) {

    /** One request as the handlers see it. */
    class Call(val method: String, val path: List<String>, val query: Map<String, List<String>>,
               val form: Map<String, List<String>>, val body: JsonElement?, val user: Store.User?,
               val bytes: ByteArray = ByteArray(0)) {
        fun param(name: String): String? = (form[name] ?: query[name])?.firstOrNull()
    }

    /** A page of a paged answer: its items under "data", and the older_than of the next page (null on the last). */
    class Page(val data: List<Any?>, val olderThan: Int?)

    /** A failed request: the HTTP status and the message the server gives with it. */
    class Failure(val status: Int, message: String) : Exception(message)

    private class Route(val method: String, val pattern: List<String>, val handler: (Call, Map<String, String>) -> Any?)

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val routes = ArrayList<Route>()
    private var server: HttpServer? = null

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/"

    init {
        route("GET", "v1/locales/mobile") { _, _ -> HashMap(store.locales) }
        TaskRoutes.install(this)
        HomeRoutes.install(this)
        GoalRoutes.install(this)
        UserRoutes.install(this)
        AuthRoutes.install(this)
    }

    /** Adds a handler; `{name}` parts of the path are handed to it by name. A path is handled once. */
    fun route(method: String, path: String, handler: (Call, Map<String, String>) -> Any?) {
        check(routes.none { it.method == method && it.pattern == path.split('/') }) { "$method $path is handled twice" }
        routes.add(Route(method, path.split('/'), handler))
    }

    /** The signed-in user of a call, else the 401 the app signs out on. */
    fun user(call: Call): Store.User = call.user ?: throw Failure(401, "Your session has ended, please sign in again")

    fun start(): StubServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.start()
        server = http
        System.setProperty(BASE_URL_SETTING, baseUrl)
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/').split('/').map { decode(it) }
        val sent = exchange.requestBody.readBytes()
        val text = sent.toString(Charsets.UTF_8)
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val form = if (contentType.startsWith("application/x-www-form-urlencoded")) parse(text) else emptyMap()
        val body = if (contentType.startsWith("application/json") && text.isNotBlank()) JsonParser.parseString(text) else null
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val call = Call(exchange.requestMethod, path, parse(exchange.requestURI.rawQuery ?: ""), form, body,
                store.userByToken(token), sent)
        var status = 200
        val result: Any? = try {
            // A fixed part of a path wins over a {name} part (v1/teams/my_teams before v1/teams/{group_id}).
            val found = routes.sortedBy { route -> route.pattern.count { it.startsWith("{") } }
                    .firstNotNullOfOrNull { route -> match(route, call)?.let { route to it } }
                    ?: throw Failure(404, "Not found")
            when (val answer = found.first.handler(call, found.second)) {
                is Page -> mapOf("data" to answer.data, "pagination" to mapOf("next" to answer.olderThan?.let { mapOf("older_than" to it) }))
                is ByteArray -> answer
                else -> mapOf("data" to answer)
            }
        } catch (e: Failure) {
            status = e.status
            mapOf("message" to e.message)
        }
        // A file is sent as it is; every other answer as JSON.
        val bytes = result as? ByteArray ?: gson.toJson(result).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (result is ByteArray) "application/octet-stream" else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun match(route: Route, call: Call): Map<String, String>? {
        if (route.method != call.method || route.pattern.size != call.path.size) return null
        val values = HashMap<String, String>()
        for ((part, value) in route.pattern.zip(call.path)) {
            if (part.startsWith("{")) values[part.trim('{', '}')] = value
            else if (part != value) return null
        }
        return values
    }

    private fun parse(text: String): Map<String, List<String>> = text.split('&').filter { it.isNotEmpty() }
            .map { it.substringBefore('=') to decode(it.substringAfter('=', "")) }
            .groupBy({ decode(it.first) }, { it.second })

    private fun decode(text: String) = URLDecoder.decode(text, "UTF-8")

    companion object {
        /** The setting that network/ApiNetwork reads for the server's address. */
        const val BASE_URL_SETTING = "api.base.url"
    }
}
