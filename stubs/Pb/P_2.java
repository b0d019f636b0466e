// Stand-in for an R8-renamed kotlin-reflect internal (type-system marker used by app.repo.Repository); not served under this name.
package Pb;

public class P_2 {
    /** c = whether this is a star projection, b = the projected type, a = its variance. */
    public boolean c() {
        return false;
    }

    public x_2 b() {
        return new x_2();
    }

    public Object a() {
        return kotlin.reflect.KVariance.INVARIANT;
    }
}
