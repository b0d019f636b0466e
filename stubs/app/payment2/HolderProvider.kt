// Stand-in for the SberPay card SDK (spay.sdk, not served): the provider of the controllers that hold one dependency: the data
// contract (kind 0, 1), the device-fingerprint provider (kind 2) or the fingerprint source (kind 3).
package app.payment2

import app.di.AppModule
import javax.inject.Provider

class HolderProvider(module: AppModule?, private val dependency: Provider<*>, private val kind: Int) : Provider<Any> {

    constructor(dependency: Provider<*>) : this(null, dependency, 0)

    override fun get(): Any = when (kind) {
        2 -> ProviderHolder(dependency.get() as SessionProvider)
        3 -> FingerprintDataHolder(dependency.get() as FingerprintInteractor)
        else -> SPayContractHolder(dependency.get() as PaymentCallback)
    }
}
