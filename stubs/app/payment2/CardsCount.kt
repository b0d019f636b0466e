// Stand-in for the SberPay card SDK (spay.sdk, not served): how many cards the user has, as the order screen tells them apart.
package app.payment2

enum class CardsCount { ONE_CARD, SEVERAL_CARDS }
