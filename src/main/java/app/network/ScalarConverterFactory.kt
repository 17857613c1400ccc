/*
 * Lets Retrofit send enum parameters, such as query or path values, as text. For enum types it
 * returns a converter that writes the constant's SerializedName value, so a constant annotated
 * @SerializedName("active") goes out as active; unannotated constants use toString(). Any non-enum
 * type gets null, which leaves it to other factories.
 */
package app.network

import com.google.gson.annotations.SerializedName
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class ScalarConverterFactory : Converter.Factory() {

    /**
     * Uses the constant's SerializedName value when present, otherwise toString(); reflection
     * errors fall back silently.
     */
    private fun serializedName(e: Enum<*>): String {
        try {
            val value = e.javaClass.getField(e.name).getAnnotation(SerializedName::class.java)
            if (value != null) {
                return value.value
            }
        } catch (ignored: Exception) {
        }

        return e.toString()
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        if (type is Class<*> && type.isEnum) {
            return Converter<Enum<*>, String> { serializedName(it) }
        }
        return null
    }
}
