/*
 * Captures an OfflineStore and a ParseObject and, as a task continuation, passes them with the
 * finished task to a static method chosen by the index: indexes 0 to 5 reach OfflineStore, and the
 * rest reach ParseObject. The store always goes first and the object second, whichever constructor
 * built the instance.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class J_2 implements Continuation {
    public final OfflineStore b;
    public final ParseObject c;
    public final int a;
    public J_2(OfflineStore store, ParseObject object, int index) {
        this.a = index;
        this.b = store;
        this.c = object;
    }
    /**
     * Same as the other constructor with the first two parameters swapped; the index is still the
     * last argument.
     */
    public J_2(ParseObject object, OfflineStore store, int index) {
        this.a = index;
        this.c = object;
        this.b = store;
    }
    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: return OfflineStore.K(b, c, task);
            case 1: return OfflineStore.i(b, c, task);
            case 2: return OfflineStore.w(b, c, task);
            case 3: return OfflineStore.T(b, c, task);
            case 4: return OfflineStore.j(b, c, task);
            case 5: return OfflineStore.j0(b, c, task);
            case 6: {
                ParseObject object = this.c;
                return ParseObject.a(b, object, task);
            }
            case 7: {
                ParseObject object = this.c;
                return ParseObject.P(b, object, task);
            }
            case 8: {
                ParseObject object = this.c;
                return ParseObject.m(b, object, task);
            }
            // Any index outside 0 to 8 calls ParseObject.g.
            case 9:
            default: {
                ParseObject object = this.c;
                return ParseObject.g(b, object, task);
            }
        }
    }
}
