/*
 * Gson deserializer that turns a JSON string into an instance of the given Calendar class. It
 * makes one attempt per entry in the supplied format list, creating a new calendar each time and
 * parsing with the fixed pattern below; the first success wins.
 */
package app.network

import android.text.TextUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar

class DateDeserializer<T : Calendar?> : JsonDeserializer<T> {

    private val simpleDateFormats: ArrayList<SimpleDateFormat>
    private val calendarClass: Class<T>

    constructor(simpleDateFormat: ArrayList<SimpleDateFormat>, clazz: Class<T>) {
        this.simpleDateFormats = simpleDateFormat
        this.calendarClass = clazz
    }

    override fun deserialize(element: JsonElement, arg1: Type, context: JsonDeserializationContext): T? {
        var cal: T? = null
        val calDate = element.asString
        // If the format list is empty, or the date string is empty, every pass skips parsing and
        // null is returned.
        for (format in simpleDateFormats) {
            try {
                // newInstance needs a public no-argument constructor; if it fails, the exception
                // is printed and the next pass tries again.
                cal = calendarClass.newInstance()
                if (!TextUtils.isEmpty(calDate)) {
                    // Dates are always parsed in the server's format
                    val serverFormat = "yyyyMMdd"
                    val sdf = SimpleDateFormat(serverFormat)
                    cal!!.time = sdf.parse(calDate)
                    return cal
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }
}
