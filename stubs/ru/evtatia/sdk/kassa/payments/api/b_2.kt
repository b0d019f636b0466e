// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the base class R8 merged several SDK result and request holders into,
// and (companion) kotlin-reflect's type-parameter upper-bound eraser helper as R8 left it for app.adapter.MyTargetAdapterHolder: a0 = the default type, if it is a type.
package ru.evtatia.sdk.kassa.payments.api

import app.types.TypeRef

abstract class b_2 {
    companion object {
        @JvmStatic
        fun a0(type: Any): TypeRef? = type as? TypeRef
    }
}
