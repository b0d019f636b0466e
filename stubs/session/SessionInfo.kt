// Stand-in for Firebase Crashlytics (packages renamed metadata / keys / session); Crashlytics is not on the class path: the session the keys belong to (id and metadata store).
package session

class SessionInfo(val sessionId: Any?, val store: Any?)
