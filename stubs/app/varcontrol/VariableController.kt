// Stand-in for DivKit (renamed packages app.variables / app.varcontrol / app.images ...; not served): the variable controller.
package app.varcontrol

import app.disposables.Subscription
import app.listeners.ChangeCallback
import app.observers.VariableObserver
import app.reporting.ErrorCollector
import app.variables.Variable

interface VariableController {
    fun declare(variable: Variable?)
    fun restore()
    fun cleanup()
    fun findVariable(name: String): Variable?
    fun setChangeCallback(callback: ChangeCallback?)
    fun get(name: String): Any?
    fun subscribeToChanges(name: String, errorCollector: ErrorCollector?, observer: VariableObserver?): Subscription
}
