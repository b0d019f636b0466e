// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): the SDK base with its scheduler (mainThread = run a task on the main looper after the given delay in ms).
package com.velvovik.sdk.base

import android.os.Handler
import android.os.Looper

object SdkBase {
    val scheduler = Scheduler()

    class Scheduler {
        private val handler = Handler(Looper.getMainLooper())

        fun mainThread(delay: Int, task: Runnable): SdkTask {
            handler.postDelayed(task, delay.toLong())
            return SdkTask(handler, task)
        }
    }
}
