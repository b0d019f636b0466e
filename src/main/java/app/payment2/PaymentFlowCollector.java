/*
 * Request handler that runs a BNPL check. handle casts its argument to SessionParams and runs
 * BnplCheckCoroutine with this handler, the params and the caller's context on the Default
 * dispatcher.
 */
package app.payment2;

import app.requests.RequestHandler;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class PaymentFlowCollector extends RequestHandler {
    public final PaymentRepository paymentApi;
    public final IncomeHolder incomeHolder;
    public final PaymentFlags paymentFlags;
    public final ContentRequestUseCase contentRequestUseCase;

    public PaymentFlowCollector(PaymentRepository paymentApi, IncomeHolder incomeHolder, PaymentFlags paymentFlags, ContentRequestUseCase contentRequestUseCase) {
        super(0);
        this.paymentApi = paymentApi;
        this.incomeHolder = incomeHolder;
        this.paymentFlags = paymentFlags;
        this.contentRequestUseCase = contentRequestUseCase;
    }

    @Override
    public final Object handle(Object obj, kotlin.coroutines.CoroutineContext context,
                               boolean z, Continuation continuationImpl) {
        SessionParams bnplCheckParams = (SessionParams) obj;
        // Adding Dispatchers.Default replaces any dispatcher the context held, which moves the
        // work off the caller's thread; the flag z is not used.
        Object result = kotlinx.coroutines.BuildersKt.withContext(context.plus(kotlinx.coroutines.Dispatchers.getDefault()), new BnplCheckCoroutine(this, bnplCheckParams, context), continuationImpl);
        // The suspension marker must go back unchanged so the caller suspends; a finished result
        // is dropped and Unit is returned instead.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
