// Stand-in for androidx.transition's ViewUtils transition-alpha calls (internal to androidx.transition;
// the platform View API of API 29 does the work).
package app.animation

import android.view.View

object AlphaCompat {
    @JvmStatic
    fun getTransitionAlpha(view: View): Float = view.transitionAlpha

    @JvmStatic
    fun setTransitionAlpha(view: View, alpha: Float) {
        view.transitionAlpha = alpha
    }
}
