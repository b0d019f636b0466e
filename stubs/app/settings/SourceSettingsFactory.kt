// Stand-in for the DI container the card-payment SDK bundles (Dagger-like, renamed by R8; not on the class path): the factory of the payment source's settings, the module factory (PaymentComponent passes one).
package app.settings

typealias SourceSettingsFactory = modules.ModuleFactory
