// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): a flexible type (lower and upper bound).
package app.types

class RangeType(val lower: BasicType, val upper: BasicType) : TypeRef(lower.name + ".." + upper.name)
