package app.ui.touch

import app.viewcompat.ViewState

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View

import androidx.recyclerview.widget.N_2
import androidx.recyclerview.widget.Q_2

import app.callbacks.TouchCallback
import app.gestures.GestureHolder
import app.payment.ItemViewHolder

class TouchDragListener(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : View.OnTouchListener {

    /**
     * Kind 0 starts a drag on press; other kinds forward the event to an optional callback and an
     * optional gesture detector.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            var z = false
            val target = primary


            when (kind) {
                0 -> {
                    if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                        val touchHelper = target as Q_2
                        val holder = secondary as ItemViewHolder
                        val recyclerView = touchHelper.r
                        val viewMap = ViewState.viewMap
                        // Dragging counts as enabled only when the flags have a bit within
                        // 0xFF0000 set; otherwise only an error is logged.
                        val actionFlags = N_2.a(196611, recyclerView.layoutDirection)
                        if ((actionFlags and 0xFF0000) == 0) {
                            Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled")

                        } else {
                            // The holder must be a direct child of the controlled RecyclerView, or
                            // no drag starts.
                            if (holder.itemView.parent != touchHelper.r) {
                                Log.e(
                                    "ItemTouchHelper",
                                    "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper."
                                )
                            } else {
                                // The previous VelocityTracker goes back to its pool before a
                                // fresh one is taken, so none leak across drags.
                                touchHelper.t?.recycle()
                                touchHelper.t = VelocityTracker.obtain()
                                touchHelper.i = 0.0f
                                touchHelper.h = 0.0f
                                touchHelper.j(holder, 2)

                            }
                        }
                    }
                    // Kind 0 never consumes the event, so the view still runs its own touch
                    // handling.
                    z = false
                }
                else -> {
                    if (target != null) {
                        (target as TouchCallback).invoke(view, motionEvent)
                    }
                    if (secondary != null) {
                        // Consumed only when the detector handles the event; with no holder the
                        // result stays false.
                        z = ((secondary as GestureHolder).detector as GestureDetector).onTouchEvent(motionEvent)
                    }
                }
            }
            return z
        }
}
