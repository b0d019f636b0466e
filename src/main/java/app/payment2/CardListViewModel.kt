package app.payment2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import spay.sdk.SPaySdkApp
import spay.sdk.domain.model.response.ListOfCardsResponseBody

class CardListViewModel(
    analytics: PaymentAnalytics,
    sPayDataContract: SPayDataContract,
    private val bnplHandler: SPayFlags
) : BaseSdkViewModel(analytics, sPayDataContract) {

    /**
     * This throws if the contract is not a SessionDataContract.
     */
    private val sessionData = sPayDataContract as SessionStore

    private val _selectedCardIndex = MutableStateFlow<Int?>(null)
    val selectedCardIndex = _selectedCardIndex.asStateFlow()
    val cards = sessionData.stateFlow.mapLatest(CardsTransform()).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null
    )
    private val _cardsSize = sessionData.stateFlow.mapLatest(CardCountTransform())
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * This is true once at least one card is loaded and null before the first emission. hasCards
     * is computed the same way.
     */
    val cardsSize = cards.map {
            !it?.paymentToolInfo.isNullOrEmpty()
        }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        null
    )
    val cardsListReady = combine(cards, selectedCardIndex) { list, index ->
            val cardList = list?.paymentToolInfo
            // The selection is ready only when the list is non-empty and the index is below its
            // size.
            !cardList.isNullOrEmpty() && index != null && index < cardList.size
        }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        null
    )
    /**
     * This starts as false and is true while cards is null or empty.
     */
    val isLoadingCardList = cards.map {
            it?.paymentToolInfo.isNullOrEmpty()
        }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        false
    )
    /**
     * This is read once at construction and never changes afterwards.
     */
    val savedCardId = MutableStateFlow(SPaySdkApp.instance.config?.paymentSettings()?.savedCardId()).asStateFlow()
    val hasCards = cards.map {
            !it?.paymentToolInfo.isNullOrEmpty()
        }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        null
    )
    val cardsLabelText = cards.map {
            it?.paymentToolInfo?.size
        }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        null
    )
    val touchAvailable = _cardsSize.map(CardSelectionHandler(this)).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        null
    )

    private val _vmAction = MutableStateFlow<ViewActionCommand?>(null)
    val vmAction = _vmAction.asStateFlow()

    private val _vmState = MutableStateFlow<ViewStateData?>(null)
    val vmState = _vmState.asStateFlow()

    override fun onEnterScreen(data: ScreenData) {
        // A stored index wins. Otherwise the first priority card is chosen, falling back to 0. For
        // flags [false, true, true] it picks 1.
        var index = sessionData.code
        if (index == null) {
            // Fall back to the priority card, or the first card if none is marked
            index = 0
            // This reads only the current value. If cards are not loaded yet, or are not a
            // ListOfCardsResponseBody, the index stays 0.
            val cardList = cards.value
            val cardsInfo = (cardList as? ListOfCardsResponseBody)?.paymentToolInfo

            cardsInfo?.let { cardsInfo1->
                for ((n, card) in cardsInfo1.withIndex()) {
                    if (card.priorityCard) {
                        index = n
                        break
                    }
                }
            }
        }
        _selectedCardIndex.value = index

        sendAction(5)
    }

    /** The session the selected card index is kept in. */
    val session: PaymentCallback get() = sessionData

    /** The card rows of the list, as the card-list sheet set them. */
    val cardItems = MutableStateFlow<List<BankCard>>(emptyList())

    /** The card to show first on the card-list sheet (its logo). */
    val defaultCardId = MutableStateFlow<Any?>(null)

    /** The outcome of loading the card list. */
    val cardsState = MutableStateFlow<GridCardsBaseState?>(null)

    /** The BNPL flags and the BNPL button texts (app.server.PaymentFlowCollector mode 3 sets them). */
    val flags: SPayFlags get() = bnplHandler
    val payDescription = MutableStateFlow<ListItem?>(null)
    val buttonTitle = MutableStateFlow<ListItem?>(null)

    /** Whether the payment may go on with the selected card, or what it needs first. */
    val canContinue = MutableStateFlow<CanContinueState?>(null)

    /** The selected card as the order sheet shows it. */
    val selectedCardState = combine(cards, selectedCardIndex) { list, index ->
        val card = if (index == null) null else list?.paymentToolInfo?.getOrNull(index)
        card?.let { SelectedCardState(TextItem(it.paymentSystemType.orEmpty()), TextItem(it.cardNumber.orEmpty()), it.cardLogoUrl) }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /** The merchant's name, put on the BNPL button. */
    val merchantId = cards.map { it?.merchantName }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /** A pay action the user chose; the order sheet closes the flow once one is set. */
    val pendingActionFlow = MutableStateFlow<Any?>(null)

    /** The BNPL plan result that enables paying in parts. */
    val result = MutableStateFlow<Any?>(null)

    /** The text the user can copy, and the message and click events of the sheet. */
    val displayedText = MutableStateFlow<String?>(null)
    val messageEvent = MutableStateFlow<ConsumableValue<ResourceItem>?>(null)
    val clickEvent = MutableStateFlow<ConsumableValue<Boolean>?>(null)

    fun setCards(cards: List<BankCard>) {
        cardItems.value = cards
    }

    /** Checks again whether the payment can go on: it can once a card is selected. */
    fun validate() {
        canContinue.value = null
        if (selectedCardIndex.value == null) _selectedCardIndex.value = 0
    }

    /** The choose-card button: the card list is shown when there is more than one card. */
    fun onHasCards() {
        sendAction(6)
        clickEvent.value = ConsumableValue(hasCards.value == true)
    }

    fun onPayWithCardClick() {
        sendAction(6)
        pendingActionFlow.value = PAY_WITH_CARD
    }

    fun onPayWithBnplClick() {
        sendAction(25)
        pendingActionFlow.value = PAY_WITH_BNPL
    }

    companion object {
        const val PAY_WITH_CARD = "PAY_WITH_CARD"
        const val PAY_WITH_BNPL = "PAY_WITH_BNPL"
    }
}
