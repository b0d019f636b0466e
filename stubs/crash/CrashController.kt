// Stand-in for Firebase (components / datatransport / Crashlytics, packages renamed by R8); Firebase is not on the class path: CrashlyticsController (flags, crash handler, session, reporting coordinator).
package crash

import app.event.EventMetadata
import java.util.concurrent.atomic.AtomicBoolean

class CrashController(val crashHandler: CrashHandler?, val reportingCoordinator: Coordinator) {
    class CrashHandler {
        val isHandlingException = AtomicBoolean(false)
    }

    interface Coordinator {
        fun persistEvent(error: Throwable, thread: Thread, type: String, metadata: EventMetadata, includeAllThreads: Boolean)
    }

    fun setFlag(key: String, value: Boolean) {}

    fun getCurrentSessionId(): String? = null
}
