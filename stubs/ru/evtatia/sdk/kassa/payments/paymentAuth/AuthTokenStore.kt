// Stand-in for the YooKassa checkout SDK (ru.evtatia.sdk.kassa.payments): where the payment auth token is kept.
package ru.evtatia.sdk.kassa.payments.paymentAuth

interface AuthTokenStore {
    var token: String?
    fun setLoading(loading: Boolean)
    fun reset()
}
