/*
 * Captures a ParseObject and a ParseOperationSet and, after a task completes, passes them with
 * that task to ParseObject.o for index 0 or ParseObject.l for any other index.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class a0_2 implements Continuation {
    public final ParseObject b;
    public final ParseOperationSet c;
    public final int a;
    public a0_2(ParseObject object, ParseOperationSet set, int index) {
        this.a = index;
        this.b = object;
        this.c = set;
    }
    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: return ParseObject.o(b, c, task);
            case 1:
            default: return ParseObject.l(b, c, task);
        }
    }
}
