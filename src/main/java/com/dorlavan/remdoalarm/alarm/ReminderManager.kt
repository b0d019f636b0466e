/*
 * Keeps one pending alarm aimed at the earliest active reminder and tidies related state after
 * each change. rescheduleAlarms loads active reminders whose ring time is still ahead and cancels
 * the old alarm slots. It then arms the next alarm, starts or stops the permanent service, drops
 * repeats and notifications when nothing has fired, and refreshes widgets. AlarmReceiver calls
 * rescheduleAlarms again on each firing, so every alarm sets up the next. Request codes 0 and 1
 * belong here, and code 2 is shared with RepeatManager.
 */
package com.dorlavan.remdoalarm.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.dorlavan.remdoalarm.alarm.receiver.AdvanceReceiver
import com.dorlavan.remdoalarm.alarm.receiver.PermanentService
import com.dorlavan.remdoalarm.smallclass.NotWorkAlarmFragment
import com.dorlavan.remdoalarm.widget.WidgetProvider
import base.SuspendBroadcastReceiver
import common.ContextWrapperBase
import app.notification.ReminderNotifier
import events.Notifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.reminder2.Reminder
import app.reminder2.ReminderList
import utils.SettingsHelper
import java.util.TreeSet

class ReminderManager(base: Context) : ContextWrapperBase(base) {

    /**
     * Uses request code 1 with AdvanceReceiver. Extras do not count when PendingIntents are
     * matched, so every call, with or without a reminder, refers to the same slot, and
     * FLAG_UPDATE_CURRENT stores the latest reminder_id.
     */
    fun createReminderIntent(reminder: Reminder?): PendingIntent {
        val intent = Intent(appCtx, AdvanceReceiver::class.java)
        if (reminder != null) {
            intent.putExtra("reminder_id", reminder.id)
        }
        return PendingIntent.getBroadcast(
            appCtx, 1, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }


    fun createAlarmIntent(): PendingIntent {
        val intent = Intent(appCtx, AlarmReceiver::class.java)
        return PendingIntent.getBroadcast(
            appCtx, 0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }


    suspend fun rescheduleAlarms() {

        val ctx = appCtx

        // Найти ближайшую активную запись о напоминании.
        val activeReminders = TreeSet(compareBy(Reminder::ringTime))
        val reminderQuery = ReminderList()
        // Only reminders still ahead of the current time are loaded. With none, nextReminder is
        // null and only the cancels below take effect.
        reminderQuery.loadWhere(ctx, "is_active = 1 and ring_time > " + System.currentTimeMillis(), null, "")
        activeReminders.addAll(reminderQuery)

        // The TreeSet is ordered by ring time, so its first element is the next reminder.
        // Reminders the comparator calls equal collapse into one.
        val nextReminder = if (activeReminders.iterator().hasNext()) {
            activeReminders.iterator().next()
        } else null

        // Cancels both the scheduled alarm and the PendingIntent token itself.
        fun cancelClock(intent1: PendingIntent) {
            alarmManager.cancel(intent1)
            intent1.cancel()
        }

        cancelClock(createAlarmIntent())
        // Because extras are ignored in matching, this clears the advance slot whichever reminder,
        // or null, is passed.
        cancelClock(createReminderIntent(nextReminder))
        if (nextReminder != null) {
            val alarmIntent = createAlarmIntent()
            // When ringTime equals the advanced time of the next occurrence, the advance broadcast
            // is armed, otherwise the main alarm broadcast. Either way the trigger is ringTime.
            val pendingIntent = if (nextReminder.ringTime == nextReminder.getAdvancedMillis(nextReminder.getNextCalendar())) createReminderIntent(nextReminder) else alarmIntent
            val term = nextReminder.ringTime
            setAlarm(pendingIntent, term)
        }

        if (NotWorkAlarmFragment.isPermanentNotificationEnabled(ctx)) {
            if (nextReminder != null) {
                ContextCompat.startForegroundService(ctx, Intent(ctx, PermanentService::class.java))
            } else {
                ctx.stopService(Intent(ctx, PermanentService::class.java))
            }
        }

        // With no fired reminders, the repeat tick and all notifications are dropped. Request code
        // 2 and RepeatReceiver must match RepeatManager.scheduleRepeat for this cancel to hit its
        // alarm.
        if(ReminderList.findFired(ctx).isEmpty()) {
            // Отменить повтор уведомлений
            val appContext = ctx.applicationContext
            val am = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val broadcast = PendingIntent.getBroadcast(appContext, 2,
                Intent(appContext, RepeatManager.RepeatReceiver::class.java),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else PendingIntent.FLAG_UPDATE_CURRENT)
            am.cancel(broadcast)
            broadcast.cancel()
            ReminderNotifier(ctx).notificationManager.cancelAll()
        }

        WidgetProvider.updateWidgets(ctx)
    }


    /**
     * Получатель, вызываемый системой при каждом событии будильника. Планирует повтор
     * и следующий будильник, затем показывает уведомление.
     */
    class AlarmReceiver : SuspendBroadcastReceiver() {
        /**
         * The repeat is armed first, and rescheduleAlarms below then cancels it again if no
         * reminder has fired. The settings refresh runs on the main thread.
         */
        override suspend fun handleReceive(context: Context, intent: Intent) {
            RepeatManager.scheduleRepeat(context)

            withContext(Dispatchers.Main) { SettingsHelper.refresh(context) }

            ReminderManager(context).rescheduleAlarms()
            ReminderNotifier(context).showAlarms(true)

            Notifier.send(context, "Уведомление", "Основное")
        }
    }

    companion object {

        @JvmStatic
        fun rescheduleAll(ctx: Context) {
            // This runs fire-and-forget on Dispatchers.Default in a scope tied to no lifecycle, so
            // callers get no completion or error signal.
            CoroutineScope(Dispatchers.Default).launch {
                ReminderManager(ctx).rescheduleAlarms()
            }
        }
    }

}
