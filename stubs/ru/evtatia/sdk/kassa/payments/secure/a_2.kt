// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the key source the encrypter and decrypter modules take.
package ru.evtatia.sdk.kassa.payments.secure

class a_2
