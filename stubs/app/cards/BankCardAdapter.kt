// Stand-in for the SberPay card SDK: the saved-cards list adapter (only the click callback the
// merged ClickDispatcher id 3 calls).
package app.cards

import app.payment2.BankCard

class BankCardAdapter(val onItemClick: (BankCard) -> Unit)
