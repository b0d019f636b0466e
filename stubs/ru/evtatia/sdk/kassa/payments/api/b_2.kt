// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the base class R8 merged several SDK result and request holders into.
package ru.evtatia.sdk.kassa.payments.api

abstract class b_2
