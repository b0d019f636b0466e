// Stand-in for ExoPlayer's TS extractor state (ExoPlayer is not served) that app.dispatch5.MultiRoleHolder role 0 (PAT reader) updates: section readers by PID, programs still expected, mode.
package app.dispatch5

import android.util.SparseArray

class TransportExtractor(@JvmField val mode: Int) {
    @JvmField val readers = SparseArray<Any>()
    @JvmField var pendingProgramCount = 0
}

/** Gives each new track its id. */
class TrackIdSource(private val first: Int) {
    private var next = first

    fun nextId(): Int = next++
}

/** Joins the pieces of one PSI section and hands it to its reader. */
class SectionAssembler(val reader: Any)
