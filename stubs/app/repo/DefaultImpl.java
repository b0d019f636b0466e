// Stand-in for an R8-renamed kotlin-reflect internal (default instance held by app.repo.Instances); kotlin-reflect internals are not served under these names.
package app.repo;

public class DefaultImpl {
}
