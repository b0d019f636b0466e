// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): contract action "pay with this bank-card instrument" (instrument, csc).
package ru.evtatia.sdk.kassa.payments.contract

class j(val instrument: ru.evtatia.sdk.kassa.payments.model.y_2, val csc: String?)
