// Stand-in for the CAS SDK's static log that AdLayout calls (the SDK is not served); it writes to
// Logcat.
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
