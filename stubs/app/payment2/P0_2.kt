// Stand-in for the R8-merged helper P0_2 (its hash combiner is the tree's Ops.hashCombine): n = the 0/1/2 code of a projection variance (invariant, in, out).
package app.payment2

object P0_2 {
    @JvmStatic
    fun n(variance: Any): Int = (variance as Enum<*>).ordinal
}
