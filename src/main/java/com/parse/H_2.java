/*
 * Wraps a single Capture so that, after a task, it goes with that task to OfflineStore.V,
 * OfflineStore.L or ParseCommandCache.d, depending on the index.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class H_2 implements Continuation {
    public final Capture b;
    public final int a;
    public H_2(Capture capture, int index) {
        this.a = index;
        this.b = capture;
    }
    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: return OfflineStore.V(b, task);
            case 1: return OfflineStore.L(b, task);
            // Every index other than 0 or 1 runs ParseCommandCache.d.
            case 2:
            default: return ParseCommandCache.d(b, task);
        }
    }
}
