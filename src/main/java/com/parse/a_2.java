/*
 * Captures a CacheQueryController.CommandDelegate and, as a task continuation, forwards it with
 * the finished task to CacheQueryController.c for index 0 or CacheQueryController.a for every
 * other index.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class a_2 implements Continuation {
    public final CacheQueryController.CommandDelegate b;
    public final int a;
    public a_2(CacheQueryController.CommandDelegate delegate, int index) {
        this.a = index;
        this.b = delegate;
    }
    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: return CacheQueryController.c(b, task);
            case 1:
            default: return CacheQueryController.a(b, task);
        }
    }
}
