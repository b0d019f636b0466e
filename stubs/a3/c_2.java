// Stand-in for Jackson (com.fasterxml.jackson, packages renamed by R8; not served): ByteArrayBuilder (b: recycler, e: current block).
package a3;

public class c_2 {
    public a_2 b;
    public byte[] e;

    public c_2(a_2 recycler) {
        this.b = recycler;
    }

    public byte[] f() {
        return new byte[0];
    }

    public void e() {
    }
}
