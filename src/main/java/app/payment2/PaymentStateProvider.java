/*
 * Builds a PaymentFlowViewModel on demand. The constructor only stores sixteen injected providers.
 * Each get() asks every provider for its product in field order, casts each product to the type
 * the view model's constructor takes, and passes them positionally. PaymentComponent creates one
 * of these and registers it as the PaymentFlowViewModel entry of its view-model map.
 */
package app.payment2;

import javax.inject.Provider;
import inject.Supplier;
import viewmodel.PaymentFlowViewModel;
import app.core.PaymentViewModel;

public final class PaymentStateProvider implements Provider {

    public final Supplier userSession;
    public final Supplier config;
    public final PaymentState orderState;
    public final PaymentState merchant;
    public final ViewModelFactoryProvider cardsState;
    public final ViewModelFactoryProvider orderState2;
    public final ViewModelFactoryProvider paymentState;
    public final BnplFactory bnplState;
    public final HolderProvider sessionState;
    public final HolderProvider authState;
    public final PaymentState tokenState;
    public final SdkDependencyFactory errorState;
    public final HolderProvider restoreState;
    public final SessionManager exitState;
    public final Supplier routeState;
    public final ComponentProvider analyticsState;

    public PaymentStateProvider(Supplier userSession, Supplier config, PaymentState orderState, PaymentState merchant,
            ViewModelFactoryProvider cardsState, ViewModelFactoryProvider orderState2, ViewModelFactoryProvider paymentState,
            BnplFactory bnplState, HolderProvider sessionState, HolderProvider authState, PaymentState tokenState,
            SdkDependencyFactory errorState, HolderProvider restoreState, SessionManager exitState, Supplier routeState,
            ComponentProvider analyticsState) {
        this.userSession = userSession;
        this.config = config;
        this.orderState = orderState;
        this.merchant = merchant;
        this.cardsState = cardsState;
        this.orderState2 = orderState2;
        this.paymentState = paymentState;
        this.bnplState = bnplState;
        this.sessionState = sessionState;
        this.authState = authState;
        this.tokenState = tokenState;
        this.errorState = errorState;
        this.restoreState = restoreState;
        this.exitState = exitState;
        this.routeState = routeState;
        this.analyticsState = analyticsState;
    }

    /**
     * Constructs a new view model on every call; whether two view models share a dependency
     * depends on what each provider returns.
     */
    @Override
    public final Object get() {
        // Each cast throws a ClassCastException if the matching provider yields another type.
        // PaymentComponent's constructor call must therefore keep each provider in its field
        // position; for example userSession receives orderHandler, whose product must be an
        // IncomeHolder.
        IncomeHolder user = (IncomeHolder) this.userSession.get();
        PaymentCallback data = (PaymentCallback) this.config.get();
        PaymentFlowCollector profile = (PaymentFlowCollector) this.orderState.get();
        RequestPipeline service = (RequestPipeline) this.merchant.get();
        OrderViewModel callback = (OrderViewModel) this.cardsState.get();
        PaymentViewModel token = (PaymentViewModel) this.orderState2.get();
        PaymentRetryHandler device = (PaymentRetryHandler) this.paymentState.get();
        FingerprintAuthUseCase bnpl = (FingerprintAuthUseCase) this.bnplState.get();
        ProviderHolder provider = (ProviderHolder) this.sessionState.get();
        FingerprintDataHolder auth = (FingerprintDataHolder) this.authState.get();
        SPayResultHandler payResultHandler = (SPayResultHandler) this.tokenState.get();
        ScenarioHandler encryption = (ScenarioHandler) this.errorState.get();
        SPayContractHolder bank = (SPayContractHolder) this.restoreState.get();
        CardListLoader requestManager = (CardListLoader) this.exitState.get();
        // routeState holds PaymentComponent's settings supplier, whose product is read here as
        // PaymentFlags.
        PaymentFlags safeCall = (PaymentFlags) this.routeState.get();
        PaymentAnalytics executeEvent = (PaymentAnalytics) this.analyticsState.get();
        // The sixteen arguments follow the order in which the fields are declared.
        return new PaymentFlowViewModel(user, data, profile, service, callback, token, device, bnpl, provider, auth, payResultHandler, encryption, bank, requestManager, safeCall, executeEvent);
    }
}
