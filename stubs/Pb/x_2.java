// Stand-in for an R8-renamed kotlin-reflect internal (package Pb); not served under this name.
package Pb;

public class x_2 {
    /** The type's arguments (kotlin-reflect's KotlinType.getArguments, R8-renamed). */
    public java.util.List<Object> g0() {
        return java.util.Collections.emptyList();
    }
}
