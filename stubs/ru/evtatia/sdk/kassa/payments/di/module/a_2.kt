// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the DI module that gives the encrypter / decrypter its key source (kind: which of the two).
package ru.evtatia.sdk.kassa.payments.di.module

class a_2(val keys: ru.evtatia.sdk.kassa.payments.secure.a_2, val kind: Int)
