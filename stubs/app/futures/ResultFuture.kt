// Stand-in for androidx.work SettableFuture as R8 left it: a future completed or failed once.
package app.futures

class ResultFuture {
    var result: Any? = null
    var failure: Throwable? = null
    var done = false

    fun complete(value: Any?): Boolean {
        if (done) return false
        result = value
        done = true
        return true
    }

    fun fail(t: Throwable?): Boolean {
        if (done) return false
        failure = t
        done = true
        return true
    }
}
