package app.network

import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sa.gov.ca.domain.common.ApiResponse
import java.lang.reflect.Type

/**
 * Reads every body as the server's envelope ApiResponse<T> with the Gson converter and hands the
 * envelope to ResponseConverter, which returns its value or throws ApiException. Error bodies
 * (ErrorResponse) are read as they stand. Request bodies are written by Gson unchanged.
 */
class SafeConverterFactory(private val gsonConverterFactory: GsonConverterFactory) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type == ErrorResponse::class.java) {
            return gsonConverterFactory.responseBodyConverter(type, annotations, retrofit)
        }
        val envelopeType = TypeToken.getParameterized(ApiResponse::class.java, type).type
        @Suppress("UNCHECKED_CAST")
        val envelopeConverter = gsonConverterFactory.responseBodyConverter(envelopeType, annotations, retrofit)
                as Converter<ResponseBody, ApiResponse<Any>>
        return ResponseConverter(envelopeConverter, type)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
