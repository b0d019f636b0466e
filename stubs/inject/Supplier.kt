// Stand-in for the DI container the card-payment SDK bundles (Dagger-like, renamed by R8; not on the class path): a provider the payment component keeps.
package inject

fun interface Supplier : javax.inject.Provider<Any?>
