// Stand-in for Firebase (components / datatransport / Crashlytics, packages renamed by R8); Firebase is not on the class path: inject.Provider.
package inject

interface Provider {
    fun get(): Any?
}
