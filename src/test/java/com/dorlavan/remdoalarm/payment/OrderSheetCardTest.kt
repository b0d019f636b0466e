/*
 * Checks which card CardListViewModel selects on entering the screen. The session's state is
 * filled with an order response of three cards before the view model is built. The test then waits
 * for the view model to publish its card list before calling onEnterScreen. Order matters at both
 * steps: a view model built first would not see these cards, and entering early would pick from an
 * empty list.
 */
package com.dorlavan.remdoalarm.payment

import app.payment2.CardListViewModel
import app.payment2.PaymentAnalytics
import app.payment2.PaymentFlags
import app.payment2.ScreenData
import app.payment2.SessionStore
import com.dorlavan.remdoalarm.idleUntil
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.PaymentToolInfo

/**
 * The card the order sheet (BnplFragment, card list) starts with: CardListViewModel reads the cards
 * of the session's order data and, entering the screen, takes the stored index or else the first
 * priority card.
 */
@RunWith(RobolectricTestRunner::class)
class OrderSheetCardTest {

    private fun viewModel(session: SessionStore): CardListViewModel {
        // Card 0 is not a priority card, while cards 1 and 2 are. The first priority card is
        // therefore index 1, and a stored index of 2 picks a different card, which keeps the two
        // rules apart.
        val cards = listOf(PaymentToolInfo(priorityCard = false), PaymentToolInfo(priorityCard = true), PaymentToolInfo(priorityCard = true))
        // The state is cast to a writable flow so the test can set the order response directly.
        @Suppress("UNCHECKED_CAST")
        (session.mutableState as MutableStateFlow<Any?>).value =
            OrderScreenDataResponse(ListOfCardsResponseBody(null, cards), null)
        val viewModel = CardListViewModel(PaymentAnalytics(), session, PaymentFlags())
        // Blocks until the view model has read the cards from the session.
        idleUntil { viewModel.cards.value != null }
        return viewModel
    }

    @Test
    fun firstPriorityCardIsSelectedWhenNoIndexIsStored() {
        val viewModel = viewModel(SessionStore())
        viewModel.onEnterScreen(ScreenData(null))
        assertEquals(1, viewModel.selectedCardIndex.value)
    }

    @Test
    fun storedIndexWins() {
        val session = SessionStore()
        // Set before the view model is created, so the stored value is in place by the time
        // onEnterScreen reads it.
        session.code = 2
        val viewModel = viewModel(session)
        viewModel.onEnterScreen(ScreenData(null))
        assertEquals(2, viewModel.selectedCardIndex.value)
    }
}
