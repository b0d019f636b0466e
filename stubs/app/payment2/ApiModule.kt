// Stand-in for the SberPay card SDK (spay.sdk, not served): the DI module of its API client (holds nothing).
package app.payment2

class ApiModule
