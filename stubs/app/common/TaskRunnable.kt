// Stand-in for R8-merged library runnables (renamed package app.common; libraries not served): a task posted with three arguments (kind 1: deliver a response, kind 2: deliver a failure to the callback).
package app.common

import app.tasks.ApiCall
import app.tasks.ParsedResponse
import app.tasks.ResponseCallback

class TaskRunnable(val kind: Int, val a: Any?, val b: Any?, val c: Any?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (b as ResponseCallback).onCallResponse(a as? ApiCall, c as ParsedResponse?)
            2 -> (b as ResponseCallback).onCallFailure(a as? ApiCall, c as Throwable?)
        }
    }
}
