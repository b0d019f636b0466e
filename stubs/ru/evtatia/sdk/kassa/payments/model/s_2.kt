// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): payment data that is only a CSC code.
package ru.evtatia.sdk.kassa.payments.model

class s_2(val csc: String)
