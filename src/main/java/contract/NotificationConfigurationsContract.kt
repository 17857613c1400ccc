package contract

import android.content.Intent
import androidx.annotation.DrawableRes
import app.notification.NotificationParam

/**
 * What the app tells the messaging service about showing its notifications.
 */
interface NotificationConfigurationsContract {

    /**
     * The kind of component the target intent starts, which picks the PendingIntent factory.
     */
    enum class ComponentType {
        Service,
        Activity,
        Broadcast
    }

    /**
     * Called once when the service is created, e.g. to register the notification channel.
     */
    fun initialize()

    /**
     * While false, incoming messages are not shown.
     */
    fun isEnabled(): Boolean

    /**
     * Reads the message's data payload into the notification to show.
     */
    fun toParam(data: Map<String, String>): NotificationParam

    /**
     * The component a tap on the notification starts.
     */
    fun getIntent(): Intent

    fun getComponentType(): ComponentType

    /**
     * Whether a tap on the notification starts getIntent().
     */
    fun shouldNavigate(): Boolean

    @DrawableRes
    fun getSmallIcon(): Int
}
