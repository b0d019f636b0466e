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
    /** Start-up flags: bit 0 set once the SDK services have been started for the application. */
    public static int n;
    /** Starts the SDK services of a service (TaskRunner kind 28). */
    public static final Starter a = new Starter();
    /** The "Return to App" interstitial armed for the next resume; none without ads started. */
    public static ReturnToApp j;
    /** What the SDK clears when it has no manager left (TaskRunner's resume branch). */
    public static Object x;
    /** The SDK's network watcher (a = whether the device is online); the stand-in watches nothing. */
    public static final NetworkWatcher i = new NetworkWatcher();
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

    /** Seconds of an ad-free trial left; the stand-in has none. */
    public static int f() {
        return 0;
    }

    /** Whether a service was created for the application. */
    public static boolean h() {
        return service != null;
    }

    public static final class Starter {
        public void b(o_2 service) {
            n |= 1;
        }
    }

    public static final class ReturnToApp {
        public boolean c;
        public long d;
        public Object a;
        public final Holder b = new Holder();

        public static final class Holder {
            public WeakReference<h_2> c;
        }
    }

    public static final class NetworkWatcher {
        public boolean a() {
            return false;
        }
    }

    public static final class Consent {
        public int a;

        /** Whether the user's consent was given (a == 1). */
        public boolean e() {
            return a == 1;
        }
    }

    public static final class ContextHolder {
        public Application a;

        /** The activity in the foreground; the stand-in tracks none. */
        public android.app.Activity a() {
            return null;
        }
    }
}
