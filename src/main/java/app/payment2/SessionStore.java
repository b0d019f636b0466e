/*
 * Holds one payment session's cached responses, request parameters and status, plus two state
 * flows. mutableState carries the merged order-screen response and stateFlow is its read-only
 * view. resetByType clears chosen parts of the cache.
 */
package app.payment2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import session.SessionData;
import session.SessionSnapshot;
import spay.sdk.domain.model.response.ContentResponse;

public final class SessionStore implements PaymentCallback {
   public Integer code;
   public SessionSnapshot secondaryRequest;
   public OrderScreenInteractorRequestParams primaryFlow;
   /**
    * Initialized before the constructor body runs, so stateFlow wraps this same flow.
    */
   public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(null);
   public ContentResponse mainContent;
   public boolean loading;
    public final StateFlow stateFlow;
   public ContentResponse tertiaryContent;
    public final MutableStateFlow uiState;
    public ContentResponse secondaryContent;
    public SessionData primaryRequest;
    public String message;
    public OrderScreenInteractorRequestParams secondaryFlow;


   public final void resetByType(int type) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
      // type must be nonzero, as Ops.decrement throws NullPointerException on 0; types 1, 2 and 3
      // clear only the main, secondary and tertiary content respectively.
      int index = Ops.decrement(type);

      if (index != 0) {
         if (index != 1) {
             if (index != 2) {
                 if (index != 3) {
                     if (index != 4) {
                         // Any type above 5, or below 0, returns with nothing cleared.
                         return;
                     }

                     // Type 5 clears every content, request and flow field, then shares the type 4
                     // path below.
                     this.mainContent = null;
                     this.secondaryContent = null;
                     this.tertiaryContent = null;
                     this.primaryRequest = null;
                     this.secondaryRequest = null;
                     this.primaryFlow = null;
                     this.secondaryFlow = null;
                 } else {
                     this.mainContent = null;
                     this.secondaryContent = null;
                     this.tertiaryContent = null;
                 }

                 // Types 4 and 5 also empty the published state and reset message and loading.
                 this.mutableState.setValue(null);
             } else {
                 this.tertiaryContent = null;
                 return;
             }

         } else {
             this.secondaryContent = null;
             return;
         }
         this.message = null;
         this.loading = false;
         return;
      }

      this.mainContent = null;
   }

   public SessionStore() {
      this.stateFlow = FlowKt.asStateFlow(this.mutableState);
      this.uiState = StateFlowKt.MutableStateFlow(null);
   }
}
