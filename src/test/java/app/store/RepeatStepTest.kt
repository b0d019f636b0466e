/*
 * Applies d_2.E and d_2.F to copies of calendars built by cal and compares the results with
 * expected dates. The reminders come from rule, which sets the repeat rule, interval, days bits
 * and end label. Each reminder gets the times 20:00, 09:00 and 13:30, added in that order.
 */
package app.store

import android.app.Application
import app.reminder2.Reminder
import app.reminder2.TimeOfDay
import com.bumptech.glide.d_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepeatStepTest {

    /**
     * clear() zeroes seconds and millis, so equals compares exactly; months are given 1-based and
     * shifted because Calendar counts them from 0.
     */
    private fun cal(y: Int, m: Int, d: Int, h: Int = 9, min: Int = 0) =
        Calendar.getInstance().apply { clear(); set(y, m - 1, d, h, min) }

    private fun rule(repeat: String, interval: Int = 1, bits: Int = 0, end: String? = null) = Reminder().apply {
        repeatRule.repeat = repeat
        repeatRule.interval = interval
        repeatRule.days.bits = bits
        repeatRule.label = end
        times.add(TimeOfDay(20, 0)); times.add(TimeOfDay(9, 0)); times.add(TimeOfDay(13, 30))
    }

    /**
     * Each call works on a clone, so the from calendar stays unchanged.
     */
    private fun stepE(r: Reminder, from: Calendar) = (from.clone() as Calendar).also { d_2.E(r, it) }
    private fun stepF(r: Reminder, from: Calendar) = (from.clone() as Calendar).also { d_2.F(r, it) }

    @Test
    fun timesOfTheDayThenStop() {
        val r = rule("every_day")
        // From 09:00 the expected result is 13:30 rather than 20:00, although 20:00 was added
        // first.
        assertEquals(cal(2024, 1, 5, 13, 30), stepF(r, cal(2024, 1, 5, 9, 0)))
        assertEquals(cal(2024, 1, 5, 20, 0), stepF(r, cal(2024, 1, 5, 13, 30)))
        // At the last time of the day the expected result stays 20:00 and does not move to another
        // day.
        assertEquals(cal(2024, 1, 5, 20, 0), stepF(r, cal(2024, 1, 5, 20, 0)))
    }

    @Test
    fun nextDateByRule() {
        // The next date starts at the first time of the day.
        assertEquals(cal(2024, 2, 1), stepE(rule("every_day", interval = 2), cal(2024, 1, 30, 20, 0)))
        // Monday and Wednesday: Friday wraps to Monday, Monday goes to Wednesday.
        assertEquals(cal(2024, 1, 8), stepE(rule("every_daysofweek", bits = 0b101), cal(2024, 1, 5)))
        // In 2024, 5 January is a Friday, 8 January a Monday and 10 January a Wednesday.
        assertEquals(cal(2024, 1, 10), stepE(rule("every_daysofweek", bits = 0b101), cal(2024, 1, 8)))
        // Month end and leap years.
        assertEquals(cal(2024, 2, 29), stepE(rule("every_month"), cal(2024, 1, 31)))
        assertEquals(cal(2023, 2, 28), stepE(rule("every_month"), cal(2023, 1, 31)))
        // 31 January plus two months is expected to stay on the 31st, since March has that day.
        assertEquals(cal(2024, 3, 31), stepE(rule("every_month", interval = 2), cal(2024, 1, 31)))
        assertEquals(cal(2025, 2, 28), stepE(rule("every_year"), cal(2024, 2, 29)))
    }

    @Test
    fun noStepWithoutRepeatOrAfterTheEnd() {
        assertEquals(cal(2024, 1, 5), stepE(rule("repeat_no"), cal(2024, 1, 5)))
        assertEquals(cal(2024, 1, 5), stepE(rule("every_daysofweek", bits = 0), cal(2024, 1, 5)))
        // The end label is the millis of 6 January 23:59, written as text.
        val end = cal(2024, 1, 6, 23, 59).timeInMillis.toString()
        assertEquals(cal(2024, 1, 6), stepE(rule("every_day", end = end), cal(2024, 1, 5)))
        // From 6 January the next day, 7 January, lies past the end, so the date is expected to
        // stay.
        assertEquals(cal(2024, 1, 6), stepE(rule("every_day", end = end), cal(2024, 1, 6)))
        // An end text with ':' is no date.
        assertEquals(cal(2024, 1, 7), stepE(rule("every_day", end = "23:59"), cal(2024, 1, 6)))
    }
}
