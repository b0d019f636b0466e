/*
 * Captures a ParseOperationSet and, as a task continuation, passes it with the finished task to
 * ParseObject.n for index 0 or ParseObject.R for any other index.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class e0_2 implements Continuation {

    public final ParseOperationSet b;
    public final int a;
    public e0_2(ParseOperationSet set, int index) {
        this.a = index;
        this.b = set;
    }
    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: return ParseObject.n(b, task);
            case 1:
            default: return ParseObject.R(b, task);
        }
    }
}
