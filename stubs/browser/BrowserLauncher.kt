// Stand-in for the SberPay card SDK (spay.sdk, not served): opens a link in a browser; lists the apps that can open web links.
package browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object BrowserLauncher {
    @JvmStatic
    fun tryOpen(context: Context, uri: Uri): Boolean = try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }

    @JvmStatic
    fun queryHandlers(flags: Int, context: Context): List<Any?> =
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("https://")), flags)
}
