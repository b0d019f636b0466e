/*
 * Suspend lambda that picks the BNPL payment plan body out of an OrderScreenDataResponse without
 * suspending; invoke stores the argument in a new instance and runs that instance's body at once.
 */
package app.payment2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import spay.sdk.domain.model.response.OrderScreenDataResponse;

public final class PaymentPlanLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public PaymentPlanLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PaymentPlanLambda lambda = new PaymentPlanLambda(2, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object orderScreenDataResponse, Object continuation) {
        // Throws ClassCastException when the argument is not an OrderScreenDataResponse.
        return ((PaymentPlanLambda)create((OrderScreenDataResponse) orderScreenDataResponse, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        OrderScreenDataResponse response = (OrderScreenDataResponse)this.value;
        Object planResponse = null;
        // A null response gives null instead of throwing.
        if (response != null) {
            planResponse = response.getPaymentPlanBnplResponseBody();
        }

        return planResponse;
    }
}
