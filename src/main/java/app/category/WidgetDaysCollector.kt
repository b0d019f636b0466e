/*
 * Mode 0 reads a widget's day count from preferences and emits it as WidgetDays. Any other mode
 * sends the raw value to a channel, tagged with appWidgetId. The delegate's actual type must match
 * the mode, or the cast fails.
 */
package app.category

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class WidgetDaysCollector(
    private val delegate: Any,
    private val appWidgetId: Int,
    private val mode: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // For widget 5 the key is "5_widget_days", and a missing entry falls back to 2.
                val intKey = intPreferencesKey("${appWidgetId}_widget_days")
                val days = (value as Preferences)[intKey] ?: 2 // 2 by default
                (delegate as FlowCollector<WidgetDays>).emit(WidgetDays(days))
            }
            else -> {
                // Sends the value tagged with its source index, then gives other coroutines a turn
                (delegate as SendChannel<IndexedValue<Any?>>).send(IndexedValue(appWidgetId, value))
                yield()
            }
        }
    }
}
