// Stand-in for ExoPlayer (renamed packages app.media / app.playback / app.loaders; not served): a media period id (window sequence, period uid).
package app.media

class PeriodId(val periodUid: Any?, val windowSequence: Long) {
    fun withPeriodUid(uid: Any?): PeriodId = PeriodId(uid, windowSequence)
}
