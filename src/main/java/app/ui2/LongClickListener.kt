/*
 * Passes the action list to ActionBinder.handleActions for the stored target with the type
 * "long_click" on each long press, and consumes the event.
 */
package app.ui2

import android.view.View
import app.action.Action
import app.binding.BindingContext

class LongClickListener(
    private val target: View,
    private val context: BindingContext,
    private val actionHandler: ActionBinder,
    private val payload: List<Action>,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        actionHandler.handleActions(context, target, payload, "long_click")
        return true
    }
}
