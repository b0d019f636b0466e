// Stand-in for the DI container the card-payment SDK bundles (Dagger-like, renamed by R8; not on the class path): the module a payment-source provider is built from, the SDK's app-scope module (PaymentComponent passes it).
package app.module

typealias SourceModule = app.di.AppModule
