// Stand-in for androidx.datastore 1.1's registry of active store files (the served datastore-core 1.0.0 has none; private to datastore), as R8 merged it into app.dispatch4.SwitchLambda kind 6.
package storage

object ActiveFileRegistry {
    @JvmField val lock = Any()
    @JvmField val activePaths = LinkedHashSet<String>()
}
