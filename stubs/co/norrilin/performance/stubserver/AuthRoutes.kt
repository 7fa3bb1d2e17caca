/*
 * Part of the stand-in back-end server (see StubServer): sign-in and the session. Checks an e-mail
 * and its organisations, signs in with a password (and, where the organisation uses two-factor
 * sign-in, a code "sent" to a phone, kept in the table "otps" as the phone would show it), resets a
 * password with a code "e-mailed" (kept in "password_resets"), answers the organisation's config,
 * keeps the device's push subscription ("subscriptions") and ends the session.
 */
package co.norrilin.performance.stubserver

import co.norrilin.performance.stubserver.StubServer.Failure
import java.util.Random
import java.util.UUID

object AuthRoutes {

    private val random = Random()

    fun install(server: StubServer) {
        val store = server.store

        server.route("GET", "culture/password/check_user_status") { call, _ ->
            val users = store.users.filter { it.email.equals(call.param("email")?.trim(), true) }
            if (users.isEmpty()) throw Failure(404, "Email not found")
            val teamName = call.param("team_name")
            if (teamName == null) {
                mapOf("organization" to organization(users[0].organization), "multiple_organization" to (users.size > 1))
            } else {
                val user = users.firstOrNull { it.organization.name.equals(teamName.trim(), true) }
                        ?: throw Failure(404, "Wrong Organization Name")
                mapOf("organization" to organization(user.organization), "multiple_organization" to false)
            }
        }

        server.route("POST", "v1/auth/{org_name}") { call, path ->
            val org = organizationNamed(store, path["org_name"])
            val user = store.users.firstOrNull { it.organization == org && it.email.equals(field(call, "email"), true) }
                    ?: throw Failure(401, "Wrong email or password")
            if (user.password != field(call, "password")) throw Failure(401, "Wrong Password")
            val provisionToken = field(call, "provision_token")
            if (org.useTfa && (provisionToken.isNullOrEmpty() || provisionToken != user.provisionToken)) {
                // The device is not known yet: the sign-in waits for a code under a user token.
                val request = store.insert("sign_in_requests", mutableMapOf("user_token" to newToken(), "user_id" to user.id))
                mapOf("token" to "", "user_token" to request["user_token"],
                        "phone_number" to user.phones.mapIndexed { i, number -> mapOf("id" to "${i + 1}", "number" to number) },
                        "verification_method" to listOf(mapOf("id" to "0", "name" to "sms"), mapOf("id" to "1", "name" to "whatsapp")),
                        "organization" to organization(org), "user" to TaskRoutes.userJson(user))
            } else {
                signIn(user)
            }
        }

        server.route("POST", "v1/auth/{org_name}/request_device_otp") { call, _ ->
            val request = signInRequest(store, field(call, "user_token"))
            val user = store.users.first { it.id == request["user_id"] }
            val number = field(call, "phone_number")
            if (number.isNullOrEmpty() || user.phones.none { it == number }) throw Failure(422, "Unknown phone number")
            store.insert("otps", mutableMapOf("user_token" to request["user_token"], "phone_number" to number,
                    "method_name" to field(call, "method_name"), "code" to code()))
            mapOf<String, Any?>()
        }

        server.route("POST", "v1/auth/{org_name}/submit_device_otp") { call, _ ->
            val request = signInRequest(store, field(call, "user_token"))
            val sent = store.table("otps").lastOrNull { it["user_token"] == request["user_token"] }
            if (sent == null || sent["code"] != field(call, "token")) throw Failure(422, "The code is incorrect")
            store.table("sign_in_requests").remove(request)
            val user = store.users.first { it.id == request["user_id"] }
            user.provisionToken = newToken()
            signIn(user) + ("user_token" to request["user_token"])
        }

        server.route("POST", "v1/auth/{org_name}/password_reset/new") { call, path ->
            val user = orgUser(store, path["org_name"], field(call, "email"))
            store.insert("password_resets", mutableMapOf("user_id" to user.id, "email" to user.email, "token" to code()))
            mapOf<String, Any?>()
        }

        server.route("PUT", "v1/auth/{org_name}/password_reset/test") { call, path ->
            resetRequest(store, orgUser(store, path["org_name"], field(call, "email")), field(call, "token"))
            mapOf<String, Any?>()
        }

        server.route("POST", "v1/auth/{org_name}/password_reset") { call, path ->
            val user = orgUser(store, path["org_name"], field(call, "email"))
            resetRequest(store, user, field(call, "token"))
            val password = field(call, "password")
            if (password.isNullOrEmpty()) throw Failure(422, "Password can't be blank")
            store.table("password_resets").removeAll { it["user_id"] == user.id }
            user.password = password
            signIn(user)
        }

        server.route("GET", "v1/configs") { call, _ -> server.user(call).organization.config }

        server.route("PUT", "v1/notifications/subscription") { call, _ ->
            val user = server.user(call)
            val token = call.param("token") ?: throw Failure(422, "Token can't be blank")
            store.table("subscriptions").removeAll { it["token"] == token }
            store.insert("subscriptions", mutableMapOf("user_id" to user.id, "session" to user.token,
                    "device_type" to call.param("device_type"), "token" to token))
        }

        server.route("DELETE", "v1/notifications/subscription") { call, _ ->
            val user = server.user(call)
            store.table("subscriptions").removeAll { it["session"] == user.token }
            mapOf<String, Any?>()
        }

        server.route("DELETE", "v1/auth") { call, _ ->
            server.user(call).token = null
            null
        }
    }

    private fun field(call: StubServer.Call, name: String): String? =
            call.body?.asJsonObject?.get(name)?.takeUnless { it.isJsonNull }?.asString ?: call.param(name)

    private fun organizationNamed(store: Store, name: String?): Store.Organization =
            store.organizations.firstOrNull { it.name.equals(name?.trim(), true) } ?: throw Failure(404, "Wrong Organization Name")

    private fun orgUser(store: Store, orgName: String?, email: String?): Store.User {
        val org = organizationNamed(store, orgName)
        return store.users.firstOrNull { it.organization == org && it.email.equals(email, true) } ?: throw Failure(404, "Email not found")
    }

    private fun signInRequest(store: Store, userToken: String?): MutableMap<String, Any?> =
            store.table("sign_in_requests").firstOrNull { it["user_token"] == userToken }
                    ?: throw Failure(401, "Your sign-in has expired, please sign in again")

    private fun resetRequest(store: Store, user: Store.User, token: String?) {
        store.table("password_resets").lastOrNull { it["user_id"] == user.id && it["token"] == token }
                ?: throw Failure(422, "The verification code is invalid")
    }

    /** A new session for the user: the answer of every finished sign-in. */
    private fun signIn(user: Store.User): Map<String, Any?> {
        user.token = newToken()
        return mapOf("token" to user.token, "provision_token" to user.provisionToken,
                "organization" to organization(user.organization), "user" to TaskRoutes.userJson(user))
    }

    private fun organization(org: Store.Organization) = mapOf("team_name" to org.name, "use_tfa" to org.useTfa,
            "disable_log_out" to org.disableLogOut, "logo_url" to org.logoUrl, "feature_config" to org.config["feature_config"])

    private fun newToken() = UUID.randomUUID().toString().replace("-", "")

    private fun code() = String.format("%06d", random.nextInt(1_000_000))
}
