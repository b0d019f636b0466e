/*
 * Captures a CachedCurrentInstallationController and a ParseInstallation and, as a task
 * continuation, passes them with the finished task to one of three static methods on that
 * controller class, chosen by the index.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class c_2 implements Continuation {
    public final CachedCurrentInstallationController b;
    public final ParseInstallation c;
    public final int a;
    public c_2(CachedCurrentInstallationController controller,
        ParseInstallation installation, int index) {
        this.a = index;
        this.b = controller;
        this.c = installation;
    }
    @Override
    public Object then(Task task) {
        switch (a) {
            case 0: return CachedCurrentInstallationController.a(b, c, task);
            case 1: return CachedCurrentInstallationController.c(b, c, task);
            // Indexes other than 0 and 1 call b.
            case 2:
            default: return CachedCurrentInstallationController.b(b, c, task);
        }
    }
}
