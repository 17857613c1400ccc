/*
 * Listens for SMS Retriever broadcasts and, when the status is success, passes the user-consent
 * intent from the extras to a registered listener. The listener lives in one mutable field, so it
 * has to be set before a broadcast arrives. Broadcasts with another action, an error status or no
 * listener only produce log output.
 */
package sa.gov.ca.app.confirmmobile.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.log.Logger

class SMSReceiver : BroadcastReceiver() {

    /**
     * Callback that receives the consent intent taken from a successful retrieval broadcast.
     */
    interface OtpListener {
        fun onConsentIntent(intent: Intent)
    }

    private var otpListener: OtpListener? = null

    fun setOtpListener(otpListener: OtpListener?) {
        this.otpListener = otpListener
    }

    override fun onReceive(context: Context, intent: Intent) {

        Logger.debug("onReceive in SMSReceiver")

        if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            Logger.debug("action is SMS_RETRIEVED_ACTION")

            val extras = intent.extras
            val status = extras!!.get(SmsRetriever.EXTRA_STATUS) as Status?
            Logger.debug("status is $status")

            // Only SUCCESS and ERROR have branches; any other status code falls through with no
            // action and no log line.
            when (status!!.statusCode) {

                CommonStatusCodes.SUCCESS -> {
                    Logger.debug("status is SUCCESS")

                    val consentIntent = extras.get(SmsRetriever.EXTRA_CONSENT_INTENT) as Intent
                    otpListener?.onConsentIntent(consentIntent)
                }

                CommonStatusCodes.ERROR -> {
                    Logger.debug("status is ERROR")
                }
            }
        }

    }
}
