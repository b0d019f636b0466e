// Stand-in for Firebase (components / datatransport / Crashlytics, packages renamed by R8); Firebase is not on the class path: CrashlyticsCore (its controller).
package crash

class CrashCore(val controller: CrashController)
