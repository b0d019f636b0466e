// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the SBP bank-list repository over its API and parser.
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

class r(val api: ru.evtatia.sdk.kassa.payments.api.g_2, val parser: ru.evtatia.sdk.kassa.payments.api.e_2)
