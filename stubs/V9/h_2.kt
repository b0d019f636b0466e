// Stand-in for DivKit (com.yandex.div, packages renamed by R8; DivKit is not served): the expression resolver, and an expression it resolves (a = its value now).
package V9

class h_2(val variables: Map<String, Any?> = emptyMap())

class Expression<T>(private val value: T) {
    fun a(resolver: h_2): T = value
}
