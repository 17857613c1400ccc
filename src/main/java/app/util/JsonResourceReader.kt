/*
 * Reads a raw resource as text and parses it with Gson into the caller's requested type.
 */
package app.util

import android.content.Context

import androidx.annotation.RawRes

import com.google.gson.Gson

import java.lang.reflect.Type
import java.nio.charset.Charset

class JsonResourceReader(private val context: Context, private val gson: Gson) {
    private fun readRawResource(@RawRes rawID: Int): String {
        val inputStream = context.resources.openRawResource(rawID)
        // use closes the stream even if reading fails.
        val bytes = inputStream.use { it.readBytes() }
        // Decodes with the platform default charset.
        return String(bytes, Charset.defaultCharset())
    }

    fun <T> fromRawResource(@RawRes rawID: Int, type: Type): T {
        val json = readRawResource(rawID)
        // An unchecked cast, so a type mismatch surfaces only where the caller uses the result.
        return gson.fromJson(json, type) as T
    }
}
