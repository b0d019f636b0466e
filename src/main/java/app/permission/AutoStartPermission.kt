/*
 * Checks this app's MIUI auto-start setting through reflection and provides an app-details
 * settings intent for changing it. The check applies only when the manufacturer string is exactly
 * "Xiaomi" and the version is P or newer; on other devices isGranted returns true. On P and newer,
 * init also passes a prefix list through i_2 before isGranted does any reflective lookup.
 */
package app.permission

import access.IntentPermission
import access.Permission
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import java.lang.reflect.Method
import org.lsposed.hiddenapibypass.i_2
import com.dorlavan.remdoalarm.R

class AutoStartPermission(val context: Context) : Permission, IntentPermission
{
    override val description: String = context.getString(R.string.permission_description_autostart)

    override val id: String = "AutoStartPermission"

    private val supported : Boolean

    override val intent: Intent

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 将空前缀加入豁免列表并应用
            val prefixes = i_2.f
            prefixes.addAll(listOf(""))
            i_2.b(prefixes.toTypedArray())
        }
        // This equals check is case-sensitive, unlike the ignoreCase check in BatteryPermission.
        supported=Build.MANUFACTURER.equals("Xiaomi") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        intent=Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
        }
    }
    override fun isSupported() = supported

    override val delay: Long
        get() = 0L

    override fun isGranted(): Boolean
    {
        if (supported) {
            var classPolicy: Class<*>? = null
            try {
                classPolicy = Class.forName("android.miui.AppOpsUtils")
            } catch (e: ClassNotFoundException) {
                // A missing class or method counts as not granted instead of failing.
                return false
            }
            var getAutoStartMethod: Method? = null
            try {
                getAutoStartMethod = classPolicy.getDeclaredMethod("getApplicationAutoStart", Context::class.java, String::class.java)
                getAutoStartMethod!!.isAccessible = true
            } catch (e: NoSuchMethodException) {
                return false
            }
            // Exceptions thrown by invoke itself are not caught and reach the caller.
            val result = getAutoStartMethod.invoke(null, context, context.packageName)
            val res = result as? Int
            // Only an Int result of 0 counts as granted; any other value or type does not.
            if (res == null || res != 0) {
                return false
            }
        }
        return true
    }
}
