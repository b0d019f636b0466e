// Stand-in for Google Play services tasks (package renamed failure / errors); play-services is not on the class path: the collector of task failures (errors) with the listener it forwards to.
package errors

import failure.FailureListener

class ErrorCollector(val listener: FailureListener) {
    val errors: MutableList<Exception> = ArrayList()
}
