// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): the error collector's warnings and its change notification (count of notifications).
package support

class ErrorCollector {
    val warnings = ArrayList<Throwable>()
    var changes = 0
        private set

    fun notifyChanged() {
        changes++
    }
}
