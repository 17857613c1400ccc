/*
 * Declares the Retrofit endpoints for account work: login and logout, password change and reset,
 * mobile number change with OTP confirmation or cancellation, profile reads, and biometric token
 * generation and validation. Every call is an RxJava Single or Completable, so nothing is sent
 * until it is subscribed.
 */
package sa.gov.ca.data.user

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.user.entities.UserDetails
import sa.gov.ca.domain.user.entities.UserProfile
import sa.gov.ca.domain.user.usecase.ChangeMobileUseCase
import sa.gov.ca.domain.user.usecase.ChangePasswordUseCase
import sa.gov.ca.domain.user.usecase.ConfirmChangeMobileUseCase
import sa.gov.ca.domain.user.usecase.ConfirmMobileUseCase
import sa.gov.ca.domain.user.usecase.ConfirmResetPasswordUseCase
import sa.gov.ca.domain.user.usecase.ForgetPassUnregisteredApplicantUseCase
import sa.gov.ca.domain.user.usecase.LoginUseCase

interface UserApi {

    /**
     * Among these endpoints only login carries the static No-Authentication header.
     */
    @Headers("No-Authentication:true")
    @POST("login")
    fun login(
        @Body request: LoginUseCase.Request
    ): Single<UserDetails>

    @POST("mobile/v1/change-password/")
    fun changePassword(
        @Body request: ChangePasswordUseCase.Request
    ): Single<EmptyApiResponse>

    /**
     * Typed as Any, so the response body reaches callers without a fixed model.
     */
    @POST("mobile/v1/reset-password")
    fun forgetPassword(
        @Body forgetPasswordRequestBody: ForgetPasswordRequestBody
    ): Single<Any>

    @POST("mobile/v1/update-mobile-and-reset-password")
    fun forgetPassUnregisteredApplicant(
        @Body request: ForgetPassUnregisteredApplicantUseCase.Request
    ): Single<Any>

    @POST("mobile/login/otp")
    fun confirmMobile(
        @Body request: ConfirmMobileUseCase.Request
    ): Single<UserDetails>

    @POST("mobile/v1/update-mobile-number/")
    fun changeMobile(
        @Body request: ChangeMobileUseCase.Request
    ): Single<String>

    @POST("mobile/v1/verify-updated-mobile-number/")
    fun confirmChangeMobile(
        @Body request: ConfirmChangeMobileUseCase.Request
    ): Single<EmptyApiResponse>

    @POST("mobile/v1/cancel-verify-updated-mobile-number")
    fun cancelChangeMobileOtp(): Single<EmptyApiResponse>

    /**
     * Completable ignores any response body and reports only success or failure.
     */
    @GET("logout")
    fun logout(): Completable

    @GET("mobile/logged-in-user")
    fun getProfile(): Single<UserDetails>

    @GET("mobile/profile")
    fun getBeneficiaryProfile(): Single<UserProfile>

    @POST("mobile/v1/reset-password/cancel-otp")
    fun cancelResetPasswordOtp(): Single<EmptyApiResponse>

    @POST("mobile/v1/reset-password/otp")
    fun confirmResetPassword(
        @Body request: ConfirmResetPasswordUseCase.Request
    ): Single<EmptyApiResponse>

    /**
     * The device type is fixed in the URL, so both biometric calls always send deviceType=Android.
     */
    @GET("mobile/v1/generate-biometric-token?deviceType=Android")
    fun generateBiometricsToken(): Single<String>

    /**
     * The token is sent verbatim as the Authorization header value, so any prefix it needs must
     * already be in the string.
     */
    @GET("mobile/v1/validate-biometric-token?deviceType=Android")
    fun validateBiometricsToken(
        @Header("Authorization") token: String
    ): Single<UserDetails>

}
