/*
 * Suspend lambda that adds up the amounts of a list of BnplGraphStep without suspending; invoke
 * stores the list in a new instance and runs that instance's body at once.
 */
package app.payment2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TotalAmountLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public TotalAmountLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TotalAmountLambda lambda = new TotalAmountLambda(2, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((TotalAmountLambda)create((List) list, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterable list = (List)this.value;
        // A null list gives null while an empty one gives 0, so callers can tell missing data from
        // a zero total.
        if (list != null) {
            long total = 0L;
            for (BnplGraphStep step : (Iterable<BnplGraphStep>) list) {
                // The sum is kept in a long, so steps of 1000 and 2500 give 3500; an element that
                // is not a BnplGraphStep throws ClassCastException.
                total += step.getAmount();
            }

            return new Long(total);
        }

        return null;
    }
}
