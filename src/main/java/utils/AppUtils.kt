package utils

import android.appwidget.AppWidgetManager
import android.content.Context
import com.dorlavan.remdoalarm.R

object AppUtils {
    /** Has every home-screen widget of this app reload its reminder list. */
    @JvmStatic
    fun updateWidgets(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        for (info in manager.installedProviders) {
            if (info.provider.packageName == context.packageName) {
                manager.notifyAppWidgetViewDataChanged(manager.getAppWidgetIds(info.provider), R.id.widget_view_flipper)
            }
        }
    }
}
