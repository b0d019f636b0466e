// Stand-in for an R8-renamed kotlin-reflect internal (type-system marker used by app.repo.Repository); not served under this name.
package Sb;

public class c_2 {
}
