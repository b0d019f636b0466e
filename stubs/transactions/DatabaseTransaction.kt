// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a storage transaction on a connection pool.
package transactions

import android.database.sqlite.SQLiteDatabase

class DatabaseTransaction(@JvmField val pool: Any, private val body: (SQLiteDatabase) -> Any?) {
    fun execute(database: SQLiteDatabase): Any? = body(database)
}
