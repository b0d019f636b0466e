// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the checkout's test
// settings.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

data class TestParameters(val showLogs: Boolean = false)
