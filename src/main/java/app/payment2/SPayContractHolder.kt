/*
 * Pairs a PaymentCallback with a BaseContractController by subclassing it.
 */
package app.payment2

import controller.BaseContractController

internal class SPayContractHolder(
    val sPayDataContract: PaymentCallback,
) : BaseContractController()
