package app.alarm.scheduler

import android.content.Context
import com.dorlavan.remdoalarm.alarm.ReminderManager

/**
 * The scheduler the newer call sites name; the work is ReminderManager's: the next active reminder
 * gets its exact alarm (or its advance alarm), the permanent service and the repeat tick follow.
 * The Int arguments of the call sites choose nothing here.
 */
class ReminderAlarmScheduler(val context: Context, kind: Int, flags: Int = 0) {

    suspend fun rescheduleNextAlarm() = ReminderManager(context).rescheduleAlarms()

    suspend fun schedule() = rescheduleNextAlarm()
}
