// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: PlayerMessage (target, type, payload).
package player

class PlayerMessage(val target: Target, val type: Int, val payload: Any?) {
    interface Target {
        fun handleMessage(type: Int, payload: Any?)
    }

    fun markAsProcessed(isDelivered: Boolean) {}
}
