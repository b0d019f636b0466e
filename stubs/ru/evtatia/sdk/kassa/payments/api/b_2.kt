// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the base of its
// use-case dependency holders (a holder of an API and a request use case); it adds nothing of its own.
package ru.evtatia.sdk.kassa.payments.api

abstract class b_2
