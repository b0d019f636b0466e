// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): a type constructor (its declaration and parameters).
package app.types

import app.descriptors.TypeParamDescriptor

class TypeCtor(private val declaration: Any?, private val parameters: List<TypeParamDescriptor>) {
    fun declaration(): Any? = declaration
    fun getParameters(): List<TypeParamDescriptor> = parameters
}
