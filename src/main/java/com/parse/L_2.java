/*
 * Captures a String and a ParseSQLiteDatabase and, as a task continuation, passes them with the
 * finished task to OfflineStore.O for index 0 or OfflineStore.i0 for any other index.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class L_2 implements Continuation {
    public final String b;
    public final ParseSQLiteDatabase c;
    public final int a;
    public L_2(String string, ParseSQLiteDatabase database, int index) {
        this.a = index;
        this.b = string;
        this.c = database;
    }

    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: return OfflineStore.O(b, c, task);
            case 1:
            default: return OfflineStore.i0(b, c, task);
        }
    }
}
