// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): the expression cache: values by expression, the expressions each variable feeds, and each expression's observers.
package expressions

class ExpressionCache {
    val values = HashMap<String, Any?>()
    val dependencies = HashMap<String, MutableList<String>>()
    val observers = HashMap<String, MutableList<() -> Unit>>()
}
