// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: an expression evaluated against a resolver.
package app.expression

interface Expression {
    fun evaluate(resolver: ExpressionResolver): Any
}
