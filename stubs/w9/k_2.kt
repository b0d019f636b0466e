// Stand-in for DivKit's expression engine (com.yandex.div, packages renamed by R8; DivKit is not served): the evaluation context passed to a function (its variables).
package w9

class k_2(val variables: Map<String, Any?> = emptyMap())
