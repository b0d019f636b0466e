package com.parse;

/**
 * Forwards each progress update, together with the wrapped callback, to ParseFile.c.
 */
public final class W_2 implements ProgressCallback {

    public final ProgressCallback a;

    public W_2(final ProgressCallback progressCallback) {
        this.a = progressCallback;
    }
    @Override
    public void a(Integer percentDone) {
        ParseFile.c(a, percentDone);
    }
}
