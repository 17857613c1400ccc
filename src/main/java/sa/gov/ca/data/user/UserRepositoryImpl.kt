/*
 * Implements UserRepository by forwarding each call to UserApi and returning its Single or
 * Completable unchanged, with no caching, retries or thread switching. Most methods pass the
 * use-case request straight through as the HTTP body; forgetPassword rebuilds it as a
 * ForgetPasswordRequestBody, validateBiometricsToken sends only the token, and logout drops its
 * argument. Errors and scheduling are left to whoever subscribes.
 */
package sa.gov.ca.data.user

import io.reactivex.Completable
import io.reactivex.Single
import sa.gov.ca.domain.common.EmptyApiResponse
import sa.gov.ca.domain.user.UserRepository
import sa.gov.ca.domain.user.entities.UserDetails
import sa.gov.ca.domain.user.entities.UserProfile
import sa.gov.ca.domain.user.usecase.ChangeMobileUseCase
import sa.gov.ca.domain.user.usecase.ChangePasswordUseCase
import sa.gov.ca.domain.user.usecase.ConfirmChangeMobileUseCase
import sa.gov.ca.domain.user.usecase.ConfirmMobileUseCase
import sa.gov.ca.domain.user.usecase.ConfirmResetPasswordUseCase
import sa.gov.ca.domain.user.usecase.ForgetPassUnregisteredApplicantUseCase
import sa.gov.ca.domain.user.usecase.ForgetPasswordUseCase
import sa.gov.ca.domain.user.usecase.LoginUseCase
import sa.gov.ca.domain.user.usecase.LogoutUseCase
import sa.gov.ca.domain.user.usecase.ValidateBiometricTokenUseCase

class UserRepositoryImpl(
    private val service: UserApi
) : UserRepository {

    override fun login(
        request: LoginUseCase.Request
    ): Single<UserDetails> = service.login(request)

    override fun changePassword(
        request: ChangePasswordUseCase.Request
    ): Single<EmptyApiResponse> = service.changePassword(request)

    /**
     * Copies the five fields one for one into the body type that carries the Gson key names, so
     * the JSON sent comes from ForgetPasswordRequestBody, not from the use-case request.
     */
    override fun forgetPassword(
        requestValues: ForgetPasswordUseCase.Request
    ): Single<Any> = service.forgetPassword(
        ForgetPasswordRequestBody(
            nin = requestValues.nin,
            dateOfBirth = requestValues.dateOfBirth,
            newPassword = requestValues.newPassword,
            confirmNewPassword = requestValues.confirmNewPassword,
            dateType = requestValues.dateType
        )
    )

    override fun forgetPassUnregisteredApplicant(
        request: ForgetPassUnregisteredApplicantUseCase.Request
    ): Single<Any> = service.forgetPassUnregisteredApplicant(request)

    override fun confirmMobile(request: ConfirmMobileUseCase.Request): Single<UserDetails> =
        service.confirmMobile(request)

    override fun changeMobile(request: ChangeMobileUseCase.Request): Single<String> =
        service.changeMobile(request)

    override fun confirmChangeMobile(request: ConfirmChangeMobileUseCase.Request): Single<EmptyApiResponse> =
        service.confirmChangeMobile(request)

    /**
     * Repository and API names differ here and below: cancelResetPassOtp calls
     * cancelResetPasswordOtp, and getRemoteUserData calls getProfile, the mobile/logged-in-user
     * endpoint.
     */
    override fun cancelResetPassOtp(): Single<EmptyApiResponse> = service.cancelResetPasswordOtp()

    override fun getRemoteUserData(): Single<UserDetails> = service.getProfile()

    override fun getBeneficiaryProfile(): Single<UserProfile> = service.getBeneficiaryProfile()

    override fun confirmResetPassword(
        requestValues: ConfirmResetPasswordUseCase.Request
    ): Single<EmptyApiResponse> = service.confirmResetPassword(requestValues)

    override fun generateBiometricsToken(): Single<String> = service.generateBiometricsToken()

    /**
     * Only the token field reaches the network, as the Authorization header.
     */
    override fun validateBiometricsToken(request: ValidateBiometricTokenUseCase.Request): Single<UserDetails> =
        service.validateBiometricsToken(request.token)

    /**
     * The request argument is ignored; logout is a bare GET with no body.
     */
    override fun logout(request: LogoutUseCase.Request): Completable = service.logout()

}
