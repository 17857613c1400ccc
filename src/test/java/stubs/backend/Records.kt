package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Changes an applicant's stored file as happens outside the app (the bank verifies an IBAN, a payment is resumed on
 * the portal, a cycle is studied), under the same lock the backend's calls take.
 */
fun <T> BackendServer.record(nin: String, change: (JsonObject) -> T): T = synchronized(store) { change(store.applicant(nin)) }

/** One applicant's stored file, live: changed as the back office changes it while the app runs. */
fun BackendServer.applicant(nin: String): JsonObject = record(nin) { it }

/** A copy of this applicant's records under key (tickets, notifications, ...). */
fun BackendServer.records(nin: String, key: String): JsonArray = record(nin) { Store.arr(it, key).deepCopy() }

/** The applicant's latest eligibility cycle and latest payment, as the backend serves them. */
fun JsonObject.latest(list: String): JsonObject = getAsJsonArray(list).last().asJsonObject
