/*
 * Wraps Retrofit's RxJava2 call adapter so that network failures reach subscribers as domain
 * exceptions. For each service method the factory asks the RxJava2 factory for an adapter and
 * wraps it. The wrapper lets the delegate build the Single, Observable or Completable, then
 * attaches an error handler that sends every failure through mapThrowable. HTTP errors are split
 * by status code and I/O errors by socket type. ApiException passes through, and anything else
 * becomes a general RequestException.
 */
package app.network

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.ResponseBody
import sa.gov.ca.domain.common.exceptions.ApiException
import sa.gov.ca.network.RequestException
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException

class CallAdapterFactories : CallAdapter.Factory() {
    override fun get(returnType: Type?, annotations: Array<out Annotation>?, retrofit: Retrofit): CallAdapter<*, *>? {
        // The delegate decides the Rx type and the response body type; this factory only adds
        // error mapping on top of it.
        val delegate = RxJava2CallAdapterFactory
            .create()
            .get(returnType, annotations, retrofit)

        return ErrorMappingCallAdapter(retrofit, delegate as CallAdapter<Any, Any>)
    }

    companion object {
        fun create(): CallAdapterFactories {
            return CallAdapterFactories()
        }
    }

    private class ErrorMappingCallAdapter<R>
    internal constructor(
        private val retrofit: Retrofit,
        private val callAdapter: CallAdapter<R, Any>
    ) : CallAdapter<R, Any> {

        /**
         * Only Single, Observable and Completable get the error handler; any other adapted type,
         * such as Flowable or Maybe, is returned untouched, so its errors arrive unmapped.
         */
        override fun adapt(call: Call<R>): Any {
            val responseObservable = callAdapter.adapt(call)
            if (responseObservable is Single<*>) {
                return (responseObservable as Single<Any>).onErrorResumeNext { throwable: Throwable ->
                    Single.error<Any>(
                        mapThrowable(throwable)
                    )
                }
            } else if (responseObservable is Observable<*>) {
                return (responseObservable as Observable<Any>).onErrorResumeNext { throwable: Throwable ->
                    Observable.error<Any>(
                        mapThrowable(
                            throwable
                        )
                    )
                }
            } else if (responseObservable is Completable) {
                return (responseObservable as Completable).onErrorResumeNext { throwable ->
                    Completable.error(
                        mapThrowable(
                            throwable
                        )
                    )
                }
            }

            return responseObservable
        }

        /**
         * ApiException is returned unchanged, so errors such as the one ResponseConverter throws
         * keep their code and message.
         */
        fun mapThrowable(throwable: Throwable): Throwable {
            return when (throwable) {
                is HttpException -> {
                    mapHttpException(throwable)
                }
                is IOException -> {
                    mapIoException(throwable)
                }
                is ApiException -> {
                    throwable
                }
                else -> {
                    RequestException.general("General error", throwable)
                }
            }
        }

        /**
         * Parses the error body with whichever converter Retrofit has registered for
         * ErrorResponse; a null body or any conversion failure is printed and yields null, so
         * callers must handle a missing message.
         */
        private fun convertErrorBody(body: ResponseBody?): ErrorResponse? {
            try {
                val errorConverter: Converter<ResponseBody?, ErrorResponse> =
                    retrofit.responseBodyConverter(ErrorResponse::class.java, arrayOfNulls<Annotation>(0))
                return errorConverter.convert(body)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        private fun mapHttpException(throwable: HttpException): Throwable {
            try {
                // A missing response makes !! throw, and the generic catch below turns that into
                // the fixed internal-exception text.
                val response = throwable.response()!!
                val code = response.code()

                return when (code) {
                    401 -> {
                        val errorResponse = convertErrorBody(response.errorBody())
                        // A 401 keeps only the server's message, which is empty when the body
                        // could not be parsed.
                        RequestException.withMessage(errorResponse?.message ?: "", throwable)
                    }
                    // Example: a 503 whose body message is M gives fromResponse(M, "503", ...),
                    // while a 403 falls to the else branch and uses the HTTP reason phrase.
                    400, HttpURLConnection.HTTP_NOT_FOUND, in 500..504 -> {
                        val errorResponse = convertErrorBody(response.errorBody())
                        val errorCodeStr = code.toString()
                        RequestException.fromResponse(errorResponse?.message, errorCodeStr, throwable)
                    }
                    else -> {
                        RequestException.general(response.message(), throwable)
                    }
                }
            } catch (e: ApiException) {
                // ApiException is caught before the generic handler so that its errorMessage is
                // kept instead of the fixed text.
                return RequestException.general(e.errorMessage, throwable)
            } catch (e: Exception) {
                return RequestException.general("Unexpected Internal Exception", throwable)
            }
        }

        private fun mapIoException(ioException: IOException): Throwable {
            // Socket timeouts and other socket errors, such as a reset connection, count as
            // timeouts; every other I/O failure is treated as a network error.
            return if (ioException is SocketTimeoutException || ioException is SocketException) {
                RequestException.timeout(ioException)
            } else {
                RequestException.network(ioException)
            }
        }

        /**
         * Reports the delegate's body type so that Retrofit picks the body converter for the inner
         * value, not for the Rx wrapper.
         */
        override fun responseType(): Type {
            return callAdapter.responseType()
        }
    }
}
