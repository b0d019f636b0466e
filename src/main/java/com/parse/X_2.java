/*
 * Captures a ParseFile, a name, a progress callback and an earlier Task and, as a continuation,
 * passes them with the finished task to ParseFile.g or ParseFile.i. No index is passed in: the
 * constructor's parameter order fixes it, with the task-last form giving 0 and the task-second
 * form giving 1.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class X_2 implements Continuation {
    public final int a;
    public final ParseFile b;
    public final String d;
    public final ProgressCallback e;
    public final Task c;
    public X_2(ParseFile file, String name, ProgressCallback callback, Task task) {
        this.a = 0;
        this.b = file;
        this.d = name;
        this.e = callback;
        this.c = task;
    }
    public X_2(ParseFile file, Task task, String name, ProgressCallback callback) {
        this.a = 1;
        this.b = file;
        this.c = task;
        this.d = name;
        this.e = callback;
    }
    @Override
    public Object then(Task current) {
        switch (a) {
            case 0: {
                ParseFile file = this.b;
                String name = this.d;
                ProgressCallback progressCallback = this.e;
                // Both targets take the captured task before the current one and the name last.
                return ParseFile.g(file, progressCallback, c, current, name);
            }
            case 1:
            default: {
                ParseFile file = this.b;
                Task task = this.c;
                String name = this.d;
                ProgressCallback progressCallback = this.e;
                return ParseFile.i(file, progressCallback, task, current, name);
            }
        }
    }
}
