// Stand-in for an R8-renamed kotlin-reflect internal (package Pb); not served under this name.
package Pb;

public class x_2 {
}
