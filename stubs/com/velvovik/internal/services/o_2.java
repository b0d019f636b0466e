// Stand-in for the CAS mediation SDK (not served): its static service holder
// (m = debug log flag, e.a = user consent, h.a = application context, v = managers per CAS id,
// a(Application) = the SDK service whose b() is its context).
package com.velvovik.internal.services;

import android.app.Application;
import android.content.Context;
import com.velvovik.internal.impl.h_2;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class o_2 {
    public static boolean m;
    public static final Consent e = new Consent();
    public static final ContextHolder h = new ContextHolder();
    public static final Map<String, WeakReference<h_2>> v = new HashMap<>();
    private static o_2 service;

    private final Application application;

    private o_2(Application application) {
        this.application = application;
    }

    public static synchronized o_2 a(Application application) {
        if (service == null) {
            service = new o_2(application);
            h.a = application;
        }
        return service;
    }

    public Context b() {
        return application;
    }

    public static final class Consent {
        public int a;
    }

    public static final class ContextHolder {
        public Context a;
    }
}
