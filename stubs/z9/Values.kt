// Stand-in for DivKit's expression engine (com.yandex.div, packages renamed by R8; DivKit is not served): expression values: a_2 = colour (ARGB int), b_2 = date-time (epoch millis and zone offset), c_2 = URL.
package z9

data class a_2(val value: Int)

data class b_2(val timestampMillis: Long, val timezoneMinutes: Int)

data class c_2(val value: String)
