package analytics

import android.app.Application

import io.appmetrica.analytics.AppMetrica

/**
 * The app's AppMetrica wrapper: App activates AppMetrica with the first of apiKeys, and the
 * screens send their events through AppMetrica.
 */
class AnalyticsTracker(
    val application: Application,
    val apiKeys: Array<String>
) {
    /**
     * One event named category whose only parameter maps category to action, e.g.
     * "Отзыв" -> {"Отзыв": "Негативный"}.
     */
    fun logEvent(category: String, action: String) {
        AppMetrica.reportEvent(category, mapOf<String, Any>(category to action))
    }

    /** One event with the given parameters, e.g. "Напоминание" -> {"Завершение": "Из главного экрана"}. */
    fun logEvent(name: String, attributes: Map<String, Any>) {
        AppMetrica.reportEvent(name, attributes)
    }
}
