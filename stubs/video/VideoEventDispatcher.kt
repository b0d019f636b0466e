// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: VideoRendererEventListener.EventDispatcher with the player's analytics collector and
// listener set it reaches.
package video

import source.MediaPeriodId

class VideoEventDispatcher(val listener: Listener) {
    class Listener(val player: Player)

    class Player(val analyticsCollector: Collector, val listeners: Listeners)

    class QueueTracker(val readingPeriod: Any?)

    class Collector(val queueTracker: QueueTracker) {
        fun generateEventTime(periodId: MediaPeriodId?): Any? = null

        fun sendEvent(eventTime: Any?, eventFlag: Int, event: Any) {}
    }

    interface Listeners {
        fun sendEvent(eventFlag: Int, event: Any)
    }
}
