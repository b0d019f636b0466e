/*
 * Subclass of b_2 that keeps the given dispatcher and router in final fields and adds no methods.
 */
package app.payment2;

public final class RouterBoundRequest extends ru.evtatia.sdk.kassa.payments.api.b_2 {
   public final PaymentRepository2 dispatcher;
   public final ContentRequestUseCase router;

   public RouterBoundRequest(PaymentRepository2 dispatcher, ContentRequestUseCase router) {
      this.dispatcher = dispatcher;
      this.router = router;
   }
}
