// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): a type argument.
package app.types

open class TypeArg(private val type: TypeNode?) {
    fun type(): TypeNode? = type
}
