package app.payment2;

import async.CoroutineBuilders;
import async.CoroutineScopeHolder;
import base.Unit;
import handlers.AbstractRequestHandler;
import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;

public final class RequestPipeline extends AbstractRequestHandler {
   public final PaymentRepository2 dispatcher;
   public final IncomeHolder repo;
   public final PaymentFlags store;
   public final ContentRequestUseCase router;

   /**
    * The request must be SessionIdWithPurchaseRequestParams or the cast throws. The block runs on
    * the default dispatcher added to the caller's context; its result is dropped, so callers get
    * Unit or the suspend marker.
    */
   @Override
   public final Object handleResult(Object request, CoroutineScopeHolder context, boolean flag, ContinuationImpl continuation) {
      SessionIdWithPurchaseRequestParams params = (SessionIdWithPurchaseRequestParams) request;
      Object outcome = CoroutineBuilders.withContext(context.plus(CoroutineBuilders.defaultDispatcher()), new HandleResultBlock(this, params, context, null), continuation);
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return Unit.INSTANCE;
   }

    public RequestPipeline(PaymentRepository2 dispatcher, IncomeHolder repo, PaymentFlags store, ContentRequestUseCase router) {
        super(0);
        this.dispatcher = dispatcher;
        this.repo = repo;
        this.store = store;
        this.router = router;
    }
}
