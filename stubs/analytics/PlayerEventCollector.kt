// Stand-in for ExoPlayer (renamed packages); ExoPlayer is not on the class path: DefaultAnalyticsCollector (release: send the released event, then free the listeners).
package analytics

class PlayerEventCollector {
    interface Listeners {
        fun release()
    }

    lateinit var listeners: Listeners

    fun currentEventTime(): Any? = null

    fun sendEvent(eventTime: Any?, eventFlag: Int, call: ListenerCall) {}
}
