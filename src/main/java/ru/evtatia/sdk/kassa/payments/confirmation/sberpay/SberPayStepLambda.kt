/*
 * Runs one of many small bodies chosen by an integer index, each combining two captured values
 * with the single argument passed at call time. Most bodies cast the argument to a
 * MarchStateHolder and pass it, with a newly built coroutine object or a state runner, to y or H,
 * wiring SberPay, SBP, contract, config, bank-list and payment-option screens. Other bodies log
 * out, wire or open contract-screen UI, report tokenize errors, build navigation options or
 * back-stack entries, filter annotated members, or complete a future from a finished Deferred.
 * What the captures mean depends on the index, so each caller must supply exactly the types that
 * case casts.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

import android.content.Context
import android.content.Intent
import ru.evtatia.sdk.march.H
import ru.evtatia.sdk.march.y
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import internals.navigation.hierarchy
import androidx.navigation.NavGraph
import internals.navigation.findStartDestination
import internals.navigation.addInDefaultArgs
import internals.navigation.state
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import com.fasterxml.jackson.databind.introspect.AnnotatedField
import com.fasterxml.jackson.databind.introspect.AnnotatedMember
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter
import com.fasterxml.jackson.databind.type.CollectionLikeType
import com.fasterxml.jackson.databind.type.MapLikeType
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Deferred
import listeners.ClickListenerLambda
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.confirmation.ConfirmationBusinessLogic
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.MarchLogicAdapter
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationEffect
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationResult
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationState
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpEffectCoroutine
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpResultShowStateCoroutine
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpResultSourceCoroutine
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpShowStateCoroutine
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpSourceCoroutine
import ru.evtatia.sdk.kassa.payments.contract.ContractBusinessLogic
import ru.evtatia.sdk.kassa.payments.contract.ContractFragment
import ru.evtatia.sdk.kassa.payments.contract.ContractShowStateCoroutine
import ru.evtatia.sdk.kassa.payments.contract.ContractSourceCoroutine
import ru.evtatia.sdk.kassa.payments.contract.ContractStepLambda
import ru.evtatia.sdk.kassa.payments.contract.SavePaymentMethodInfoActivity
import ru.evtatia.sdk.kassa.payments.contract.SavePaymentMethodNotice
import ru.evtatia.sdk.kassa.payments.contract.SavePaymentMethodOption
import ru.evtatia.sdk.kassa.payments.di.ConfigBusinessLogic
import ru.evtatia.sdk.kassa.payments.di.ConfigShowStateCoroutine
import ru.evtatia.sdk.kassa.payments.di.ConfigSourceCoroutine
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption
import ru.evtatia.sdk.kassa.payments.model.LinkedCard
import ru.evtatia.sdk.kassa.payments.model.PaymentOptionInfo
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListStatus
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListBusinessLogic
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListLoadCoroutine
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListOutputCoroutine
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListQueryCoroutine
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListRequestState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListShowStateCoroutine
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListSourceCoroutine
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.MetricsLogicAdapter
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeInputModel
import ru.evtatia.sdk.kassa.payments.paymentOptionList.BankCardOptionCoroutine
import ru.evtatia.sdk.kassa.payments.paymentOptionList.LinkedCardOptionCoroutine
import ru.evtatia.sdk.kassa.payments.paymentOptionList.OptionInfoCoroutine
import ru.evtatia.sdk.kassa.payments.paymentOptionList.OptionSelectionCoroutine
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListLogic
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionSelection
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeFragment
import ru.evtatia.sdk.kassa.payments.unbind.UnbindCardInteractor
import ru.evtatia.sdk.march.MarchStateHolder
import ru.evtatia.sdk.march.RuntimeViewModelScope
import ru.evtatia.sdk.march.SuspendedStateRunner
import S2.V_2
import v3.c_2
import viewutils.ViewUtils

// One-argument lambda shared by several call sites; [caseIndex] selects the body that runs.
class SberPayStepLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Secondary constructor whose arguments come in reverse order: second capture, first capture,
     * then the index. Swapping the two captures here makes every cast in invoke fail or pick the
     * wrong object.
     */
    constructor(capturedSecond: Any?, capturedFirst: Any?, caseIndex: Int, flag: Boolean) :
        this(caseIndex, capturedFirst, capturedSecond)

    /**
     * Casts p1 and both captures to the types the selected case expects, so a mismatch throws
     * ClassCastException at call time rather than at construction. Returns Unit for every case
     * except 18, 20 and 21, which return a computed value.
     */
    override fun invoke(p1: Any?): Any? {
        val result = Unit
        // The local names are crossed over: captureOne holds the second capture and captureZero
        // holds the first.
        val captureOne = capturedSecond
        val captureZero = capturedFirst
        // Any index not listed here, including negative values and values above 21, falls through
        // to the future-completion branch at the end.
        when (caseIndex) {
        0 -> {
            val holder = p1 as MarchStateHolder
            // Registers the SberPay show-state coroutine before the source coroutine. Both receive
            // the same holder, and the show-state one also receives it as a constructor argument.
            y(
                holder,
                SberPayShowStateCoroutine(
                    captureZero as RuntimeViewModelScope,
                    holder,
                    null
                )
            )
            // The business logic comes from the second capture, while the scope for the show-state
            // step came from the first.
            y(
                holder,
                SberPaySourceCoroutine(
                    captureOne as ConfirmationBusinessLogic,
                    null
                )
            )
            return result
        }
        1 -> {
            val holder = p1 as MarchStateHolder
            // Both SBP coroutines here share the first capture as their adapter. Only the source
            // step also receives the confirmation state from the second capture.
            y(
                holder,
                SbpShowStateCoroutine(
                    captureZero as MarchLogicAdapter,
                    holder,
                    null
                )
            )
            // captureZero is passed uncast; the show-state step above has already checked it as a
            // MarchLogicAdapter.
            y(
                holder,
                SbpSourceCoroutine(
                    captureZero,
                    captureOne as SbpConfirmationState,
                    null
                )
            )
            return result
        }
        2 -> {
            val holder = p1 as MarchStateHolder
            // Unlike the paired cases, only one coroutine is built here, and it goes to H rather
            // than y.
            H(
                holder,
                SbpEffectCoroutine(
                    captureZero as MarchLogicAdapter,
                    captureOne as SbpConfirmationEffect,
                    null
                )
            )
            return result
        }
        3 -> {
            val holder = p1 as MarchStateHolder
            // Follows the same two-step pattern as case 1, but the source step receives an
            // SbpConfirmationResult instead of a state.
            y(
                holder,
                SbpResultShowStateCoroutine(
                    captureZero as MarchLogicAdapter,
                    holder,
                    null
                )
            )
            y(
                holder,
                SbpResultSourceCoroutine(
                    captureZero,
                    captureOne as SbpConfirmationResult,
                    null
                )
            )
            return result
        }
        4 -> {
            // A null token skips logout entirely. Logout also runs only when the payment
            // parameters list the method type checked below.
            val token = p1 as String?
            if (token != null &&
                (captureZero as PaymentParameters).paymentMethodTypes.contains(PaymentMethodType.YOO_MONEY)
            ) {
                val evtaTiaAuth = EvtaTiaAuth
                // The application context is passed instead of the context that was captured, so
                // logout does not hold on to a shorter-lived context.
                val appContext = (captureOne as Context).applicationContext
                evtaTiaAuth.logout(appContext, token)
            }
            return result
        }
        5 -> {
            // Casts to a non-null String, so a null argument throws here.
            val message = p1 as String
            val fragment = captureZero as ContractFragment
            // Enables the action button before attaching a new listener. The listener captures the
            // fragment, the option info and the incoming message.
            fragment.binding.actionButton.setEnabled(true)
            fragment.binding.actionButton.setOnClickListener(
                ClickListenerLambda(
                    6,
                    fragment,
                    captureOne as PaymentOptionInfo,
                    message,
                )
            )
            // Hiding the keyboard is skipped when the fragment has no view.
            fragment.view?.let { ViewUtils.hideKeyboard(it) }
            return result
        }
        6 -> {
            val fragment = captureZero as ContractFragment
            // requireContext throws IllegalStateException when the fragment is not attached, and
            // it is called twice here: once as the launch context and once for the intent.
            ContextCompat.startActivity(
                fragment.requireContext(),
                run {
                    val info = captureOne as SavePaymentMethodOption
                    // setFlags replaces any flags on the intent, leaving only
                    // FLAG_ACTIVITY_NEW_TASK.
                    Intent(
                        fragment.requireContext(),
                        SavePaymentMethodInfoActivity::class.java
                    ).putExtra("ru.yoo.money.android.extra.SAVE_PAYMENT_INFO_TITLE_STRING", info.title)
.putExtra("ru.yoo.money.android.extra.SAVE_PAYMENT_INFO_TEXT_STRING", info.text)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                },
                null
            )
            return result
        }
        7 -> {
            val fragment = captureZero as ContractFragment
            // Mirrors case 6 exactly, except that the title and text come from a
            // SavePaymentMethodNotice instead of an option.
            ContextCompat.startActivity(
                fragment.requireContext(),
                run {
                    val notice = captureOne as SavePaymentMethodNotice
                    Intent(
                        fragment.requireContext(),
                        SavePaymentMethodInfoActivity::class.java
                    ).putExtra("ru.yoo.money.android.extra.SAVE_PAYMENT_INFO_TITLE_STRING", notice.title)
.putExtra("ru.yoo.money.android.extra.SAVE_PAYMENT_INFO_TEXT_STRING", notice.text)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                },
                null
            )
            return result
        }
        8 -> {
            val holder = p1 as MarchStateHolder
            // The same show-state-then-source wiring as case 0, applied to the contract screen
            // with ContractBusinessLogic from the second capture.
            y(
                holder,
                ContractShowStateCoroutine(
                    captureZero as RuntimeViewModelScope,
                    holder,
                    null
                )
            )
            y(
                holder,
                ContractSourceCoroutine(
                    captureOne as ContractBusinessLogic,
                    null
                )
            )
            return result
        }
        9 -> {
            val holder = p1 as MarchStateHolder
            // The same wiring again for the config screen, with ConfigBusinessLogic from the
            // second capture.
            y(
                holder,
                ConfigShowStateCoroutine(
                    captureZero as RuntimeViewModelScope,
                    holder,
                    null
                )
            )
            y(
                holder,
                ConfigSourceCoroutine(
                    captureOne as ConfigBusinessLogic,
                    null
                )
            )
            return result
        }
        10 -> {
            val holder = p1 as MarchStateHolder
            val nav = captureZero as SberPayContext
            // The context's state runner is handed to y before the bank-list query is built. In
            // cases 13 to 16 the runner is handed over last.
            y(holder, nav.stateRunner as SuspendedStateRunner<*>)
            H(
                holder,
                BankListQueryCoroutine(
                    nav,
                    captureOne as String,
                    null
                )
            )
            (nav.requestState as BankListRequestState).requested = true
            return result
        }
        11 -> {
            val holder = p1 as MarchStateHolder
            // The same two-step wiring as case 0, using the bank-list scope and
            // BankListBusinessLogic.
            y(
                holder,
                BankListShowStateCoroutine(
                    captureZero as RuntimeViewModelScope,
                    holder,
                    null
                )
            )
            y(
                holder,
                BankListSourceCoroutine(
                    captureOne as BankListBusinessLogic,
                    null
                )
            )
            return result
        }
        12 -> {
            val holder = p1 as MarchStateHolder
            val nav = captureZero as SberPayContext
            // As in case 10, the state runner goes first, and the list status then chooses which
            // coroutine follows.
            y(holder, nav.stateRunner as SuspendedStateRunner<*>)
            val listStatus = captureOne as BankListStatus
            // A ready status loads through y with the status attached. Otherwise an output
            // coroutine, built without the status, goes to H.
            if (listStatus.isReady) {
                y(
                    holder,
                    BankListLoadCoroutine(
                        nav,
                        listStatus,
                        null
                    )
                )
            } else {
                H(
                    holder,
                    BankListOutputCoroutine(
                        nav,
                        null
                    )
                )
            }
            return result
        }
        13 -> {
            val holder = p1 as MarchStateHolder
            val selection = captureOne as BankCardPaymentOption
            val vm = captureZero as PaymentOptionListLogic
            // Each payment-option case (13 to 16) passes its option coroutine to H first and then
            // the view model's state runner to y. Only the type of the second capture differs
            // between them.
            H(
                holder,
                BankCardOptionCoroutine(
                    vm,
                    selection,
                    null
                )
            )
            y(holder, vm.stateRunner)
            return result
        }
        14 -> {
            val holder = p1 as MarchStateHolder
            val vm = captureZero as PaymentOptionListLogic
            val card = captureOne as LinkedCard
            // Same order as case 13, with a LinkedCard as the selection.
            H(
                holder,
                LinkedCardOptionCoroutine(
                    vm,
                    card,
                    null
                )
            )
            y(holder, vm.stateRunner)
            return result
        }
        15 -> {
            val holder = p1 as MarchStateHolder
            val vm = captureZero as PaymentOptionListLogic
            val selection = captureOne as PaymentOptionSelection
            // Same order as case 13, with a PaymentOptionSelection.
            H(
                holder,
                OptionSelectionCoroutine(
                    vm,
                    selection,
                    null
                )
            )
            y(holder, vm.stateRunner)
            return result
        }
        16 -> {
            val holder = p1 as MarchStateHolder
            val option = captureOne as PaymentOptionInfo
            val vm = captureZero as PaymentOptionListLogic
            // Same order as case 13, with a PaymentOptionInfo.
            H(
                holder,
                OptionInfoCoroutine(
                    vm,
                    option,
                    null
                )
            )
            y(holder, vm.stateRunner)
            return result
        }
        17 -> {
            val badResponse = p1 as Throwable
            val callback = captureOne as TokenizeInputModel
            val fragment = captureZero as TokenizeFragment
            // Passes the throwable to the fragment's error handler together with a
            // ContractStepLambda built from index 7, the fragment and the input model.
            fragment.handleError(
                badResponse,
                ContractStepLambda(
                    7,
                    fragment,
                    callback
                )
            )
            return result
        }
        18 -> {
            val summary = p1 as RuntimeViewModelScope
            val linkedApps = captureZero as UnbindCardInteractor
            // Builds an adapter from the launch loop, event handler and state runner of the scope
            // passed in, plus the interactor from the first capture. It then wraps that adapter in
            // a metrics adapter with the reporter from the second capture and returns the wrapper.
            val sbpAction = MarchLogicAdapter(
                summary.launchLoop,
                summary.eventHandler,
                summary.stateRunner,
                linkedApps,
                3
            )
            return MetricsLogicAdapter(
                captureOne as MetricsReporter,
                sbpAction,
                2
            )
        }
        19 -> {
            val matcher = p1 as NavOptionsBuilder
            // Setting enter and exit to 0 removes the transition animations for this navigation.
            matcher.anim {
                enter = 0
                exit = 0
            }
            val destination = captureZero as NavDestination
            // Non-graph destinations only get the animation change. The pop rule below applies
            // only when the target is a NavGraph.
            if (destination is NavGraph) {
                val navController = captureOne as NavController
                // Pop to the graph's start only when the current parent is outside this hierarchy.
                if (destination.hierarchy.none { it == navController.currentDestination?.parent }) {
                    // inclusive = true also removes the start destination itself, so the target
                    // graph does not sit above its own start entry.
                    matcher.popUpTo(navController.graph.findStartDestination().id) {
                        inclusive = true
                    }
                }
            }
            return result
        }
        20 -> {
            val route = p1 as NavBackStackEntry
            // An entry whose destination is not a NavDestination returns null, and so does a
            // navigate call that returns null.
            val user = route.destination as? NavDestination ?: return null
            val bundle = route.arguments
            val navOptions = captureOne as NavOptions?
            @Suppress("UNCHECKED_CAST")
            val handler = captureZero as Navigator<NavDestination>
            val next = handler.navigate(
                user,
                bundle,
                navOptions,
                null
            ) ?: return null
            // When the navigator keeps the same destination, the original entry is returned
            // unchanged and no new entry is created.
            if (next == user) return route
            val unbindNav = handler.state
            // Otherwise a new back-stack entry is created from the navigator's state, with the
            // returned destination's default arguments merged into the original arguments.
            val unbindBundle = next.addInDefaultArgs(route.arguments)
            return unbindNav.createBackStackEntry(
                next,
                unbindBundle,
            )
        }
        21 -> {
            val method = p1 as AnnotatedMember
            val messageStringEnabled = captureZero as c_2
            try {
                val delegateMessageEnabled = messageStringEnabled.e
                val methodArgumentDescriptionEnabled = captureOne as AnnotatedMember
                // Either of two flags on the first capture excludes collection-like or map-like
                // member types by returning false before any class check.
                if (delegateMessageEnabled && methodArgumentDescriptionEnabled.type is CollectionLikeType) {
                    return false
                } else if (messageStringEnabled.f && methodArgumentDescriptionEnabled.type is MapLikeType) {
                    return false
                }

                // Only when V_2.J accepts the member's declaring class is the member dispatched by
                // kind to a c_2 helper. Any other member kind yields null.
                if (V_2.J(methodArgumentDescriptionEnabled.member.declaringClass)) {
                    return when (methodArgumentDescriptionEnabled) {
                        is AnnotatedField -> c_2.u0(messageStringEnabled, methodArgumentDescriptionEnabled)
                        is AnnotatedMethod -> c_2.v0(messageStringEnabled, methodArgumentDescriptionEnabled)
                        is AnnotatedParameter -> c_2.w0(messageStringEnabled, methodArgumentDescriptionEnabled)
                        else -> null
                    }
                }
            } catch (_: UnsupportedOperationException) {
            }
            return null
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val completer = captureZero as CallbackToFutureAdapter.Completer<Any?>
            // A non-null argument is treated as failure and a null argument as success, so p1 must
            // be a Throwable or null.
            if (p1 != null) {
                val failure = p1 as Throwable
                // On the JVM, coroutine cancellation exceptions are
                // java.util.concurrent.CancellationException, so a cancelled Deferred cancels the
                // future instead of failing it.
                if (failure is CancellationException) {
                    completer.setCancelled()
                    return result
                }
                completer.setException(failure)
                return result
            }
            // getCompleted throws IllegalStateException if the Deferred has not completed yet, so
            // this branch relies on being called only after completion.
            val res = (captureOne as Deferred<*>).getCompleted()
            completer.set(res)
            return result
        }
        }
    }
}
