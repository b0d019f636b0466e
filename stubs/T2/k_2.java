// Stand-in for Jackson (com.fasterxml.jackson, packages renamed by R8; not served): JsonProcessingException.
package T2;

public class k_2 extends java.io.IOException {
    public k_2(String message, Throwable cause) {
        super(message, cause);
    }
}
