// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): an error logger keeping what it is given.
package reporting

class ErrorLogger {
    val errors = ArrayList<Throwable>()

    fun logError(error: Throwable) {
        errors.add(error)
    }
}
