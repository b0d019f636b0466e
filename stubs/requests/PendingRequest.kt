// Stand-in for a bundled SDK's pending request (TaskRunner kind 13 completes it once).
package requests

class PendingRequest(val owner: Owner, val callback: Callback?, val result: Any?) {
    interface Callback {
        fun onComplete(result: Any?)
    }

    class Owner {
        val pendingRequests: MutableList<PendingRequest> = ArrayList()
    }

    var finished: Boolean = false
}
