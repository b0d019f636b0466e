// Stand-in for the SberPay card SDK (spay.sdk, not served): the lifecycle events the SDK's screens send to their view models (ordinals matter).
package app.payment2

enum class ScreenEvent { ON_CREATE, START, RESUME, PAUSE, STOP, DESTROY, CANCEL }
