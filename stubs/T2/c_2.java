// Stand-in for Jackson (com.fasterxml.jackson, packages renamed by R8; not served): JsonFactory, as used by app.json.JsonRequestBodyConverter.
package T2;

public class c_2 {
    public static final W2.j l = new W2.j();
    public Object e;
    public W2.j g = l;
    public char h;

    public a3.a_2 d() {
        return new a3.a_2();
    }

    public W2.d_2 c(W2.c_2 contentReference, boolean resourceManaged) {
        return new W2.d_2();
    }
}
