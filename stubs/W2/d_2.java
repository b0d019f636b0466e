// Stand-in for Jackson (com.fasterxml.jackson, packages renamed by R8; not served): IOContext.
package W2;

public class d_2 {
}
