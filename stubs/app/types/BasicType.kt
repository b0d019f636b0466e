// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): a simple type with its constructor.
package app.types

class BasicType(name: String, private val constructor: TypeCtor, val arguments: List<TypeArg> = emptyList()) : TypeRef(name) {
    fun typeConstructor(): TypeCtor = constructor
}
