// Stand-in for the SberPay card SDK (spay.sdk, not served): an agreement link of the SDK.
package app.payment2

class AgreementLegal
