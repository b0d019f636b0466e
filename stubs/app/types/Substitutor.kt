// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): a type substitutor.
package app.types

class Substitutor(private val substitution: Map<TypeNode?, Any?>) {
    fun substitution(): Map<TypeNode?, Any?> = substitution

    /** The type as a node with no arguments; variance is not used here. */
    fun substitute(variance: Int, type: TypeRef): TypeNode = TypeNode(type, TypeCtor(null, emptyList()), emptyList())
}
