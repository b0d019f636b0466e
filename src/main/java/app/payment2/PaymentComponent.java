/*
 * Hand-wired dependency graph for the payment flow. The constructor builds providers from
 * AppDependencies, the two AppModule arguments and the FingerprintSdkFactoryProvider, and keeps
 * them in final fields. It finishes by registering eleven view-model and holder classes in a
 * class-keyed map. Early providers such as orderHandler and cardsFlowSupplier feed many later
 * ones, so steps can be reordered only if each provider still exists before its first use.
 */
package app.payment2;

import adapters.SupplierAdapter;
import inject.MapBuilder;
import inject.MapSupplier;
import inject.Memoizer;
import inject.Supplier;
import modules.ModuleFactory;
import app.di.AppModule;
import viewmodel.PaymentFlowViewModel;

public final class PaymentComponent implements PaymentSubComponent {

    public final AppDependencies appScope;
    public final Supplier orderHandler;
    public final ServiceProvider cardsFlowSupplier;
    public final PaymentState orderScreenProvider;
    public final PaymentState stateProvider;
    public final ViewModelFactoryProvider paymentProvider;
    public final ViewModelFactoryProvider orderProvider;
    public final ViewModelFactoryProvider cardProvider;
    public final Supplier configFlow;
    public final PaymentStateProvider flowController;
    public final ViewModelFactory exitHandler;
    public final SdkDependencyFactory errorState;
    public final ServiceProvider cardsProvider;
    public final DependencyProvider2 bnplHandler;
    public final ViewModelFactory sessionHandler;
    public final ViewModelFactory cardsState;
    public final DependencyProvider2 refreshHandler;
    public final DependencyProvider2 authState;
    public final ViewModelFactory confirmHandler;
    public final ServiceProvider bnplProvider;
    public final MapSupplier routeMap;
    public final Supplier tokenFlow;
    public final Supplier errorFlow;
    public final Supplier confirmFlow;
    public final Supplier authFlow;
    public final Supplier authHandler;
    public final Supplier cardsFlow;
    public final Supplier sessionFlow;
    public final Supplier restoreFlow;
    public final Supplier bnplFlow;
    public final Supplier exitFlow;
    public final Supplier orderScreenFlow;

