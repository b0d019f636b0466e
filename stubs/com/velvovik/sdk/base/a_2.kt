// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its base-SDK event bus (b.b = post an event with a payload).
package com.velvovik.sdk.base

import kotlinx.coroutines.launch

class a_2 {
    interface Bus {
        fun b(event: Int, payload: Any?)
    }

    companion object {
        @JvmField var b: Bus = object : Bus {
            override fun b(event: Int, payload: Any?) {}
        }

        /** Runs [task] after [delayMs] milliseconds; the job can cancel it. */
        @JvmStatic
        fun b(delayMs: Int, task: Runnable): kotlinx.coroutines.Job =
            kotlinx.coroutines.GlobalScope.launch { kotlinx.coroutines.delay(delayMs.toLong()); task.run() }
    }
}
