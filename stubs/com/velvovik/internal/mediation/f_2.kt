// Stand-in for the CAS mediation SDK (not served): a mediation event record (name, state, kind).
package com.velvovik.internal.mediation

class f_2(val name: String, val state: String, val kind: Int)
