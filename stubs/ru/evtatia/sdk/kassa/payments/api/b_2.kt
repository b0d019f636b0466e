// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes); R8 put this helper in the checkout SDK packages: TypeUtils.makeNullable-style hint reading (a0 = the default type, if it is a type).
package ru.evtatia.sdk.kassa.payments.api

import app.types.TypeRef

object b_2 {
    @JvmStatic
    fun a0(type: Any): TypeRef? = type as? TypeRef
}
