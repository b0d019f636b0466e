package widgetdata

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import app.category.WidgetDays
import app.category.WidgetDaysCollector

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

/**
 * Widget settings; each widget keeps its days under "<widgetId>_widget_days".
 */
val Context.widgetDataStore: DataStore<Preferences> by preferencesDataStore(name = "widgets")

private fun daysKey(appWidgetId: Int) = intPreferencesKey("${appWidgetId}_widget_days")

/**
 * The days of one widget, 2 while none are stored.
 */
fun Context.widgetDays(appWidgetId: Int): Flow<WidgetDays> = flow {
    widgetDataStore.data.collect(WidgetDaysCollector(this, appWidgetId, 0))
}

/**
 * Stores the days of this widget id; returns once they are written.
 */
fun Int.storeWidgetDays(ctx: Context, days: Int) {
    runBlocking { ctx.widgetDataStore.edit { it[daysKey(this@storeWidgetDays)] = days } }
}

/**
 * Drops the stored days of deleted widgets.
 */
suspend fun IntArray.deleteWidgets(ctx: Context) {
    ctx.widgetDataStore.edit { prefs ->
        for (appWidgetId in this) {
            prefs.remove(daysKey(appWidgetId))
        }
    }
}
