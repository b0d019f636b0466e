package events

import android.content.Context
import com.dorlavan.preference.api.PreferenceComponentProvider

/**
 * Sends one analytics event through the app's AnalyticsTracker: {event: value}.
 */
object Notifier {
    @JvmStatic
    fun send(context: Context, event: String, value: String?) {
        (context.applicationContext as PreferenceComponentProvider).preferenceComponent()
            .analyticsTrackerProvider.get().logEvent(event, value ?: "")
    }
}
