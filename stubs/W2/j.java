// Stand-in for Jackson (com.fasterxml.jackson, packages renamed by R8; not served): SerializableString (the root value separator).
package W2;

public class j {
}
