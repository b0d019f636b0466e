/*
 * Suspend lambda that turns a list into the text of its size without suspending; invoke stores the
 * list in a new instance and runs that instance's body at once.
 */
package app.payment2;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListSizeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public ListSizeLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ListSizeLambda lambda = new ListSizeLambda(2, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((ListSizeLambda)create((List) list, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Collection list = (List)this.value;
        Integer size = null;
        if (list != null) {
            int i = list.size();
            size = new Integer(i);
        }

        // String.valueOf on a boxed Integer gives "3" for a three-element list, and the text
        // "null" for a null list, so the result is never a Java null.
        return String.valueOf(size);
    }
}
