// Stand-in for the DI container the card-payment SDK bundles (Dagger-like, renamed by R8; not on the class path): the provider of the payment config / server API, the module factory (PaymentComponent passes one).
package app.inject

typealias ApiProvider = modules.ModuleFactory
