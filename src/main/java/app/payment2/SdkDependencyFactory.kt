/*
 * Acts as one Provider that builds one of several objects, chosen by id: a SettingsViewModel, a
 * ScenarioHandler, a PaymentRepository, a module object, or one of two configured OkHttpClient
 * instances. Each constructor fills the same four slots, so get() can read instance0 to instance3
 * without knowing which constructor ran; only the meaning of each slot changes with id. Nothing is
 * cached here, and every get() call builds a new object from what the providers return at that
 * moment.
 */
package app.payment2

import android.content.Context
import android.os.Build
import app.category.ServiceProvider
import app.inject.ApiProvider
import app.data.AppInfo as MetricsConfig
import analytics.AnalyticsTracker as MetricsReporter
import app.server.Session as ServerApi
import app.payment.paymentServiceFactory as ServiceFactory
import app.payment2.ServiceProvider as PaymentApiProvider
import app.payment2.SessionManager as CardsFactory
import app.payment2.NetworkProvider as InternalFactoryProvider
import app.payment4.PaymentRepository
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters

// The id chosen by the constructor selects which dependency get() builds.
class SdkDependencyFactory : javax.inject.Provider<Any> {
    /**
     * Values 0 to 4 pick their own branches; any other value takes the last one.
     */
    val id: Int
    /**
     * The slots' meaning depends on id, and get() casts them or their results to the types each
     * branch expects.
     */
    val instance0: javax.inject.Provider<*>
    val instance1: javax.inject.Provider<*>
    val instance2: javax.inject.Provider<*>
    val instance3: javax.inject.Provider<*>

    /**
     * Fixes id at 0, so get() builds a SettingsViewModel; the first and last slots are typed to
     * match that branch's casts.
     */
    constructor(
        instance0: ComponentProvider,
        instance1: javax.inject.Provider<*>,
        instance2: javax.inject.Provider<*>,
        instance3: ApiProvider,
    ) {
        id = 0
        this.instance0 = instance0
        this.instance1 = instance1
        this.instance2 = instance2
        this.instance3 = instance3
    }

    /**
     * The module argument is not stored. The parameter order differs from the slot order, since
     * the last provider parameter fills instance1, so callers must follow this signature's order.
     */
    constructor(
        module: ru.evtatia.sdk.kassa.payments.tmx.b_2,
        instance0: javax.inject.Provider<*>,
        instance2: javax.inject.Provider<*>,
        instance3: javax.inject.Provider<*>,
        instance1: javax.inject.Provider<*>,
        index: Int,
    ) {
        id = index
        this.instance0 = instance0
        this.instance2 = instance2
        this.instance3 = instance3
        this.instance1 = instance1
    }

    /**
     * Always sets id 3. The module is ignored, and the third provider parameter fills instance1.
     */
    constructor(
        module: ru.evtatia.sdk.kassa.payments.di.module.f_2,
        instance0: javax.inject.Provider<*>,
        instance2: javax.inject.Provider<*>,
        instance1: javax.inject.Provider<*>,
        instance3: javax.inject.Provider<*>,
    ) {
        id = 3
        this.instance0 = instance0
        this.instance2 = instance2
        this.instance1 = instance1
        this.instance3 = instance3
    }

    /**
     * Slots are filled in parameter order and index picks the branch. An index that does not match
     * the providers makes the casts in get() throw ClassCastException.
     */
    constructor(
        module: Any?,
        instance0: javax.inject.Provider<*>,
        instance1: javax.inject.Provider<*>,
        instance2: javax.inject.Provider<*>,
        instance3: javax.inject.Provider<*>,
        index: Int,
    ) {
        id = index
        this.instance0 = instance0
        this.instance1 = instance1
        this.instance2 = instance2
        this.instance3 = instance3
    }

