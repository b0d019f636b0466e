/*
 * Suspension frame for CardListLoader.fetchCards, carrying slots for that method's working values.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    /**
     * Untyped slots together with params and loader; this frame never reads them itself.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public OrderScreenInteractorRequestParams params;
    public CardListLoader loader;
    public Object result;
    public int label;
    public final CardListLoader owner;

    public ResolveContinuation(CardListLoader cardListLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cardListLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resumption re-enters fetchCards on the owner with null arguments and this frame, after
        // setting label's sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCards(null, null, this);
    }
}
