/*
 * Captures an OfflineStore, a List and a ParseSQLiteDatabase. Once a task completes, it forwards
 * them in that order with the task to OfflineStore.P for index 0 or OfflineStore.E otherwise.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

public final class N_2 implements Continuation {
    public final OfflineStore b;
    /**
     * The constructor keeps the caller's list reference, so changes made to that list before then
     * runs are what the target sees.
     */
    public final List c;
    public final ParseSQLiteDatabase d;
    public final int a;
   public N_2(OfflineStore store, List list, ParseSQLiteDatabase database, int index) {
        this.a = index;
        this.b = store;
        this.c = list;
        this.d = database;
    }
    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: {
                List list = this.c;
                return OfflineStore.P(b, list, d, task);
            }
            case 1:
            default: {
                List list = this.c;
                return OfflineStore.E(b, list, d, task);
            }
        }
    }
}
