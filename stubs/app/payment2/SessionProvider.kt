// Stand-in for the SberPay card SDK (spay.sdk, not served): what a provider holder keeps (a device-fingerprint provider).
package app.payment2

interface SessionProvider
