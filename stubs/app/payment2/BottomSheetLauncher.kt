// Stand-in for the SberPay card SDK (spay.sdk, not served): the sheet presenter under the name the payment-method sheet uses (the same object as FragmentPresenter).
package app.payment2

typealias BottomSheetLauncher = FragmentPresenter
