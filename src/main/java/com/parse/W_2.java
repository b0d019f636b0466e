package com.parse;

import bolts.Task;

/**
 * Forwards each progress update to the wrapped callback on the main thread (as ParseFile's
 * main-thread progress wrapper does).
 */
public final class W_2 implements ProgressCallback {

    public final ProgressCallback a;

    public W_2(final ProgressCallback progressCallback) {
        this.a = progressCallback;
    }
    @Override
    public void done(Integer percentDone) {
        Task.call(() -> {
            a.done(percentDone);
            return null;
        }, ParseExecutors.main());
    }
}
