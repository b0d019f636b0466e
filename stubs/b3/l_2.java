// Stand-in for Jackson (com.fasterxml.jackson, packages renamed by R8; not served): JsonMappingException.fromUnexpectedIOE.
package b3;

public class l_2 {
    public static T2.k_2 e(java.io.IOException e) {
        return new T2.k_2(e.getMessage(), e);
    }
}
