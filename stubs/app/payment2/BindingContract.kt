// Stand-in for the SberPay card SDK (spay.sdk, not served): the type the SDK's binding base implements.
package app.payment2

interface BindingContract
