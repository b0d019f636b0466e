/*
 * Builds the RemoteViews for each widget and routes clicks from them. In each layout, one view
 * starts adding a reminder, another opens the main screen, and a list is fed by WidgetListService.
 * A click on a list item arrives back here as a broadcast that carries a reminder, which opens the
 * editor. updateWidgets rebuilds all widgets after data changes, and onDeleted clears stored data
 * for removed widgets.
 */
package com.dorlavan.remdoalarm.widget

import app.reminder2.Reminder

import util.formatDays

import widgetdata.deleteWidgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import controller.getAnalytics
import controller.reportEvent

import com.dorlavan.remdoalarm.MainActivity
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.edit.RemEditActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import android.widget.RemoteViews

class WidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Each id gets its own RemoteViews. Using the widget id as request code keeps the pending
        // intents of different widgets from replacing one another.
        for (appWidgetId in appWidgetIds) {
            val setupRome = RemoteViews(context.packageName, R.layout.widget_rem).apply {
                val openEditAddIntent = Intent(context, RemEditActivity::class.java)
                    .apply {
                        putExtra("widget_is_widget_add", true)
                    }
                // The add and open pending intents share a request code, but they target different
                // activities, so they stay separate.
                setOnClickPendingIntent(
                    R.id.imageView,
                    PendingIntent.getActivity(
                        context,
                        appWidgetId,
                        openEditAddIntent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
                    )
                )

                val openActivityIntent = Intent(context, MainActivity::class.java)
                setOnClickPendingIntent(
                    R.id.textView,
                    PendingIntent.getActivity(
                        context,
                        appWidgetId,
                        openActivityIntent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
                    )
                )

                val adapterIntent = Intent(context, WidgetListService::class.java).apply {
                    // Passes this widget's days text to the list factory, so each widget's list
                    // can show its own range.
                    putExtra("widget_is_widget_days", appWidgetId.formatDays(context))
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                }
                // A data URI built from the extras keeps the adapter intents of different widgets apart
                val mySetUri = Uri.parse(adapterIntent.toUri(Intent.URI_INTENT_SCHEME))
                adapterIntent.data = mySetUri
                setRemoteAdapter(R.id.widget_view_flipper, adapterIntent)

                val clickIntent = Intent(context, WidgetProvider::class.java).apply {
                    action = "widget_is_widget_click"
                }
                // Request code NO_ID is shared by all widgets, because one template with the same
                // action is enough. It must be mutable on Android 12 and later so item fill-in
                // intents can add their extras, such as the reminder.
                val clickPendingIntent =
                    PendingIntent.getBroadcast(
                        context,
                        NO_ID,
                        clickIntent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
                    )
                setPendingIntentTemplate(R.id.widget_view_flipper, clickPendingIntent)
            }
            appWidgetManager.updateAppWidget(appWidgetId, setupRome)
        }
    }


    override fun onDeleted(ctx: Context, appWidgetIds: IntArray) {
        super.onDeleted(ctx, appWidgetIds)
        // Clearing stored data runs on the IO dispatcher so the broadcast thread is not blocked;
        // the launched coroutine is not awaited.
        CoroutineScope(Dispatchers.IO).launch { appWidgetIds.deleteWidgets(ctx) }
    }

    override fun onReceive(ctx: Context, intent: Intent) {
        // super.onReceive first dispatches the standard update and delete broadcasts. The code
        // below handles only item clicks that carry extras.
        super.onReceive(ctx, intent)
        intent.extras?.apply {
            if (intent.action?.startsWith("widget_is_widget_click") == true) {
                // Android 13 replaced the untyped getSerializable with a class-checked overload.
                val rem = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    getSerializable("reminder") as Reminder
                } else {
                    getSerializable("reminder", Reminder::class.java)
                }
                val widgetIntent = Intent(ctx, RemEditActivity::class.java)
                    .apply {
                        putExtra("widget_is_widget", true)
                        putExtra("reminder", rem)
                        // A new-task flag is needed because the activity is started from a
                        // broadcast receiver's context, not from an activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                ctx.startActivity(widgetIntent)
                ctx.getAnalytics().reportEvent(
                    "\u041d\u0430\u043f\u043e\u043c\u0438\u043d\u0430\u043d\u0438\u0435",
                    mapOf(
                        "\u0420\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435" to
                            "\u0418\u0437 \u0432\u0438\u0434\u0436\u0435\u0442\u0430"
                    )
                )
            }
        }
    }

    companion object {

        const val NO_ID = 0

        /**
         * Redraws every widget of this provider and reloads their lists, after reminders change.
         */
        fun updateWidgets(ctx: Context) {
            val manager = AppWidgetManager.getInstance(ctx)
            val ids = manager.getAppWidgetIds(ComponentName(ctx, WidgetProvider::class.java))
            // A fresh provider instance is enough here, since onUpdate uses only its arguments.
            WidgetProvider().onUpdate(ctx, manager, ids)
            // Redrawing does not reload list contents. This notification makes each list factory
            // fetch its data again.
            manager.notifyAppWidgetViewDataChanged(ids, R.id.widget_view_flipper)
        }
    }
}
