/*
 * Carries only an index and, as a task continuation, passes the finished task alone to one of
 * twenty-one static methods on CachedCurrentUserController, EventuallyPin, OfflineQueryLogic$2,
 * OfflineQueryLogic$4, ParseSQLiteDatabase, TaskQueue, Parse, ParseObject or ParseUser. Cases 5 to
 * 16 cover twelve ParseSQLiteDatabase methods.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class e_2 implements Continuation{
    public final int a;
    public e_2(int index) {
        this.a = index;
    }
    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: return CachedCurrentUserController.h(task);
            case 1: return CachedCurrentUserController.d(task);
            case 2: return EventuallyPin.X(task);
            case 3: return OfflineQueryLogic$2.a(task);
            case 4: return OfflineQueryLogic$4.a(task);
            case 5: return ParseSQLiteDatabase.l(task);
            case 6: return ParseSQLiteDatabase.i(task);
            case 7: return ParseSQLiteDatabase.q(task);
            case 8: return ParseSQLiteDatabase.h(task);
            case 9: return ParseSQLiteDatabase.d(task);
            case 10: return ParseSQLiteDatabase.x(task);
            case 11: return ParseSQLiteDatabase.u(task);
            case 12: return ParseSQLiteDatabase.t(task);
            case 13: return ParseSQLiteDatabase.o(task);
            case 14: return ParseSQLiteDatabase.m(task);
            case 15: return ParseSQLiteDatabase.c(task);
            case 16: return ParseSQLiteDatabase.n(task);
            case 17: return TaskQueue.b(task);
            case 18: return Parse.b(task);
            case 19: return ParseObject.S(task);
            // Index 20 and any index outside 0 to 19 call ParseUser.f0.
            case 20:
            default: return ParseUser.f0(task);
        }
    }
}
