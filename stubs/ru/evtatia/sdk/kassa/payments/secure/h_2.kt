// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the tokens storage: the preferences, the encrypter and the decrypter.
package ru.evtatia.sdk.kassa.payments.secure

class h_2(val preferences: android.content.SharedPreferences, val encrypter: f_2, val decrypter: e_2)
