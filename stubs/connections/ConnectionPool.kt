// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): the storage's connection pool (open helper, open database, open count, threads using it).
package connections

import android.database.sqlite.SQLiteDatabase

class ConnectionPool(@JvmField val openHelper: Any) {
    @JvmField var database: SQLiteDatabase? = null
    @JvmField var openCount = 0
    @JvmField val activeThreads: Any = LinkedHashSet<Thread>()
}
