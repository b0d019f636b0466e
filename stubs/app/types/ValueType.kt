// The name app.ui2.ResultDispatcher gives DivKit's expression value types (DivKit is not served; stand-in in w9), and the
// switch map R8 made for them: switchMap[type.ordinal] == 1 for the types an INTEGER converts to (NUMBER).
package app.types

typealias ValueType = w9.n_2

object ValueTypeMappings {
    @JvmField val switchMap: IntArray = IntArray(w9.n_2.values().size).also { it[w9.n_2.NUMBER.ordinal] = 1 }
}
