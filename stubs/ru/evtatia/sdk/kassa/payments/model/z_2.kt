// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the card brands the SDK shows.
package ru.evtatia.sdk.kassa.payments.model

enum class z_2 {
    MASTER_CARD, VISA, MIR, AMERICAN_EXPRESS, JCB, CUP, DINERS_CLUB, BANK_CARD, DISCOVER_CARD,
    INSTA_PAYMENT, INSTA_PAYMENT_TM, LASER, DANKORT, SOLO, SWITCH, UNKNOWN
}
