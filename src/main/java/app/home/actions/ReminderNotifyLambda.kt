/*
 * Logs a completion analytics event, reschedules the fragment's current reminder through
 * CompleteReceiver, then runs ReminderNotifyBlock on the main dispatcher.
 */
package app.home.actions

import injection.Injection
import com.dorlavan.remdoalarm.alarm.receiver.CompleteReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReminderNotifyLambda(private val fragment: RecordListFragment) : suspend () -> Unit {

    override suspend fun invoke() {
        val context = fragment.requireContext()
        val analytics = Injection.analytics(context)
        analytics.logEvent(
            "Напоминание",
            mapOf("Завершение" to "Из главного экрана")
        )
        // currentRecord must be set before this block is invoked, or the !! throws.
        CompleteReceiver.rescheduleAll(fragment.requireContext(), listOf(fragment.currentRecord!!))
        withContext(Dispatchers.Main, ReminderNotifyBlock(fragment))
    }
}
