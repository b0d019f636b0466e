/*
 * Captures a CachedCurrentUserController and a boolean flag and, after a task completes, passes
 * both with that task to one of three static methods on that controller class, picked by the
 * index; any index beyond 0 and 1 reaches i.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class d_2 implements Continuation{
    public final CachedCurrentUserController b;
    public final boolean c;
    public final int a;
    public d_2(CachedCurrentUserController controller, boolean flag, int index) {
        this.a = index;
        this.b = controller;
        this.c = flag;
    }
    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: return CachedCurrentUserController.f(b, c, task);
            case 1: return CachedCurrentUserController.a(b, c, task);
            case 2:
            default: return CachedCurrentUserController.i(b, c, task);
        }
    }
}
