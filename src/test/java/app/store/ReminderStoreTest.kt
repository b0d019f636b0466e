/*
 * Saves reminders through ReminderDao and reads them back through ReminderList. It checks that
 * every column round-trips and that an update replaces the times. It also checks that loadWhere's
 * raw where, order and search arguments give the expected lists. The reminder helper writes each
 * reminder at once, so its id is set before any query. The ring times in listQueriesOfTheApp are
 * placed around now, which is taken once per test.
 */
package app.store

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.category.Category
import app.category.CategoryRepository
import app.reminder.callbacks.DatabaseHelper
import app.reminder.callbacks.ReminderDao
import app.reminder2.Reminder
import app.reminder2.ReminderList
import app.reminder2.TimeOfDay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderStoreTest {
    private val ctx: Application = RuntimeEnvironment.getApplication()
    private val now = System.currentTimeMillis()

    @After
    fun closeDb() = DatabaseHelper.closeSingleton()

    /**
     * Ring and next time both get ring, and each reminder has one 09:00 time. Only name, ring
     * time, category and active flag tell these rows apart.
     */
    private fun reminder(name: String, ring: Long, category: Long = -1, active: Boolean = true) = Reminder().apply {
        this.name = name
        ringTime = ring
        nextTime = ring
        categoryId = category
        isActive = active
        times.add(TimeOfDay(9, 0))
        ReminderDao.saveReminder(ctx, this)
    }

    /**
     * The where and order texts go into the query as raw SQL, so an empty where selects every
     * reminder.
     */
    private fun load(where: String, order: String? = null, search: String = "") =
        ReminderList().apply { loadWhere(ctx, where, order, search) }

    @Test
    fun savedReminderReadsBackWithEveryColumn() = runBlocking {
        val work = Category(-1, 0, "Work", 0x123456)
        // Saved first so work.id is a real row id; its colour 0x123456 comes back as the
        // reminder's color.
        CategoryRepository(ctx).saveCategories(arrayListOf(work))
        val saved = Reminder().apply {
            name = "Dentist"; description = "bring card"; iconFile = "tooth.png"
            ringTime = now + 60_000; nextTime = now + 120_000; snoozeTime = now + 30_000
            categoryId = work.id; advanceMinutes = 15; anniversaryYear = 1990
            repeatRule.repeat = "every_daysofweek"; repeatRule.interval = 0b10001; repeatRule.label = "1900000000000"
            times.add(TimeOfDay(8, 30)); times.add(TimeOfDay(20, 0))
        }
        ReminderDao.saveReminder(ctx, saved)
        assertTrue(saved.id > 0)

        val read = ReminderList.findById(ctx, saved.id)!!
        assertEquals(listOf("Dentist", "bring card", "tooth.png"), listOf(read.name, read.description, read.iconFile))
        assertEquals(listOf(saved.ringTime, saved.nextTime, saved.snoozeTime, work.id), listOf(read.ringTime, read.nextTime, read.snoozeTime, read.categoryId))
        assertEquals(listOf(15, 1990, 0x123456), listOf(read.advanceMinutes, read.anniversaryYear, read.color))
        assertEquals(listOf("every_daysofweek", "1900000000000"), listOf(read.repeatRule.repeat, read.repeatRule.label))
        // The value stored as interval reads back both as interval and as the days bit mask.
        assertEquals(listOf(0b10001, 0b10001), listOf(read.repeatRule.interval, read.repeatRule.days.bits))
        // Compared as sets of millis, so the order in which the times come back does not matter.
        assertEquals(saved.times.map { it.millis }.toSet(), read.times.map { it.millis }.toSet())

        // Update rewrites the row and replaces the times.
        read.name = "Dentist 2"; read.isActive = false; read.times.removeAt(0)
        ReminderDao.update(ctx, read)
        val updated = ReminderList.findById(ctx, saved.id)!!
        assertEquals("Dentist 2", updated.name)
        assertEquals(false, updated.isActive)
        // Two times minus one leaves one, which shows that update replaces the times rather than
        // adding to them.
        assertEquals(1, updated.times.size)
    }

    @Test
    fun listQueriesOfTheApp() = runBlocking {
        val later = reminder("Later call", now + 7_200_000)
        val next = reminder("Next call", now + 3_600_000, category = 5)
        val fired = reminder("Fired", now - 60_000)
        val done = reminder("Done", now - 120_000, active = false)

        // Only the two future active reminders qualify, and next (+1 h) comes before later (+2 h).
        assertEquals(listOf(next.id, later.id), load("is_active = 1 and ring_time > $now").map { it.id })
        assertEquals(listOf(fired.id), load("is_active = 1 and ring_time < $now").map { it.id })
        assertEquals(listOf(done.id), load("is_active = 0", "time_modified DESC").map { it.id })
        assertEquals(listOf(next.id), load("is_active = 1 AND id_category = 5").map { it.id })
        // Default order: active first, then by ring time; search is a case-insensitive name match.
        assertEquals(listOf(fired.id, next.id, later.id, done.id), load("").map { it.id })
        // Upper-case CALL still matches "Later call" and "Next call"; "Fired" and "Done" do not
        // contain it.
        assertEquals(listOf(next.id, later.id), load("", search = "CALL").map { it.id })
        // Done also lies in the past but is inactive, so only fired is returned.
        assertEquals(listOf(fired.id), ReminderList.findFired(ctx).map { it.id })
    }

    @Test
    fun deleteRemovesTheGivenReminders() = runBlocking {
        val keep = reminder("keep", now + 1000)
        val gone = reminder("gone", now + 2000)
        val gone2 = reminder("gone too", now + 3000)
        ReminderDao.deleteReminders(ctx, ReminderList().apply { add(gone); add(gone2) })
        assertEquals(listOf(keep.id), load("").map { it.id })
        // findById returns null for a deleted id.
        assertNull(ReminderList.findById(ctx, gone.id))
    }
}
