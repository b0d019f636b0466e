/*
 * A PaymentResultBase state carrying one LoadingStatus value.
 */
package app.payment2

internal data class Loading(
    val loadingStatus: LoadingStatus,
) : PaymentResultBase()
