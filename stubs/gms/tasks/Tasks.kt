// Stand-in for Google Play services Tasks.forResult (com.google.android.gms.tasks; not on the class path).
package gms.tasks

object Tasks {
    @JvmStatic
    fun <T> forResult(value: T): Task<T> = object : Task<T>() {
        override val result: T? = value
    }
}
