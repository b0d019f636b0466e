/*
 * Loads reminders from SQLite into an ArrayList by joining reminder, times and category rows into
 * one row per reminder, then turns each row into a Reminder with its repeat rule and list of
 * times. Search filtering happens in Kotlin after the query, not in SQL. Reminders left without
 * any time are deleted in the background instead of being added. The companion wraps loadWhere for
 * lookup by id and for active reminders whose ring time has passed.
 */
package app.reminder2

import android.content.Context
import app.common.Reminder2App
import app.reminder.callbacks.DatabaseHelper
import app.reminder.callbacks.ReminderDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReminderList : ArrayList<Reminder>() {

    /** Загружаем все данные требуемые для заполнения списка */
    fun loadWhere(ctx: Context, where: String, orderBy: String?, searchText: String) {
        // Clearing first means each call replaces the contents; a null orderBy falls back to
        // active reminders first, then ring time.
        clear()
        val orderBy2 = orderBy ?: "is_active DESC, ring_time"
        // group_concat with GROUP BY reminder._id packs every joined time into one ';'-separated
        // all_times string, which is null when no times row joins.
        val columns = arrayOf("reminder.*, group_concat(time, ';') as all_times, category.color")

        val log = Reminder2App.get(ctx).logger
        val db = DatabaseHelper.Companion.getDatabase(ctx)

        val cur = db.query(
            "reminder left join times on reminder._id = times.rem_id left join category on category._id = id_category",
            columns, where, null, "reminder._id", null, orderBy2
        )

        // Set once any row needs a fallback times lookup; it is not reset per row, so it stays set
        // for the rest of this load.
        var emptyList = false

        while (cur.moveToNext()) {
            val name = cur.getString(cur.getColumnIndex("name"))
            // Case-insensitive substring match on the name; an empty searchText keeps every row.
            if (searchText.isNotEmpty()) {
                val lowerName = name.lowercase()
                val lowerSearch = searchText.lowercase()
                if (!lowerName.contains(lowerSearch, false)) {
                    continue
                }
            }

            val r = Reminder()
            val rep = r.repeatRule
            val times = r.times
            r.name = name
            r.id = cur.getLong(cur.getColumnIndex("_id"))
            r.iconFile = cur.getString(cur.getColumnIndex("icon_file"))
            r.description = cur.getString(cur.getColumnIndex("description"))
            r.ringTime = cur.getLong(cur.getColumnIndex("ring_time"))
            r.nextTime = cur.getLong(cur.getColumnIndex("next_time"))
            r.snoozeTime = cur.getLong(cur.getColumnIndex("snooze_time"))
            r.categoryId = cur.getLong(cur.getColumnIndex("id_category"))
            r.advanceMinutes = cur.getInt(cur.getColumnIndex("advance_min"))
            r.anniversaryYear = cur.getInt(cur.getColumnIndex("anniversary_year"))
            r.isActive = cur.getInt(cur.getColumnIndex("is_active")) == 1
            r.color = cur.getInt(cur.getColumnIndex("color"))
            rep.repeat = cur.getString(cur.getColumnIndex("repeat_str"))
            rep.label = cur.getString(cur.getColumnIndex("repeat_end"))
            rep.interval = cur.getInt(cur.getColumnIndex("repeat_interval"))
            // days.bits carries the interval only for "every_daysofweek"; otherwise it is 0.
            rep.days.bits = if (rep.repeat == "every_daysofweek") rep.interval else 0
            val strTimes = cur.getString(cur.getColumnIndex("all_times"))

            // Читаем строки со временем из БД
            if (strTimes == null) {
                // A null all_times means the join found no times, so the times table is read
                // directly for this id.
                log.setCustomKey("all_times", "is null ${r.id}")
                val cTimes =
                    db.query("times", arrayOf("time"), "rem_id=" + r.id, null, null, null, null)
                while (cTimes.moveToNext()) {
                    times.add(TimeOfDay(cTimes.getLong(0)))
                }
                cTimes.close()
                emptyList = true
                if (times.isEmpty()) {
                    log.setCustomKey("all_times", "is null and cTimes empty")
                }
            } else {
                // Переводим строку со всеми временами в обычный массив
                for (s in strTimes.split(";")) {
                    // Each piece must be numeric, e.g. "100;200" yields two TimeOfDay entries; a
                    // non-numeric piece makes toLong throw.
                    times.add(TimeOfDay(s.toLong()))
                }
                if (times.isEmpty()) {
                    log.setCustomKey("all_times", "is not null and empty")
                }
            }

            // Проверяем, есть ли время у напоминания
            // Если нет - удаляем напоминание
            if (times.isEmpty()) {
                val cTimes1 = db.rawQuery(
                    "select time from times where rem_id=?",
                    arrayOf(r.id.toString())
                )
                while (cTimes1.moveToNext()) {
                    times.add(TimeOfDay(cTimes1.getLong(0)))
                }
                cTimes1.close()
                if (times.isEmpty()) {
                    log.setCustomKey("rem_times", "empty and after cTimes1")
                }

                if (times.isEmpty()) {
                     val cTimes2 =
                        db.query("times", arrayOf("time"), "rem_id=" + r.id, null, null, null, null)
                    while (cTimes2.moveToNext()) {
                        times.add(TimeOfDay(cTimes2.getLong(0)))
                    }
                    cTimes2.close()
                }
                if (times.isEmpty()) {
                    log.setCustomKey("rem_times", "empty and after cTimes2")
                } else {
                    log.setCustomKey("rem_times", "is not empty!!!!")
                }
                emptyList = true
            }
            if (times.isEmpty()) {
                // The deletion runs on the IO dispatcher without being awaited, so loadWhere
                // returns before it finishes and the reminder is simply left out of this list.
                CoroutineScope(Dispatchers.IO).launch {
                    ReminderDao.deleteReminders(ctx, ReminderList().apply { add(r) })
                }
            } else {
                if (emptyList) {
                    // While the fallback flag is set, each kept reminder is also reported as a
                    // non-fatal exception.
                    log.recordException(Throwable("all_times is null"))
                }
                add(r)
            }
        }
        cur.close()
    }
    companion object {

        const val schemaVersion = 0
        /**
         * Loads with a where clause on the reminder id and returns the single match, or null when
         * none exists or it was dropped for lacking times.
         */
        fun findById(ctx: Context, id: Long): Reminder? {
            val al = ReminderList()
            Reminder2App.get(ctx).logger.setCustomKey(
                "loadRecords_init3",
                "${al.javaClass} load"
            )
            val where = "reminder._id = $id"
            al.loadWhere(ctx, where, null, "")

            return if (al.isEmpty()) null else al.first()
        }

        /** Active reminders whose ring time has passed: the ones ringing now. */
        fun findFired(ctx: Context): ReminderList = ReminderList().apply {
            // Compares against the wall-clock time at the moment of the call and uses the default
            // ordering.
            loadWhere(ctx, "is_active = 1 and ring_time < " + System.currentTimeMillis(), null, "")
        }
    }
}
