// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the mock settings of a test checkout (whether payment auth counts as passed).
package ru.evtatia.sdk.kassa.payments.checkoutParameters

data class MockConfiguration(val paymentAuthPassed: Boolean = false)
