// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): the account selection screen's DI module.
package ru.evtatia.sdk.auth.api.account.select.di

import androidx.fragment.app.Fragment
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.router.ProcessMapper
import ru.evtatia.sdk.auth.router.Router
import ru.evtatia.sdk.auth.utils.ResourceMapper

abstract class SelectAccountModule {
    abstract fun provideSelectAccountFragment(
        loginRepository: LoginRepository,
        enrollmentRepository: EnrollmentRepository,
        passwordRecoveryRepository: PasswordRecoveryRepository,
        serverTimeRepository: ServerTimeRepository,
        router: Router,
        processMapper: ProcessMapper,
        resourceMapper: ResourceMapper,
        analyticsLogger: AnalyticsLogger,
        resultData: ResultData
    ): Fragment
}
