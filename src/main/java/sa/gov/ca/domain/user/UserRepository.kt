/*
 * Declares the user account operations the domain layer relies on, each taking a request type
 * nested in its matching use case and returning an RxJava Single, or a Completable for logout, so
 * callers subscribe to run them. Login, biometric-token validation and mobile confirmation all
 * yield UserDetails, while password and mobile changes yield an EmptyApiResponse or a plain value.
 */
package sa.gov.ca.domain.user

import io.reactivex.Completable
import io.reactivex.Single
import sa.gov.ca.domain.common.EmptyApiResponse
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

interface UserRepository {

    fun login(request: LoginUseCase.Request): Single<UserDetails>

    fun logout(request: LogoutUseCase.Request): Completable
    
    /**
     * Takes no request, so the call itself does not name the user whose data is fetched.
     */
    fun getRemoteUserData(): Single<UserDetails>

    fun getBeneficiaryProfile(): Single<UserProfile>

    fun validateBiometricsToken(request: ValidateBiometricTokenUseCase.Request): Single<UserDetails>

    /**
     * Yields the token as a plain String, with no wrapper type.
     */
    fun generateBiometricsToken(): Single<String>

    fun changePassword(request: ChangePasswordUseCase.Request): Single<EmptyApiResponse>

    fun changeMobile(request: ChangeMobileUseCase.Request): Single<String>

    fun confirmMobile(request: ConfirmMobileUseCase.Request): Single<UserDetails>

    fun confirmChangeMobile(request: ConfirmChangeMobileUseCase.Request): Single<EmptyApiResponse>

    /**
     * The result is typed Any, so callers get no typed payload and must cast it or ignore it.
     */
    fun forgetPassword(requestValues: ForgetPasswordUseCase.Request): Single<Any>

    fun confirmResetPassword(requestValues: ConfirmResetPasswordUseCase.Request): Single<EmptyApiResponse>

    /**
     * Takes no arguments, so the call does not say which reset flow it cancels.
     */
    fun cancelResetPassOtp(): Single<EmptyApiResponse>

    fun forgetPassUnregisteredApplicant(request: ForgetPassUnregisteredApplicantUseCase.Request): Single<Any>
}
