/*
 * Merges the latest order-screen result and BNPL result into one PaymentResultBase. It is a
 * three-argument suspend function whose third argument is the continuation. Each invoke builds a
 * fresh combiner holding the pair and then runs invokeSuspend at once. When both calls succeeded,
 * the merged OrderScreenDataResponse is published to the SessionStore's mutableState and also
 * returned wrapped in OrderScreenData, so observers of the store and the caller see the same
 * value.
 */
package app.payment2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.Logger;
import spay.sdk.domain.model.response.OrderScreenDataResponse;

public final class BnplCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public PaymentResultBase orderState;
    public PaymentResultBase bnplState;
    public final CardListLoader service;
    public final OrderScreenInteractorRequestParams startParams;
    public final CoroutineDispatcher scope;

    public BnplCombiner(CardListLoader cardListLoader, OrderScreenInteractorRequestParams orderScreenInteractorRequestParams, CoroutineDispatcher coroutineScopeHolder, Continuation continuation) {
        super(3, continuation);
        this.service = cardListLoader;
        this.startParams = orderScreenInteractorRequestParams;
        this.scope = coroutineScopeHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance per call keeps the pair on that instance rather than on the combiner used
        // as a factory, whose state fields stay null.
        BnplCombiner combiner = new BnplCombiner(this.service, this.startParams, this.scope, (Continuation) obj3);
        combiner.orderState = (PaymentResultBase) obj;
        combiner.bnplState = (PaymentResultBase) obj2;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PaymentResultBase paymentResultBase = this.orderState;
        PaymentResultBase paymentResultBase2 = this.bnplState;
        CardListLoader cardListLoader = this.service;
        boolean isOrderScreen = paymentResultBase instanceof OrderScreenResult;
        // getSPayDataContract must return a SessionStore on both publishing paths below, or the
        // casts throw ClassCastException.
        PaymentCallback dataContract = cardListLoader.getSPayDataContract();
        if (isOrderScreen && (paymentResultBase2 instanceof BnplResult)) {
            BnplResult bnplResult = (BnplResult) paymentResultBase2;
            OrderScreenDataResponse orderScreenDataResponse;
            // BNPL data is attached only when the body reports it enabled; otherwise the order
            // data is published with a null BNPL part.
            if (bnplResult.getBnplResponseBody().isBnplEnabled()) {
                orderScreenDataResponse = new OrderScreenDataResponse(((OrderScreenResult) paymentResultBase).data, bnplResult.getBnplResponseBody());
            } else {
                Logger.instance.log("BNPL disabled for user");
                orderScreenDataResponse = new OrderScreenDataResponse(((OrderScreenResult) paymentResultBase).data, null);
            }
            MutableStateFlow mutableState = ((SessionStore) dataContract).mutableState;
            mutableState.setValue(orderScreenDataResponse);
            return new OrderScreenData(orderScreenDataResponse);
        }
        // While either side is still Loading, nothing is published and orderState is returned
        // unchanged; e.g. an OrderScreenResult paired with a Loading BNPL result yields that same
        // OrderScreenResult.
        if (!(paymentResultBase2 instanceof Loading) && !(paymentResultBase instanceof Loading)) {
            // A network error on either side takes precedence over the remaining cases and carries
            // a BnplFallbackBlock built from the same loader, params and dispatcher.
            if (paymentResultBase instanceof NoInternetConnectionError || paymentResultBase2 instanceof NoInternetConnectionError) {
                BnplFallbackBlock fallbackBlock = new BnplFallbackBlock(cardListLoader, this.startParams, this.scope, null);
                return new NoInternetConnectionError(fallbackBlock);
            }
            // Order data arrived but BNPL ended in some other result, so the order screen still
            // proceeds without BNPL and the BNPL result is logged.
            if (isOrderScreen) {
                Logger.instance.log("Something wrong with BNPL response:  " + paymentResultBase2);
                OrderScreenDataResponse orderScreenDataResponse2 = new OrderScreenDataResponse(((OrderScreenResult) paymentResultBase).data, null);
                MutableStateFlow mutableState = ((SessionStore) dataContract).mutableState;
                mutableState.setValue(orderScreenDataResponse2);
                return new OrderScreenData(orderScreenDataResponse2);
            }
        }
        // Reached when order data is absent and no network error occurred, so the order-side
        // result passes through as it is.
        return paymentResultBase;
    }
}
