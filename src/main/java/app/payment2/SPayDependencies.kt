package app.payment2

/**
 * Both constructor values are exposed as read-only properties.
 */
class SPayDependencies(
    val sPayRepository: PaymentApi,
    val paymentInteractor: ContentRequestUseCase
) : ru.evtatia.sdk.kassa.payments.api.b_2()
