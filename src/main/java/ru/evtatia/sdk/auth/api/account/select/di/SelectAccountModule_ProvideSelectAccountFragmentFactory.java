package ru.evtatia.sdk.auth.api.account.select.di;

import Nc.d_2;

import androidx.fragment.app.E_2;

import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository;
import ru.evtatia.sdk.auth.api.login.LoginRepository;
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository;
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository;
import ru.evtatia.sdk.auth.router.ProcessMapper;
import ru.evtatia.sdk.auth.router.Router;
import ru.evtatia.sdk.auth.utils.ResourceMapper;

import sa.b_2;

import wa.a_2;

/**
 * Builds the select-account fragment from one provider per dependency. Nothing is cached here:
 * every get() asks each provider again and calls the module again.
 */
public final class SelectAccountModule_ProvideSelectAccountFragmentFactory implements b_2 {
    private final a_2 analyticsLoggerProvider;
    private final a_2 enrollmentApiRepositoryProvider;
    private final a_2 loginApiRepositoryProvider;
    private final SelectAccountModule module;
    private final a_2 passwordRecoveryRepositoryProvider;
    private final a_2 processMapperProvider;
    private final a_2 resourceMapperProvider;
    private final a_2 resultDataProvider;
    private final a_2 routerProvider;
    private final a_2 serverTimeRepositoryProvider;

    /**
     * All nine providers share the type a_2, so swapping two arguments still compiles. The mistake
     * only surfaces later as a ClassCastException at the casts in get(). Keep this order identical
     * in create() and at every call site.
     */
    public SelectAccountModule_ProvideSelectAccountFragmentFactory(SelectAccountModule selectAccountModule, a_2 loginApiRepositoryProvider, a_2 enrollmentApiRepositoryProvider, a_2 passwordRecoveryRepositoryProvider, a_2 serverTimeRepositoryProvider, a_2 routerProvider, a_2 processMapperProvider, a_2 resourceMapperProvider, a_2 analyticsLoggerProvider, a_2 resultDataProvider) {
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

    public static SelectAccountModule_ProvideSelectAccountFragmentFactory create(SelectAccountModule selectAccountModule, a_2 loginApiRepositoryProvider, a_2 enrollmentApiRepositoryProvider, a_2 passwordRecoveryRepositoryProvider, a_2 serverTimeRepositoryProvider, a_2 routerProvider, a_2 processMapperProvider, a_2 resourceMapperProvider, a_2 analyticsLoggerProvider, a_2 resultDataProvider) {
        return new SelectAccountModule_ProvideSelectAccountFragmentFactory(selectAccountModule, loginApiRepositoryProvider, enrollmentApiRepositoryProvider, passwordRecoveryRepositoryProvider, serverTimeRepositoryProvider, routerProvider, processMapperProvider, resourceMapperProvider, analyticsLoggerProvider, resultDataProvider);
    }

    @Override // sa.b_2
    public E_2 get() {
        // Each cast assumes its provider was wired to the matching type. A miswired provider fails
        // here, on first use, rather than at construction.
        return provideSelectAccountFragment(this.module, (LoginRepository) this.loginApiRepositoryProvider.get(), (EnrollmentRepository) this.enrollmentApiRepositoryProvider.get(), (PasswordRecoveryRepository) this.passwordRecoveryRepositoryProvider.get(), (ServerTimeRepository) this.serverTimeRepositoryProvider.get(), (Router) this.routerProvider.get(), (ProcessMapper) this.processMapperProvider.get(), (ResourceMapper) this.resourceMapperProvider.get(), (AnalyticsLogger) this.analyticsLoggerProvider.get(), (ResultData) this.resultDataProvider.get());
    }

    /**
     * Static form for callers that already hold resolved dependencies. The argument order mirrors
     * the module method it delegates to.
     */
    public static E_2 provideSelectAccountFragment(SelectAccountModule selectAccountModule, LoginRepository loginRepository, EnrollmentRepository enrollmentRepository, PasswordRecoveryRepository passwordRecoveryRepository, ServerTimeRepository serverTimeRepository, Router router, ProcessMapper processMapper, ResourceMapper resourceMapper, AnalyticsLogger analyticsLogger, ResultData resultData) {
        E_2 provideSelectAccountFragment = selectAccountModule.provideSelectAccountFragment(loginRepository, enrollmentRepository, passwordRecoveryRepository, serverTimeRepository, router, processMapper, resourceMapper, analyticsLogger, resultData);
        d_2.m(provideSelectAccountFragment);
        return provideSelectAccountFragment;
    }
}
