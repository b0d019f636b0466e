// Stand-in for Firebase (components / datatransport / Crashlytics, packages renamed by R8); Firebase is not on the class path: Crashlytics' ReportQueue (its transport, second = the transport context).
package reports

class ReportQueue(val transportHolder: Pair<Any?, Any?>)
