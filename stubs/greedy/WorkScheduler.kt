// Stand-in for androidx.work's DelayedWorkTracker (package renamed greedy): its tag and immediate
// scheduler are package-private in androidx.work.
package greedy

import androidx.work.impl.Scheduler

class WorkScheduler(val scheduler: Scheduler) {
    companion object {
        @JvmField val TAG = "DelayedWorkTracker"
    }
}
