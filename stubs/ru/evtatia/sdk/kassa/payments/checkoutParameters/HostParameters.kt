// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the hosts a test checkout talks to.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

data class HostParameters(val isDevHost: Boolean = false, val configHost: String = "")
