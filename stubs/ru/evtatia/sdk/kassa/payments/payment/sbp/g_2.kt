// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): an SBP bank list item (c_4 = the bank).
package ru.evtatia.sdk.kassa.payments.payment.sbp

class g_2(@JvmField val c_4: Any?)
