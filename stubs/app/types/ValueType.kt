// Stand-in for DivKit's expression value types (not served) that app.ui2.ResultDispatcher compares.
package app.types

enum class ValueType { INTEGER, NUMBER, BOOLEAN, STRING, DATETIME, COLOR, URL, DICT, ARRAY }

/** switchMap[type.ordinal] == 1 for the types an INTEGER converts to (NUMBER). */
object ValueTypeMappings {
    @JvmField val switchMap: IntArray = IntArray(ValueType.values().size).also { it[ValueType.NUMBER.ordinal] = 1 }
}
