// Stand-in for the SberPay card SDK (spay.sdk, not served): the app-scope parts a payment component is built from, and the card-management
// sheet factory (made once).
package app.payment2

import inject.MapSupplier
import inject.Supplier
import modules.ModuleFactory

class AppDependencies(
    @JvmField val providerMap: MapSupplier,
    @JvmField val moduleFactory: ModuleFactory,
    @JvmField val coreSupplier: Supplier,
    @JvmField val settingsSupplier: Supplier,
    @JvmField val componentProvider: ComponentProvider,
    @JvmField val configFactory: HttpClientProvider,
    @JvmField val analyticsProvider: ComponentProvider,
    @JvmField val parentFactory: ModuleFactory,
) {
    private val viewModelFactory2 by lazy { ViewModelFactory2() }

    fun provideViewModelFactory2(): ViewModelFactory2 = viewModelFactory2
}
