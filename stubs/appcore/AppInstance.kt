// Stand-in for Firebase (components / datatransport / sessions, packages renamed by R8); Firebase is not on the class path: FirebaseApp (its persistence key).
package appcore

import android.content.Context

class AppInstance(private val persistenceKey: String) {
    fun getPersistenceKey(): String = persistenceKey

    lateinit var context: Context
    var deleted = false

    fun persistenceKey(): String = persistenceKey

    fun ensureActive() {
        check(!deleted) { "FirebaseApp was deleted" }
    }
}
