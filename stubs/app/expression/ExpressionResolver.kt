// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: the expression resolver.
package app.expression

interface ExpressionResolver
