// Stand-in for androidx.concurrent's SafeFuture (package renamed executors).
package executors

interface DelegateFuture {
    fun set(value: Any?): Boolean
    fun setException(error: Throwable): Boolean
}
