/*
 * Turns the activity's contact entries into yearly reminders and saves them all inside a single
 * database transaction. Each entry is split into a name and a date. Entries that lack a date or
 * whose date cannot be parsed are skipped, and every saved reminder gets the same list of times
 * from the activity.
 */
package app.edit

import app.reminder.callbacks.DatabaseHelper
import app.reminder.callbacks.ReminderDao
import app.reminder2.Reminder
import com.dorlavan.remdoalarm.alarm.receiver.CompleteReceiver
import com.dorlavan.remdoalarm.edit.DateContactSaveActivity
import com.dorlavan.remdoalarm.sync.ContactsActivity
import java.text.ParseException
import java.util.Calendar

class ContactReminderCoroutine(private val saveActivity: DateContactSaveActivity) {

    suspend fun saveContactReminders() {
        val ctx = saveActivity.applicationContext
        // setTransactionSuccessful is reached only after the loop has finished without throwing,
        // so an exception in any entry leaves the transaction unmarked, while the finally block
        // still ends it.
        DatabaseHelper.getReadableDatabase2(ctx).beginTransaction()
        try {
                    for (contactString in saveActivity.contacts) {
                        // each entry holds a name and a date joined by a fixed separator
                        val contactInfo = contactString.split("*&^%$&*$*")
                        if (contactInfo.size < 2) continue

                        // -1 ms is used as a marker for no parsed date: if parsing throws
                        // ParseException, the value stays -1 and the entry is skipped.
                        var date = Calendar.getInstance().apply { timeInMillis = -1 }
                        try {
                            date.time = ContactsActivity.dateFormat.parse(contactInfo[1])!!
                        } catch (e: ParseException) {}
                        if (date.timeInMillis == -1L) continue

                        val reminder = Reminder()
                        val repeatRule = reminder.repeatRule
                        repeatRule.repeat = "every_year"
                        repeatRule.interval = 1

                        val days = "every_daysofweek"
                        // Because repeat was set to "every_year" just above, this comparison is
                        // false, so the day bits always come out as 0 here.
                        val isDaysOfWeek = repeatRule.repeat == days
                        repeatRule.days.bits = if (isDaysOfWeek) repeatRule.interval else 0

                        reminder.name = contactInfo[0]
                        reminder.times.addAll(saveActivity.items)

                        // A year of 1 is replaced by the current year
                        if (date.get(Calendar.YEAR) == 1) {
                            // For example, a parsed date of 14 March in year 1 becomes 14 March of
                            // the current year.
                            date.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
                        }

                        saveActivity.applyFormToReminder(reminder, date)
                        // nextTime and anniversaryYear are read from date after
                        // applyFormToReminder has been given it, so they reflect the calendar as
                        // it stands at that point.
                        reminder.nextTime = date.timeInMillis
                        reminder.anniversaryYear = date.get(Calendar.YEAR)
                        CompleteReceiver.notificationSender.advanceToNextTrigger(reminder, date)

                        ReminderDao.saveReminder(ctx, reminder)
                    }

                    DatabaseHelper.getReadableDatabase2(ctx).setTransactionSuccessful()
        } finally {
            DatabaseHelper.getReadableDatabase2(ctx).endTransaction()
        }
    }
}
