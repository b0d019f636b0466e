/*
 * Posts and cancels reminder notifications. showAlarms loads the fired reminders, numbers them
 * from 1 and posts one ring notification for each through postNotification. On Android O and
 * later, postNotification first creates the matching channel and then calls buildNotification. The
 * number each reminder gets is stored in sortIndex and used as its notification id, and
 * cancelNotification relies on that.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.os.Build
import android.preference.PreferenceManager
import android.widget.Toast
import app.common.Reminder2App
import app.reminder2.Reminder
import app.reminder2.ReminderList
import channels.NotificationChannels
import com.dorlavan.remdoalarm.R
import compat.ChannelCompat
import settings.SoundSettings

internal class ReminderNotifier(
    val ctx: Context
) : ContextWrapper(ctx) {
    val notificationManager =
        ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val prefs: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(ctx) }

    /**
     * A sortIndex of -1 means no notification id was assigned, so nothing is cancelled.
     */
    fun cancelNotification(rem: Reminder) {
        val index = rem.sortIndex
        if (index != -1) {
            notificationManager.cancel(index)
        }
    }

    /**
     * On API 26 and later the channel is created before notify, because that is where ring sound
     * and vibration live. Kind 0 gets the ring channel with the param's sound and vibratePattern,
     * and any other kind gets the next-notification channel.
     */
    fun postNotification(id: Int, builder: NotificationBuilder) {
        if (Build.VERSION.SDK_INT >= 26) {
            val channel: NotificationChannel
            when (builder.kind) {
                0 -> {
                    ChannelCompat.prepare()
                    channel = NotificationChannels.createRingChannel(
                        builder.context.getString(R.string.notification_alarms_channel_id)
                    )
                    NotificationChannels.configureRingChannel(channel, (builder.params as NotificationRingParam).sound)
                    channel.vibrationPattern = NotificationBuilder.vibratePattern
                    NotificationChannels.finishRingChannel(channel)
                }
                else -> {
                    ChannelCompat.prepare()
                    channel = NotificationChannels.createNextNotificationChannel(
                        builder.context.getString(R.string.notification_flash_sales_channel_id)
                    )
                }
            }
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(id, builder.buildNotification())
    }

    /**
     * Only the first fired reminder (idx 0) may request the full-screen alarm screen. For example,
     * with three fired reminders and needFullScreenIntent true, ids 1, 2 and 3 are posted and only
     * id 1 carries the request.
     */
    suspend fun showAlarms(needFullScreenIntent: Boolean) {
        Reminder2App.get(ctx).logger.setCustomKey(
            "loadRecords_init0",
            javaClass.simpleName + " showAlarmIfNeed"
        )
        val alarms: List<Reminder> = ReminderList.findFired(ctx)
        for ((idx, reminder) in alarms.withIndex()) {
            // This is set before building so the PendingIntent request codes, the posted id and a
            // later cancelNotification all agree.
            reminder.sortIndex = idx + 1
            runCatching {
                val sound = SoundSettings.ringtoneUri(prefs)
                val builder = NotificationBuilder(
                    ctx, NotificationRingParam(
                        reminder = reminder,
                        sound = sound,
                        isFullScreenIntent = needFullScreenIntent && idx == 0
                    )
                )
                postNotification(id = idx + 1, builder)
            }.onFailure { error ->
                // Retry with the default notification sound if the saved one could not be used
                Toast.makeText(ctx, error.toString(), Toast.LENGTH_SHORT).show()
                // The retry isn't wrapped, so if it also throws, the exception leaves showAlarms
                // and any remaining reminders are not posted.
                val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val builder = NotificationBuilder(
                    ctx,
                    NotificationRingParam(
                        reminder = reminder,
                        sound = sound,
                        isFullScreenIntent = needFullScreenIntent && idx == 0
                    )
                )
                postNotification(id = idx + 1, builder)
                Reminder2App.get(ctx).logger.recordException(error)
            }
        }
    }
}
