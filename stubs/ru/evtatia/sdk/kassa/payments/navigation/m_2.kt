// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the tokenize screen's result, read by app.ui2.ResultDispatcher kind 2.
package ru.evtatia.sdk.kassa.payments.navigation

enum class m_2 { CANCEL }
