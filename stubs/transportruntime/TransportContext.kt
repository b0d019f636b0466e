// Stand-in for Firebase (components / datatransport / Crashlytics, packages renamed by R8); Firebase is not on the class path: datatransport's TransportContext.
package transportruntime

import transport.Priority

class TransportContext(val priority: Priority) {
    fun withPriority(priority: Priority): TransportContext = TransportContext(priority)
}
