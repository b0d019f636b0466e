// Stand-in for the SberPay card SDK (spay.sdk, not served): the screens' lifecycle events under the name the sheet base uses (the same enum as ScreenEvent).
package app.payment2

typealias CardEvents = ScreenEvent
