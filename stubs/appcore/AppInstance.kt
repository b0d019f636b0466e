// Stand-in for Firebase (components / datatransport / sessions, packages renamed by R8); Firebase is not on the class path: FirebaseApp (its persistence key).
package appcore

class AppInstance(private val persistenceKey: String) {
    fun getPersistenceKey(): String = persistenceKey
}
