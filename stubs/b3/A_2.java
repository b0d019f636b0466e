// Stand-in for Jackson (com.fasterxml.jackson, packages renamed by R8; not served): ObjectMapper: its JsonFactory (e), generator configuration (a) and value writing (c).
package b3;

public class A_2 {
    public T2.c_2 e = new T2.c_2();

    public void a(X2.a_2 generator) {
    }

    public void c(X2.a_2 generator, Object value) throws java.io.IOException {
    }
}
