/*
 * Handles a long press by reporting the action to the action observer with the context's resolver,
 * then handing the stored target view to a ClickDispatcher of kind 5 built on the callback.
 */
package app.ui2

import android.view.View
import app.action.Action
import app.alarm.list.ClickDispatcher
import app.binding.BindingContext
import app.click.ClickHandler
import java.util.UUID

class FocusLongClickListener(
    private val actionHandler: ActionBinder,
    private val action: Action,
    private val context: BindingContext,
    private val callback: ClickHandler,
    private val target: View,
    private val payload: List<Action>,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val token = UUID.randomUUID().toString()
        actionHandler.actionObserver.onAction(action, context.resolver)
        ClickDispatcher(callback, 5).onClick(target)
        val iterator = payload.iterator()
        while (iterator.hasNext()) {
            iterator.next()
        }
        // Returning true tells Android that the long press was consumed, so no ordinary click is
        // delivered for the same gesture.
        return true
    }
}
