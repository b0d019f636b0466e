package app.payment2

import androidx.lifecycle.viewModelScope
import fc.i0_2
import fc.p0_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import spay.sdk.SPaySdkApp
import spay.sdk.domain.model.response.ListOfCardsResponseBody

internal class CardListViewModel(
    analytics: PaymentAnalytics,
    sPayDataContract: SPayDataContract,
    private val bnplHandler: SPayFlags
) : BaseSdkViewModel(analytics, sPayDataContract) {

    /**
     * This throws if the contract is not a SessionDataContract.
     */
    private val sessionData = sPayDataContract as SessionDataContract

    private val _selectedCardIndex = MutableStateFlow<Int?>(null)
    val selectedCardIndex = _selectedCardIndex.asStateFlow()
    val cards = sessionData.paymentDataFlow.mapLatest(CardsTransform()).stateIn(
        viewModelScope,
        i0_2.a,
        null
    )
    private val _cardsSize = sessionData.paymentDataFlow.mapLatest(CardCountTransform())
        .stateIn(viewModelScope, p0_2(), null)

    /**
     * This is true once at least one card is loaded and null before the first emission. hasCards
     * is computed the same way.
     */
    val cardsSize = cards.map {
            !it?.paymentToolInfo.isNullOrEmpty()
        }.stateIn(
        viewModelScope,
        p0_2(),
        null
    )
    val cardsListReady = combine(cards, selectedCardIndex) { list, index ->
            val cardList = list?.paymentToolInfo
            // The selection is ready only when the list is non-empty and the index is below its
            // size.
            !cardList.isNullOrEmpty() && index != null && index < cardList.size
        }.stateIn(
        viewModelScope,
        p0_2(),
        null
    )
    /**
     * This starts as false and is true while cards is null or empty.
     */
    val isLoadingCardList = cards.map {
            it?.paymentToolInfo.isNullOrEmpty()
        }.stateIn(
        viewModelScope,
        p0_2(),
        false
    )
    /**
     * This is read once at construction and never changes afterwards.
     */
    val savedCardId = MutableStateFlow(SPaySdkApp.getInstance().config?.paymentSettings()?.savedCardId()).asStateFlow()
    val hasCards = cards.map {
            !it?.paymentToolInfo.isNullOrEmpty()
        }.stateIn(
        viewModelScope,
        p0_2(),
        null
    )
    val cardsLabelText = cards.map {
            it?.paymentToolInfo?.size
        }.stateIn(
        viewModelScope,
        p0_2(),
        null
    )
    val touchAvailable = _cardsSize.map(CardSelectionHandler(this)).stateIn(
        viewModelScope,
        p0_2(),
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
}
