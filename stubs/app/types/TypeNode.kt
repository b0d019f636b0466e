// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): a type as written (constructor, arguments, unwrapped form).
package app.types

open class TypeNode(private val unwrapped: TypeRef, private val constructor: TypeCtor, private val arguments: List<TypeArg>) {
    fun typeConstructor(): TypeCtor = constructor
    fun arguments(): List<TypeArg> = arguments
    fun unwrap(): TypeRef = unwrapped
}