    public PaymentComponent(AppDependencies dep, AppModule activity, FingerprintSdkFactoryProvider flow, AppModule app) {
        appScope = dep;
        // orderHandler feeds the PaymentState, ViewModelFactoryProvider, BnplFactory,
        // SessionManager and SdkDependencyFactory providers below. It also becomes the first
        // PaymentStateProvider argument, whose get() casts its product to IncomeHolder.
        orderHandler = Memoizer.memoize(SupplierAdapter.adapt(new NetworkProvider(app, 0)));
        MapSupplier providerMap = dep.providerMap;
        ModuleFactory moduleFactory = dep.moduleFactory;
        Supplier coreSupplier = dep.coreSupplier;
        // This one ServiceProvider is passed as serviceProvider to both PaymentState providers,
        // the three ViewModelFactoryProviders, tokenState, the three DependencyProviders and
        // scenarioFactory.
        cardsFlowSupplier = new ServiceProvider(app, providerMap, moduleFactory, coreSupplier);
        ServiceProvider serviceProvider = cardsFlowSupplier;
        Supplier settingsSupplier = dep.settingsSupplier;
        ComponentProvider componentProvider = dep.componentProvider;
        // Both PaymentState providers here, and the three ViewModelFactoryProviders below, differ
        // only in their trailing integer argument, giving separate provider objects.
        orderScreenProvider = new PaymentState(app, serviceProvider, orderHandler, settingsSupplier, componentProvider, 0);
        stateProvider = new PaymentState(app, serviceProvider, orderHandler, settingsSupplier, componentProvider, 1);
        paymentProvider = new ViewModelFactoryProvider(app, serviceProvider, orderHandler, componentProvider, 0);
        orderProvider = new ViewModelFactoryProvider(app, serviceProvider, orderHandler, componentProvider, 1);
        cardProvider = new ViewModelFactoryProvider(app, serviceProvider, orderHandler, componentProvider, 2);
        HttpClientProvider configFactory = dep.configFactory;
        // configFlow and fingerprintSupplier both feed fingerprintFlow. The casts to
        // javax.inject.Provider there need the wrapped suppliers to implement that interface, or
        // construction fails with a ClassCastException.
        configFlow = Memoizer.memoize(SupplierAdapter.adapt(new FingerprintSdkFactoryHolder(flow, providerMap, configFactory)));
        Supplier fingerprintSupplier = Memoizer.memoize(SupplierAdapter.adapt(new ComponentProvider(flow, 2)));
        Supplier fingerprintFlow = Memoizer.memoize(SupplierAdapter.adapt(new FingerprintSdkProvider(flow, (javax.inject.Provider) configFlow, (javax.inject.Provider) fingerprintSupplier)));
        Supplier handler = orderHandler;
        // fingerprintFlow is shared by bnplFactory and the two HolderProviders on the next lines.
        BnplFactory bnplFactory = new BnplFactory(app, fingerprintFlow, handler, 0);
        HolderProvider providerHolder = new HolderProvider(app, fingerprintFlow, 2);
        HolderProvider authHolder = new HolderProvider(app, fingerprintFlow, 3);
        PaymentState tokenState = new PaymentState(serviceProvider, handler, coreSupplier, componentProvider);
        DependencyProvider cardsFactory = new DependencyProvider(app, serviceProvider, componentProvider, 2);
        DependencyProvider baseCardsFactory = new DependencyProvider(app, serviceProvider, componentProvider, 0);
        DependencyProvider defaultCardsFactory = new DependencyProvider(serviceProvider, componentProvider);
        // Combines three DependencyProviders built on the same serviceProvider and
        // componentProvider; it is passed to both scenarioFactory and flowController.
        SessionManager sessionManager = new SessionManager(cardsFactory, baseCardsFactory, defaultCardsFactory, handler, coreSupplier);
        SdkDependencyFactory scenarioFactory = new SdkDependencyFactory(app, serviceProvider, coreSupplier, handler, sessionManager, 1);
        // contractHolder is shared by flowController and bnplProvider.
        HolderProvider contractHolder = new HolderProvider(coreSupplier);
        ComponentProvider analyticsProvider = dep.analyticsProvider;
        // Arguments are positional and fill PaymentStateProvider's fields in order, from
        // userSession to analyticsState. For example, settingsSupplier lands in routeState, whose
        // product get() casts to PaymentFlags. Swapping two arguments of different product types
        // therefore throws a ClassCastException when the view model is built.
        flowController = new PaymentStateProvider(handler, coreSupplier, orderScreenProvider, stateProvider, paymentProvider,
                orderProvider, cardProvider, bnplFactory, providerHolder, authHolder, tokenState, scenarioFactory,
                contractHolder, sessionManager, settingsSupplier, analyticsProvider);
        exitHandler = new ViewModelFactory(analyticsProvider, coreSupplier, 2);
        ModuleFactory parentFactory = dep.parentFactory;
        // childFactory derives from the parent ModuleFactory and is used only by errorState.
        ModuleFactory childFactory = new ModuleFactory(parentFactory, coreSupplier, 4);
        errorState = new SdkDependencyFactory(analyticsProvider, coreSupplier, settingsSupplier, childFactory);
        cardsProvider = new ServiceProvider(analyticsProvider, coreSupplier, settingsSupplier, 1);
        // The activity argument is used only here, and activityHolder is shared by the three
        // DependencyProvider2 instances, which differ only in their trailing integer.
        HolderProvider activityHolder = new HolderProvider(activity, coreSupplier, 1);
        bnplHandler = new DependencyProvider2(activityHolder, coreSupplier, 0);
        sessionHandler = new ViewModelFactory(analyticsProvider, coreSupplier, 1);
        cardsState = new ViewModelFactory(analyticsProvider, coreSupplier, 3);
        refreshHandler = new DependencyProvider2(activityHolder, coreSupplier, 1);
        authState = new DependencyProvider2(activityHolder, coreSupplier, 2);
        confirmHandler = new ViewModelFactory(analyticsProvider, coreSupplier, 0);
        bnplProvider = new ServiceProvider(analyticsProvider, coreSupplier, contractHolder, 2);
        // Each class key maps to a provider built above, for example PaymentFlowViewModel to
        // flowController and OrderViewModel to cardsProvider; a new entry needs its provider
        // constructed before this point.
        MapBuilder builder = new MapBuilder();
        builder.put(PaymentFlowViewModel.class, flowController);
        builder.put(CardListViewModel.class, exitHandler);
        builder.put(SettingsViewModel.class, errorState);
        builder.put(OrderViewModel.class, cardsProvider);
        builder.put(ContractStateHolder.class, bnplHandler);
        builder.put(CardSelectionViewModel.class, sessionHandler);
        builder.put(PaymentMethodViewModel.class, cardsState);
        builder.put(ContractDataHolder.class, refreshHandler);
        builder.put(FingerprintStateHolder.class, authState);
        builder.put(FetchCardsViewModel.class, confirmHandler);
        builder.put(LoggingService.class, bnplProvider);
        routeMap = new MapSupplier(builder.map);
        // memoized suppliers backed by the view-model map
        tokenFlow = Memoizer.memoize(SupplierAdapter.adapt(new ComponentProvider(routeMap, 4)));
        // All eleven flow suppliers are built the same way from routeMap, but each wraps its own
        // new ComponentProvider, so they are distinct objects.
        errorFlow = Memoizer.memoize(SupplierAdapter.adapt(new ComponentProvider(routeMap, 4)));
        confirmFlow = Memoizer.memoize(SupplierAdapter.adapt(new ComponentProvider(routeMap, 4)));
        authFlow = Memoizer.memoize(SupplierAdapter.adapt(new ComponentProvider(routeMap, 4)));
        authHandler = Memoizer.memoize(SupplierAdapter.adapt(new ComponentProvider(routeMap, 4)));
        cardsFlow = Memoizer.memoize(SupplierAdapter.adapt(new ComponentProvider(routeMap, 4)));
        sessionFlow = Memoizer.memoize(SupplierAdapter.adapt(new ComponentProvider(routeMap, 4)));
        restoreFlow = Memoizer.memoize(SupplierAdapter.adapt(new ComponentProvider(routeMap, 4)));
        bnplFlow = Memoizer.memoize(SupplierAdapter.adapt(new ComponentProvider(routeMap, 4)));
        exitFlow = Memoizer.memoize(SupplierAdapter.adapt(new ComponentProvider(routeMap, 4)));
        orderScreenFlow = Memoizer.memoize(SupplierAdapter.adapt(new ComponentProvider(routeMap, 4)));
    }
}
