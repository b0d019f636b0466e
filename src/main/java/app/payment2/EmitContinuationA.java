/*
 * Suspension frame for MappedCollector.emit, keeping the resumed result and a label word.
 */
package app.payment2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappedCollector owner;

    public EmitContinuationA(MappedCollector mappedCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resuming stores the outcome, sets label's sign bit and re-enters emit with a null value
        // and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
