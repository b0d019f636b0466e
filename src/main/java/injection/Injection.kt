package injection

import android.content.Context
import androidx.fragment.app.Fragment
import analytics.AnalyticsTracker
import com.dorlavan.remdoalarm.App
import di.AppComponent

/**
 * The app component as screens reach it: through their context's App.
 */
object Injection {
    @JvmStatic
    fun component(fragment: Fragment): AppComponent =
        (fragment.requireContext().applicationContext as App).component

    @JvmStatic
    fun analytics(context: Context): AnalyticsTracker =
        (context.applicationContext as App).component.analyticsTrackerProvider.get()
}

fun Fragment.appComponent(): AppComponent = Injection.component(this)
