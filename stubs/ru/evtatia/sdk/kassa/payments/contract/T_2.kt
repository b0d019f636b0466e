// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): a contract-screen holder of its context (c).
package ru.evtatia.sdk.kassa.payments.contract

import android.content.Context

class T_2(@JvmField val c: Context)
