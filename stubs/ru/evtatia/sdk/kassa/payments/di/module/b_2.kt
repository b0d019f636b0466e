// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the DI module that gives the encrypter / decrypter its preferences (kind: which of the two).
package ru.evtatia.sdk.kassa.payments.di.module

class b_2(val preferences: ru.evtatia.sdk.kassa.payments.secure.g_2, val kind: Int)
