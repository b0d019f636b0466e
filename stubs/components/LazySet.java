// Stand-in for Firebase (components / datatransport / Crashlytics, packages renamed by R8); Firebase is not on the class path: components' LazySet.
package components;

import java.util.Set;
import inject.Provider;

public final class LazySet {
    public Set<Object> actualSet;
    public Set<Provider> providers;
}
