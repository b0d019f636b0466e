package com.bumptech.glide

import app.reminder2.Reminder
import java.util.Calendar

/**
 * This app's own repeat steps (not the Glide library). Both move cal forward in place and leave it
 * unchanged when there is no further step, which is how callers detect the end.
 */
open class d_2 {
    companion object {
        /** Moves cal to the reminder's next time of day on the same date, if a later one exists. */
        @JvmStatic
        fun F(reminder: Reminder, cal: Calendar) {
            val current = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
            val next = reminder.times.map { minuteOfDay(it.toCalendar()) }.filter { it > current }.minOrNull() ?: return
            cal.set(Calendar.HOUR_OF_DAY, next / 60)
            cal.set(Calendar.MINUTE, next % 60)
        }

        /**
         * Moves cal to the next date of the repeat rule, at the reminder's first time of day. A
         * reminder that does not repeat, or whose next date lies after the end date (repeat_end,
         * epoch millis; text with ':' is no date), stays where it is.
         */
        @JvmStatic
        fun E(reminder: Reminder, cal: Calendar) {
            val rule = reminder.repeatRule
            val next = cal.clone() as Calendar
            when (rule.repeat) {
                "every_day" -> next.add(Calendar.DAY_OF_YEAR, rule.interval)
                "every_daysofweek" -> {
                    if (rule.days.bits == 0) return
                    next.add(Calendar.DAY_OF_YEAR, 1)
                    next.add(Calendar.DAY_OF_YEAR, rule.days.nextDayOffset(next))
                }
                "every_month" -> next.add(Calendar.MONTH, rule.interval)
                "every_year" -> next.add(Calendar.YEAR, rule.interval)
                else -> return
            }
            reminder.times.minOfOrNull { minuteOfDay(it.toCalendar()) }?.let {
                next.set(Calendar.HOUR_OF_DAY, it / 60)
                next.set(Calendar.MINUTE, it % 60)
            }
            val end = rule.label
            if (end != null && !end.contains(":") && next.timeInMillis > end.toLong()) return
            cal.timeInMillis = next.timeInMillis
        }

        /**
         * The ad SDK's helpers that R8 put under this class name, called by TaskRunner's CAS kinds
         * (25: take down an ad agent, the resume kind: clear the SDK's cache). The ad SDK is not
         * served; its stand-in holds no agents or cache, so there is nothing to do.
         */
        @JvmStatic
        fun d0(agent: Any?) {
        }

        @JvmStatic
        fun a0(cache: Any?) {
        }

        /** The text of an ad show-failure code (ShowController.reportShowFailed). */
        @JvmStatic
        fun Y(code: Int): String = "Error $code"

        /** The class of that name when it is part of the build, else null (DispatchRunnable's consent kind). */
        @JvmStatic
        fun g0(className: String): Class<*>? = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            null
        }

        private fun minuteOfDay(cal: Calendar) = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
    }
}
