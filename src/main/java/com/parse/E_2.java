/*
 * Captures an OfflineStore and a ParseSQLiteDatabase and, as a task continuation, passes both with
 * the finished task to one of four OfflineStore static methods picked by the index.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class E_2 implements Continuation {
    public final OfflineStore b;
    public final ParseSQLiteDatabase c;
    public final int a;
    public E_2(OfflineStore store, ParseSQLiteDatabase database, int index) {
        this.a = index;
        this.b = store;
        this.c = database;
    }
    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: return OfflineStore.N(b, c, task);
            case 1: return OfflineStore.A(b, c, task);
            case 2: return OfflineStore.c0(b, c, task);
            // Indexes other than 0 to 2 also call S.
            case 3:
            default: return OfflineStore.S(b, c, task);
        }
    }
}
