// Stand-in for the SberPay card SDK (spay.sdk, not served): where the payment token service keeps its tokens.
package app.payment2

class TokenStorage
