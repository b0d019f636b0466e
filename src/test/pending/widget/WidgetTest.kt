package com.dorlavan.remdoalarm.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.reminder.callbacks.DatabaseHelper
import app.reminder.callbacks.ReminderDao
import app.reminder2.Reminder
import app.reminder2.TimeOfDay
import com.dorlavan.remdoalarm.MainActivity
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.edit.RemEditActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import util.formatDays
import widgetdata.deleteWidgets
import widgetdata.storeWidgetDays
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(ctx)
    private val widgets = mutableListOf<Int>()

    @After
    fun cleanUp() {
        runBlocking { widgets.toIntArray().deleteWidgets(ctx) }
        DatabaseHelper.closeSingleton()
    }

    private fun createWidget() = shadowOf(manager).createWidget(WidgetProvider::class.java, R.layout.widget_rem).also { widgets += it }

    private fun reminder(name: String, daysAhead: Int, hour: Int) = Reminder().apply {
        this.name = name
        ringTime = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, daysAhead); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0)
        }.timeInMillis
        nextTime = ringTime
        times.add(TimeOfDay(hour, 0))
        ReminderDao.saveReminder(ctx, this)
    }

    /** Plays the host: the list's adapter intent is served by WidgetListService's factory. */
    private fun rows(widgetId: Int): List<RemoteViews> {
        val list = shadowOf(manager).getViewFor(widgetId).findViewById<AbsListView>(R.id.widget_view_flipper)!!
        val adapter = AbsListView::class.java.getDeclaredField("mRemoteAdapter").apply { isAccessible = true }.get(list)!!
        val intent = adapter.javaClass.getDeclaredField("mIntent").apply { isAccessible = true }.get(adapter) as Intent
        val factory = Robolectric.setupService(WidgetListService::class.java).onGetViewFactory(intent)
        factory.onCreate()
        factory.onDataSetChanged()
        return (0 until factory.count).map { factory.getViewAt(it) }
    }

    private fun names(widgetId: Int) =
        rows(widgetId).map { it.apply(ctx, FrameLayout(ctx)).findViewById<TextView>(R.id.title)!!.text.toString() }

    @Test
    fun updatedWidgetListsTheRemindersWithinItsDays() {
        reminder("tomorrow", 1, 12)
        reminder("in five days", 5, 12)
        reminder("yesterday", -1, 12)
        val id = createWidget()
        assertEquals(listOf("tomorrow"), names(id))

        // A save refreshes the widgets.
        reminder("tomorrow morning", 1, 8)
        assertEquals(listOf("tomorrow morning", "tomorrow"), names(id))
    }

    @Test
    fun configuredDaysAreStoredAndUsed() {
        reminder("in five days", 5, 12)
        val id = createWidget()
        val activity = Robolectric.buildActivity(
            WidgetConfigActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        ).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val field = dialog.findViewById<TextView>(R.id.editText)!!
        assertEquals("2", field.text.toString())
        field.text = "7"
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(id, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertEquals(7, id.formatDays(ctx))
        assertEquals(listOf("in five days"), names(id))
    }

    @Test
    fun rowClickOpensItsReminderInTheEditor() {
        val saved = reminder("tomorrow", 1, 12)
        val row = rows(createWidget()).single()
        // The host marks list rows as collection items, which keeps their fill-in intents.
        RemoteViews::class.java.getMethod("addFlags", Int::class.java).invoke(row, 2)
        val fillInKey = Class.forName("com.android.internal.R\$id").getField("fillInIntent").getInt(null)
        val fillIn = row.apply(ctx, FrameLayout(ctx)).getTag(fillInKey) as Intent

        val click = Intent(ctx, WidgetProvider::class.java).setAction("widget_is_widget_click")
        click.fillIn(fillIn, 0)
        WidgetProvider().onReceive(ctx, click)

        val started = shadowOf(ctx).nextStartedActivity
        assertEquals(RemEditActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("widget_is_widget", false))
        assertEquals(saved.id, (started.getSerializableExtra("reminder") as Reminder).id)
    }

    @Test
    fun headerOpensTheEditorToAddAndTheApp() {
        val view = shadowOf(manager).getViewFor(createWidget())
        view.findViewById<android.view.View>(R.id.imageView)!!.performClick()
        val add = shadowOf(ctx).nextStartedActivity
        assertEquals(RemEditActivity::class.java.name, add.component!!.className)
        assertTrue(add.getBooleanExtra("widget_is_widget_add", false))

        view.findViewById<android.view.View>(R.id.textView)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(ctx).nextStartedActivity.component!!.className)
    }

    @Test
    fun deletedWidgetDropsItsDays() {
        val id = createWidget()
        id.storeWidgetDays(ctx, 5)
        WidgetProvider().onReceive(
            ctx,
            Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        )
        val deadline = System.currentTimeMillis() + 5_000
        while (id.formatDays(ctx) != 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(2, id.formatDays(ctx))
    }
}
