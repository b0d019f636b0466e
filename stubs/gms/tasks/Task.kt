// Stand-in for Google Play services Tasks (com.google.android.gms.tasks; play-services-tasks is
// not on the class path and no class is added under com.google, the code names it gms.tasks).
package gms.tasks

abstract class Task<T> {
    abstract val result: T?
}
