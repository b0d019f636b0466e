// Stand-in for the DI container the card-payment SDK bundles (Dagger-like, renamed by R8; not on the class path): the module a view-model provider is built from, the SDK's app-scope module (PaymentComponent passes it).
package di

typealias DependencyComponent = app.di.AppModule
