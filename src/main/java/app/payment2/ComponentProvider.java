/*
 * Builds one payment component on each get call, picking it by the kind code fixed at
 * construction, so every call returns a new object. Kinds 0, 1, 2 and any other value above 4 only
 * cast the delegate, which throws if it is null or of another type. Kind 3 wraps a
 * PaymentAnalytics taken from a nested provider, and kind 4 a Map taken from another provider.
 */
package app.payment2;

import java.util.Map;

import app.di.AppModule;
import app.domain.DomainModule;

public final class ComponentProvider implements javax.inject.Provider {
    public final int kind;
    public final Object delegate;

    public ComponentProvider(DomainModule domainModule, ComponentProvider componentProvider) {
        this.kind = 3;
        this.delegate = componentProvider;
    }

    public ComponentProvider(Object obj, int n) {
        this.kind = n;
        this.delegate = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ((DomainModule) this.delegate).getClass();
                return new ContentRequestUseCase();
            }
            case 1: {
                ((AppModule) this.delegate).getClass();
                return new PaymentAnalytics();
            }
            case 2: {
                ((FingerprintSdkFactoryProvider) this.delegate).getClass();
                return new FingerprintRepository();
            }
            case 3: {
                // The nested provider must be of kind 1, the only kind that returns a
                // PaymentAnalytics; the first constructor sets up exactly this case.
                PaymentAnalytics object = (PaymentAnalytics) ((ComponentProvider) this.delegate).get();
                return new ProxyFactory(object);
            }
            case 4: {
                Map map = (Map) ((javax.inject.Provider) this.delegate).get();
                return new MapViewModelFactory(map);
            }
            default: {
                ((DomainModule) this.delegate).getClass();
                return new PaymentFlags();
            }
        }
    }
}
