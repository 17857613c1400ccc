package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** What the backend replacement holds for an applicant's payments and complaints (read, or seeded before a step). */
object PaymentRecords {
    fun complaints(server: BackendServer, nin: String): List<JsonObject> =
        synchronized(server.store) { Store.arr(server.applicant(nin), "complaints").map { it.asJsonObject.deepCopy() } }

    fun payments(server: BackendServer, nin: String): JsonArray = Store.arr(server.applicant(nin), "payments")

    fun ibanGroup(server: BackendServer, nin: String): JsonObject = Store.obj(Store.obj(server.applicant(nin), "ibanTab"), "group1")

    /** The bytes stored for an uploaded document, or null. */
    fun upload(server: BackendServer, id: Int): ByteArray? = server.store.uploads[id]?.data()

    fun faq(server: BackendServer): List<JsonObject> = Store.arr(server.store.lookups, "paymentFaq").map { it.asJsonObject }
}
