/*
 * Builds a setup step for a MarchStateHolder; the class is itself a function that takes the scope.
 * Construction fixes a SberPayContext and an integer variant, and each invoke reads only these two
 * values and the given scope. The variant picks one branch. That branch passes the scope, together
 * with a lambda or an object built from the context, to y, and in some branches to a second y or
 * to H.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayContext
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListIntent
import ru.evtatia.sdk.march.ActorLaunchLoop
import ru.evtatia.sdk.march.H
import ru.evtatia.sdk.march.MarchEventHandler
import ru.evtatia.sdk.march.MarchStateHolder
import ru.evtatia.sdk.march.SuspendedStateRunner
import ru.evtatia.sdk.march.y

/**
 * Variant values outside 0 to 19, negative ones included, fall through to the else branch.
 */
class BankListScopeInitializer(
    private val sberPayFlow: SberPayContext,
    private val variant: Int
) : (MarchStateHolder) -> Unit {

    // The variant selects which blocks are registered on the scope.
    override fun invoke(scope: MarchStateHolder) {
        when (variant) {
            // Variants 0, 1 and 18 pass the same lambda. Its cast runs only when the lambda is
            // called, and it checks the ActorLaunchLoop class but not the erased type arguments.
            0 -> y(scope) { (sberPayFlow.launchLoop as ActorLaunchLoop<Any, Any>).invoke(scope.state) }
            1 -> y(scope) { (sberPayFlow.launchLoop as ActorLaunchLoop<Any, Any>).invoke(scope.state) }
            2 -> y(scope, BankListEffectD(sberPayFlow, scope))
            3 -> {
                // This cast runs at once, so a stateRunner of another type throws before H is
                // reached. Variants 14 and 19 work the same way.
                y(scope, sberPayFlow.stateRunner as SuspendedStateRunner<Any>)
                H(scope, BankListEffectE(sberPayFlow))
            }
            4 -> y(scope, BankListEffectL(sberPayFlow, scope))
            5 -> y(scope, BankListEffectM(sberPayFlow, scope))
            6 -> y(scope, BankListEffectS(sberPayFlow, scope))
            7 -> y(scope, BankListEffectY(sberPayFlow, scope))
            8 -> {
                y(scope, BankListEffectX(sberPayFlow, scope))
                y(scope, sberPayBankLookup(sberPayFlow))
            }
            9 -> y(scope, dispatchBackPressed(sberPayFlow, scope))
            10 -> {
                y(scope, dispatchDataLoaded(sberPayFlow, scope))
                y(scope, sberPayBankLookupE(sberPayFlow))
            }
            11 -> y(scope, dispatchBankFound(sberPayFlow, scope))
            12 -> y(scope, dispatchLoadingStatusUpdated(sberPayFlow, scope))
            13 -> {
                y(scope, dispatchFailed(sberPayFlow, scope))
                y(scope, sberPayNameLookup(sberPayFlow))
            }
            14 -> {
                y(scope, sberPayFlow.stateRunner as SuspendedStateRunner<Any>)
                H(scope, loadBanks(sberPayFlow))
            }
            15 -> {
                y(scope, dispatchShowMessage(sberPayFlow, scope))
                y(scope, reportLookup(sberPayFlow))
            }
            16 -> y(scope, dispatchHideKeyboard(sberPayFlow, scope))
            17 -> y(scope, dispatchShowKeyboard(sberPayFlow, scope))
            18 -> y(scope) { (sberPayFlow.launchLoop as ActorLaunchLoop<Any, Any>).invoke(scope.state) }
            19 -> {
                y(scope, sberPayFlow.stateRunner as SuspendedStateRunner<Any>)
                // The handler is cast and called with BankListIntent.Initial only when this lambda
                // runs.
                H(scope) { (sberPayFlow.eventHandler as MarchEventHandler)(BankListIntent.Initial) }
            }
            else -> {
                // A variant such as 20 or -1 gets the launch-loop lambda plus a fetchStatus
                // lambda. In the second lambda, a null or non-String bankId throws at its cast.
                y(scope) { (sberPayFlow.launchLoop as ActorLaunchLoop<Any, Any>).invoke(scope.state) }
                y(scope) { (sberPayFlow.repository as BankListRepository).fetchStatus(sberPayFlow.bankId as String) }
            }
        }
    }
}
