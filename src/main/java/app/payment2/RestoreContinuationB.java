/*
 * Suspension frame for PaymentSessionHelper.restoreStateB, bound to one helper.
 */
package app.payment2;

import android.os.Parcelable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import session.PaymentSessionHelper;
import session.SessionData;

public final class RestoreContinuationB extends ContinuationImpl {

   /**
    * This slot and the session data, strings, parcelable and PaymentFlowState slots below are
    * never read by this frame.
    */
   public boolean flag;
   public Object result;
   public int state;
   public String key;
    public String tag;

   public SessionData first;
   public Parcelable savedState;
    public PaymentFlowState holder;
    public SessionData second;
   public final PaymentSessionHelper owner;


   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Resuming sets state's sign bit and calls restoreStateB again with the owner, a null
      // argument, false and this frame.
      this.state |= Integer.MIN_VALUE;
      return PaymentSessionHelper.restoreStateB(this.owner, null, false, this);
   }


   public RestoreContinuationB(PaymentSessionHelper helper, ContinuationImpl continuation) {

      super(continuation);
      this.owner = helper;
   }
}
