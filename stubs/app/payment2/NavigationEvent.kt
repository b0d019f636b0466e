// The name app.callbacks.CallbackDispatcher case 25 gives the SberPay SDK's navigation states (BaseState).
package app.payment2

typealias NavigationEvent = BaseState
