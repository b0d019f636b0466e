/*
 * Suspend-style remote API for payment configuration, payment tokens, session ids, payment orders,
 * payment plans and card lists. Each method takes the coroutine continuation as its last argument
 * and returns Object, which under the Kotlin coroutine convention is either the result or the
 * suspension marker.
 */
package app.payment2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody;
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody;
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody;
import spay.sdk.domain.model.request.PaymentOrderRequestBody;
import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody;
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody;
import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody;
import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody;

public interface PaymentApi3 {

    /**
     * The only method here that takes no request body.
     */
    Object getPaymentConfig(String userToken, Continuation cont);

    Object paymentTokenWithOrderId(String tenantCode, PaymentTokenWithOrderIdRequestBody body, Continuation cont);

    Object paymentTokenWithPurchase(String orderId, PaymentTokenWithPurchaseRequestBody body, Continuation cont);

    /**
     * From here on the continuation must be a ContinuationImpl, while the three methods above
     * accept any Continuation.
     */
    Object sessionIdWithOrderId(String auth, SessionIdWithOrderIdRequestBody body, ContinuationImpl cont);

    Object createPaymentOrder(String auth, PaymentOrderRequestBody body, ContinuationImpl cont);

    Object bnplPaymentPlan(String auth, PaymentBnplPlanRequestBody body, ContinuationImpl cont);

    Object listCardsWithOrderId(String auth, ListOfCardsWithOrderIdRequestBody body, ContinuationImpl cont);

    Object listCardsWithPurchase(String auth, ListOfCardsWithPurchaseRequestBody body, ContinuationImpl cont);

    Object sessionIdWithPurchase(String auth, SessionIdWithPurchaseRequestBody body, ContinuationImpl cont);

}
