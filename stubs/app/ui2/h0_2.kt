// Stand-in for DivKit's expression engine (com.yandex.div, packages renamed by R8; DivKit is not served): the argument-type check that also lets an INTEGER pass where a NUMBER is expected (kind picks the merged variant).
package app.ui2

import w9.n_2

class h0_2(val function: Any?, val kind: Int) : (Any?, n_2) -> Boolean {
    override fun invoke(argument: Any?, type: n_2): Boolean =
        argument == type || (argument == n_2.INTEGER && type == n_2.NUMBER)
}
