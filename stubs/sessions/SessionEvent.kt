// Stand-in for Firebase (components / datatransport / sessions, packages renamed by R8); Firebase is not on the class path: sessions' SessionEvent.
package sessions

class SessionEvent
