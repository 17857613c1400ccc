package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** What the backend replacement holds for an applicant's payments and complaints (read, or seeded before a step). */
object PaymentRecords {
    fun applicant(server: BackendServer, nin: String): JsonObject = synchronized(server.store) { server.store.applicant(nin) }

    fun complaints(server: BackendServer, nin: String): List<JsonObject> =
        synchronized(server.store) { Store.arr(applicant(server, nin), "complaints").map { it.asJsonObject.deepCopy() } }

    fun payments(server: BackendServer, nin: String): JsonArray = Store.arr(applicant(server, nin), "payments")

    fun ibanGroup(server: BackendServer, nin: String): JsonObject = Store.obj(Store.obj(applicant(server, nin), "ibanTab"), "group1")

    /** The bytes stored for an uploaded document, or null. */
    fun upload(server: BackendServer, id: Int): ByteArray? = server.store.uploads[id]?.data()

    fun faq(server: BackendServer): List<JsonObject> = Store.arr(server.store.lookups, "paymentFaq").map { it.asJsonObject }
}
