/*
 * Suspension frame for PaymentSessionHelper.gate, keeping its helper, a previous-helper slot, the
 * resumed result and a state word.
 */
package app.payment2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import session.PaymentSessionHelper;

public final class GateContinuation extends ContinuationImpl {

   public PaymentSessionHelper previous;
   public Object result;
   public int state;
   public final PaymentSessionHelper owner;


   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Resumption sets state's sign bit, then re-enters the static gate with the owner, a null
      // argument and this frame.
      this.state |= Integer.MIN_VALUE;
      return PaymentSessionHelper.gate(this.owner, null, this);
   }


   public GateContinuation(PaymentSessionHelper helper, Continuation continuation) {

      super(continuation);
      this.owner = helper;
   }
}
