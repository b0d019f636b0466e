// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: Timeline and its Period.
package player

open class Timeline {
    class Period {
        var positionInWindowUs: Long = 0L
    }

    open fun isEmpty(): Boolean = true

    open fun getPeriodByUid(uid: Any, period: Period): Period = period
}
