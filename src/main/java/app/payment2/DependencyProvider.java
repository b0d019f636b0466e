/*
 * Builds a request component that pairs a payment API with a ContentRequestUseCase, choosing it by
 * kind. Kind 0 gives RouterBoundRequest over PaymentRepository2, kind 1 gives SPayDependencies
 * over PaymentRepository, and any other value gives PaymentRequestHolder over PaymentApi3. Each
 * get pulls new values from both providers, the service first. The service provider must yield the
 * type its kind expects, or the cast throws ClassCastException.
 */
package app.payment2;

import app.di.AppModule;

public final class DependencyProvider implements javax.inject.Provider {
    public final int kind;
    public final ServiceProvider serviceProvider;

    /**
     * Must produce a ContentRequestUseCase, which a kind 0 ComponentProvider does.
     */
    public final ComponentProvider componentProvider;

    public DependencyProvider(AppModule appModule, ServiceProvider serviceProvider, ComponentProvider componentProvider, int n) {
        this.kind = n;
        this.serviceProvider = serviceProvider;
        this.componentProvider = componentProvider;
    }

    /**
     * Shorthand for kind 1, which builds SPayDependencies.
     */
    public DependencyProvider(ServiceProvider serviceProvider, ComponentProvider componentProvider) {
        this.kind = 1;
        this.serviceProvider = serviceProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                PaymentRepository2 paymentApi = (PaymentRepository2)this.serviceProvider.get();
                ContentRequestUseCase contentRequestUseCase = (ContentRequestUseCase)this.componentProvider.get();
                return new RouterBoundRequest(paymentApi, contentRequestUseCase);
            }
            case 1: {
                PaymentRepository paymentApi = (PaymentRepository)this.serviceProvider.get();
                ContentRequestUseCase contentRequestUseCase2 = (ContentRequestUseCase)this.componentProvider.get();
                return new SPayDependencies(paymentApi, contentRequestUseCase2);
            }
            default: {
                PaymentApi3 paymentApi = (PaymentApi3)this.serviceProvider.get();
                ContentRequestUseCase contentRequestUseCase3 = (ContentRequestUseCase)this.componentProvider.get();
                return new PaymentRequestHolder(paymentApi, contentRequestUseCase3);
            }
        }
    }
}
