// Stand-in for the CAS SDK's static log that AdLayout calls (the SDK is not served); it writes to
// Logcat.
package logging

interface Logger {
    companion object {
        @JvmStatic
        fun log(level: Int, tag: String, message: String) {
            android.util.Log.d(tag, "[$level] $message")
        }
    }
}
