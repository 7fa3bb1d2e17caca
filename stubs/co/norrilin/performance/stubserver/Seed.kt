/*
 * Part of the stand-in back-end server (see StubServer): the data it starts with.
 */
package co.norrilin.performance.stubserver

object Seed {

    fun store(): Store {
        val store = Store()
        val organization = Store.Organization(1, "norrilin")
        organization.config["feature_config"] = mapOf("reset_password_allowed" to true, "change_password_allowed" to true,
                "update_profile" to true, "update_profile_picture" to true)
        organization.config["permissions"] = mapOf("goal_create" to true, "goal_see" to true, "task_create" to true,
                "project_create" to true)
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
        store.locales["Next"] = "Lanjut"
        store.locales["Skip"] = "Lewati"
        store.locales["Cancel"] = "Batal"
        return store
    }
}
