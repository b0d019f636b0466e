// Stand-in for DivKit's expression engine (com.yandex.div, packages renamed by R8; DivKit is not served): the evaluator a function is invoked from.
package j4

class v_2(val name: String)
