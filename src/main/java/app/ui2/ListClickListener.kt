/*
 * Handles a click by recording and requesting focus on the clicked view, then passing the whole
 * action list to ActionBinder.handleActions for the stored target with the type "click".
 */
package app.ui2

import android.view.View
import app.action.Action
import app.binding.BindingContext
import app.contract.BaseContractController

class ListClickListener(
    private val target: View,
    private val context: BindingContext,
    private val actionHandler: ActionBinder,
    private val payload: List<Action>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        BaseContractController.trackFocus(view, context.divView.inputFocusTracker)
        view.requestFocus()
        actionHandler.handleActions(context, target, payload, "click")
    }
}
