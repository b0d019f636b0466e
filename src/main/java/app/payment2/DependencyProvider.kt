/*
 * Builds one of several objects for dependency injection, choosing by the fixed providerIndex
 * which two provided inputs to read and what to construct from them. Each get call calls get on
 * both providers, casts their results to the types the chosen branch expects and returns the built
 * object as T.
 */
package app.payment2

class BnplFactory<T : Any?>(
    component: Any?,
    val dependencyA: javax.inject.Provider<*>,
    val dependencyB: javax.inject.Provider<*>,
    val providerIndex: Int
) : javax.inject.Provider<T> {

    /**
     * The final cast to T is unchecked, so a T that does not match the branch fails only where the
     * value is later used, while a provider returning the wrong type fails at its own cast inside
     * the branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Any index outside 0 to 6, negative ones included, falls through to the else branch.
        return when (providerIndex) {
            0 -> {
                val a = dependencyA.get() as FingerprintInteractor
                val b = dependencyB.get() as IncomeHolder
                FingerprintAuthUseCase(a, b)
            }

            1 -> {
                val a = dependencyA.get() as ru.evtatia.sdk.kassa.payments.secure.g_2
                val b = dependencyB.get() as ru.evtatia.sdk.kassa.payments.secure.a_2
                // Branches 1 and 2 read the same input types and differ only in the class built
                // and the integer arguments passed along.
                ru.evtatia.sdk.kassa.payments.secure.e_2(
                    2,
                    ru.evtatia.sdk.kassa.payments.di.module.a_2(b, 0),
                    ru.evtatia.sdk.kassa.payments.di.module.b_2(a, 0)
                )
            }

            2 -> {
                val a = dependencyA.get() as ru.evtatia.sdk.kassa.payments.secure.g_2
                val b = dependencyB.get() as ru.evtatia.sdk.kassa.payments.secure.a_2
                ru.evtatia.sdk.kassa.payments.secure.f_2(
                    1,
                    ru.evtatia.sdk.kassa.payments.di.module.a_2(b, 1),
                    ru.evtatia.sdk.kassa.payments.di.module.b_2(a, 1)
                )
            }

            3 -> {
                // Branches 3 and 5 read the same input types but construct different classes.
                val a = dependencyA.get() as ru.evtatia.sdk.kassa.payments.payment.unbindCard.a_2
                val b = dependencyB.get() as ru.evtatia.sdk.kassa.payments.payment.c_2
                ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.b_2(a, b)
            }

            4 -> {
                val a = dependencyA.get() as ru.evtatia.sdk.kassa.payments.api.g_2
                val b = dependencyB.get() as ru.evtatia.sdk.kassa.payments.api.e_2
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.r(a, b)
            }

            5 -> {
                val a = dependencyA.get() as ru.evtatia.sdk.kassa.payments.payment.unbindCard.a_2
                val b = dependencyB.get() as ru.evtatia.sdk.kassa.payments.payment.c_2
                ru.evtatia.sdk.kassa.payments.unbind.B_2(a, b)
            }

            6 -> {
                val a = dependencyA.get() as ru.evtatia.sdk.kassa.payments.metrics.k_2
                // Branch 6 expects its second provider to supply an instance of the class that
                // branch 5 builds.
                val b = dependencyB.get() as ru.evtatia.sdk.kassa.payments.unbind.B_2
                S2.h0_2.c(
                    "UNBIND_CARD",
                    db.d_2.l,
                    ru.evtatia.sdk.kassa.payments.confirmation.sberpay.H_2(a, b, 18, false)
                )
            }

            else -> {
                val a = dependencyA.get() as ru.evtatia.sdk.kassa.payments.payment.b_2
                val b = dependencyB.get() as ru.evtatia.sdk.kassa.payments.payment.a_2
                ru.evtatia.sdk.kassa.payments.metrics.e_2(a, b)
            }
        } as T
    }
}
