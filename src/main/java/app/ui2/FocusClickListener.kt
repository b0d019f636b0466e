/*
 * Handles a click in a fixed order. It records focus with the view's input focus tracker, requests
 * focus on the clicked view and reports the action to the action observer with the context's
 * resolver. It then hands the stored target view to a ClickDispatcher of kind 5 built on the
 * callback.
 */
package app.ui2

import android.view.View
import app.action.Action
import app.alarm.list.ClickDispatcher
import app.binding.BindingContext
import app.click.ClickHandler
import app.contract.BaseContractController

class FocusClickListener(
    private val callback: ClickHandler,
    private val target: View,
    private val context: BindingContext,
    private val actionHandler: ActionBinder,
    private val action: Action,
) : View.OnClickListener {
    override fun onClick(view: View) {
        BaseContractController.trackFocus(view, context.divView.inputFocusTracker)
        view.requestFocus()
        actionHandler.actionObserver.onAction(action, context.resolver)
        // The target passed on is the view given to the constructor, not the view that received
        // the click.
        ClickDispatcher(callback, 5).onClick(target)
    }
}
