package utils

import android.content.Context
import com.dorlavan.remdoalarm.widget.WidgetProvider

object AppUtils {
    /** Has every home-screen widget of this app reload its reminder list. */
    @JvmStatic
    fun updateWidgets(context: Context) {
        WidgetProvider.updateWidgets(context)
    }
}
