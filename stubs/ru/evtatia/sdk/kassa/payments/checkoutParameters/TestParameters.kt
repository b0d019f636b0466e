// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the checkout's test
// settings: logs, hosts, mock configuration.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

data class TestParameters(
    val showLogs: Boolean = false,
    val hostParameters: HostParameters = HostParameters(),
    val mockConfiguration: MockConfiguration? = null,
)
