// Stand-in for an SDK mapping function interface implemented by the R8-merged P_2 (apply).
package mapping

interface ValueMapper {
    fun apply(o: Any): Any?
}
