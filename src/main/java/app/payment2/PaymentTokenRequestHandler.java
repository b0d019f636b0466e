package app.payment2;

import app.requests.RequestHandler;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentTokenRequestHandler extends RequestHandler {
    public final PaymentApi3 paymentApi;
    public final IncomeHolder incomeHolder;
    public final ContentRequestUseCase contentRequestUseCase;

    public PaymentTokenRequestHandler(PaymentApi3 paymentApi, IncomeHolder incomeHolder, ContentRequestUseCase contentRequestUseCase) {
        super(0);
        this.paymentApi = paymentApi;
        this.incomeHolder = incomeHolder;
        this.contentRequestUseCase = contentRequestUseCase;
    }

    /**
     * Loads the payment token in a coroutine on the context plus one extra element.
     * COROUTINE_SUSPENDED is passed back so the caller suspends.
     */
    @Override
    public final Object handle(Object obj, cc.w_2 context,
                               boolean z, ContinuationImpl continuationImpl) {
        // obj must be a PaymentTokenRequestParams2. The flag z is passed on to
        // PaymentTokenLoader2.
        PaymentTokenRequestParams2 paymentTokenRequestParams2 = (PaymentTokenRequestParams2)obj;
        Object result = cc.C_2.G(context.plus(cc.C_2.e()), new PaymentTokenLoader2(z, this, paymentTokenRequestParams2, context, null), continuationImpl);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
