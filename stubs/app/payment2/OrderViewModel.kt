// Stand-in for the SberPay card SDK (spay.sdk, not served): the order view model (payment-order step): the
// device's IP address, the queue of payment orders to send and the session store of the payment.
package app.payment2

import androidx.lifecycle.ViewModel
import java.net.Inet4Address
import java.net.NetworkInterface
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class OrderViewModel(
    val paymentApi: PaymentApi3?,
    val income: IncomeHolder,
    val contentRequest: ContentRequestUseCase,
) : ViewModel() {
    /** Where the device's address comes from. */
    fun interface IpProvider {
        fun getIpAddress(): String
    }

    /** The payment orders to send, each with whether the loading sheet shows (launcher). */
    class OrderQueue {
        private val orders = MutableSharedFlow<Pair<Any, Boolean>>(extraBufferCapacity = 16)
        val requests: SharedFlow<Pair<Any, Boolean>> get() = orders

        suspend fun emit(value: Any, launcher: Boolean) {
            orders.emit(value to launcher)
        }
    }

    /** The session store, with clear() for a new payment. */
    class SessionStoreHost(val store: SessionStore) {
        fun clear() {
            store.resetByType(5)
        }
    }

    /** The first non-loopback IPv4 address of the device, or 0.0.0.0 without one. */
    var ipProvider: IpProvider = IpProvider {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            ?.hostAddress ?: "0.0.0.0"
    }

    val getPaymentOrderRetryHandler = OrderQueue()

    val sessionStore = SessionStore()

    val sessionStoreHost = SessionStoreHost(sessionStore)
}
