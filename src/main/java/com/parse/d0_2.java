/*
 * Captures a String and a List and, as a task continuation, passes them with the finished task to
 * ParseObject.E or ParseObject.F. The constructor's parameter order decides which: list first
 * gives index 0 and E, and string first gives index 1 and F.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

public final class d0_2 implements Continuation {
    public final String b;
    public final List c;
    public final int a;
    public d0_2(List list, String string) {
        this.a =0;
        this.c = list;
        this.b = string;
    }
    public d0_2(String string, List list) {
        this.a = 1;
        this.b = string;
        this.c = list;
    }
    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: {
                List list = this.c;
                return ParseObject.E(b, list, task);
            }
            case 1:
            default: {
                List list = this.c;
                return ParseObject.F(b, list, task);
            }
        }
    }
}
