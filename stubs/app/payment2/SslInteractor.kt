// Stand-in for the SberPay card SDK (spay.sdk, not served): the TLS setup of its HTTP client.
package app.payment2

interface SslInteractor
