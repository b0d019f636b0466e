/*
 * Request handler that loads a payment token. handle runs PaymentTokenLoader2Kt.loadPaymentToken
 * on the Default dispatcher and passes it this handler together with its repository, income holder
 * and use case.
 */
package app.payment2;

import app.requests.RequestHandler;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class PaymentTokenRequestHandler extends RequestHandler {
    public final PaymentRepository paymentApi;
    public final IncomeHolder incomeHolder;
    public final ContentRequestUseCase contentRequestUseCase;
    /** Set once a request failed with BNPL on and was reissued without it. */
    public boolean bnplFailed;

    public PaymentTokenRequestHandler(PaymentRepository paymentApi, IncomeHolder incomeHolder, ContentRequestUseCase contentRequestUseCase) {
        super(0);
        this.paymentApi = paymentApi;
        this.incomeHolder = incomeHolder;
        this.contentRequestUseCase = contentRequestUseCase;
    }

    @Override
    public final Object handle(Object obj, kotlin.coroutines.CoroutineContext context,
                               boolean z, Continuation continuationImpl) {
        // obj must be a GetPaymentTokenWithOrderIdUseCaseRequestParams. The flag z is passed on to
        // PaymentTokenLoader2.
        GetPaymentTokenWithOrderIdUseCaseRequestParams paymentTokenRequestParams2 = (GetPaymentTokenWithOrderIdUseCaseRequestParams)obj;
        // The loader gets the caller's original context, not the one with Dispatchers.Default
        // added, while the block itself runs on the Default dispatcher.
        Object result = kotlinx.coroutines.BuildersKt.withContext(context.plus(kotlinx.coroutines.Dispatchers.getDefault()), (scope, continuation) -> PaymentTokenLoader2Kt.loadPaymentToken(z, this, paymentTokenRequestParams2, context, continuation), continuationImpl);
        // Returning the suspension marker unchanged lets the caller suspend; a finished result is
        // replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
