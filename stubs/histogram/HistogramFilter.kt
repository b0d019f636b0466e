// Stand-in for DivKit's histogram filter (com.yandex.div.histogram, package renamed); DivKit is not served.
package histogram

interface HistogramFilter {
    fun isEnabled(): Boolean
}

object DefaultHistogramFilter : HistogramFilter {
    override fun isEnabled(): Boolean = false
}
