// Stand-in for Firebase (components / datatransport / Crashlytics, packages renamed by R8); Firebase is not on the class path: components' OptionalProvider.
package components;

import inject.Provider;

public final class OptionalProvider {
    public interface Handler {
        void handle(Provider provider);
    }

    public static final Object NOT_PROVIDED = new Object();

    public Object delegate = NOT_PROVIDED;
    public Handler handler;
}
