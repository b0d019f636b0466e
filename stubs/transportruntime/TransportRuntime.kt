// Stand-in for Firebase (components / datatransport / Crashlytics, packages renamed by R8); Firebase is not on the class path: datatransport's TransportRuntime and its uploader.
package transportruntime

class TransportRuntime(val uploader: Uploader) {
    interface Uploader {
        fun upload(context: TransportContext, attemptNumber: Int)
    }

    companion object {
        @JvmStatic
        fun getInstance(): TransportRuntime = throw IllegalStateException("TransportRuntime is not initialized")
    }
}
