// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): its type factories.
package app.types

object TypeFactories {
    @JvmStatic
    fun rangeType(lower: BasicType, upper: BasicType): TypeRef = if (lower === upper) lower else RangeType(lower, upper)
}
