// Stand-in for kotlinx.coroutines' LimitedDispatcher helpers (package renamed scheduling; internal to
// kotlinx.coroutines): hand the worker back to the dispatcher after a batch of tasks.
package scheduling

object Scheduling {
    @JvmStatic
    fun tryEnqueue(dispatcher: Any?, job: SchedulerJob): Boolean = false

    @JvmStatic
    fun drain(dispatcher: Any?, job: SchedulerJob, worker: Runnable) {}
}
