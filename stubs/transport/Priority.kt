// Stand-in for Firebase (components / datatransport / Crashlytics, packages renamed by R8); Firebase is not on the class path: datatransport's Priority.
package transport

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }
