/*
 * Stores reminders in SQLite through a single shared DatabaseHelper. Saving writes the reminder
 * row, inserting it under a newly generated id or updating it in place, then replaces all of that
 * reminder's rows in the times table and refreshes the widgets. Deleting removes a batch of
 * reminder rows with one IN clause, reschedules the next alarm and refreshes the widgets. Every
 * database access goes through the synchronized accessors at the bottom, which create the helper
 * on first use.
 */
package app.reminder.callbacks

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase

import controller.BaseContractController

import app.reminder2.Reminder
import app.reminder2.ReminderList

import app.alarm.scheduler.ReminderAlarmScheduler

import utils.AppUtils

import java.util.UUID

object ReminderDao {
    private const val tablenm_rem: String = "reminder"
    private const val cs_id: String = "_id"
    private const val cs_name: String = "name"
    private const val cs_isActive: String = "is_active"
    private const val cs_repeatStr: String = "repeat_str"
    private const val cs_repeat_end: String = "repeat_end"
    private const val cs_repeatInterval: String = "repeat_interval"
    private const val cs_advance_min: String = "advance_min"
    private const val cs_annivYear: String = "anniversary_year"
    private const val cs_nextTime: String = "next_time"
    private const val cs_ringTime: String = "ring_time"
    private const val cs_snoozeTime: String = "snooze_time"
    private const val cs_icon_file: String = "icon_file"
    private const val cs_description: String = "description"
    private const val cs_id_category: String = "id_category"
    private const val cs_timeModified: String = "time_modified"

    /**
     * Holds one row per ring time, linked to its reminder by rem_id; saveReminder deletes and
     * rewrites these rows on every save.
     */
    private const val tablenm_times: String = "times"
    private const val ts_time: String = "time"
    private const val ts_remId: String = "rem_id"

    /**
     * The ContentValues built here covers every reminder column except _id, which is added only on
     * insert, so an update never rewrites the key.
     */
    @JvmStatic
    fun saveReminder(context: Context, reminder: Reminder): Unit = with(context) {
        val reminderContentValues = ContentValues().apply {
            put(cs_name, reminder.name)
            put(cs_isActive, reminder.isActive)

            reminder.repeatRule.run {
                put(cs_repeatStr, repeat)
                put(cs_repeatInterval, interval)
                put(cs_repeat_end, label)
            }

            put(cs_advance_min, reminder.advanceMinutes)
            put(cs_annivYear, reminder.anniversaryYear)
            put(cs_nextTime, reminder.nextTime)
            put(cs_ringTime, reminder.ringTime)
            put(cs_snoozeTime, reminder.snoozeTime)

            put(cs_icon_file, reminder.iconFile)

            put(cs_description, reminder.description)

            // A categoryId of -1 is written as NULL rather than as -1.
            put(
                cs_id_category,
                if (reminder.categoryId == -1L) null else reminder.categoryId
            )
            put(cs_timeModified, System.currentTimeMillis())
        }
        // add reminder
        if (reminder.id == -1L) {
            // Masking with Long.MAX_VALUE clears the sign bit, so 0x8000000000000005 becomes 5.
            // The id therefore can never equal the -1 checked above. It is written back to the
            // reminder so the times rows below use it.
            reminder.id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE // random non-negative id
            reminderContentValues.put(cs_id, reminder.id)

            getWritableDatabase(this).insert(tablenm_rem, null, reminderContentValues)
        }
        // update reminder
        else {
            getWritableDatabase(this).update(
                tablenm_rem,
                reminderContentValues,
                "$cs_id=" + reminder.id,
                null
            )
        }
        // remove all times for reminder and add new
        getWritableDatabase(this).delete(tablenm_times, "$ts_remId=" + reminder.id, null)

        // An empty times list is only reported and the save goes on, leaving the reminder with no
        // times rows.
        if (reminder.times.isEmpty()) {
            BaseContractController.getInstance(this).errorReporter().report(Throwable("rem.times is empty"))
        }

        // add new
        for (time in reminder.times) {
            // The same ContentValues object is reused, so clearing it drops the reminder columns
            // before each times row is built. Without the clear, the insert would carry those
            // columns into the times table.
            reminderContentValues.clear()
            reminderContentValues.put(ts_remId, reminder.id)    // set REM_ID
            reminderContentValues.put(ts_time, time.millis)
            // insert returns -1 on failure; that is reported and the loop moves on to the next
            // time.
            val id2 = getWritableDatabase(this).insert(tablenm_times, null, reminderContentValues)
            if (id2 == -1L) BaseContractController.getInstance(this).errorReporter().report(Throwable("time insert fatal"))
        }
        if (reminder.times.isEmpty()) BaseContractController.getInstance(this).errorReporter().report(Throwable("add in db rem times isEmpty"))
        // Update the widget data
        AppUtils.updateWidgets(this)
    }

    /** Writes the changed row and times of a saved reminder. */
    @JvmStatic
    fun update(context: Context, reminder: Reminder) = saveReminder(context, reminder)

    /**
     * selectedReminders must hold at least one reminder; an empty list throws on the index-0 read
     * before anything is deleted.
     */
    @JvmStatic
    suspend fun deleteReminders(context: Context, selectedReminders: ReminderList): Unit = with(context) {
        val database = getWritableDatabase(this)
        val ids = StringBuilder()
        // For ids 5, 9 and 12 this builds "5, 9, 12", so the clause reads _id IN (5, 9, 12).
        ids.append(selectedReminders[0].id)
        for (i in 1 until selectedReminders.size) {
            ids.append(", ")
            ids.append(selectedReminders[i].id)
        }
        database.delete(
            tablenm_rem,
            "$cs_id IN ($ids)",
            null
        )
        // start alarm reschedule
        ReminderAlarmScheduler(this, 4, 0).rescheduleNextAlarm()
        // Update the widget data
        AppUtils.updateWidgets(this)
    }

    /**
     * Both accessors lock the object's monitor, so two threads calling them at the same moment
     * cannot each create their own DatabaseHelper.
     */
    @Synchronized
    fun getReadableDatabase(context: Context): SQLiteDatabase = if (DatabaseHelper.instance == null) DatabaseHelper(context).run { DatabaseHelper.instance = this; readableDatabase } else DatabaseHelper.instance!!.readableDatabase

    @Synchronized
    fun getWritableDatabase(context: Context): SQLiteDatabase = if (DatabaseHelper.instance == null) DatabaseHelper(context).run { DatabaseHelper.instance = this; writableDatabase } else DatabaseHelper.instance!!.writableDatabase
}
