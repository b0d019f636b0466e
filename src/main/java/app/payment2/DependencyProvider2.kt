/*
 * Provider whose id picks which holder to build around the wrapped dependency: ids 0 and 1 cast it
 * to PaymentCallback, while 2 and any other id cast it to FingerprintInteractor. The one-argument
 * constructor uses id 0.
 */
package app.payment2

internal class DependencyProvider2(
    owner: Any?,
    private val dependency: javax.inject.Provider<*>,
    private val id: Int,
) : javax.inject.Provider<Any> {

    constructor(dependency: javax.inject.Provider<*>) : this(null, dependency, 0)

    // The id selects which object is built from the shared dependency.
    override fun get(): Any {
        return when (id) {
            0 -> ContractStateHolder(dependency.get() as PaymentCallback)
            1 -> ContractDataHolder(dependency.get() as PaymentCallback)
            2 -> FingerprintStateHolder(dependency.get() as FingerprintInteractor)
            else -> FingerprintDataHolder(dependency.get() as FingerprintInteractor)
        }
    }
}
