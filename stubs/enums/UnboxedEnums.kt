// Stand-in for R8's enum-unboxing helper: an unboxed enum value is its ordinal + 1 (0 is null).
package enums

object UnboxedEnums {
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
