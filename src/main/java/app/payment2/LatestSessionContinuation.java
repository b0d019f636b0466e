/*
 * Continuation that lets SPayController.loadLatestSession resume. invokeSuspend keeps the resumed
 * value, sets the top bit of label and calls loadLatestSession again with itself, whose state,
 * result and label fields carry the call across suspension.
 */
package app.payment2;

import app.spay.SPayController;
import app.spay.SessionState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LatestSessionContinuation extends ContinuationImpl {
    public SessionState state;
    public Object result;
    public int label;
    public final SPayController repository;

    public LatestSessionContinuation(SPayController controller, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadLatestSession(this);
    }
}
