// Stand-in for the SberPay card SDK (spay.sdk, not served): what a fingerprint reporter depends on besides the SDK.
package app.payment2

interface ReporterDependency
