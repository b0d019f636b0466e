/*
 * Supplies the select-account Fragment on demand as a javax.inject Provider. It holds the module
 * plus nine raw providers for the repositories, router, mappers, analytics logger and result data.
 * Each get() pulls one value from every provider, casts it to its concrete type and hands all nine
 * to the module's provideSelectAccountFragment. The static provideSelectAccountFragment is the
 * same final step without providers and rejects a null Fragment, so both paths share one null
 * check.
 */
package ru.evtatia.sdk.auth.api.account.select.di;


import androidx.fragment.app.Fragment;

import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository;
import ru.evtatia.sdk.auth.api.login.LoginRepository;
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository;
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository;
import ru.evtatia.sdk.auth.router.ProcessMapper;
import ru.evtatia.sdk.auth.router.Router;
import ru.evtatia.sdk.auth.utils.ResourceMapper;


import java.util.Objects;

import javax.inject.Provider;

public final class SelectAccountModule_ProvideSelectAccountFragmentFactory implements Provider<Fragment> {
    /**
     * Raw Provider fields carry no element type; each one is fixed only by its cast in get(), so a
     * provider of the wrong type fails there rather than at compile time.
     */
    private final Provider analyticsLoggerProvider;
    private final Provider enrollmentApiRepositoryProvider;
    private final Provider loginApiRepositoryProvider;
    /**
     * The module that builds the Fragment; besides these references the factory keeps no state of
     * its own.
     */
    private final SelectAccountModule module;
    private final Provider passwordRecoveryRepositoryProvider;
    private final Provider processMapperProvider;
    private final Provider resourceMapperProvider;
    private final Provider resultDataProvider;
    private final Provider routerProvider;
    private final Provider serverTimeRepositoryProvider;

    /**
     * All nine providers share the type Provider, so swapping two arguments still compiles. The mistake
     * only surfaces later as a ClassCastException at the casts in get(). Keep this order identical
     * in create() and at every call site.
     */
    public SelectAccountModule_ProvideSelectAccountFragmentFactory(SelectAccountModule selectAccountModule, Provider loginApiRepositoryProvider, Provider enrollmentApiRepositoryProvider, Provider passwordRecoveryRepositoryProvider, Provider serverTimeRepositoryProvider, Provider routerProvider, Provider processMapperProvider, Provider resourceMapperProvider, Provider analyticsLoggerProvider, Provider resultDataProvider) {
        this.module = selectAccountModule;
        this.loginApiRepositoryProvider = loginApiRepositoryProvider;
        this.enrollmentApiRepositoryProvider = enrollmentApiRepositoryProvider;
        this.passwordRecoveryRepositoryProvider = passwordRecoveryRepositoryProvider;
        this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
        this.routerProvider = routerProvider;
        this.processMapperProvider = processMapperProvider;
        this.resourceMapperProvider = resourceMapperProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.resultDataProvider = resultDataProvider;
    }

    /**
     * Static entry point equal to the constructor; it takes the arguments in the same order and
     * does no extra work.
     */
    public static SelectAccountModule_ProvideSelectAccountFragmentFactory create(SelectAccountModule selectAccountModule, Provider loginApiRepositoryProvider, Provider enrollmentApiRepositoryProvider, Provider passwordRecoveryRepositoryProvider, Provider serverTimeRepositoryProvider, Provider routerProvider, Provider processMapperProvider, Provider resourceMapperProvider, Provider analyticsLoggerProvider, Provider resultDataProvider) {
        return new SelectAccountModule_ProvideSelectAccountFragmentFactory(selectAccountModule, loginApiRepositoryProvider, enrollmentApiRepositoryProvider, passwordRecoveryRepositoryProvider, serverTimeRepositoryProvider, routerProvider, processMapperProvider, resourceMapperProvider, analyticsLoggerProvider, resultDataProvider);
    }

    @Override // javax.inject.Provider
    public Fragment get() {
        // Every call asks each provider again and caches nothing, so whether the dependencies are
        // shared or new per call is up to those providers, not this factory.
        return provideSelectAccountFragment(this.module, (LoginRepository) this.loginApiRepositoryProvider.get(), (EnrollmentRepository) this.enrollmentApiRepositoryProvider.get(), (PasswordRecoveryRepository) this.passwordRecoveryRepositoryProvider.get(), (ServerTimeRepository) this.serverTimeRepositoryProvider.get(), (Router) this.routerProvider.get(), (ProcessMapper) this.processMapperProvider.get(), (ResourceMapper) this.resourceMapperProvider.get(), (AnalyticsLogger) this.analyticsLoggerProvider.get(), (ResultData) this.resultDataProvider.get());
    }

    public static Fragment provideSelectAccountFragment(SelectAccountModule selectAccountModule, LoginRepository loginRepository, EnrollmentRepository enrollmentRepository, PasswordRecoveryRepository passwordRecoveryRepository, ServerTimeRepository serverTimeRepository, Router router, ProcessMapper processMapper, ResourceMapper resourceMapper, AnalyticsLogger analyticsLogger, ResultData resultData) {
        Fragment provideSelectAccountFragment = selectAccountModule.provideSelectAccountFragment(loginRepository, enrollmentRepository, passwordRecoveryRepository, serverTimeRepository, router, processMapper, resourceMapper, analyticsLogger, resultData);
        // Throws NullPointerException if the module returns null, so neither get() nor this method
        // ever hands out a null Fragment.
        Objects.requireNonNull(provideSelectAccountFragment);
        return provideSelectAccountFragment;
    }
}
