// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): a task posted to the main thread, cancellable.
package com.velvovik.sdk.base

import android.os.Handler

class SdkTask(private val handler: Handler, private val task: Runnable) {
    fun cancel() {
        handler.removeCallbacks(task)
    }
}
