/*
 * Routes touches for two uses chosen by kind, with primary and secondary holding kind-specific
 * objects that are cast on each event. Kind 0 starts an ItemTouchHelper drag of a row on touch
 * down; any other kind passes the event to a callback and then to a gesture detector.
 */
package app.ui.touch

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper

import app.callbacks.TouchCallback
import app.gestures.GestureHolder
import app.payment.ItemViewHolder

class TouchDragListener(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            var z = false
            val target = primary


            when (kind) {
                0 -> {
                    if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                        val touchHelper = target as ItemTouchHelper
                        val holder = secondary as ItemViewHolder
                        // ItemTouchHelper logs and ignores the call when dragging is not enabled
                        // or the holder is not a child of its RecyclerView.
                        touchHelper.startDrag(holder)
                    }
                    // Returning false leaves the event unconsumed, so the view's other touch
                    // handling still receives it.
                    z = false
                }
                else -> {
                    if (target != null) {
                        (target as TouchCallback).invoke(view, motionEvent)
                    }
                    if (secondary != null) {
                        // The result is the detector's verdict; when secondary is null the touch
                        // is reported as not handled, even if the callback ran.
                        z = (secondary as GestureHolder).detector.onTouchEvent(motionEvent)
                    }
                }
            }
            return z
        }
}
