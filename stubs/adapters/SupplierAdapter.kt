// Stand-in for the DI container the card-payment SDK bundles (Dagger-like, renamed by R8; not on the class path): turns a javax.inject provider into the container's Supplier.
package adapters

import inject.Supplier

object SupplierAdapter {
    @JvmStatic
    fun adapt(provider: javax.inject.Provider<*>): Supplier = provider as? Supplier ?: Supplier { provider.get() }
}
