/*
 * Reports whether the app is exempt from battery optimization and provides the intent that asks
 * the user for that exemption. The check applies from M on, and only when some activity can handle
 * the intent; otherwise isGranted returns true.
 */
package app.permission

import access.IntentPermission
import access.Permission
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.net.toUri
import com.dorlavan.remdoalarm.R

class BatteryPermission(val context: Context) : Permission, IntentPermission
{
    override val description: String = context.getString(R.string.permission_description_battery)

    /**
     * The provided [Intent] asks the user to exempt this application from battery optimizations.
     */
    override val intent: Intent = Intent().apply {
        action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        data = "package:${context.packageName}".toUri()
    }
    override val id: String
        get() = "BatteryPermission"

    // This initializer reads intent, so intent must stay declared above it: properties initialize
    // in source order, and an intent declared later would still be null here.
    private val supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            intent.resolveActivity(context.packageManager) != null

    override fun isSupported() = supported

    // Devices whose manufacturer matches xiaomi in any letter case get a delay of 1000; all others
    // get 0.
    override val delay: Long = if (Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)) 1000L else 0L

    override fun isGranted(): Boolean
    {
        if (supported) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                return false
            }
        }
        return true
    }
}
