// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the ways to pay.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

enum class PaymentMethodType { YOO_MONEY, BANK_CARD, SBERBANK, GOOGLE_PAY, SBP }
