// Stand-in for Firebase (components / datatransport / sessions, packages renamed by R8); Firebase is not on the class path: components' Qualified<T> key.
package injection

class QualifiedKey<T>(val qualifier: Class<*>? = null, val type: Class<T>? = null)
