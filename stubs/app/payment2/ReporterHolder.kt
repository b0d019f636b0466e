// Stand-in for the SberPay card SDK (spay.sdk, not served): a holder of a fingerprint reporter.
package app.payment2

class ReporterHolder(@JvmField val reporter: Any?)
