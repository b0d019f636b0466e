// Stand-in for kotlinx.coroutines' LimitedDispatcher worker (package renamed scheduling; the class is
// internal to kotlinx.coroutines): its next task and dispatcher.
package scheduling

interface SchedulerJob {
    val dispatcher: Any?

    fun nextTask(): Runnable?
}
