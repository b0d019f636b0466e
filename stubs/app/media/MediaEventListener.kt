// Stand-in for ExoPlayer (renamed packages app.media / app.playback / app.loaders; not served): the media source event listener.
package app.media

import java.io.IOException

interface MediaEventListener {
    fun onLoadStarted(i: Int, periodId: PeriodId?, dataSpec: LoadInfo?, mediaData: MediaData?)
    fun onLoadCompleted(i: Int, periodId: PeriodId?, dataSpec: LoadInfo?, mediaData: MediaData?)
    fun onLoadCanceled(i: Int, periodId: PeriodId?, dataSpec: LoadInfo?, mediaData: MediaData?)
    fun onLoadError(i: Int, periodId: PeriodId?, dataSpec: LoadInfo?, mediaData: MediaData?, e: IOException?, wasCanceled: Boolean)
    fun onUpstreamDiscarded(i: Int, periodId: PeriodId?, mediaData: MediaData?)
    fun onDownstreamChanged(i: Int, periodId: PeriodId?, mediaData: MediaData?)
}
