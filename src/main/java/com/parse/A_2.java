/*
 * Captures a ParseSQLiteDatabase and an index so that one class can serve as fourteen different
 * task continuations. When then runs, the index picks a static method on OfflineStore (0 to 6) or
 * ParseSQLiteDatabase (7 to 13), passes it the database and the finished task, and returns
 * whatever that method returns.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class A_2 implements Continuation {
    public final ParseSQLiteDatabase b;
    public final int a;

    public A_2(ParseSQLiteDatabase database, int index) {
        this.a = index;
        this.b = database;
    }

    @Override
    public Object then(Task task) {
        ParseSQLiteDatabase database = this.b;
        switch (a) {
            case 0: return OfflineStore.y(database, task);
            case 1: return OfflineStore.R(database, task);
            case 2: return OfflineStore.C(database, task);
            case 3: return OfflineStore.U(database, task);
            case 4: return OfflineStore.D(database, task);
            case 5: return OfflineStore.p(database, task);
            case 6: return OfflineStore.r(database, task);
            case 7: return ParseSQLiteDatabase.v(database, task);
            case 8: return ParseSQLiteDatabase.g(database, task);
            case 9: return ParseSQLiteDatabase.s(database, task);
            case 10: return ParseSQLiteDatabase.w(database, task);
            case 11: return ParseSQLiteDatabase.a(database, task);
            case 12: return ParseSQLiteDatabase.k(database, task);
            // Index 13 shares the default branch, so any index outside 0 to 12, negatives
            // included, calls ParseSQLiteDatabase.b rather than throwing.
            case 13:
            default: return ParseSQLiteDatabase.b(database, task);
        }
    }
}
