/*
 * Exercises RemEditActivity, the reminder editor: it is opened for a new or stored reminder, its
 * fields are filled, and Save is pressed. open starts the activity with the reminder as the
 * "reminder" extra and idles the main looper. saveAndWait clicks Save, then alternates idling with
 * short sleeps until the editor finishes, and stored reads every reminder back from the store.
 * Some tests move the default time zone to zones far from UTC to check the date pickers and the
 * default time, and restore it in a finally block.
 */
package com.dorlavan.remdoalarm.edit

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.alarm.list.TimeViewHolder
import app.alarm.list.TimesAdapter
import app.reminder.callbacks.ReminderDao
import app.reminder.callbacks.SwitchFunction
import app.reminder2.Reminder
import app.reminder2.ReminderList
import app.reminder2.TimeOfDay
import app.util.Utils
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.edit.layout.DaysOfWeekLayout
import com.dorlavan.remdoalarm.edit.layout.RepeatLayout
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import app.reminder.callbacks.DatabaseHelper
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.android.controller.ActivityController
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class EditorTest {

    /**
     * Each test has its own app data; the store's shared helper must not outlive it. The alarm
     * service is touched before a test moves the default time zone: Robolectric's alarm shadow
     * keeps the zone it first sees and sets it again before every later test.
     */
    @Before
    fun freshStore() {
        context.getSystemService(AlarmManager::class.java)
        DatabaseHelper.closeSingleton()
    }

    /**
     * A getter, so each use fetches the application of the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    private fun open(reminder: Reminder): ActivityController<RemEditActivity> {
        val intent = Intent(context, RemEditActivity::class.java).putExtra("reminder", reminder)
        val controller = Robolectric.buildActivity(RemEditActivity::class.java, intent).setup()
        // Idling runs the work posted during setup before the test reads any views.
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /** Save runs on IO and closes the editor on the main thread. */
    private fun saveAndWait(activity: RemEditActivity) {
        activity.findViewById<View>(R.id.btnSave)!!.performClick()
        val end = System.currentTimeMillis() + 10_000
        // Idles the main looper so the close posted after the save can run, checking every 20 ms
        // for up to 10 s.
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("editor closes after save", activity.isFinishing)
    }

    private fun stored(): ReminderList = ReminderList().apply { loadWhere(context, "", null, "") }

    private fun tabs(activity: RemEditActivity) = activity.mRepeatLayout.repeatBinding

    @Test
    fun savesNewReminderWithItsFields() {
        val activity = open(Reminder()).get()
        activity.pToolbarEditText.setText("Dentist")
        activity.inputLayout.editText.setText("bring the card")
        // ring times: the default one at the next hour, plus 18:30 added through the adapter
        val adapter = activity.mTimesRecyclerView.adapter as TimesAdapter
        // Adds 18:30 as a second ring time next to the default one.
        SwitchFunction(adapter, 1).invoke(TimeOfDay(18, 30))
        // advance: 2 hours
        activity.mAdvanceLayout.binding.typeTabs.getTabAt(2)!!.select()
        // Idles so the type tab's selection is handled before the count tab is picked.
        shadowOf(Looper.getMainLooper()).idle()
        activity.mAdvanceLayout.binding.countTabs.getTabAt(1)!!.select()
        // repeat: every month
        tabs(activity).tabs.typeTabs.getTabAt(3)!!.select()
        saveAndWait(activity)

        val list = stored()
        assertEquals(1, list.size)
        val r = list[0]
        assertEquals("Dentist", r.name)
        assertEquals("bring the card", r.description)
        assertEquals(120, r.advanceMinutes)
        assertEquals("every_month", r.repeatRule.repeat)
        assertEquals(1, r.repeatRule.interval)
        // Two times: the default one and 18:30.
        assertEquals(2, r.times.size)
        assertTrue(r.times.any { it.toCalendar().get(Calendar.HOUR_OF_DAY) == 18 && it.toCalendar().get(Calendar.MINUTE) == 30 })
        assertTrue("next time is ahead", r.nextTime > System.currentTimeMillis())
        assertTrue(r.isActive)
    }

    @Test
    fun fromTheHomeFabTheNewReminderIsSavedInTheShownCategory() {
        // the app's start as the platform runs it: the provider marks the main process first
        com.dorlavan.platform.yandexmetrica.YandexMetricaContentProvider().onCreate()
        val repository = app.category.CategoryRepository(context)
        val categories = ArrayList(repository.getCategories())
        // The new category is given id -1; the stored Work row is looked up by name next to get
        // its id.
        categories.add(app.category.Category(-1, 1, "Work", 0))
        kotlinx.coroutines.runBlocking { repository.saveCategories(categories) }
        val work = repository.getCategories().first { it.name == "Work" }

        val main = Robolectric.buildActivity(com.dorlavan.remdoalarm.MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as androidx.navigation.fragment.NavHostFragment
        // The last child fragment of the nav host is the home screen.
        val home = host.childFragmentManager.fragments.last() as com.dorlavan.remdoalarm.fragments.HomeFragment
        // The editor opened from the FAB must preselect the category of this page, which the test
        // expects to be Work.
        home.binding.viewPager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        main.binding.fab.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(RemEditActivity::class.java.name, started.component!!.className)

        val editor = Robolectric.buildActivity(RemEditActivity::class.java, started).setup().get()
        // The editor opens with the Work tab selected.
        assertEquals("Work", editor.mTabCategories.getTabAt(editor.mTabCategories.selectedTabPosition)!!.text)
        editor.pToolbarEditText.setText("Quarterly report")
        saveAndWait(editor)
        val r = stored().single()
        assertEquals("Quarterly report", r.name)
        assertEquals(work.id, r.categoryId)
    }

    @Test
    fun editModeLoadsAndUpdatesTheStoredReminder() {
        val r = Reminder().apply {
            name = "Call mum"
            description = "Sunday"
            advanceMinutes = 15
            repeatRule.repeat = "every_day"
            repeatRule.interval = 2
            times.add(TimeOfDay(9, 0))
            // A day ahead, so the stored reminder is still pending; ringTime is set equal to it.
            nextTime = Calendar.getInstance().apply { add(Calendar.DATE, 1) }.timeInMillis
            ringTime = nextTime
        }
        // Saved straight through the DAO and read back, so saved carries the id the store gave it.
        ReminderDao.saveReminder(context, r)
        val saved = stored()[0]

        val activity = open(saved).get()
        assertEquals("Call mum", activity.pToolbarEditText.text.toString())
        assertEquals("Sunday", activity.inputLayout.editText.text.toString())
        // every_day loads as type tab 1, and interval 2 loads as count tab 1.
        assertEquals(1, tabs(activity).tabs.typeTabs.selectedTabPosition)
        assertEquals(1, tabs(activity).tabs.countTabs.selectedTabPosition)
        assertEquals(15, activity.mAdvanceLayout.getMinutes())

        activity.pToolbarEditText.setText("Call dad")
        saveAndWait(activity)
        val list = stored()
        assertEquals(1, list.size)
        // The same id shows the save updated the stored row and did not add a new one.
        assertEquals(saved.id, list[0].id)
        assertEquals("Call dad", list[0].name)
        assertEquals("every_day", list[0].repeatRule.repeat)
        assertEquals(2, list[0].repeatRule.interval)
        assertEquals(15, list[0].advanceMinutes)
    }

    @Test
    fun voiceInputFillsTheTitle() {
        val activity = open(Reminder()).get()
        activity.findViewById<View>(R.id.run_edit)!!.performClick()
        // run_edit starts speech recognition for a result, which the shadow records.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", request.intent.action)
        val data = Intent().putStringArrayListExtra(
            android.speech.RecognizerIntent.EXTRA_RESULTS, arrayListOf("Buy milk", "By milk")
        )
        // Two candidates are returned; only the first fills the title.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)
        assertEquals("Buy milk", activity.pToolbarEditText.text.toString())
    }

    @Test
    fun cancelClosesWithoutSaving() {
        val activity = open(Reminder()).get()
        activity.pToolbarEditText.setText("Not kept")
        activity.findViewById<View>(R.id.btnCancel)!!.performClick()
        assertTrue(activity.isFinishing)
        // Nothing reaches the store after Cancel.
        assertTrue(stored().isEmpty())
    }

    @Test
    fun emptyTitleGetsTheFocus() {
        val activity = open(Reminder()).get()
        assertTrue(activity.pToolbarEditText.text.isEmpty())
        // A new reminder with an empty title gets focus in the title; a reminder with a name does
        // not.
        assertTrue(activity.pToolbarEditText.hasFocus())
        val named = open(Reminder().apply { name = "Gym" }).get()
        assertFalse(named.pToolbarEditText.hasFocus())
    }

    @Test
    fun dayButtonsMoveTheStartDate() {
        val activity = open(Reminder()).get()
        // The clone keeps the start date apart from mSelectedDate while the buttons change it.
        val start = activity.mSelectedDate.clone() as Calendar
        activity.findViewById<View>(R.id.allPlus)!!.performClick()
        activity.findViewById<View>(R.id.allPlus)!!.performClick()
        // Plus, plus, minus leaves the date one day after the start.
        activity.findViewById<View>(R.id.allMinus)!!.performClick()
        val moved = activity.mSelectedDate
        start.add(Calendar.DATE, 1)
        assertEquals(start.get(Calendar.YEAR), moved.get(Calendar.YEAR))
        assertEquals(start.get(Calendar.DAY_OF_YEAR), moved.get(Calendar.DAY_OF_YEAR))
        val text = activity.findViewById<TextView>(R.id.date)!!.text.toString()
        // The shown date text contains the new day of the month.
        assertTrue(text, text.contains(moved.get(Calendar.DAY_OF_MONTH).toString()))
        // the day buttons and Cancel show on the white form
        for (id in intArrayOf(R.id.allMinus, R.id.allPlus, R.id.btnCancel)) {
            assertNotEquals(Color.WHITE, activity.findViewById<TextView>(id)!!.currentTextColor)
        }
    }

    @Test
    fun datePickerOpensOnTheChosenDayFarFromUtc() {
        val saved = TimeZone.getDefault()
        // 9:00 here is 19:00 of the day before in UTC
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"))
        try {
            val activity = open(Reminder().apply { times.add(TimeOfDay(9, 0)) }).get()
            activity.mTxtBeginDate.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = activity.supportFragmentManager.findFragmentByTag("TAG_DATETIME_FRAGMENT") as MaterialDatePicker<*>
            val day = activity.mSelectedDate
            // MaterialDatePicker selections are UTC midnight of a day, so the expected value is
            // UTC midnight of the local year, month and day, not the 9:00 instant, which falls on
            // the previous UTC day.
            val utcDay = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                clear()
                set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            }
            assertEquals(utcDay.timeInMillis, picker.selection)
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun repeatEndDatePickerKeepsThePickedDayFarFromUtc() {
        val saved = TimeZone.getDefault()
        // 9:00 here is 20:00 of the same day in UTC
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Pago_Pago"))
        try {
            val activity = open(Reminder()).get()
            val endDate = tabs(activity).endDate
            // The end date is held in the view's tag, set here to day 15 at 9:00 local.
            endDate.tag = Calendar.getInstance().apply { set(2027, Calendar.JANUARY, 15, 9, 0) }
            endDate.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = activity.supportFragmentManager.findFragmentByTag("time") as MaterialDatePicker<*>
            // Confirming accepts the preselected day.
            picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
            // Converting the picker's UTC selection back to local time must keep day 15.
            assertEquals(15, (endDate.tag as Calendar).get(Calendar.DAY_OF_MONTH))
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun lateInTheEveningTheDefaultTimeIsMidnightOfTheNextDay() {
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        val saved = TimeZone.getDefault()
        // a zone where it is 23:xx now
        TimeZone.setDefault(SimpleTimeZone(((23 - utcHour + 36) % 24 - 12) * 3_600_000, "late"))
        try {
            val activity = open(Reminder()).get()
            activity.pToolbarEditText.setText("Late")
            saveAndWait(activity)
            val r = stored()[0]
            assertTrue("next time is ahead", r.nextTime > System.currentTimeMillis())
            // At 23:xx the default time is the next whole hour, 0:00 of the next day.
            assertEquals(0, r.getNextCalendar().get(Calendar.HOUR_OF_DAY))
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun timesAreAddedAndRemoved() {
        val activity = open(Reminder()).get()
        val rv = activity.mTimesRecyclerView
        val adapter = rv.adapter as TimesAdapter
        SwitchFunction(adapter, 1).invoke(TimeOfDay(7, 15))
        shadowOf(Looper.getMainLooper()).idle()
        // The list is laid out at a width of 1000 so its view holders are bound and can be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rv.layout(0, 0, 1000, rv.measuredHeight)
        assertEquals(2, activity.mReminder.times.size)
        // Three adapter rows for two ring times.
        assertEquals(3, adapter.itemCount)
        // the second row's remove button drops 07:15
        val holder = rv.findViewHolderForAdapterPosition(1) as TimeViewHolder
        assertEquals(View.VISIBLE, holder.addTimeBtn.visibility)
        holder.addTimeBtn.performClick()
        assertEquals(1, activity.mReminder.times.size)
        assertFalse(activity.mReminder.times.any { it.toCalendar().get(Calendar.HOUR_OF_DAY) == 7 })
    }

    @Test
    fun daysOfWeekRepeatStartsOnTheNextCheckedDay() {
        val activity = open(Reminder().apply { name = "Yoga" }).get()
        val repeat: RepeatLayout = activity.mRepeatLayout
        // Repeat type tab 2 shows the days-of-week picker.
        repeat.repeatBinding.tabs.typeTabs.getTabAt(2)!!.select()
        val days = repeat.repeatBinding.daysOfWeek as DaysOfWeekLayout
        assertEquals(View.VISIBLE, days.visibility)
        // check only the day three days ahead
        val target = Calendar.getInstance().apply { add(Calendar.DATE, 3) }
        // Maps Calendar days to bits with Monday as 0: MONDAY (2) gives (2 + 5) % 7 = 0 and SUNDAY
        // (1) gives 6.
        val bit = (target.get(Calendar.DAY_OF_WEEK) + 5) % 7
        days.setValues(1 shl bit)
        saveAndWait(activity)
        val r = stored()[0]
        assertEquals("every_daysofweek", r.repeatRule.repeat)
        assertEquals(1 shl bit, r.repeatRule.days.bits)
        val next = r.getNextCalendar()
        assertEquals(target.get(Calendar.DAY_OF_WEEK), next.get(Calendar.DAY_OF_WEEK))
        // The next ring falls on the checked day, three days ahead, and is in the future.
        assertTrue(next.timeInMillis > System.currentTimeMillis())
    }

    @Test
    fun pickedIconShowsOnTheIconButtonAndIsSaved() {
        val editor = open(Reminder()).get()
        editor.pToolbarEditText.setText("Run")
        // Feeds the icon result straight to the handler, as if the icon screen had returned
        // work.png.
        app.result.ActivityResultHandler(editor, 7).onActivityResult(
            androidx.activity.result.ActivityResult(
                Activity.RESULT_OK, Intent().putExtra(IconsActivity.EXTRA_ICON, "work.png")
            )
        )
        // The button keeps the chosen file name as a tag under Utils.ICON_TAG.
        assertEquals("work.png", editor.pBtnIcon.getTag(Utils.ICON_TAG))
        saveAndWait(editor)
        assertEquals("work.png", stored()[0].iconFile)
    }
}
