// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): its SQLite storage access (mDb = the open database).
package storage

import android.database.sqlite.SQLiteDatabase

class DatabaseAccess(@JvmField val mDb: SQLiteDatabase)
