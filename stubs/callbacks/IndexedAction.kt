// Stand-in for a bundled SDK's task queue (TaskRunner kind 7): an R8-merged action (owner, index) handed to the executor.
package callbacks

class IndexedAction(val owner: Any?, val index: Int) : Runnable {
    override fun run() {}
}
