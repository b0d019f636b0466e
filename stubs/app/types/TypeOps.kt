// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): its type operations (argument replacement, enhancement).
package app.types

object TypeOps {
    @JvmStatic
    fun replaceArguments(type: BasicType, arguments: List<TypeArg>, annotations: Any?, flags: Int): BasicType =
        BasicType(type.name, type.typeConstructor(), arguments)

    @JvmStatic
    fun withEnhancement(type: TypeRef, enhancement: TypeRef): TypeRef = type
}
