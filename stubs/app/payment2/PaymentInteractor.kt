// Stand-in for the SberPay card SDK (spay.sdk, not served): the payment interactor type a view helper of the SDK holds.
package app.payment2

interface PaymentInteractor
