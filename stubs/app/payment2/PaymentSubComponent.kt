// Stand-in for the SberPay card SDK (spay.sdk, not served): the payment sub-component type the pay button keeps (PaymentComponent implements it).
package app.payment2

interface PaymentSubComponent
