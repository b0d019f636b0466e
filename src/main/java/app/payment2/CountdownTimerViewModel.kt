/*
 * Abstract view model that drives a restartable countdown from screen events. Event ordinals
 * create, start or cancel a shared timer. Each tick saves the remaining time, so a timer created
 * after a cancel counts down from where the previous one stopped. Both the finish callback and the
 * timeout callback call restartAction().
 */
package app.payment2

internal abstract class CountdownTimerViewModel(
    analytics: PaymentAnalytics,
    sPayDataContract: PaymentCallback,
    clearSdkUtil: DelegateHolder,
) : ClearableSPayViewModel(analytics, sPayDataContract, clearSdkUtil), PaymentNavigator {

    private val tickIntervalMillis: Long = 1000L
    lateinit var timer: CountDownTimerAdapter
    /**
     * Starts at 4000 ms and is overwritten on every tick. For example, cancelling with 2500 ms
     * left means the next ordinal-2 timer runs for 2500 ms.
     */
    var retryDelayMillis: Long = 4_000L

    override fun getTimeoutCallback(): (Long) -> Unit = {
        restartAction()
    }

    override fun getRestartAction(): () -> Unit = {
        timer.start()
    }

    override fun onEvent(event: ScreenEvent) {
        super.onEvent(event)
        // Third event creates the timer, fourth starts it, fifth cancels it.
        when (event.ordinal) {
            // An ordinal-2 event must come before ordinals 3 and 4, because timer is lateinit and
            // throws if it is read before its first assignment.
            2 -> {
                // Cancelling the old timer first stops its ticks, which would otherwise keep
                // writing retryDelayMillis while the new timer runs.
                if (::timer.isInitialized) timer.cancel()
                timer = CountDownTimerAdapter(
                    retryDelayMillis,
                    tickIntervalMillis,
                    { millisUntilFinished -> retryDelayMillis = millisUntilFinished },
                    { restartAction() },
                )
            }
            3 -> timer.start()
            4 -> timer.cancel()
        }
    }
}
