// Stand-in for Firebase Crashlytics (packages renamed metadata / keys / session); Crashlytics is not on the class path: MetaDataStore (writes the keys file of a session).
package keys

class MetadataFile {
    fun writeKeyData(sessionId: String, keys: Map<*, *>, isInternal: Boolean) {}
}
