package app.reminder2

class SafeExceptionHandler(
    val delegate: Thread.UncaughtExceptionHandler
) : Thread.UncaughtExceptionHandler {

    /**
     * Matches on simple class name only, so a class of that name from any package is swallowed and
     * never reaches delegate.
     */
    override fun uncaughtException(thread: Thread, exception: Throwable) {
        val exceptionName = exception::class.simpleName

        // If it's a CannotDeliverBroadcastException, we just suppress it silently.
        if (exceptionName == "CannotDeliverBroadcastException") {
            return
        }

        // Otherwise, pass to normal handler.
        delegate.uncaughtException(thread, exception)
    }
}
