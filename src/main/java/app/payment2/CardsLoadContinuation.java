/*
 * Coroutine continuation for CardsLoader.loadCards: invokeSuspend records the value the coroutine
 * resumed with, flags the resume in label, and re-enters loadCards with this object as its
 * continuation.
 */
package app.payment2;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardsLoadContinuation extends ContinuationImpl {

    public CardsLoader cards;
    public int label;
    public Iterator iterator;
    public String key;
    public final CardsLoader owner;
    public Object result;
    public Map params;

    public CardsLoadContinuation(CardsLoader loader, ContinuationImpl completion) {
        super(completion);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while leaving the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCards(null, this);
    }
}
