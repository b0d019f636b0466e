// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the DI module of mock payment auth; a holds its auth state.
package ru.evtatia.sdk.kassa.payments.di.module

class e_2 {
    @JvmField
    var a: ru.evtatia.sdk.kassa.payments.model.x_2? = null
}
