// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): contract action "tokenize with this payment data" (card info or CSC).
package ru.evtatia.sdk.kassa.payments.contract

class i_2(val paymentData: Any)
