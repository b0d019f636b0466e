// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): the main-thread scheduler.
package com.velvovik.sdk.base

object MainScheduler {
    fun post(task: Runnable) {}

    fun postDelayed(delayMs: Long, task: Runnable) {
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(task, delayMs)
    }
}
