package app.alarm.scheduler

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.dorlavan.remdoalarm.alarm.ReminderManager
import com.dorlavan.remdoalarm.alarm.RepeatManager
import common.ContextWrapperBase
import utils.SettingsHelper

/**
 * The scheduler the newer call sites name; the work is ReminderManager's: the next active reminder
 * gets its exact alarm (or its advance alarm), the permanent service and the repeat tick follow.
 * The Int arguments of the call sites choose nothing here.
 */
class ReminderAlarmScheduler(val context: Context, kind: Int, flags: Int = 0) : ContextWrapperBase(context) {

    suspend fun rescheduleNextAlarm() {
        ReminderManager(context).rescheduleAlarms()
        // Every save reschedules: the reminder lists reload (pref_force_reload_all) to show it.
        SettingsHelper.refresh(context)
    }

    suspend fun schedule() = rescheduleNextAlarm()

    /**
     * The repeat tick: request code 2 to RepeatManager.RepeatReceiver, the intent RepeatManager and
     * ReminderManager build and cancel.
     */
    fun createRepeatPendingIntent(): PendingIntent = PendingIntent.getBroadcast(
        appCtx, 2, Intent(appCtx, RepeatManager.RepeatReceiver::class.java),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else PendingIntent.FLAG_UPDATE_CURRENT
    )

    fun scheduleAlarm(triggerAtMillis: Long, pendingIntent: PendingIntent) = setAlarm(pendingIntent, triggerAtMillis)
}
