// Stand-in for the CAS mediation SDK (not served): the MediationManager builder
// (a = SDK service, b = CAS id, c = ad type flags).
package com.velvovik.internal.impl;

import com.velvovik.internal.services.o_2;

public final class f_2 {
    public o_2 a;
    public String b = "";
    public int c;
}
