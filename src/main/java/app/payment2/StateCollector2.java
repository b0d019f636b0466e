/*
 * Suspend lambda that asks the holder's reporter to verify device integrity. create ignores the
 * CoroutineScope it receives and returns a new instance bound to the same ReporterHolder. invoke
 * runs that instance's body at once.
 */
package app.payment2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReporterHolder reporterHolder;

    public StateCollector2(ReporterHolder reporterHolder, Continuation continuation) {
        super(2, continuation);
        this.reporterHolder = reporterHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateCollector2(this.reporterHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((StateCollector2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((FingerprintReporter) this.reporterHolder.reporter).verifyDeviceIntegrity();
        throw null;
    }
}
