/*
 * Builds another form of the ring notification, whose title puts the app name before the
 * reminder's name and whose text shows the next ring date. It goes through the ring constructor,
 * so kind is 0 and ReminderNotifier gives it the ring channel. Unlike the base kind 0 output, it
 * adds no stop or snooze actions, is not ongoing, requests no full-screen screen and is tinted
 * with the theme color.
 */
package app.notification

import android.app.Notification
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dorlavan.remdoalarm.R
import core.BaseContractController
import theme.ThemeTintHelper

internal class RingNotificationBuilder(context: Context, param: NotificationRingParam) :
    NotificationBuilder(context, param) {

    override fun buildNotification(): Notification {
        val alarmNotificationParams = params as NotificationRingParam
        val reminder = alarmNotificationParams.reminder
        val builder =
            NotificationCompat.Builder(context, "ring").apply {
                // For a reminder named Gym, this gives the app name, a colon, a space and then
                // Gym.
                val title = String.format(
                    "%s: %s",
                    context.getString(R.string.app_name),
                    reminder.getDisplayName()
                )

                setContentTitle(title)
                val nextTo = String.format(
                    "%s %s",
                    context.getString(R.string.app_next_reminder_short),
                    reminder.formatRingDate(context)
                )
                setContentText(nextTo)
                setWhen(System.currentTimeMillis())
                setContentIntent(
                    createEditIntent(
                        reminder.sortIndex,
                        reminder
                    )
                )
                setAutoCancel(true)

                color = ThemeTintHelper
                    .resolveTintColor(context)

                priority = NotificationCompat.PRIORITY_MAX
                setSmallIcon(R.drawable.ic_notification)
                runCatching {
                    val inputStream =
                        context.assets.open(BaseContractController.iconAssetPath(reminder.iconFile))
                    val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    setLargeIcon(bitmap)
                }
                // Before O, sound and vibration go on the notification itself; later, the channel
                // set up by ReminderNotifier supplies them.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    setSound(alarmNotificationParams.sound)
                    setVibrate(vibratePattern)
                }
            }

        return builder.build()
    }
}
