// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): the unit of a fixed size; fromString gives the unit of its JSON name, or null.
package div

enum class SizeUnit(val value: String) {
    DP("dp"), SP("sp"), PX("px");

    companion object {
        @JvmField
        val fromString: (String) -> SizeUnit? = { string -> values().firstOrNull { it.value == string } }
    }
}
