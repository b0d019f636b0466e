// Stand-in for the CAS ad-mediation SDK (flat packages; not served): the empty payload its event handlers take.
package common;

public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {}
}
