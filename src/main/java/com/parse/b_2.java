/*
 * Serves as a Callable for one of two query paths, fixed by which constructor built it. Index 0
 * calls CacheQueryController.b with the controller, state and session token; index 1 calls
 * ParseQuery.a with the query, state and completion source.
 */
package com.parse;

import com.parse.boltsinternal.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class b_2 implements Callable {

    public final Object d;
    public final Object e;
    public final int b;
    public final ParseQuery.State c;
    public b_2(CacheQueryController controller, ParseQuery.State state, String sessionToken) {
        this.b = 0;
        this.d = controller;
        this.e = sessionToken;
        this.c = state;
    }

    public b_2(ParseQuery query, ParseQuery.State state, TaskCompletionSource source) {
        this.b = 1;
        this.d = query;
        this.c = state;
        this.e = source;
    }
    @Override
    public Object call() throws ParseException {
        switch (b) {
            case 0: {
                CacheQueryController controller = (CacheQueryController)d;
                String token = (String)e;
                return CacheQueryController.b(controller, c, token);
            }
            case 1:
            default: {
                TaskCompletionSource source = (TaskCompletionSource)e;
                return ParseQuery.a((ParseQuery)d, c, source);
            }
        }
    }
}
