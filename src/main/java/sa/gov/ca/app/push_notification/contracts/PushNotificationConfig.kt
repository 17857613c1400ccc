/*
 * Supplies the settings the cloud messaging contract asks for: notification parameters built from
 * a data payload, a fixed channel, the launcher icon, and an Intent that opens SplashActivity as
 * an Activity component. initialize creates the channel that toParam tags every notification with.
 * Notifications are always enabled and always allowed to navigate.
 */
package sa.gov.ca.app.push_notification.contracts

import android.content.Context
import android.content.Intent
import android.os.Build
import com.zalvotor.cloudmessaging.presentation.createNotificationChannel
import com.google.gson.Gson
import contract.NotificationConfigurationsContract
import app.notification.NotificationParam
import model.payload.DataPayload
import sa.gov.ca.R
import sa.gov.ca.app.splash.SplashActivity

/**Push Notification configuration implementation*/
class PushNotificationConfig(
    private val context: Context,
    private val json: Gson
) : NotificationConfigurationsContract {
    companion object {
        /**
         * Shared by toParam and initialize, so each notification goes to the channel created here.
         */
        private const val CHANNEL_ID = "2"
        private const val CHANNEL_SERVER_NAME = "CITIZEN_ACCOUNT_APP"
    }

    override fun toParam(dataPayloadMap: Map<String, String>): NotificationParam {
        // The map is first written out as strict JSON by Gson, then read back as a DataPayload.
        // The payload?. calls leave id and screenName null if parsing returns null.
        val payload = (json.fromJson(json.toJson(dataPayloadMap), DataPayload::class.java))
        return NotificationParam(
            id = payload?.id,
            screenName = payload?.screenName,
            channelId = CHANNEL_ID
        )
    }

    override fun isEnabled(): Boolean = true

    override fun shouldNavigate(): Boolean = true

    override fun getSmallIcon(): Int {
        return R.mipmap.ic_launcher
    }

    override fun initialize() {
        // Notification channels exist only from Android O (API 26); older versions post without
        // one.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.createNotificationChannel(CHANNEL_ID, CHANNEL_SERVER_NAME)
        }
    }

    override fun getIntent(): Intent {
        return Intent(context, SplashActivity::class.java)
    }

    override fun getComponentType(): NotificationConfigurationsContract.ComponentType =
        NotificationConfigurationsContract.ComponentType.Activity
}
