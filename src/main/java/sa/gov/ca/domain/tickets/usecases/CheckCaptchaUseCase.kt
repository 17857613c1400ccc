/*
 * Sends a captcha answer to the tickets repository and returns the repository's Single<Boolean>
 * verdict unchanged.
 */
package sa.gov.ca.domain.tickets.usecases

import io.reactivex.Single
import com.google.gson.annotations.SerializedName
import sa.gov.ca.domain.common.SingleUseCase
import tickets.repository.TicketsRepository

class CheckCaptchaUseCase(private val repository: TicketsRepository) : SingleUseCase<CheckCaptchaUseCase.CaptchaRequest,Boolean> {
    override fun execute(requestValues: CaptchaRequest?): Single<Boolean> {
        // A null request or a null captcha throws NullPointerException right here, when execute is
        // called, instead of failing the returned Single.
        return repository.checkCaptcha(requestValues?.captcha!!)
    }

    class CaptchaRequest(
        @SerializedName("captcha")
        val captcha: String?
    ) : SingleUseCase.Request {}
}
