package app.payment2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import app.requests.RequestHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RequestPipeline extends RequestHandler {
   public final PaymentRepository2 dispatcher;
   public final IncomeHolder repo;
   public final PaymentFlags store;
   public final ContentRequestUseCase router;

   /**
    * The request must be GetSessionIdWithPurchaseUseCaseRequestParams or the cast throws. The block runs on
    * the default dispatcher added to the caller's context; its result is dropped, so callers get
    * Unit or the suspend marker.
    */
   @Override
   public final Object handle(Object request, CoroutineContext context, boolean flag, Continuation continuation) {
      GetSessionIdWithPurchaseUseCaseRequestParams params = (GetSessionIdWithPurchaseUseCaseRequestParams) request;
      Object outcome = BuildersKt.withContext(context.plus(Dispatchers.getDefault()), new HandleResultBlock(this, params, context, null), continuation);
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
