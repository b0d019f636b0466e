// Stand-in for the SberPay card SDK (spay.sdk, not served): the shared API interceptor of its Retrofit clients.
package app.payment2

import http.ApiInterceptor

object InterceptorHolder {
    @JvmField
    val interceptor = ApiInterceptor()
}
