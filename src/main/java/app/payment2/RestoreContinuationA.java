/*
 * Suspension frame for PaymentSessionHelper.restoreSnapshotState, bound to one helper.
 */
package app.payment2;

import android.os.Parcelable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import session.PaymentSessionHelper;
import session.PaymentViewModel;
import session.SessionSnapshot;

public final class RestoreContinuationA extends ContinuationImpl {
    /**
     * Slots for saved parcelable state, two snapshots, two strings, a view model and a flag, none
     * of which this frame reads itself.
     */
    public Parcelable savedState;
    public SessionSnapshot first;
    public SessionSnapshot second;
    public String key;
    public String tag;
    public PaymentViewModel viewModel;
    public boolean flag;
    public Object result;
    public int state;
    public final PaymentSessionHelper owner;

    public RestoreContinuationA(PaymentSessionHelper paymentSessionHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = paymentSessionHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resumption records the outcome, sets state's sign bit and re-enters restoreSnapshotState
        // with the owner, a null argument, false and this frame.
        this.state |= Integer.MIN_VALUE;
        return PaymentSessionHelper.restoreSnapshotState(this.owner, null, false, this);
    }
}
