// Stand-in for androidx.work's Operation (R8 names androidx.work.w_2 / v_2 / t_2); its states' classes are private to androidx, so this lives outside the androidx packages: the operation interface, with its in-progress state (M1).
package internals.work

import app.workstate.WorkState

interface w_2 {
    companion object {
        @JvmField val M1 = WorkState("IN_PROGRESS")
    }
}
