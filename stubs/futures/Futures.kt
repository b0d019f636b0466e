// Stand-in for Guava's AbstractFuture internals (Waiter, Listener, the future's state) as app.utils.ViewUtils declares their field accessors; they are private to Guava.
package futures

class WaiterNode {
    @Volatile var thread: Thread? = Thread.currentThread()
    @Volatile var next: WaiterNode? = null
}

class ListenerNode(val task: Runnable?, val executor: java.util.concurrent.Executor?) {
    var next: ListenerNode? = null
}

class PendingFuture {
    @Volatile var value: Any? = null
    @Volatile var listeners: ListenerNode? = null
    @Volatile var waiters: WaiterNode? = null
}
