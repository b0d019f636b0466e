/*
 * Continuation for the static SPayController.resume. On resume it keeps the result, sets the top
 * bit of label and calls resume again with the owner, null arguments and itself.
 */
package app.payment2;

import app.spay.SPayController;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SPayController owner;

    public ResumeContinuation(SPayController controller, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SPayController.resume(this.owner, null, null, this);
    }
}
