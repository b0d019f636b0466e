// Stand-in for a logging library's logger type (SLF4J-like; library not served), and for the CAS
// SDK's static log that AdLayout calls (not served either); it writes to Logcat.
package logging

interface Logger {
    companion object {
        /** The SDK's shared logger; log(message) writes a debug line. */
        @JvmField
        val instance: Logger = object : Logger {}

        @JvmStatic
        fun d(message: String) {
            android.util.Log.d("Logger", message)
        }

        @JvmStatic
        fun log(level: Int, tag: String, message: String) {
            android.util.Log.d(tag, "[$level] $message")
        }
    }

    fun log(message: String) {
        d(message)
    }
}
