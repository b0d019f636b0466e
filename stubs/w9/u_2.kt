// Stand-in for DivKit's expression engine (com.yandex.div, packages renamed by R8; DivKit is not served): a function parameter (a = its type, b = whether it repeats).
package w9

class u_2(@JvmField val a: n_2, @JvmField val b: Boolean = false) {
    val type: n_2 get() = a

    override fun toString(): String = if (b) "vararg " else a.toString()
}
