// Stand-in for the card-payment SDK's logger (a Timber-like tree, renamed by R8; not served): a.b logs a warning
// line, a.a logs a caught error, both to Logcat.
package bd

import android.util.Log

class d_2 private constructor() {
    fun b(message: String) {
        Log.w("SPaySdk", message)
    }

    fun a(error: Throwable) {
        Log.w("SPaySdk", error)
    }

    companion object {
        @JvmField
        val a = d_2()
    }
}
