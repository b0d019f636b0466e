// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the payment-auth screen's result (ordinals 0 and 1), read by app.ui2.ResultDispatcher kind 6.
package ru.evtatia.sdk.kassa.payments.navigation

enum class h_2 { SUCCESS, CANCEL }