    override fun get(): Any {
        when (id) {
            0 -> {
                // Each cast in every branch throws ClassCastException if a provider returns
                // another type.
                val analytics = (instance0 as ComponentProvider).get() as PaymentAnalytics
                val callback = instance1.get() as PaymentCallback
                val flags = instance2.get() as PaymentFlags
                val config = (instance3 as ApiProvider).get() as PaymentConfig
                return SettingsViewModel(analytics, callback, flags, config)
            }
            1 -> {
                val paymentApi = (instance0 as PaymentApiProvider).get() as PaymentApi3
                val callback = instance1.get() as PaymentCallback
                val incomeHolder = instance2.get() as IncomeHolder
                val cardListLoader = (instance3 as CardsFactory).get() as CardListLoader
                return ScenarioHandler(paymentApi, callback, incomeHolder, cardListLoader)
            }
            2 -> {
                // This branch needs instance0 to be a ServiceFactory, instance1 a ServiceProvider
                // and instance3 an ApiProvider; the general constructor does not check this.
                val metricsReporter = (instance0 as ServiceFactory).get() as MetricsReporter
                val metricsConfig = (instance1 as ServiceProvider).get() as MetricsConfig
                // Only the provider's type is checked; its value is created directly below.
                instance2 as InternalFactoryProvider
                val internalFactory = com.google.gson.Gson()
                val serverApi = (instance3 as ApiProvider).get() as ServerApi
                // The new Gson is passed as PaymentRepository's third argument.
                return PaymentRepository(metricsReporter, metricsConfig, internalFactory, serverApi)
            }
            3 -> {
                val context = instance0.get() as Context
                // The payment parameters are the instance that instance2 holds.
                val paymentParameters = instance2.get() as PaymentParameters
                // Slots are read out of order: instance1 gives the config object and instance3 the
                // test parameters. The module then takes context, payment parameters, test
                // parameters and config, in that order.
                val configRepository = instance1.get() as ru.evtatia.sdk.kassa.payments.config.c_2
                val testParameters = instance3.get() as TestParameters
                return ru.evtatia.sdk.kassa.payments.di.module.g_2(context, paymentParameters, testParameters, configRepository)
            }
            4 -> {
                // Context, test parameters and client key are the instances their holders keep.
                // Only the token storage comes from a provider.
                val context = instance0.get() as Context
                val testParameters = instance2.get() as TestParameters
                val clientApplicationKey = instance3.get() as String
                val tokensStorage = instance1.get() as ru.evtatia.sdk.kassa.payments.secure.h_2
                // The builder comes from h_2.a with the context and two test-parameter flags, and
                // OkHttp runs application interceptors in the order they are added. The first
                // interceptor's string ends with the platform release and a label picked by a
                // boolean resource, for example "Android/14 smartphone" when that resource is
                // false on a device running 14.
                val okHttpClient: OkHttpClient = ru.evtatia.sdk.kassa.payments.http.h_2.a(context, testParameters.showLogs, testParameters.hostParameters.isDevHost)
                    .addInterceptor(ru.evtatia.sdk.kassa.payments.http.i_2("YooKassa.SDK.Client.Android/6.9.4 Android/" + Build.VERSION.RELEASE + " " + (if (context.resources.getBoolean(2131034124)) "tablet" else "smartphone")))
                    .addInterceptor(ru.evtatia.sdk.kassa.payments.http.f_2())
                    .addInterceptor(ru.evtatia.sdk.kassa.payments.http.g_2())
                    .addInterceptor(ru.evtatia.sdk.kassa.payments.http.c_2(clientApplicationKey))
                    .addInterceptor(ru.evtatia.sdk.kassa.payments.http.e_2(tokensStorage))
                    .build()
                // requireNonNull throws NullPointerException if build() returned null; otherwise
                // the client is returned as built.
                java.util.Objects.requireNonNull(okHttpClient)
                return okHttpClient
            }
            else -> {
                // Any id other than 0 to 4 lands here. The key comes from a provider instead of an
                // instance holder, and only two interceptors are added.
                val context = instance0.get() as Context
                val testParameters = instance2.get() as TestParameters
                val clientApplicationKey = instance3.get() as String
                val tokensStorage = instance1.get() as ru.evtatia.sdk.kassa.payments.secure.h_2
                // Uses the same builder call as case 4, but adds only b_2 and d_2.
                val okHttpClient: OkHttpClient = ru.evtatia.sdk.kassa.payments.http.h_2.a(context, testParameters.showLogs, testParameters.hostParameters.isDevHost)
                    .addInterceptor(ru.evtatia.sdk.kassa.payments.http.b_2(clientApplicationKey))
                    .addInterceptor(ru.evtatia.sdk.kassa.payments.http.d_2(tokensStorage))
                    .build()
                java.util.Objects.requireNonNull(okHttpClient)
                return okHttpClient
            }
        }
    }
}
