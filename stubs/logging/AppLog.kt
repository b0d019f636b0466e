// Stand-in for the SberPay card SDK (spay.sdk, not served): the SDK's debug log.
package logging

import android.util.Log

object AppLog {
    class Tree {
        fun debug(message: String) {
            Log.d("SPaySdk", message)
        }
    }

    @JvmStatic
    val tree = Tree()
}
