// Stand-in for DivKit (renamed packages app.variables / app.varcontrol / app.images ...; not served): a variable.
package app.variables

open class Variable(val name: String, private var current: Any?) {
    fun value(): Any? = current
}
