/*
 * A global layout callback whose kind picks one of two owners. Kind 0 is handed to
 * CustomizableMediaView, and any other kind reports to a ViewStateController once its view is not
 * visible.
 */
package app.ui

import android.view.View
import android.view.ViewTreeObserver
import com.monetization.ads.nativeads.CustomizableMediaView
import viewstate.ViewStateController

class LayoutListener(
    private val owner: Any,
    private val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> CustomizableMediaView.b(owner as CustomizableMediaView)
            else -> {
                val controller = owner as ViewStateController
                // This runs on every layout pass, so onViewHidden fires on each pass in which the
                // controller is active and its view is INVISIBLE or GONE.
                if (controller.isActive && controller.view.visibility != View.VISIBLE) {
                    controller.onViewHidden()
                }
            }
        }
    }
}
