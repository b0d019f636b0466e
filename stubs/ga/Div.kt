// Stand-in for DivKit (com.yandex.div, packages renamed by R8; DivKit is not served): div2 model pieces: the div data (M), size units (E6), font weights (h3_2), a dimension (x2_2) and a text style (K6_2: a size, b unit, c weight, d numeric weight, e offset, f colour).
package ga

import V9.Expression

class M(val logId: String)

enum class E6 { DP, SP, PX }

enum class h3_2 { LIGHT, MEDIUM, REGULAR, BOLD }

class x2_2(val unit: E6, val value: Expression<Long>)

class K6_2(
    @JvmField val a: Expression<Long>,
    @JvmField val b: Expression<E6>,
    @JvmField val c: Expression<h3_2>,
    @JvmField val d: Expression<Long>?,
    @JvmField val e: Offset?,
    @JvmField val f: Expression<Int>,
) {
    class Offset(@JvmField val a: x2_2?, @JvmField val b: x2_2?)
}
