/*
 * Suspend lambda that copies each PaymentResultBase it receives into the loader's SPay storage
 * through setIncome. create binds the value to a new instance sharing the same loader. invoke runs
 * that instance's body at once and returns Unit.
 */
package app.payment2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ServiceCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CardListLoader service;

    public ServiceCollector(CardListLoader cardListLoader, Continuation continuation) {
        super(2, continuation);
        this.service = cardListLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ServiceCollector collector = new ServiceCollector(this.service, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a PaymentResultBase throws ClassCastException here, before storage
        // is touched.
        ServiceCollector collector = (ServiceCollector) create((PaymentResultBase) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PaymentResultBase paymentResultBase = (PaymentResultBase) this.value;
        // Every result is passed on whatever its subtype, with no filtering by state here.
        this.service.getSPayStorage().setIncome(paymentResultBase);
        return Unit.INSTANCE;
    }
}
