/*
 * Drives the reminder list screens under Robolectric against the app's database: category pages,
 * the archive (CompletedFragment), row sheet actions, search, delete-all and the reload on a
 * settings write. Each test saves reminders through ReminderDao, hosts a RecordListFragment in a
 * FragmentHost activity, and clicks rows, sheet items, dialog buttons or menu items. It then
 * checks either the fragment's records or the rows read back by id. Background work is awaited
 * with idleMain or the polling waitUntil, and the DatabaseHelper singleton is closed after every
 * test.
 */
package app.home

import com.dorlavan.remdoalarm.idleMain
import com.dorlavan.remdoalarm.idleUntil
import com.dorlavan.remdoalarm.FragmentHost
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import app.category.Category
import app.category.CategoryRepository
import app.home.actions.RecordListFragment
import app.home.actions.ReminderCategoryFragment
import app.reminder.callbacks.DatabaseHelper
import app.reminder.callbacks.ReminderDao
import app.reminder2.Reminder
import app.reminder2.ReminderList
import app.reminder2.TimeOfDay
import app.sheet.SheetDialogFragment
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.edit.RemEditActivity
import com.dorlavan.remdoalarm.fragments.CompletedFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderListsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun closeDb() = DatabaseHelper.closeSingleton()

    /**
     * Fails with a message when idleUntil reports that the condition never became true. The
     * polling itself is done by idleUntil.
     */
    private fun waitUntil(condition: () -> Boolean) = assertTrue("condition not met in time", idleUntil(condition))

    /**
     * Saves a reminder whose ringTime, nextTime and single TimeOfDay all sit inHours from now. For
     * example, inHours = 2 gives now + 7,200,000 ms. The object is returned so later lookups can
     * use its id.
     */
    private fun reminder(name: String, category: Long, active: Boolean = true, inHours: Int = 1): Reminder {
        val r = Reminder()
        r.name = name
        r.categoryId = category
        r.isActive = active
        // The Long literal makes the product a Long, so large hour counts cannot overflow Int.
        val time = System.currentTimeMillis() + inHours * 3_600_000L
        r.ringTime = time
        r.nextTime = time
        r.times.add(TimeOfDay(time))
        ReminderDao.saveReminder(app, r)
        // time_modified is written in milliseconds; keep the saves apart
        Thread.sleep(5)
        return r
    }

    /**
     * Reads the row back from the database, so assertions see what was persisted and not only what
     * a list shows. The result is null once the row is deleted.
     */
    private fun stored(r: Reminder): Reminder? = ReminderList.findById(app, r.id)

    /**
     * commitNow attaches the fragment at once. Draining the main looper afterwards lets its first
     * load reach the list.
     */
    private fun show(fragment: RecordListFragment): FragmentHost {
        val host = Robolectric.buildActivity(FragmentHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleMain()
        return host
    }

    private fun names(fragment: RecordListFragment) = fragment.records.map { it.name }

    /**
     * Appends a "Work" category after the stored ones and saves the list. The new category is
     * built with id -1, and its id is read back from the same object after saveCategories.
     */
    private fun workCategory(): Long = runBlocking {
        val repository = CategoryRepository(app)
        val list = ArrayList(repository.getCategories())
        list.add(Category(-1, 0, "Work", 0xFF4DB6AC.toInt()))
        repository.saveCategories(list)
        list.last().id
    }

    /**
     * Category id 0 is the page the tests treat as "no category", which lists active reminders of
     * every category.
     */
    private fun categoryPage(category: Long) = ReminderCategoryFragment().apply {
        arguments = bundleOf("arg_category" to category)
    }

    /** Taps row [position], then the sheet action titled [title]. */
    private fun pick(fragment: RecordListFragment, position: Int, title: Int) {
        // A view holder exists only for a laid-out row, so a row off screen must be scrolled to
        // first. Tapping the row opens the SheetDialogFragment that is looked up by tag below.
        fragment.mRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleMain()
        val sheet = fragment.parentFragmentManager.findFragmentByTag("SheetDialogFragment_tag") as SheetDialogFragment
        val rows = sheet.requireView().findViewById<LinearLayout>(R.id.sheet_items)!!
        val text = app.getString(title)
        // first throws when no sheet row carries the title, which fails the test.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == text }
        row.performClick()
        idleMain()
    }

    /**
     * Presses the positive button of the newest dialog, such as the confirmations for complete,
     * delete and delete-all.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleMain()
    }

    @Test
    fun categoryPageListsItsActiveRemindersAndSearchNarrowsThem() {
        // Only the two active Work reminders should show. "Old milk" is inactive and "Elsewhere"
        // has category 0. They are ordered by ring time, one hour before two.
        val work = workCategory()
        reminder("Milk", work, inHours = 1)
        reminder("Bread", work, inHours = 2)
        reminder("Old milk", work, active = false)
        reminder("Elsewhere", 0)

        val page = categoryPage(work)
        val host = show(page)
        assertEquals(listOf("Milk", "Bread"), names(page))
        val row = page.mRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Milk", row.findViewById<TextView>(R.id.text_layout)!!.text.toString())

        // the search field of the list's menu; the list follows after a short wait
        host.invalidateOptionsMenu()
        idleMain()
        val search = shadowOf(host).optionsMenu.findItem(R.id.menu_search).actionView as SearchView
        search.setQuery("mil", false)
        idleMain()
        // Right after typing, the list has not changed yet. Only after 600 ms does the filter
        // apply. "mil" then keeps "Milk" regardless of case and drops "Bread".
        assertEquals(listOf("Milk", "Bread"), names(page))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(listOf("Milk"), names(page))

        // "no category" lists every active reminder; a time tomorrow is labelled so
        val tomorrow = reminder("Tomorrow's", 0)
        // Tomorrow at 12, with minutes and seconds kept from now. It is saved again below so the
        // stored row carries the new time.
        tomorrow.nextTime = Calendar.getInstance().apply { add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        tomorrow.ringTime = tomorrow.nextTime
        ReminderDao.saveReminder(app, tomorrow)
        // the framework's clock (DateUtils) reads the real time, as on a device
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val all = categoryPage(0)
        show(all)
        // Compared as a set, because rows from different categories interleave by time. The
        // inactive "Old milk" is still absent.
        assertEquals(setOf("Milk", "Bread", "Elsewhere", "Tomorrow's"), names(all).toSet())
        val at = names(all).indexOf("Tomorrow's")
        // Scrolling first makes the view holder at that position exist.
        all.mRecyclerView.scrollToPosition(at)
        idleMain()
        val tomorrowRow = all.mRecyclerView.findViewHolderForAdapterPosition(at)!!.itemView
        assertEquals("Завтра", tomorrowRow.findViewById<TextView>(R.id.ended_layout)!!.text.toString())

        // a reminder stored elsewhere shows once pref_force_reload_all is written
        reminder("Late", 0)
        // "Late" was saved after the page loaded. Only the change of this key makes the page
        // reload, and commit writes it synchronously.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("pref_force_reload_all", 1L).commit()
        idleMain()
        assertEquals(setOf("Milk", "Bread", "Elsewhere", "Tomorrow's", "Late"), names(all).toSet())
    }

    @Test
    fun sheetActionsArchiveCompleteAndEdit() {
        // Two pages are shown at once so that an action on the Work page can be seen reaching the
        // all-categories page too.
        val work = workCategory()
        val archived = reminder("Archive me", work, inHours = 1)
        val completed = reminder("Complete me", work, inHours = 2)
        reminder("Edit me", work, inHours = 3)
        val page = categoryPage(work)
        show(page)
        val all = categoryPage(0)
        show(all)

        // Row 0 is "Archive me", the earliest ring time. Archiving leaves the row stored but
        // inactive.
        pick(page, 0, R.string.in_archive_text)
        waitUntil { stored(archived)?.isActive == false }
        assertEquals(listOf("Complete me", "Edit me"), names(page))
        // the other tab drops the archived row too
        waitUntil { names(all) == listOf("Complete me", "Edit me") }

        // After the archive, row 0 is "Complete me". Completing needs a confirmation before it
        // deactivates the reminder.
        pick(page, 0, R.string.complete_text)
        confirm()
        waitUntil { stored(completed)?.isActive == false }
        waitUntil { names(page) == listOf("Edit me") }

        pick(page, 0, R.string.edit_text)
        // Edit starts RemEditActivity with the reminder as the serializable "reminder" extra.
        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(RemEditActivity::class.java.name, started.component!!.className)
        assertEquals("Edit me", (started.getSerializableExtra("reminder") as Reminder).name)

    }

    @Test
    fun archiveListsInactiveNewestFirstBringsBackAndDeletes() {
        // The 5 ms pause in reminder() keeps the modification times apart. That makes "Last done"
        // the newest and so first in the archive.
        val first = reminder("First done", 0, active = false)
        reminder("Still active", 0)
        val last = reminder("Last done", 0, active = false)
        val archive = CompletedFragment()
        show(archive)
        assertEquals(listOf("Last done", "First done"), names(archive))

        // Row 1 is "First done". Bringing it back makes it active and drops it from the archive.
        pick(archive, 1, R.string.from_archive_text)
        waitUntil { stored(first)?.isActive == true }
        assertEquals(listOf("Last done"), names(archive))

        pick(archive, 0, R.string.general_delete)
        confirm()
        waitUntil { stored(last) == null }
        waitUntil { names(archive).isEmpty() }
    }

    @Test
    fun snoozeFromTheArchiveReEnablesTheReminder() {
        val done = reminder("Done", 0, active = false)
        val archive = CompletedFragment()
        show(archive)
        // This sheet action opens the snooze dialog. Picking its first preset makes the reminder
        // active again and removes it from the archive.
        pick(archive, 0, R.string.re_enable_active_text)
        // the snooze dialog: the first preset
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(dialog.listView, 0, 0)
        waitUntil { stored(done)?.isActive == true }
        waitUntil { names(archive).isEmpty() }
    }

    @Test
    fun deleteAllAsksAndEmptiesTheList() {
        val a = reminder("A", 0)
        val b = reminder("B", 0)
        val page = categoryPage(0)
        val host = show(page)
        host.invalidateOptionsMenu()
        idleMain()
        // The menu is rebuilt first so that the delete-all item exists. Its confirmation must be
        // accepted before anything is deleted.
        shadowOf(host).clickMenuItem(R.id.menu_delete_all)
        idleMain()
        confirm()
        waitUntil { stored(a) == null && stored(b) == null }
        waitUntil { names(page).isEmpty() }
        assertNull(stored(a))
        assertFalse(page.records.contains(b))
    }
}
