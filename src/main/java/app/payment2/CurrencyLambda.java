/*
 * Suspend lambda that reads the order currency from an OrderScreenDataResponse and never suspends.
 * invoke stores the argument in a fresh instance through create and runs that instance's body at
 * once, so one object can serve many calls without sharing the value.
 */
package app.payment2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import spay.sdk.domain.model.response.ListOfCardsResponseBody;
import spay.sdk.domain.model.response.OrderAmount;
import spay.sdk.domain.model.response.OrderScreenDataResponse;

public final class CurrencyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public CurrencyLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CurrencyLambda lambda = new CurrencyLambda(2, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object orderScreenDataResponse, Object continuation) {
        // An argument that is not an OrderScreenDataResponse throws ClassCastException here.
        return ((CurrencyLambda)create((OrderScreenDataResponse) orderScreenDataResponse, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure result; invoke passes Unit, which goes through.
        ResultKt.throwOnFailure(result);
        OrderScreenDataResponse response = (OrderScreenDataResponse)this.value;
        String currency = null;
        // A null at any link (response, cards body or order amount) gives a null currency instead
        // of an exception, so callers must accept null.
        if (response != null) {

            ListOfCardsResponseBody cardsResponse = response.getListOfCardsResponseBody();
            if (cardsResponse!=null) {
                OrderAmount orderAmount = cardsResponse.getOrderAmount();
                if (orderAmount != null) {
                    currency = orderAmount.getCurrency();
                }
            }
        }
        return currency;
    }
}
