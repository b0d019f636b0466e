/*
 * Payment event carrying a loading status, printed as ShowLoading with it.
 */
package app.payment2

internal data class ShowLoadingEvent(val loadingStatus: LoadingStatus) : PaymentEvent() {
    override fun toString(): String = "ShowLoading(loadingStatus=$loadingStatus)"
}
