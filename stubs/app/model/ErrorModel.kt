// Stand-in for DivKit's error model (not served) that app.ui2.ResultDispatcher kind 1 refills.
package app.model

import app.errors.ErrorState

class ErrorModel {
    val errors: MutableList<Any?> = mutableListOf()
    val warnings: MutableList<Any?> = mutableListOf()
    var currentState: ErrorState = ErrorState()
        private set

    fun updateState(state: ErrorState) {
        currentState = state
    }
}
