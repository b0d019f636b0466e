/*
 * Joins prefix and name with a dot, so prefix "ui" and name "load" give "ui.load". This happens
 * only when a prefix is given, and the filter's enabled state is then checked.
 */
package metrics

import histogram.DefaultHistogramFilter
import histogram.HistogramFilter

class HistogramHelper {
    fun recordHistogram(
        name: String,
        value: Long,
        prefix: String? = null,
        utHit: String,
        filter: HistogramFilter = DefaultHistogramFilter,
    ) {
        if (prefix != null) {
            val histogramName = "$prefix.$name"
            if (filter.isEnabled()) {
                // the name is built, but nothing is recorded here
            }
        }
    }
}
