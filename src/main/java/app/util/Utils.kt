package app.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.widget.ImageView
import androidx.preference.PreferenceManager
import analytics.AnalyticsTracker
import controller.getAnalytics
import javax.inject.Provider

/**
 * Editor helpers: icon on a button, analytics events, and the objects the icon picker needs.
 */
object Utils {
    /** View tag key under which an icon button keeps its file name (read when saving). */
    const val ICON_TAG = 1234567898

    /** Shows icon [fileName] on [view] (40dp) and keeps the name in the view's tag. */
    @JvmStatic
    fun loadIcon(view: ImageView, fileName: String) {
        val size = (40 * Resources.getSystem().displayMetrics.density).toInt()
        BaseContractController.loadIcon(view, size, fileName)
        view.setTag(ICON_TAG, fileName)
    }

    /** The app's analytics tracker (events go to AppMetrica). */
    @JvmStatic
    fun analytics(context: Context): AnalyticsTracker = context.getAnalytics()

    @JvmStatic
    fun appComponent(context: Context): Component = Component(context.applicationContext)

    /**
     * What the icon picker is built from: the application [context] and the store in which the
     * unlocked (bought) state of the locked icons is kept.
     */
    class Component(val context: Context) {
        val iconStoreProvider: Provider<SharedPreferences> =
            Provider { PreferenceManager.getDefaultSharedPreferences(context) }
    }
}
