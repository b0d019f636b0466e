// Stand-in for DivKit (renamed packages app.variables / app.varcontrol / app.images ...; not served): a local variable store (lookup by name).
package app.varcontrol

import app.variables.Variable

class VariableStore(private val variables: Map<String, Variable>) {
    fun findVariable(name: String): Variable? = variables[name]
}
