// Stand-in for DivKit's expression engine (com.yandex.div, packages renamed by R8; DivKit is not served): a signature check's results (p_2 = wrong argument count, q_2 = wrong argument type, r.b = match) and its type comparators (t_2.g = exact type, m_2.j = a parameter's text).
package w9

import ru.evtatia.sdk.kassa.payments.api.b_2

class p_2(val expected: Int) : b_2()

class q_2(val expected: n_2, val actual: n_2) : b_2()

class r private constructor() : b_2() {
    companion object {
        @JvmField val b = r()
    }
}

object t_2 {
    @JvmField val g: (Any?, n_2) -> Boolean = { argument, type -> argument == type }
}

object m_2 {
    @JvmField val j: (u_2) -> CharSequence = { it.toString() }
}
