/*
 * Captures an OfflineStore, a ParseObject and a ParseSQLiteDatabase. When a task completes, it
 * forwards all three plus that task to one of six OfflineStore static methods chosen by the index.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class B_2 implements Continuation {
    public final OfflineStore b;
    public final ParseSQLiteDatabase c;
    public final ParseObject d;
    public final int a;
    public B_2(OfflineStore store, ParseObject object, ParseSQLiteDatabase database, int index) {
        this.a = index;
        this.b = store;
        this.d = object;
        this.c = database;
    }
    /**
     * Differs from the other constructor only in parameter order; both set the same fields, so
     * callers may pass the object and database either way round.
     */
    public B_2(OfflineStore store, ParseSQLiteDatabase database, ParseObject object, int index) {
        this.a = index;
        this.b = store;
        this.c = database;
        this.d = object;

    }

    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: {
                ParseSQLiteDatabase database = this.c;
                return OfflineStore.l0(b, d, database, task);
            }
            case 1: {
                OfflineStore store = this.b;
                ParseSQLiteDatabase database = this.c;
                return OfflineStore.k0(store, d, database, task);
            }
            case 2: return OfflineStore.s(b, d, c, task);
            case 3: return OfflineStore.H(b, d, c, task);
            case 4: {
                ParseSQLiteDatabase database = this.c;
                return OfflineStore.c(b, d, database, task);
            }
            // Any index other than 0 to 4 falls through to G.
            case 5:
            default: {
                ParseObject object = this.d;
                return OfflineStore.G(b, object, c, task);
            }
        }
    }
}
