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
        return store
    }
}
