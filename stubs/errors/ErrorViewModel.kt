// Stand-in for DivKit (the div-view library the app bundles; not served): the state of the error badge: expanded or not, error and warning counts and details.
package errors

data class ErrorViewModel(
    val expanded: Boolean = false,
    val primary: Int = 0,
    val secondary: Int = 0,
    val primaryDetails: String = "",
    val secondaryDetails: String = "",
) {
    /** The badge text: the counts that are not zero, errors first. */
    fun text(): String = listOf(primary, secondary).filter { it > 0 }.joinToString("/")
}
