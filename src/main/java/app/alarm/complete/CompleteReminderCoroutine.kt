/*
 * Completes every reminder currently listed in the fragment, reports the completion to AppMetrica,
 * then reloads the list on the main thread, which closes the screen if nothing is left.
 */
package app.alarm.complete

import android.view.View
import com.dorlavan.preference.api.PreferenceComponentProvider
import platform.AnalyticsSource
import com.dorlavan.remdoalarm.alarm.receiver.CompleteReceiver
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CompleteReminderCoroutine(
    view: View,
    fragment: ActiveAlarmsFragment
) {
    CompleteReceiver.completeReminders(view.context, fragment.records)

    val analytics: AnalyticsSource = (view.context.applicationContext as PreferenceComponentProvider).preferenceComponent().analyticsTrackerProvider.get()
    val params = mapOf("Завершение" to "Из виджета")
    AppMetrica.reportEvent("Напоминание", params)

    // Reloading touches views, so it switches to the main dispatcher.
    withContext(Dispatchers.Main) {
        fragment.reloadRecords()
    }
}
