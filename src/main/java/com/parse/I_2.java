/*
 * Pairs a Capture with a ParseSQLiteDatabase and, as a task continuation, hands both plus the
 * finished task to one of three OfflineStore static methods selected by the index.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class I_2 implements Continuation {
    public final Capture b;
    public final ParseSQLiteDatabase c;
    public final int a;
    public I_2(Capture capture, ParseSQLiteDatabase database, int index) {
        this.a = index;
        this.b =capture;
        this.c = database;
    }

    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: return OfflineStore.h0(b, c, task);
            case 1: return OfflineStore.k(b, c, task);
            // Any index besides 0 and 1 selects q.
            case 2:
            default: return OfflineStore.q(b, c, task);
        }
    }
}
