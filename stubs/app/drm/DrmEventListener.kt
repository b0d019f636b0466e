// Stand-in for ExoPlayer (renamed packages app.media / app.playback / app.loaders; not served): the DRM session event listener.
package app.drm

import app.media.PeriodId

interface DrmEventListener {
    fun onSessionAcquired(i: Int, periodId: PeriodId?, state: Int)
    fun onKeysLoaded(i: Int, periodId: PeriodId?)
    fun onSessionError(i: Int, periodId: PeriodId?, e: Exception?)
    fun onKeysRestored(i: Int, periodId: PeriodId?)
    fun onKeysRemoved(i: Int, periodId: PeriodId?)
}
