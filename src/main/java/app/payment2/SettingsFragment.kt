/*
 * Bottom sheet that mirrors five view-model flows into text views and sends user input back to the
 * view model. injectDependencies takes the view-model factory from the payment sub-component's
 * bnplFlow. setupViews starts one collector per flow, each dropping nulls and active only while
 * the view is at least STARTED. setupListeners reports the checkbox state and which of the two
 * cards was tapped.
 */
package app.payment2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.view.SPayButton

class SettingsFragment : BaseBottomSheetFragment<SettingsViewModel, ScrollContentBinding>() {

    override fun createBinding(): ScrollContentBinding = ScrollContentBinding.inflate(layoutInflater)

    override val viewModelClass: Class<SettingsViewModel> = SettingsViewModel::class.java

    override fun injectDependencies() {
        SPayButton.paymentSubComponent?.let {
            viewModelFactory = (it as PaymentComponent).bnplFlow.get() as MapViewModelFactory
        }
    }

    override fun setupViews() {
        val titleFlow = viewModel.title.filterNotNull()
        // Each collector pauses below STARTED and restarts on return, so no text is set while the
        // view is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                titleFlow.collect {
                    binding.titleView.text = it
                }
            }
        }

        val subtitleFlow = viewModel.subtitle.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                subtitleFlow.collect {
                    binding.subtitleView.text = it
                }
            }
        }

        val amountFlow = viewModel.amount.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                amountFlow.collect {
                    it?.let { binding.amountView.text = it }
                }
            }
        }

        val feeFlow = viewModel.fee.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                feeFlow.collect {
                    it?.let { binding.feeView.text = it }
                }
            }
        }

        val hintFlow = viewModel.hint.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                hintFlow.collect {
                    binding.hintView.text = it
                }
            }
        }
    }

    override fun setupListeners() {
        // Fires on every checked change, whether it comes from a tap or from code, and forwards
        // the new state.
        binding.checkBox.setOnCheckedChangeListener { _, state ->
            viewModel.setCheckBoxState(state)
        }
        // firstCard maps to pay later and secondCard to pay now.
        binding.firstCard.setOnClickListener {
            viewModel.onPayLaterClicked()
        }
        binding.secondCard.setOnClickListener {
            viewModel.onPayNowClicked()
        }
    }
}
