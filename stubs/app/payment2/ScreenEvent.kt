// Stand-in for the SberPay card SDK (spay.sdk, not served): the lifecycle events the SDK's screens send to their view models (ordinals matter:
// CountdownTimerViewModel creates its timer on ON_START (2), starts it on ON_RESUME (3) and cancels it on ON_PAUSE (4)).
package app.payment2

enum class ScreenEvent { ON_CREATE, ON_DESTROY, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_CANCEL }
