package app.payment2;

import android.os.CountDownTimer;

import app.callbacks.CallbackDispatcher;
import app.dispatch4.SwitchLambda;

/**
 * CountDownTimer that forwards each tick and the finish to callbacks.
 */
public final class CountDownTimerAdapter extends CountDownTimer {
    public final CallbackDispatcher tickCallback;
    public final SwitchLambda finishCallback;

    public CountDownTimerAdapter(long j, long j2, CallbackDispatcher tickcallback, SwitchLambda finishcallback) {
        super(j, j2);
        this.tickCallback = tickcallback;
        this.finishCallback = finishcallback;
    }

    @Override
    public final void onFinish() {
        this.finishCallback.invoke();
    }

    /**
     * j is the remaining time in milliseconds. A null tickCallback just drops ticks, but onFinish
     * calls finishCallback without a null check.
     */
    @Override
    public final void onTick(long j) {
        if (this.tickCallback != null) {
            this.tickCallback.invoke(j);
        }

    }
}
