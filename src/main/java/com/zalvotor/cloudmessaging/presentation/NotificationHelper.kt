/*
 * Builds and posts system notifications for incoming push messages. sendNotification is the entry
 * point. It optionally wraps the caller's Intent in a PendingIntent carrying a
 * NotificationNavigationParam. It then checks that a title and body are present and that posting
 * is permitted. Finally it calls showNotification, which posts the individual notification and,
 * above API 23, a group summary. createNotificationChannel registers the high-importance channel;
 * on API 26 and later a notification shows only if its channelId names an existing channel.
 */
package com.zalvotor.cloudmessaging.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import contract.NotificationConfigurationsContract.ComponentType
import app.notification.NotificationNavigationParam
import app.notification.NotificationParam

/**
 * The permission lint warning is suppressed. In this file, the POST_NOTIFICATIONS check happens in
 * sendNotification before this is called.
 */
@SuppressLint("MissingPermission")
fun Context.showNotification(
    title: String,
    message: String,
    groupId: String,
    channelId: String,
    intent: PendingIntent?,
    @DrawableRes notificationSmallIcon: Int,
) {

    // Individual notification, posted on every API level
    val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val notificationBuilder =
        NotificationCompat.Builder(this, channelId)
            .setSmallIcon(notificationSmallIcon)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSound(soundUri)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .setGroup(groupId)
            .setAutoCancel(true)
            .build()

    // A null intent gets a placeholder PendingIntent around an empty Intent. Its request code is
    // message.hashCode(), and FLAG_CANCEL_CURRENT replaces an earlier placeholder made for
    // identical message text.
    intent?.also {
        notificationBuilder.contentIntent = intent
    } ?: run {
        notificationBuilder.contentIntent = PendingIntent.getActivity(
            this,
            message.hashCode(),
            Intent(),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
    // API 24+: also post a group summary
    if (Build.VERSION.SDK_INT > 23) {
        // The summary shares groupId and channelId with the individual notification, so the system
        // can bundle the group under it.
        val summaryNotification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(notificationSmallIcon)
            .setContentTitle(title)
            .setContentText(message)
            .setChannelId(channelId)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setGroup(groupId)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setGroupSummary(true)
            .build()

        // notificationId is a unique int for each notification that you must define
        NotificationManagerCompat.from(this).apply {
            // The id is the current time in milliseconds truncated to Int, so only posts within
            // the same millisecond share an id and overwrite each other.
            notify(System.currentTimeMillis().toInt(), notificationBuilder)
            // Fixed id 55 keeps a single summary, which each new post updates in place.
            notify(55, summaryNotification)
        }
    } else
        with(NotificationManagerCompat.from(this)) {
            notify(
                System.currentTimeMillis().toInt(),
                notificationBuilder
            )
        }
}

fun Context.createNotificationChannel(channelId: String, channelName: String) {
    // Register the channel with the system. You can't change the importance or other
    // notification behaviors after this.
    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .createNotificationChannel(
            NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableVibration(true)
                // VISIBILITY_PUBLIC lets the full title and text appear on the lock screen.
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setShowBadge(true)
            }
        )
}

/**
 * Builds the PendingIntent that starts the caller's component on tap, passing screenName and id
 * under the extra key "notificationNavigationParam". putExtras changes the passed Intent itself,
 * not a copy.
 */
private fun Context.createPendingIntent(
    notificationParam: NotificationParam,
    intent: Intent,
    componentType: ComponentType,
): PendingIntent {
    val navigationParam = NotificationNavigationParam(
        screen = notificationParam.screenName,
        id = notificationParam.id
    )
    intent.putExtras(Bundle().apply {
        putParcelable("notificationNavigationParam", navigationParam)
    })
    // The request code is the param's hashCode. With FLAG_UPDATE_CURRENT, two params that hash
    // equally share one PendingIntent, and the later extras replace the earlier ones. A differing
    // notificationId usually keeps them apart.
    val requestCode = notificationParam.hashCode()
    val flags = getPendingIntentFlags()
    // Each ComponentType picks the factory for that kind of component, so the intent should target
    // a component of the same kind.
    return when (componentType) {
        ComponentType.Service -> PendingIntent.getService(
            this, requestCode, intent, flags
        )
        ComponentType.Activity -> PendingIntent.getActivity(
            this, requestCode, intent, flags
        )
        ComponentType.Broadcast -> PendingIntent.getBroadcast(
            this, requestCode, intent, flags
        )
    }
}

/**
 * FLAG_IMMUTABLE exists only from API 23 (M), so older levels omit it. FLAG_ONE_SHOT allows one
 * use, and FLAG_UPDATE_CURRENT refreshes extras on a matching existing PendingIntent.
 */
private fun getPendingIntentFlags(): Int {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        return PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
    return PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
}

/**
 * Checks only the runtime permission; notifications the user turned off in settings still return
 * true here.
 */
private fun Context.canPostNotifications(): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val result =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

        return result
    }
    return true // The runtime notification permission only exists from API 33
}

/**
 * Posts nothing when title or body is null or permission is missing. A PendingIntent is built only
 * when navigation is requested and an intent is given; otherwise showNotification uses its
 * placeholder.
 */
fun Context.sendNotification(
    notificationParam: NotificationParam,
    intent: Intent?,
    @DrawableRes notificationSmallIcon: Int,
    navigateToTargetIntent: Boolean,
    componentType: ComponentType,
) {
    val pendingIntent = if (navigateToTargetIntent && intent != null) {
        createPendingIntent(notificationParam, intent, componentType)
    } else null

    if (notificationParam.title != null
        && notificationParam.body != null
        && canPostNotifications()
    ) {
        // Every notification uses group "8", so all of them gather under the single summary that
        // showNotification posts.
        showNotification(
            title = notificationParam.title,
            message = notificationParam.body,
            groupId = "8",
            channelId = notificationParam.channelId,
            intent = pendingIntent,
            notificationSmallIcon = notificationSmallIcon,
        )
    }
}
