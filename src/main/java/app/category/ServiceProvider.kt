/*
 * Creates one of nine objects on request, chosen by the index fixed at construction, and passes
 * each the holder's value as a Context. Indices 0 to 7 select specific types, and any other index
 * yields Storage. The holder's value must be a Context, and for index 7 it must also be an
 * Application.
 */
package app.category

import android.app.Application
import android.content.Context
import analytics.AnalyticsTracker
import javax.inject.Provider
import app.di.ValueHolder
import app.network.NetworkMonitor
import app.notification.ReminderNotifier
import app.profile.ProfileStore
import app.storage.Storage
import ru.evtatia.sdk.yooprofiler.YooProfilerHelper
import com.dorlavan.remdoalarm.R

class ServiceProvider(
    private val dependency: ValueHolder,
    private val index: Int,
) : Provider<Any> {

    /**
     * The module argument is ignored, and only the dependency and the index are kept.
     */
    constructor(module: Any?, dependency: ValueHolder, index: Int) : this(dependency, index)

    override fun get(): Any {
        return when (index) {

            0 -> CategoryRepository(dependency.value as android.content.Context)
            1 -> ContextHelper(dependency.value as android.content.Context)
            2 -> ReminderNotifier(dependency.value as android.content.Context)
            3 -> ProfileStore(dependency.value as android.content.Context)
            4 -> NetworkMonitor(dependency.value as android.content.Context)
            5 -> ru.evtatia.sdk.kassa.payments.errorFormatter.a_2(dependency.value as android.content.Context)
            6 -> YooProfilerHelper.create(dependency.value as android.content.Context)
            7 -> {
                val context = dependency.value as Context
                // This cast throws ClassCastException when the context is not an Application.
                val application = context as Application
                // The key comes from string resources and is passed as a one-element array.
                AnalyticsTracker(application, arrayOf(context.getString(R.string.appmetrica_api_key)))
            }

            else -> Storage(dependency.value as android.content.Context)
        }
    }
}
