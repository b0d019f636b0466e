// Stand-in for the CAS mediation SDK (not served): the MediationManager built from f_2. It keeps
// itself per CAS id in o_2.v and loads nothing.
package com.velvovik.internal.impl;

import cas.MediationManager;
import com.velvovik.internal.services.o_2;
import java.lang.ref.WeakReference;

public final class h_2 implements MediationManager {
    public final String casId;
    public final int adTypes;

    public h_2(f_2 builder) {
        this.casId = builder.b;
        this.adTypes = builder.c;
        o_2.v.put(builder.b, new WeakReference<>(this));
    }

    /** Whether the ad format is processed; the stand-in loads no ads. */
    public boolean b(adtypes.AdFormat format) {
        return false;
    }

    /** Shows an interstitial over the activity; the stand-in has none to show. */
    public void d(android.app.Activity activity, Object placement) {
    }
}
