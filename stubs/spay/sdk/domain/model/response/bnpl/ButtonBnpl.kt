// Stand-in for the SberPay card SDK (spay.sdk, not served): the BNPL button model of the SDK's plan response.
package spay.sdk.domain.model.response.bnpl

class ButtonBnpl
