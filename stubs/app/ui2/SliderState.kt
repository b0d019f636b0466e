// Stand-in for the DivKit layout library bundled by an SDK (packages renamed by R8): the slider binder with its error collector.
package app.ui2

class SliderState(val errorCollector: ErrorCollector?) {
    class ErrorCollector {
        val errors: MutableList<Throwable> = ArrayList()

        fun notifyChanged() {}
    }
}
