/*
 * Builds the system notification for a reminder in one of two shapes, chosen by kind: 0 for a
 * ringing reminder (from NotificationRingParam) and 1 for a low-priority ongoing status
 * notification (from NotificationParams). ReminderNotifier reads kind and params to set up the
 * matching channel, then calls buildNotification and posts the result. The ringing shape wires
 * three PendingIntents (edit on tap, stop through CompleteReceiver, snooze through
 * SnoozeActivity), each with a request code derived from reminder.sortIndex.
 * RingNotificationBuilder subclasses it, overriding buildNotification while reusing kind 0 and
 * createEditIntent.
 */
package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import app.notification2.NotificationParams
import app.reminder2.Reminder
import com.dorlavan.remdoalarm.MainActivity
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.alarm.SnoozeActivity
import com.dorlavan.remdoalarm.alarm.activity.AlarmActivity
import com.dorlavan.remdoalarm.alarm.receiver.CompleteReceiver
import com.dorlavan.remdoalarm.edit.RemEditActivity
import core.BaseContractController

/**
 * Only the two secondary constructors reach this private one, so kind 0 always comes with a
 * NotificationRingParam and kind 1 with a NotificationParams, which is what the casts in
 * buildNotification and ReminderNotifier rely on.
 */
internal open class NotificationBuilder private constructor(
    val context: Context,
    val kind: Int,
    val params: Any
) {
    constructor(ctx: Context, params: NotificationRingParam) : this(ctx, 0, params)
    constructor(ctx: Context, params: NotificationParams) : this(ctx, 1, params)

    open fun buildNotification(): Notification = when (kind) {
        0 -> {
            val alarmNotificationParams = params as NotificationRingParam
            val reminder = alarmNotificationParams.reminder
            val title = reminder.getDisplayName()

            val dismiss = Intent(context, CompleteReceiver::class.java).apply {
                putExtra("reminder", reminder)
            }
            // The request codes are offset so one reminder's intents don't replace each other: for
            // sortIndex 2, edit uses 2, stop uses 12 and snooze uses 22. FLAG_UPDATE_CURRENT
            // refreshes the extras of an existing matching intent, and Android S and later also
            // require a mutability flag, hence FLAG_IMMUTABLE there.
            val dismissPI = PendingIntent.getBroadcast(
                context,
                reminder.sortIndex + 10,
                dismiss,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )

            val snooze = Intent(context, SnoozeActivity::class.java)
            // Snooze gets the reminder id and its notification id (sortIndex) rather than the
            // whole reminder.
            snooze.putExtra("reminder_id", reminder.id)
            snooze.putExtra("extras_reminder_notif_id", reminder.sortIndex)
            val SnoozePI = PendingIntent.getActivity(
                context,
                reminder.sortIndex + 20,
                snooze,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )

            NotificationCompat.Builder(context, "ring").apply {
                setContentTitle(title)
                setWhen(System.currentTimeMillis())
                setContentIntent(createEditIntent(reminder.sortIndex, reminder))
                setAutoCancel(true)
                setOngoing(true)
                this.priority = NotificationCompat.PRIORITY_MAX
                setSmallIcon(R.drawable.ic_notification)
                addAction(
                    android.R.drawable.ic_lock_power_off,
                    context.getString(R.string.common_stop_btn),
                    dismissPI
                )
                addAction(
                    android.R.drawable.ic_menu_rotate,
                    context.getString(R.string.reminder_settings_snooze2),
                    SnoozePI
                )
                // Longer titles get the expanded style so the full name can show; a 41-character
                // name switches to it, a 40-character one does not.
                if (title.length > 40) {
                    setStyle(
                        NotificationCompat.BigTextStyle().setBigContentTitle(title)
                    )
                }
                // Any failure opening or decoding the reminder's icon asset is swallowed, so the
                // notification is still built, just without a large icon.
                runCatching {
                    val inputStream =
                        context.assets.open(BaseContractController.iconAssetPath(reminder.iconFile))
                    val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    setLargeIcon(bitmap)
                }

                if (alarmNotificationParams.isFullScreenIntent) {
                    val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                    // The alarm screen is requested only while the device is not interactive; with
                    // the screen on, the notification alone is shown. From Q on it goes through a
                    // full-screen intent, and earlier versions start AlarmActivity directly.
                    if (!pm.isInteractive) {
                        val intent = Intent(context, AlarmActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            setFullScreenIntent(
                                PendingIntent.getActivity(
                                    context,
                                    0,
                                    intent,
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
                                ), true
                            )
                        } else {
                            context.startActivity(intent)
                        }
                    }
                }

                // Before Android O, sound and vibration are set on the notification itself
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    setSound(alarmNotificationParams.sound)
                    setVibrate(vibratePattern)
                }
            }.build()
        }
        else -> {
            // Kind 1 gives a minimum-priority ongoing notification on the next_notification
            // channel, and tapping it opens MainActivity with request code 1.
            NotificationCompat.Builder(context, "next_notification").apply {
                val contentIntent = Intent(context, MainActivity::class.java)
                val contentPendingIntent = PendingIntent.getActivity(
                    context, 1, contentIntent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
                )
                setWhen(System.currentTimeMillis())
                setContentIntent(contentPendingIntent)
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle((params as NotificationParams).title)
                setOngoing(true)
                priority = NotificationCompat.PRIORITY_MIN
            }.build()
        }
    }

    /**
     * Builds the tap action that opens RemEditActivity for rem, with i as the request code;
     * buildNotification passes the reminder's sortIndex. FLAG_ACTIVITY_NEW_TASK is needed because
     * the intent can be started from outside an activity.
     */
    open fun createEditIntent(i: Int, rem: Reminder): PendingIntent {
        val editIntent = Intent(context, RemEditActivity::class.java)
        editIntent.putExtra("reminder", rem)
        editIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return PendingIntent.getActivity(
            context, i, editIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    companion object {
        /**
         * Shared with ReminderNotifier, which puts the same pattern on the ring channel for O and
         * later. The values alternate off and on durations in milliseconds: wait 500, vibrate
         * 1500, wait 300, vibrate 1500.
         */
        @JvmField
        val vibratePattern = longArrayOf(500, 1500, 300, 1500)
    }
}
