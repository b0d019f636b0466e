// Stand-in for the SberPay card SDK (spay.sdk, not served): a source of device fingerprints.
package app.payment2

interface DeviceFingerprintProvider : SessionProvider
