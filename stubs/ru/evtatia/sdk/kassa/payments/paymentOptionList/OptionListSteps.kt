// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the payment-option list's March logic (its state runner), a selection, and the blocks run when an option is picked.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption
import ru.evtatia.sdk.kassa.payments.model.LinkedCard
import ru.evtatia.sdk.kassa.payments.model.PaymentOptionInfo
import kotlin.coroutines.Continuation

class PaymentOptionListLogic(val stateRunner: suspend () -> Any?)

class PaymentOptionSelection(val optionId: Int)

class BankCardOptionCoroutine(private val logic: PaymentOptionListLogic, private val option: BankCardPaymentOption, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = option
}

class LinkedCardOptionCoroutine(private val logic: PaymentOptionListLogic, private val card: LinkedCard, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = card
}

class OptionSelectionCoroutine(private val logic: PaymentOptionListLogic, private val selection: PaymentOptionSelection, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = selection
}

class OptionInfoCoroutine(private val logic: PaymentOptionListLogic, private val info: PaymentOptionInfo, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = info
}
