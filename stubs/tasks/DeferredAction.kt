// Stand-in for the CAS.AI ad-mediation SDK (not served): a deferred task on an ad content (kind picks the merged action; 26 = restart the shown content).
package tasks

class DeferredAction(val content: Any, val kind: Int) : Runnable {
    var runs = 0
        private set

    override fun run() {
        runs++
    }
}
