// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): a DI module holding the context (d).
package ru.evtatia.sdk.kassa.payments.di

import android.content.Context

class b_2(@JvmField val d: Context)
