// Stand-in for Jackson (com.fasterxml.jackson, packages renamed by R8; not served): ContentReference.
package W2;

public class c_2 {
    public c_2(Object content, boolean isContentTextual) {
    }
}
