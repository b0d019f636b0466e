// Stand-in for the SDK screen state used by app.alarm.list.ClickDispatcher kind 21 (retry flag of
// an SDK error screen).
package screens

data class ScreenState(val isRetryButtonEnabled: Boolean)
