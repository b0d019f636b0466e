// Stand-in for ExoPlayer's trace helper (ExoPlayer is not served): platform trace sections.
package mediautil

import android.os.Trace

object TraceSections {
    @JvmStatic
    fun beginSection(name: String) = Trace.beginSection(name)

    @JvmStatic
    fun endSection() = Trace.endSection()
}
