// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served) as app.dispatch3.SwitchLambda uses it: a stored raw-JSON row (f_2: c = closed, b = its cursor), the storage context (k_2: q = a column index; c_4 components, d, e/f lazies), and a lazy computation factory (j).
package Y9

import android.database.Cursor

class f_2(@JvmField val b: Cursor) {
    @JvmField var c = false
}

class k_2(@JvmField val c_4: Any, @JvmField val d: Any?, @JvmField val e: Any?) {
    @JvmField val f: Any? = e

    companion object {
        @JvmStatic
        fun q(context: k_2, cursor: Cursor, column: String): Int = cursor.getColumnIndexOrThrow(column)
    }
}

fun j(owner: Any, kind: Int): () -> Any? = { owner }
