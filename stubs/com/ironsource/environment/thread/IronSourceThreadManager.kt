// Stand-in for the ironSource SDK (com.ironsource): its thread manager (b = run a task, then count the latch down).
package com.ironsource.environment.thread

import java.util.concurrent.CountDownLatch

object IronSourceThreadManager {
    @JvmStatic
    fun b(task: Runnable, latch: CountDownLatch) {
        task.run()
        latch.countDown()
    }
}
