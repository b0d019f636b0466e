// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): the fullscreen ad content being shown (companion: i = the shown content, j = its
// restart job, k = time of the last interstitial; members used by the restart task).
package com.velvovik.internal.content

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job

class d_2(@JvmField val b_4: Unit_, @JvmField val e: Any?) {
    interface Unit_ {
        fun b(): String
    }

    fun l() {}

    fun i(code: Int, error: Any?) {}

    fun m(data: Any?) {}

    companion object {
        @JvmField var i: d_2? = null
        @JvmField var j: Job? = null
        @JvmField val k = AtomicLong()
    }
}
