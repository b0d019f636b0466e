/*
 * Forwards Android CountDownTimer callbacks to Kotlin functions; j is the total duration and j2
 * the tick interval, both in milliseconds.
 */
package app.payment2;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountDownTimerAdapter extends CountDownTimer {
    public final Function1<Long, Unit> tickCallback;
    public final Function0<Unit> finishCallback;

    public CountDownTimerAdapter(long j, long j2, Function1<Long, Unit> tickcallback, Function0<Unit> finishcallback) {
        super(j, j2);
        this.tickCallback = tickcallback;
        this.finishCallback = finishcallback;
    }

    @Override
    public final void onFinish() {
        this.finishCallback.invoke();
    }

    @Override
    public final void onTick(long j) {
        // The tick callback is optional; when it is null, only the finish is reported.
        if (this.tickCallback != null) {
            this.tickCallback.invoke(j);
        }

    }
}
