// Stand-in for ExoPlayer (renamed packages); ExoPlayer is not on the class path: DefaultDrmSessionManager's pre-acquired session release task (b = release) and a DRM session (e = fail it). The code
// names it com.google.android.exoplayer2.drm.a_2; no class is added under com.google here.
package exoplayer2.drm

class a_2 {
    fun b(unused: Any?) {}

    /** Fail the session with the error (state: 1 keys removed, 3 released). */
    fun e(error: Exception, state: Int) {}
}
