package app.payment2

import app.core.BaseContractController

/**
 * Carries the data contract in a BaseContractController subtype and adds no behaviour.
 */
internal class SPayContractHolder(
    val sPayDataContract: SPayDataContract,
) : BaseContractController()
