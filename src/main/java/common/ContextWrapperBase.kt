package common

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import androidx.core.app.AlarmManagerCompat

/** A context wrapper for the alarm classes: the application context and the alarm service. */
open class ContextWrapperBase(base: Context?) : ContextWrapper(base) {

    val appCtx: Context
        get() = applicationContext

    val alarmManager: AlarmManager
        get() = appCtx.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /** Sets an exact wake-up alarm that also fires in Doze. */
    fun setAlarm(pendingIntent: PendingIntent, triggerAtMillis: Long) {
        AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
    }
}
