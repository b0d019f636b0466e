// Stand-in for an SDK class R8 renamed j5.h_2 (library not served): a sliding view helper (b = the view; b(f) = set the slide offset), reset by TaggedAnimatorListener kind 9.
package j5

import android.view.View

class h_2(@JvmField val b: View) {
    var offset = 0f

    fun b(f: Float) {
        offset = f
    }
}
