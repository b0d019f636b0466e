/*
 * Exposes an array of enum constants as a read-only serializable List, finding elements by their
 * ordinal instead of scanning.
 */
package app.util.enums

import java.io.Serializable
import kotlin.enums.EnumEntries

@OptIn(ExperimentalStdlibApi::class)
class EnumEntriesList<T : Enum<T>>(
    private val entries: Array<T>
) : AbstractList<T>(),
    List<T>,
    Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        // Reject indices outside the entries before reading the array
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    /**
     * Checks the slot at the element's ordinal by identity, so this works only while each constant
     * sits at its own ordinal; otherwise it reports -1.
     */
    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)

    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) === element
}
