/*
 * Bottom-sheet fragment that ties the card-list view model's flows to three buttons and sends
 * their clicks back to the view model. Dependencies come from the payment subcomponent held by
 * SPayButton, and the binding is inflated from fragment_mandatory_bnpl. setupViews starts one
 * collector per flow, each tied to the STARTED lifecycle state. Some buttons are fed by more than
 * one flow, so whichever flow emitted most recently decides that property. setupListeners only
 * forwards clicks, and all results come back through the observed flows.
 */
package app.payment2

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorlavan.remdoalarm.R
import flows.DataStore
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import spay.sdk.view.SPayButton

class BnplFragment : BaseBottomSheetFragment<CardListViewModel, UiState>() {

    override val viewModelClass = CardListViewModel::class.java
    lateinit var viewModel2: ViewModelFactory2
    lateinit var coilImpl: ImageViewLoader

    /**
     * When the subcomponent is null, nothing is assigned here, so viewModelFactory and the
     * lateinit viewModel2 keep whatever they held before.
     */
    override fun injectDependencies() {
        val component = SPayButton.paymentSubComponent as PaymentComponent?
        if (component != null) {
            viewModelFactory = component.orderScreenFlow.get() as MapViewModelFactory
            viewModel2 = component.appScope.provideViewModelFactory2()
        }
    }

    /**
     * Inflates with a null parent and attachToRoot false, and UiState.bind then wraps the returned
     * root view.
     */
    override fun createBinding(): UiState {
        val root = layoutInflater.inflate(R.layout.fragment_mandatory_bnpl, null, false)
        return UiState.bind(root)
    }

    override fun setupViews() {
        val context = requireContext()
        val viewBinding = binding

        // Each view-model flow is wrapped in DataStore with the argument 3 before it is collected;
        // the same pattern repeats for every collector below.
        val cardsReadyFlow = DataStore(viewModel.cardsListReady, 3)
        lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the view drops below STARTED and
            // restarts it on return, so updates never reach a stopped fragment.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                cardsReadyFlow.collect { isReady ->
                    viewBinding.chooseCardButton.visibility =
                        if (isReady == true) View.VISIBLE else View.INVISIBLE
                }
            }
        }

        // A count of 0 hides the pay-with-card button and any other value, null included, shows
        // it; hasCardsFlow below also sets this visibility, so the later emission of the two wins.
        val cardCountFlow = DataStore(viewModel.cardsSize, 3)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                cardCountFlow.collect { count ->
                    viewBinding.payWithCardButton.visibility =
                        if (count == 0) View.INVISIBLE else View.VISIBLE
                }
            }
        }

        // The BNPL button stays enabled unless loading is exactly true, so null counts as not
        // loading; resultFlow below also sets isEnabled, so the two flows overwrite each other.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isLoadingCardList.collect { isLoading ->
                    viewBinding.payWithBnplButton.isEnabled = isLoading != true
                }
            }
        }

        val cardLabelsFlow = DataStore(viewModel.cardsLabelText, 3)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                cardLabelsFlow.collect { labels ->
                    viewBinding.chooseCardButton.contentDescription = labels?.toString()
                }
            }
        }

        val hasCardsFlow = DataStore(viewModel.hasCards, 3)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                hasCardsFlow.collect { hasCards ->
                    viewBinding.payWithCardButton.visibility =
                        if (hasCards == true) View.VISIBLE else View.INVISIBLE
                }
            }
        }

        val selectedCardStateFlow = DataStore(viewModel.selectedCardState, 3)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectedCardStateFlow.collect { state ->
                    viewBinding.chooseCardButton.isSelected = state != null
                }
            }
        }

        // Any non-null action finishes the host activity, which ends this sheet along with it.
        val pendingActionFlow = DataStore(viewModel.pendingActionFlow, 3)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                pendingActionFlow.collect { action ->
                    if (action != null) {
                        requireActivity().finish()
                    }
                }
            }
        }

        // A null result disables the BNPL button and any non-null value enables it.
        val resultFlow = DataStore(viewModel.result, 3)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                resultFlow.collect { result ->
                    viewBinding.payWithBnplButton.isEnabled = result != null
                }
            }
        }

        val merchantIdFlow = DataStore(viewModel.merchantId, 3)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                merchantIdFlow.collect { merchantId ->
                    viewBinding.payWithBnplButton.tag = merchantId
                }
            }
        }

        // This collector uses launchIn on lifecycleScope without repeatOnLifecycle, so it keeps
        // running while the fragment is stopped. combine runs only after both flows have emitted
        // at least once. The button is enabled only when the cards and the index are both
        // non-null.
        viewModel.cards.combine(viewModel.selectedCardIndex) { cards, index ->
            binding.payWithCardButton.isEnabled = cards != null && index != null
        }.launchIn(lifecycleScope)
    }

    /**
     * Each click calls one view-model method and changes no views; visible changes come back
     * through the flows observed in setupViews.
     */
    override fun setupListeners() {
        binding.chooseCardButton.setOnClickListener(View.OnClickListener {
            viewModel.onHasCards()
        })

        binding.payWithBnplButton.setOnClickListener {
            viewModel.onPayWithBnplClick()
        }

        binding.payWithCardButton.setOnClickListener {
            viewModel.onPayWithCardClick()
        }
    }
}
