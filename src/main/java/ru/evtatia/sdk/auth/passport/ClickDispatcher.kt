/*
 * Routes clicks for many screens and views through one View.OnClickListener class. Each instance
 * pairs a target with an integer kind, and onClick picks the handler by kind and casts target to
 * the type that handler expects. Most kinds forward the target and the clicked view to a handler
 * on the target's type, and a few run their handler body inline. Kind and target must agree when
 * the listener is built, because a mismatch fails with ClassCastException only at click time.
 */
package ru.evtatia.sdk.auth.passport

import android.app.Activity
import android.view.View

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import handler.ClickHandler

import ru.evtatia.sdk.auth.password.create.PasswordCreateFragment
import ru.evtatia.sdk.auth.password.finish.PasswordFinishFragment
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureFragment
import ru.evtatia.sdk.auth.support.TechnicalSupportFragment
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmationFragment
import ru.evtatia.sdk.auth.yandexAcquire.login.YandexAcquireLoginFragment
import ru.evtatia.sdk.gui.widget.WidgetUtils
import ru.evtatia.sdk.gui.widget.state_screen.EmptyStateLargeView
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.payment.sbp.SbpCallback
import ru.evtatia.sdk.kassa.payments.payment.sbp.SbpPresenter
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthFragment
import ru.evtatia.sdk.kassa.payments.paymentAuth.StartPaymentAuth
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListFragment
import ru.evtatia.sdk.kassa.payments.paymentOptionList.RetryPaymentOptionsEvent
import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView
import ru.evtatia.sdk.kassa.payments.utils.WebViewActivity

import screen.ScreenFragment

import spay.sdk.view.BnplButtonCompositeView
import spay.sdk.view.SPayButton

/**
 * target is the object the click acts on, and kind chooses the onClick branch. Any kind outside 0
 * to 18 treats target as a ClickHandler.
 */
internal class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> ChangeEmailSuccessDialog.onButtonClick(target as ChangeEmailSuccessDialog, view)
            1 -> ChangePhoneSuccessDialog.onButtonClick(target as ChangePhoneSuccessDialog, view)
            2 -> SocialAccountBindingDialog.onButtonClick(target as SocialAccountBindingDialog, view)
            3 -> PasswordCreateFragment.onButtonClick(target as PasswordCreateFragment, view)
            4 -> PasswordFinishFragment.onButtonClick(target as PasswordFinishFragment, view)
            5 -> QrAuthFailureFragment.onButtonClick(target as QrAuthFailureFragment, view)
            6 -> TechnicalSupportFragment.onButtonClick(target as TechnicalSupportFragment, view)
            7 -> WaitConfirmationFragment.onButtonClick(target as WaitConfirmationFragment, view)
            8 -> YandexAcquireLoginFragment.onButtonClick(target as YandexAcquireLoginFragment, view)
            9 -> WidgetUtils.handleClick(target as WidgetUtils)
            10 -> EmptyStateLargeView.onActionClick(target as EmptyStateLargeView)
            11 -> {
                // Only the presenter's callback is invoked, and the clicked view is not used.
                val presenter = target as SbpPresenter
                (presenter.callback as SbpCallback).invoke()
            }
            12 -> {
                val fragment = target as PaymentAuthFragment
                // The code input is cleared before a new auth starts. Amount and isAuthRequired
                // are read at click time, so StartPaymentAuth carries their current values.
                fragment.binding.codeInput.setText("")
                val viewModel = fragment.viewModel
                val isAuthRequired = fragment.isAuthRequired
                val amount: Amount = fragment.amount
                viewModel.handleAction(StartPaymentAuth(amount, isAuthRequired))
            }
            13 -> {
                val fragment = target as PaymentOptionListFragment
                // Retry sends the shared RetryPaymentOptionsEvent instance.
                fragment.viewModel.handleAction(RetryPaymentOptionsEvent.INSTANCE)
            }
            14 -> BankCardView.onButtonClick(target as BankCardView, view)
            15 -> {
                val activity = target as WebViewActivity
                // The result is set before finish so that the caller receives RESULT_CANCELED.
                activity.reporterLogger.report(false)
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            16 -> BnplButtonCompositeView.a(target as BnplButtonCompositeView, view)
            17 -> SPayButton.a(target as SPayButton, view)
            18 -> {
                val viewModel = (target as ScreenFragment).viewModel
                // handleClick suspends, so it runs in viewModelScope. onClick returns at once, and
                // the work is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.handleClick() }
            }
            else -> (target as ClickHandler).invoke()
        }
    }
}
