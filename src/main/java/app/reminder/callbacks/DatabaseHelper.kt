package app.reminder.callbacks

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The reminder store, file remdoalarm.db: reminder rows (ReminderDao, ReminderList), their times
 * (one row per time, linked by rem_id) and the categories (CategoryRepository). One shared
 * helper serves the whole process.
 */
class DatabaseHelper(context: Context) :
    SQLiteOpenHelper(context.applicationContext, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE reminder (_id INTEGER PRIMARY KEY, name TEXT, is_active INTEGER, " +
                "repeat_str TEXT, repeat_end TEXT, repeat_interval INTEGER, advance_min INTEGER, " +
                "anniversary_year INTEGER, next_time INTEGER, ring_time INTEGER, snooze_time INTEGER, " +
                "icon_file TEXT, description TEXT, id_category INTEGER, time_modified INTEGER)"
        )
        db.execSQL("CREATE TABLE times (time INTEGER, rem_id INTEGER)")
        db.execSQL("CREATE INDEX times_rem_id ON times (rem_id)")
        db.execSQL(
            "CREATE TABLE category (_id INTEGER PRIMARY KEY, name TEXT, color INTEGER, " +
                "sort_num INTEGER, time_modified INTEGER)"
        )
        // Category 0 is "no category"; CategoryRepository names it from the resources.
        db.execSQL(
            "INSERT INTO category (_id, name, color, sort_num, time_modified) VALUES (0, '', 0, 0, ?)",
            arrayOf(System.currentTimeMillis())
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        const val DATABASE_NAME = "remdoalarm.db"
        const val DATABASE_VERSION = 1

        @JvmField
        var instance: DatabaseHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(ctx: Context): DatabaseHelper =
            instance ?: DatabaseHelper(ctx).also { instance = it }

        @JvmStatic
        fun getDatabase(ctx: Context): SQLiteDatabase = getInstance(ctx).writableDatabase

        /** The same shared database; callers run their transactions on it. */
        @JvmStatic
        fun getReadableDatabase2(ctx: Context): SQLiteDatabase = getDatabase(ctx)

        /** Closes the shared helper, e.g. before a backup file replaces remdoalarm.db. */
        @JvmStatic
        @Synchronized
        fun closeSingleton() {
            instance?.close()
            instance = null
        }
    }
}
