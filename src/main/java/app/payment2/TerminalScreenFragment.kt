/*
 * Shows one of three terminal bottom sheets, processing, success or failure, chosen by the
 * fragment tag. createBinding both picks the layout and seeds the view model's defaultState with
 * the matching screen state. setupViews observes that state and handles each value once through
 * getValueIfNotConsumed.
 */
package app.payment2

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import spay.sdk.view.SPayButton

/**
 * A bottom sheet showing the processing, success or failure screen of a payment.
 */
internal class TerminalScreenFragment :
    BaseBindingScreen<ConfigViewModel, ViewBinding>() {

    /**
     * The factory comes from the payment subcomponent; when that subcomponent is null, nothing is
     * assigned.
     */
    override fun injectDependencies() {
        SPayButton.paymentSubComponent?.let {
            viewModelFactory = (it as PaymentComponent).tokenFlow.get() as MapViewModelFactory
        }
    }

    override val viewModelClass = ConfigViewModel::class.java

    /**
     * Both collections run in lifecycleScope, so they stop when the fragment is destroyed.
     */
    override fun setupViews() = with(viewModel) {
        defaultState.onEach { value ->
            value.getValueIfNotConsumed { handleTerminalTask(it) }
        }.launchIn(lifecycleScope)

        // Only the processing layout listens for config values; the success and failure layouts
        // ignore them.
        if (binding is PaymentItemBinding) {
            configValueState.onEach { handleConfigValue(it) }
                .launchIn(lifecycleScope)
        }
    }

    override fun setupListeners() {
        // The cast is needed because binding is typed only as ViewBinding; tapping cardView
        // reports success to the view model.
        if (binding is PaymentItemBinding) {
            with(binding as PaymentItemBinding) {
                cardView.setOnClickListener {
                    viewModel.handleSuccess()
                }
            }
        }
    }

    /**
     * Any tag other than these three throws, so the fragment must be shown with one of them.
     */
    override fun createBinding(): ViewBinding = when (tag) {
        "PROCESSING_BOTTOM_SHEET_DIALOG_FRAGMENT" -> {
            // The screen state is only replaced while the current one has not been consumed
            viewModel.defaultState.let { state ->
                if (!state.value.isConsumed) {
                    state.value = ConsumableValue(TerminalScreenState.PROCESSING)
                }
            }
            PaymentItemBinding.inflate(layoutInflater)
        }
        "SUCCESS_BOTTOM_SHEET_DIALOG_FRAGMENT" -> {
            viewModel.defaultState.let { state ->
                if (!state.value.isConsumed) {
                    state.value = ConsumableValue(TerminalScreenState.SUCCESS)
                }
            }
            SuccessBinding.inflate(layoutInflater)
        }
        "FAILURE_BOTTOM_SHEET_DIALOG_FRAGMENT" -> {
            viewModel.defaultState.let { state ->
                if (!state.value.isConsumed) {
                    state.value = ConsumableValue(TerminalScreenState.FAILURE)
                }
            }
            FailureBinding.inflate(layoutInflater)
        }
        else -> throw Exception("There is no such terminal screen in ${TerminalScreenFragment::class.simpleName}")
    }

}
