/*
 * Flow over a StateFlow that wraps each new collector in a MappedCollector before collecting the
 * source. Kind 0 selects mapping mode 1 and any other kind mode 2.
 */
package app.payment2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwitchingFlow implements Flow {
    public final int kind;
    public final StateFlow source;

    public SwitchingFlow(StateFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                MappedCollector mappedCollector = new MappedCollector(collector, 1);
                // A StateFlow never completes normally, so nothing from collect is passed on, and
                // the method reports suspension.
                this.source.collect(mappedCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default: {
                MappedCollector mappedCollector = new MappedCollector(collector, 2);
                this.source.collect(mappedCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
