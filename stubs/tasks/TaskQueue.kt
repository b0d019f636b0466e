// Stand-in for the CAS ad-mediation SDK (flat packages; not served): a bounded queue of pending SDK tasks.
package tasks

class TaskQueue(val capacity: Int) {
    val tasks = ArrayList<Runnable>(capacity)
}
