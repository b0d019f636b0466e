/*
 * Holds one AtomicBoolean by reference and, when a task completes, passes it with that task to
 * ParseObject.q for index 0 or ParseObject.U otherwise, so the flag it hands on is the one the
 * caller shares.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.concurrent.atomic.AtomicBoolean;

public final class b0_2 implements Continuation {
    public final AtomicBoolean b;
    public final int a;
    public b0_2(AtomicBoolean anAtomicBoolean, int index) {
        this.a = index;
        this.b = anAtomicBoolean;
    }
    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: return ParseObject.q(b, task);
            case 1:
            default: return ParseObject.U(b, task);
        }
    }
}
