package app.payment2;

import app.requests.RequestHandler;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentFlowCollector extends RequestHandler {
    public final PaymentApi3 paymentApi;
    public final IncomeHolder incomeHolder;
    public final PaymentFlags paymentFlags;
    public final ContentRequestUseCase contentRequestUseCase;

    public PaymentFlowCollector(PaymentApi3 paymentApi, IncomeHolder incomeHolder, PaymentFlags paymentFlags, ContentRequestUseCase contentRequestUseCase) {
        super(0);
        this.paymentApi = paymentApi;
        this.incomeHolder = incomeHolder;
        this.paymentFlags = paymentFlags;
        this.contentRequestUseCase = contentRequestUseCase;
    }

    /**
     * Runs the BNPL check in a coroutine on the context plus one extra element.
     * COROUTINE_SUSPENDED is passed straight back so the caller suspends instead of finishing.
     */
    @Override
    public final Object handle(Object obj, cc.w_2 context,
                               boolean z, ContinuationImpl continuationImpl) {
        // obj must be a BnplCheckParams, or the cast throws ClassCastException.
        BnplCheckParams bnplCheckParams = (BnplCheckParams) obj;
        Object result = cc.C_2.G(context.plus(cc.C_2.e()), new BnplCheckCoroutine(this, bnplCheckParams, context, null), continuationImpl);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
