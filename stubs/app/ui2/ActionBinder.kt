// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: the action binder that runs a view's actions.
package app.ui2

import android.view.View
import app.action.Action
import app.binding.BindingContext
import app.expression.ExpressionResolver

class ActionBinder {
    val actionObserver: ActionObserver = object : ActionObserver {
        override fun onAction(action: Action, resolver: ExpressionResolver) {}
    }

    fun handleActions(context: BindingContext, target: View, actions: List<Action>, reason: String) {}

    interface ActionObserver {
        fun onAction(action: Action, resolver: ExpressionResolver)
    }
}
