// Stand-in for Jackson (com.fasterxml.jackson, packages renamed by R8; not served): JsonGenerator base (j_3: root value separator).
package X2;

public class a_2 {
    public W2.j j_3;
}
