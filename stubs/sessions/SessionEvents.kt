// Stand-in for Firebase (components / datatransport / sessions, packages renamed by R8); Firebase is not on the class path: sessions' SessionEvents with its JSON encoder.
package sessions

object SessionEvents {
    interface Encoder {
        fun encode(event: SessionEvent): String
    }

    @JvmField val SESSION_EVENT_ENCODER: Encoder = object : Encoder {
        override fun encode(event: SessionEvent): String = ""
    }
}
