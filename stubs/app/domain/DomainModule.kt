// Stand-in for the card-payment SDK's domain DI module (spay.sdk, not served; the code names app.domain): it
// holds nothing; the providers built from it create their objects themselves.
package app.domain

class DomainModule
