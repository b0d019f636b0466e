// Stand-in for an R8-renamed kotlin-reflect internal (type-system marker used by app.repo.Repository); not served under this name.
package Pb;

public class b0_2 {
    /** The type seen from a type-checker context (R8-renamed). */
    public Object A0(Object context) {
        return this;
    }
}
