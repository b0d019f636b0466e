/*
 * Wraps one untyped target as a Callable: on call, index 0 treats it as a
 * ParseCurrentConfigController, index 1 as a Context and any other index as a Capture, and it
 * returns the result of the matching static method.
 */
package com.parse;

import android.content.Context;

import com.parse.boltsinternal.Capture;

import java.util.concurrent.Callable;

public final class V_2 implements Callable {
    public final Object c;
    public final int b;
    public V_2(Object target, int index) {
        this.b = index;
        this.c = target;
    }
    @Override
    public Object call() {
        switch (b) {
            case 0: return ParseCurrentConfigController.a((ParseCurrentConfigController) c);
            case 1: return Parse.a((Context) c);
            case 2:
            default: return ParseObject.G((Capture)c);
        }
    }
}
