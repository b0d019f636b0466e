/*
 * Acts as a javax.inject provider whose type code, fixed by the constructor used, decides which
 * object get() builds from three wrapped providers. Code 0 chooses a context-backed or a
 * contract-backed source. Codes 1 and 2 wrap a CollectedService together with token storage or
 * with a logger. Code 3 builds an e_2 of the payment or of the module package, depending on mock
 * configuration. Code 4 builds an h_2. Any other code builds a TransferDataRepository. Each get()
 * call creates a new object, and a wrapped provider of the wrong type fails with a
 * ClassCastException.
 */
package app.payment2

import android.content.Context
import android.content.SharedPreferences
import app.checks.ProvisionCheck
import app.decoding.AbstractDecoder
import app.module.SourceModule
import app.settings.SourceSettingsFactory
import javax.inject.Provider as Factory
import javax.inject.Provider as InstanceFactory
import javax.inject.Provider
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.transferData.TransferDataRepository
import ru.evtatia.sdk.kassa.payments.checkoutParameters.MockConfiguration
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters

// The constructor that was used decides which object get() builds.
class ServiceProvider private constructor(
    private val providerType: Int,
    private val dependency: Provider<*>,
    private val secondDependency: Provider<*>,
    private val thirdDependency: Provider<*>,
) : Factory<Any?> {

    /**
     * Type 0. The secondDependency must be a SourceSettingsFactory, because get() casts the field
     * back to that type.
     */
    constructor(
        module: SourceModule,
        dependency: InstanceFactory<*>,
        secondDependency: SourceSettingsFactory,
        thirdDependency: Provider<*>,
    ) : this(0, dependency, secondDependency, thirdDependency)

    /**
     * The caller picks the type. get() casts dependency to ComponentProvider only for types 1 and
     * 2, and type 2 also needs secondDependency to be a PaymentLoggerFactory.
     */
    constructor(
        dependency: ComponentProvider,
        thirdDependency: Provider<*>,
        secondDependency: Provider<*>,
        providerType: Int,
    ) : this(providerType, dependency, secondDependency, thirdDependency)

    /**
     * Type 4. The parameters are listed as dependency, third, second, so positional callers must
     * pass them in that order.
     */
    constructor(
        module: ru.evtatia.sdk.kassa.payments.tmx.b_2,
        dependency: Provider<*>,
        thirdDependency: Provider<*>,
        secondDependency: Provider<*>,
    ) : this(4, dependency, secondDependency, thirdDependency)

    /**
     * Type 3. Here dependency comes last and must supply TestParameters.
     */
    constructor(
        module: ru.evtatia.sdk.kassa.payments.di.module.f_2,
        thirdDependency: Provider<*>,
        secondDependency: Provider<*>,
        dependency: InstanceFactory<*>,
    ) : this(3, dependency, secondDependency, thirdDependency)

    /**
     * Type 5. secondDependency comes first and must supply a Context, while dependency supplies
     * PaymentParameters.
     */
    constructor(
        module: ru.evtatia.sdk.kassa.payments.tokenize.di.b_2,
        secondDependency: InstanceFactory<*>,
        dependency: InstanceFactory<*>,
        thirdDependency: Provider<*>,
    ) : this(5, dependency, secondDependency, thirdDependency)

    override fun get(): Any? {
        return when (providerType) {
            // All three providers are resolved before the branch, even though each result uses
            // only some of them. The choice reads the static AbstractDecoder.depthCounter at the
            // time of the call, so the same provider can build different sources over time.
            0 -> {
                val context = dependency.get() as Context
                val settings = (secondDependency as SourceSettingsFactory).get() as SourceSettings
                val sPayDataContract = thirdDependency.get() as SPayDataContract
                if (AbstractDecoder.depthCounter == 5) {
                    ContextBackedSource(context)
                } else {
                    ContractBackedSource(settings, sPayDataContract)
                }
            }
            1 -> {
                // Types 1 and 2 both need dependency to be a ComponentProvider; they differ only
                // in whether the second object is a TokenStorage or a logger.
                val collected = (dependency as ComponentProvider).get() as CollectedService
                val sPayDataContract = thirdDependency.get() as SPayDataContract
                val tokenStorage = secondDependency.get() as TokenStorage
                StoredTokenService(collected, sPayDataContract, tokenStorage)
            }
            2 -> {
                val collected = (dependency as ComponentProvider).get() as CollectedService
                val sPayDataContract = thirdDependency.get() as SPayDataContract
                val logger = (secondDependency as PaymentLoggerFactory).get()
                LoggingService(collected, sPayDataContract, logger)
            }
            3 -> {
                val tokensStorage = thirdDependency.get() as ru.evtatia.sdk.kassa.payments.secure.h_2
                val sharedPreferences = secondDependency.get() as SharedPreferences
                val testParameters = dependency.get() as TestParameters
                val configuration: MockConfiguration? = testParameters.mockConfiguration
                // The mock e_2 is built only when a mock configuration exists and
                // paymentAuthPassed is true. For example, with a null mockConfiguration the result
                // is e_2(tokensStorage, sharedPreferences).
                if (configuration == null || !configuration.paymentAuthPassed) {
                    ru.evtatia.sdk.kassa.payments.payment.e_2(tokensStorage, sharedPreferences)
                } else {
                    val mod = ru.evtatia.sdk.kassa.payments.di.module.e_2()
                    mod.a = ru.evtatia.sdk.kassa.payments.model.x_2()
                    mod
                }
            }
            4 -> {
                // For type 4, dependency supplies SharedPreferences, thirdDependency the f_2, and
                // secondDependency the e_2.
                val sharedPreferences = dependency.get() as SharedPreferences
                val encrypter = thirdDependency.get() as ru.evtatia.sdk.kassa.payments.secure.f_2
                val decrypter = secondDependency.get()
                    as ru.evtatia.sdk.kassa.payments.secure.e_2
                ru.evtatia.sdk.kassa.payments.secure.h_2(sharedPreferences, encrypter, decrypter)
            }
            else -> {
                // This branch handles type 5 and any code from the private constructor that is not
                // 0 to 4.
                val context = secondDependency.get() as Context
                val paymentParameters = dependency.get() as PaymentParameters
                val hostProvider = thirdDependency.get() as ru.evtatia.sdk.kassa.payments.http.a_2
                // A null authCenterClientId stops construction with an IllegalArgumentException.
                val clientId = paymentParameters.authCenterClientId
                    ?: throw IllegalArgumentException("Required value was null.")
                // The host is passed only when b() returns a non-empty value, and the last
                // argument says whether it did. For example, when b() returns null the call gets
                // null and false.
                val optional = if (!hostProvider.b().isNullOrEmpty()) hostProvider.b() else null
                val host = hostProvider.b()
                val repository: TransferDataRepository =
                    EvtaTiaAuth.provideTransferDataRepository(context, clientId, optional, !host.isNullOrEmpty())
                ProvisionCheck.checkNotNull(repository)
                repository
            }
        }
    }
}
