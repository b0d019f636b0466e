/*
 * Holds a result string with its link entries and substring index entries; elements of both lists
 * may be null.
 */
package app.payment2

internal data class ParsedStringData(
    val resultString: String,
    val links: List<ParsedStringLinkInfo?>,
    val substringIndexes: List<DateHint?>,
)
