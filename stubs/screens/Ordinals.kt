// Stand-in for Coil (image loading; Coil is not served), as app.dispatch4.SwitchLambda kinds 18/19 decode with it: the ordinal R8 gives an enum (or an int already standing for one).
package screens

object Ordinals {
    @JvmStatic
    fun ordinal(value: Any): Int = if (value is Enum<*>) value.ordinal else value as Int
}
