// Stand-in for Firebase (components / datatransport / sessions, packages renamed by R8); Firebase is not on the class path: components' ComponentContainer.
package container

import injection.QualifiedKey
import javax.inject.Provider

interface ComponentContainer {
    fun <T> get(type: Class<T>): T
    fun get(key: QualifiedKey<*>): Any?
    fun <T> getSet(type: Class<T>): Set<T>
    fun <T> getProvider(type: Class<T>): Provider<T>
}
