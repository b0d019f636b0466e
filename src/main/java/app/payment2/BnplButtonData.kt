/*
 * Immutable holder of button display values; every field defaults to null except isButtonVisible,
 * which defaults to true.
 */
package app.payment2

import spay.sdk.domain.model.response.bnpl.ButtonBnpl

internal data class BnplButtonData(
    val totalAmount: ResourceItem? = null,
    val numOfPayments: String? = null,
    val payment: Long? = null,
    val isButtonEnable: Boolean? = null,
    val isButtonVisible: Boolean = true,
    val bnplButton: ButtonBnpl? = null,
)
