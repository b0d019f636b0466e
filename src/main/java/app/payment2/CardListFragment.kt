/*
 * Bottom sheet listing payment cards: the argument bundle supplies the card list and selected
 * index, injectDependencies pulls the view-model factory and a second factory from the payment
 * sub-component, and setupViews starts three collectors tied to the STARTED state. One shows the
 * default card image, one hands loaded cards to the view model or closes the sheet on failure, and
 * one opens a child sheet when the view model reports that payment cannot continue. Each child
 * sheet calls validate when it finishes, which can lead to another canContinue emission.
 */
package app.payment2

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.view.SPayButton

internal class CardListFragment : BaseBottomSheetFragment<CardListViewModel, CardListBinding>() {

    lateinit var factory: ViewModelFactory2

    /**
     * Bundle defaults apply here: a missing card list gives null and a missing index gives 0.
     */
    override fun provideInitialArgs(args: Bundle): CardListArgs {
        return CardListArgs(
            cardList = args.getParcelable<ListOfCardsResponseBody>("ListOfCards"),
            selectedCardIndex = args.getInt("SelectedCardIndex")
        )
    }

    override fun createBinding(): CardListBinding = CardListBinding.inflate(layoutInflater)

    override val viewModelClass: Class<CardListViewModel> = CardListViewModel::class.java

    /**
     * Both factories are assigned only when paymentSubComponent is non-null; factory is lateinit
     * and must be set before the No branch below reads it.
     */
    override fun injectDependencies() {
        SPayButton.paymentSubComponent?.let { component ->
            viewModelFactory = (component as PaymentComponent).authFlow.get() as MapViewModelFactory
            factory = component.appScope.provideViewModelFactory2()
        }
    }

    override fun setupViews() {
        val context = requireContext()
        with(binding) {

            val defaultCardFlow = viewModel.defaultCardId.asStateFlow().filterNotNull()
            lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and restarted when it
                // returns, and the StateFlow replays its latest default card on each restart.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    defaultCardFlow.collect {
                        it?.let {
                            cardImage.loadAny(it, cardImage, context)
                            cardImage.visible()
                        }
                    }
                }
            }

            val cardsStateFlow = viewModel.cardsState.filterNotNull()
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    cardsStateFlow.collect {
                        when (it) {
                            is GridCardsBaseState.Success -> {
                                viewModel.setCards(it.cards)
                            }

                            is GridCardsBaseState.Failure -> {
                                // A failed load shows a toast and closes this sheet.
                                context.toast("Внутренняя ошибка.")
                                dismissSafe()
                            }
                        }
                    }
                }
            }

            val canContinueFlow = viewModel.canContinue
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    canContinueFlow.collect {
                        it?.let {
                            when (it) {
                                is CanContinueState.No -> {
                                    val fragment: CardManageFragment = factory.getCardListFragment(it.applyId, true)
                                    fragment.setOnCloseCallback {
                                        // Re-running validate when the child sheet closes lets
                                        // canContinue emit a new state.
                                        viewModel.validate()
                                    }
                                    fragment.show(childFragmentManager, null)
                                }

                                is CanContinueState.CardError -> {
                                    val fragment = CardOtpFragment()
                                    fragment.arguments = Bundle().apply {
                                        putString(Key.OTP_PHONE_NUMBER_KEY, it.phoneNumber)
                                        putString(Key.OTP_ORDER_UUID_KEY, it.orderUuid)
                                    }
                                    fragment.setCallback {
                                        viewModel.validate()
                                    }
                                    fragment.show(childFragmentManager, null)
                                }
                            }
                        }
                    }
                }
            }

        }
    }
}
