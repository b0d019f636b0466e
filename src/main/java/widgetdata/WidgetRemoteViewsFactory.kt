package widgetdata

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import app.reminder2.ReminderList

import com.dorlavan.remdoalarm.R

import java.util.Calendar

/**
 * Rows of a widget's list: the active reminders ringing from now until the end of the widget's
 * last day ("widget_is_widget_days", 2 = today and tomorrow).
 */
class WidgetRemoteViewsFactory(
    private val context: Context,
    intent: Intent
) : RemoteViewsService.RemoteViewsFactory {

    private val days = intent.getIntExtra("widget_is_widget_days", 2)
    private val reminders = ReminderList()

    override fun onCreate() {}

    override fun onDataSetChanged() {
        val now = System.currentTimeMillis()
        // Midnight that ends the last shown day.
        val end = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_YEAR, days)
        }.timeInMillis
        val loaded = ReminderList()
        loaded.loadWhere(context, "is_active = 1", "ring_time", "")
        reminders.clear()
        reminders.addAll(loaded.filter { it.ringTime in now until end })
    }

    override fun onDestroy() {
        reminders.clear()
    }

    override fun getCount() = reminders.size

    override fun getViewAt(position: Int): RemoteViews {
        val reminder = reminders[position]
        return RemoteViews(context.packageName, R.layout.widget_rem_item).apply {
            setTextViewText(R.id.title, reminder.getDisplayName())
            setTextViewText(R.id.time, reminder.formatRingDate(context))
            // Completes the provider's click template, which opens this reminder in the editor.
            setOnClickFillInIntent(R.id.widget_item, Intent().putExtra("reminder", reminder))
        }
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount() = 1

    override fun getItemId(position: Int) = reminders[position].id

    override fun hasStableIds() = true
}
