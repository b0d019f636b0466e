/*
 * Turns pairs of untyped inputs into card-screen values, with the branch fixed once by kind at
 * construction. Each call casts both arguments to the types its branch expects, so a mismatched
 * argument throws ClassCastException rather than returning null. Only branch 2 uses holder,
 * reading the current card list and selected index from it while mapping the list passed in.
 */
package app.payment2

import spay.sdk.domain.model.response.ListOfCardsResponseBody

/**
 * Преобразования данных карт, вид задаётся [kind]:
 * 0 — выбранная карта, 1 — значение из словаря по ключу,
 * 2 — список карт, остальные — сумма платежа.
 */
class CardListSuspendLambda(private val kind: Int) : suspend (Any?, Any?) -> Any? {
  /**
   * Assigned only by the secondary constructor, which also fixes kind to 2; the primary
   * constructor leaves it null.
   */
  private var holder: CardSelectionHolder? = null

  constructor(holder: CardSelectionHolder) : this(2) {
    this.holder = holder
  }

  override suspend fun invoke(first: Any?, second: Any?): Any? {
    return when (kind) {
      0 -> {
        // A null index returns null at once, but a null list or tool list still yields a state
        // with an empty-string title and number and a null logo. Example: index 1 takes the type,
        // number and logo url from paymentToolInfo[1].
        val listOfCards = first as ListOfCardsResponseBody?
        val selectedIndexCard = second as Int?
        if (selectedIndexCard == null) {
          return null
        }
        val paymentSystemType = listOfCards?.paymentToolInfo?.get(selectedIndexCard)?.paymentSystemType
        val title = StringItem(paymentSystemType ?: "")
        val cardNumber = listOfCards?.paymentToolInfo?.get(selectedIndexCard)?.cardNumber
        // The card number, or an empty string, becomes the single argument of a ResourceItem whose
        // fixed value is shared with branch 2.
        val subtitle = ResourceItem(2132018040, arrayOf(cardNumber ?: "").toList())
        val logo = listOfCards?.paymentToolInfo?.get(selectedIndexCard)?.cardLogoUrl
        SelectedCardState(title, subtitle, logo)
      }

      1 -> {
        // Yields null when the map or key is null or the key is absent; a non-String value throws
        // on the cast.
        val map = first as Map<*, *>?
        val key = second as String?
        if (key != null && map != null) map[key] as String? else null
      }

      2 -> {
        val listOfCards = first as ListOfCardsResponseBody?
        val paymentToolInfo = listOfCards?.paymentToolInfo ?: return emptyList<BankCard>()
        paymentToolInfo.map { info ->
          val holder = this.holder!!
          // The row's position is looked up by equals in the holder's current state, not in first,
          // so equal entries share the first match's index and an absent entry gets -1. Example:
          // with a selected value of 2, the entry at index 2 gets the first colour and status
          // values, and every other row gets the second pair.
          val cards = (holder.cardsHolder.state as kotlinx.coroutines.flow.StateFlow<*>).value as ListOfCardsResponseBody?
          val index = cards?.paymentToolInfo?.indexOf(info)
          val selectedIndex = holder.selectedIndex
          val backgroundColor = if (index == selectedIndex.value) 2131100576 else 2131100577
          val currentCards = (holder.cardsHolder.state as kotlinx.coroutines.flow.StateFlow<*>).value as ListOfCardsResponseBody?
          val currentIndex = currentCards?.paymentToolInfo?.indexOf(info)
          val statusImage = if (currentIndex == selectedIndex.value) 2131231505 else 2131231507
          val name = info.paymentSystemType ?: ""
          val logo = info.cardLogoUrl
          val number = info.cardNumber ?: ""
          val cardNumber = ResourceItem(2132018040, arrayOf(number).toList())
          BankCard(
            backgroundColor = backgroundColor,
            statusImage = statusImage,
            name = name,
            cardLogo = logo,
            cardNumber = cardNumber,
          )
        }
      }

      else -> {
        // Returns null only when amount is null; a null label still passes through.
        val amount = first as Long?
        val label = second as String?
        if (amount != null) PaymentAmount(amount, label) else null
      }
    }
  }
}
