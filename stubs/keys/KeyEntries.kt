// Stand-in for Firebase Crashlytics (packages renamed metadata / keys / session); Crashlytics is not on the class path: KeysMap (snapshot of the custom keys).
package keys

class KeyEntries {
    fun snapshot(): Map<String, String> = emptyMap()
}
