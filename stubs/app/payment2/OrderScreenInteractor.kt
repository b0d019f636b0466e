// Stand-in for the SberPay card SDK (spay.sdk, not served): the order screen's list-of-cards use case (by order
// id): the repository it asks and the use case that runs the request.
package app.payment2

class OrderScreenInteractor(
    val repository: PaymentRepository,
    val contentRequestUseCase: ContentRequestUseCase,
)

/** The same use case under the name the card loader gives it. */
typealias GetListOfCardsWithOrderIdUseCase = OrderScreenInteractor
