// Stand-in for the card-payment SDK's app-scope DI module (spay.sdk, not served; the code names app.di): it holds
// nothing; the providers built from it create their objects themselves.
package app.di

class AppModule
