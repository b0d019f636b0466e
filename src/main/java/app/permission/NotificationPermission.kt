/*
 * Reports whether notifications are enabled for the app; NotificationManager is checked only from
 * TIRAMISU on, and older versions count as granted.
 */
package app.permission

import access.Permission
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.dorlavan.remdoalarm.R

class NotificationPermission(val context: Context) : Permission
{
    override val description: String = context.getString(R.string.permission_description_notification)

    override val id: String
        get() = "NotificationPermission"

    private val supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    override fun isSupported() = supported

    override fun isGranted(): Boolean
    {
        // Each call reads the current setting, and no result is cached.
        if (supported && !(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()) {
            return false
        }
        return true
    }
}
