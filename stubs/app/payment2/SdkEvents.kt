// Stand-in for the SberPay card SDK (spay.sdk, not served): the events of the SDK's host activity besides loading and bank login (ShowLoadingEvent, SessionIdEvent).
package app.payment2

object IdleEvent : PaymentEvent()

object CompletedEvent : PaymentEvent()

object RetryWithoutBnplEvent : PaymentEvent()

class CardsCheckedEvent(val noCards: Boolean) : PaymentEvent()

class PaymentResultEvent(val result: Any?) : PaymentEvent()

class NoInternetEvent(val retryAction: Any?) : PaymentEvent()
