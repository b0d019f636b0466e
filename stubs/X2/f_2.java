// Stand-in for Jackson (com.fasterxml.jackson, packages renamed by R8; not served): UTF8JsonGenerator.
package X2;

public class f_2 extends a_2 {
    public f_2(W2.d_2 context, Object codec, a3.c_2 out, char quoteChar) {
    }
}
