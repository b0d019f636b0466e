// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the payment-auth token repository over the tokens storage and preferences.
package ru.evtatia.sdk.kassa.payments.payment

class e_2(val tokensStorage: ru.evtatia.sdk.kassa.payments.secure.h_2, val preferences: android.content.SharedPreferences)
