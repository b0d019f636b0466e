// Stand-in for the SberPay card SDK (spay.sdk, not served): whether the bank login goes through the web (no bank app handles the login link).
package browser

import android.content.Context
import android.content.Intent
import android.net.Uri

object BrowserChecks {
    @JvmStatic
    fun isWebFlow(context: Context): Boolean =
        Intent(Intent.ACTION_VIEW, Uri.parse("sberbankidlogin://sberbankid")).resolveActivity(context.packageManager) == null
}
