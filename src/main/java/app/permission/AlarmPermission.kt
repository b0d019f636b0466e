/*
 * Reports whether the app may schedule exact alarms and provides the settings intent for granting
 * that. Below S the permission is unsupported and always counts as granted; from S on, each
 * isGranted call asks AlarmManager.
 */
package app.permission

import access.IntentPermission
import access.Permission
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.net.toUri
import com.dorlavan.remdoalarm.R

class AlarmPermission(val context: Context) : Permission, IntentPermission
{
    override val description: String = context.getString(R.string.permission_description_alarm)

    /**
     * The provided [Intent] is used to push users to the Special App Access setting for exact alarms.
     */
    override val intent = Intent().apply {
        action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
        // The package: URI points the settings screen at this app.
        data = "package:${context.packageName}".toUri()
    }

    override val id: String
        get() = "AlarmPermission"

    override val delay: Long
        get() = 0L

    private val supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    override fun isSupported() = supported

    override fun isGranted(): Boolean
    {
        // The version check comes first, so AlarmManager is only queried on S and newer.
        if (supported && !(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()) {
            return false
        }
        return true
    }
}
