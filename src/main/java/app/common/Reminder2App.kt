package app.common

import android.content.Context
import android.util.Log

/** App-wide services the reminder store reaches through a context: its error log. */
class Reminder2App private constructor() {

    val logger = ErrorLogger()

    fun errorReporter(): ErrorLogger = logger

    companion object {
        private val instance = Reminder2App()

        @JvmStatic
        fun get(ctx: Context): Reminder2App = instance
    }
}

/** Diagnostics of the reminder store (custom keys, non-fatal errors), written to the system log. */
class ErrorLogger {

    fun setCustomKey(key: String, value: String) {
        Log.i(TAG, "$key = $value")
    }

    fun recordException(error: Throwable) {
        Log.e(TAG, "non-fatal", error)
    }

    fun report(error: Throwable) = recordException(error)

    private companion object {
        const val TAG = "RemDoAlarm"
    }
}
