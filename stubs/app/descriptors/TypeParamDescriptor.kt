// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): a type parameter declaration (index, upper bounds).
package app.descriptors

import app.types.TypeNode

class TypeParamDescriptor(private val index: Int, private val upperBounds: List<TypeNode>) {
    fun index(): Int = index
    fun getUpperBounds(): List<TypeNode> = upperBounds
}
