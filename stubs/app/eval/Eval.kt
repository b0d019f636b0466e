// The names app.core.DelegateHolder gives DivKit's expression-engine pieces (DivKit is not served; stand-ins in w9), plus its evaluable node.
package app.eval

typealias ArgumentSpec = w9.u_2
typealias ValueType = w9.n_2
typealias EvalException = w9.l_2

/** An expression node evaluated against an evaluator. */
fun interface EvalNode {
    fun evaluate(evaluator: Any): Any?
}
