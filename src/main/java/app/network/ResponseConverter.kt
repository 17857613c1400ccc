/*
 * Unwraps the server's ApiResponse envelope into the payload that Retrofit returns. A response
 * counts as successful only when its flag is set and its code is 0. On success it yields the
 * value, or an EmptyApiResponse carrying the message when the value is null. Failures throw
 * ApiException with the code and message.
 */
package app.network

import okhttp3.ResponseBody
import retrofit2.Converter
import sa.gov.ca.domain.common.ApiResponse
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.domain.payments.entities.CurrentPayment
import java.lang.reflect.Type

class ResponseConverter(private val converter: Converter<ResponseBody, ApiResponse<Any>>, private val type: Type) :
    Converter<ResponseBody, Any> {

    override fun convert(responseBody: ResponseBody): Any {

        // The body is read fully into a string and rebuilt with the same media type before
        // conversion; a body without a content type makes !! throw.
        val bodyContent = responseBody.string()
        val mediaType = responseBody.contentType()!!
        val newResponseBody = ResponseBody.create(mediaType, bodyContent)

        val value = converter.convert(newResponseBody)!!

        if (value.successful && value.code == 0) {
            return if (value.value != null) {
                value.value!!
            } else {
                EmptyApiResponse(if (value.message == null) "" else value.message, value.value)
            }
        }

        val e = ApiException(value.code)
        e.errorMessage = if (value.message == null) "" else value.message
        // A failed current-payment request yields an empty payment instead of an error
        if (type != CurrentPayment::class.java) {
            throw e
        }
        return CurrentPayment()
    }
}
