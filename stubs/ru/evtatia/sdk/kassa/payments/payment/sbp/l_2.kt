// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): the SBP bank-list view holder (n = the bank click callback).
package ru.evtatia.sdk.kassa.payments.payment.sbp

class l_2(@JvmField val n: Any)
