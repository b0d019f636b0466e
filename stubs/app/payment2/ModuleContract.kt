// Stand-in for the SberPay card SDK (spay.sdk, not served): what every DI module of the SDK implements (nothing).
package app.payment2

interface ModuleContract
