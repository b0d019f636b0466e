// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the token encrypter: its mode, key module and preferences module.
package ru.evtatia.sdk.kassa.payments.secure

class f_2(val mode: Int, val keys: ru.evtatia.sdk.kassa.payments.di.module.a_2, val storage: ru.evtatia.sdk.kassa.payments.di.module.b_2)
