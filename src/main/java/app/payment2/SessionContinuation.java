/*
 * Continuation that lets SPayController.loadSession resume. invokeSuspend keeps the resumed value,
 * sets the top bit of label and calls loadSession again with itself, whose session, result and
 * label fields carry the call across suspension.
 */
package app.payment2;

import app.spay.SPayController;
import app.spay.SessionData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public SessionData session;
    public Object result;
    public int label;
    public final SPayController repository;

    public SessionContinuation(SPayController controller, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSession(this);
    }
}
