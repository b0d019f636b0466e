/*
 * Builds one new object per get() call, choosing what to build by id and casting source to the
 * type that id expects, so a source of the wrong type throws ClassCastException. Nothing is
 * cached, so each call makes a new instance. Ids 4 and the else branch chain through another
 * paymentServiceFactory: its get() supplies the LocalData or LocalDataRepository that is wrapped.
 */
package app.payment

import android.content.Context
import android.content.SharedPreferences
import app.category.CategoryRepository
import app.category.ServiceProvider
import app.context.module.ContextModule
import app.data.LocalData
import app.data.LocalDataRepository
import app.domain.LocalDataInteractor
import app.feature.FeatureModel
import app.feature.FeatureSource
import app.feature.module.FeatureSourceProvider
import app.inject.InstanceSource
import javax.inject.Provider
import app.service.DefaultService
import app.service.module.ServiceModule
import com.yandex.metrica.IReporter
import com.yandex.metrica.YandexMetrica
import ru.evtatia.sdk.kassa.payments.metrics.w_2

/**
 * Создаёт зависимость по её номеру [id] из источника [source].
 */
class paymentServiceFactory(
    val source: Any?,
    val id: Int
) : Provider<Any> {

    /**
     * The first argument is ignored, and source and id go to the primary constructor.
     */
    constructor(unused: Any?, source: InstanceSource, id: Int) : this(source, id)

    /**
     * Any id outside 0..8, negative ones included, takes the else branch.
     */
    override fun get(): Any = when (id) {
        0 -> {
            val repository = (source as ServiceProvider).get() as CategoryRepository
            PaymentViewModel(repository)
        }
        1 -> {
            val featureSource = (source as FeatureSourceProvider).get() as FeatureSource
            FeatureModel(featureSource)
        }
        2 -> {
            // The cast only checks the source's type, and the built service does not use it.
            source as ServiceModule
            DefaultService()
        }
        3 -> {
            val context: Context = (source as ContextModule).holder.context
            LocalData(context)
        }
        4 -> {
            // The source must be a factory whose get() returns LocalData, for example one built
            // with id 3.
            val localData = (source as paymentServiceFactory).get() as LocalData
            LocalDataRepository(localData)
        }
        5 -> {
            source as ru.evtatia.sdk.kassa.payments.tmx.b_2
            ru.evtatia.sdk.kassa.payments.tmx.a_2()
        }
        6 -> {
            val preferences = (source as ru.evtatia.sdk.kassa.payments.di.module.j)
                .get() as SharedPreferences
            ru.evtatia.sdk.kassa.payments.secure.g_2(preferences)
        }
        7 -> {
            val context = (source as Provider<*>).get() as Context
            // The reporter is requested for the application context, not for the context the
            // provider returns.
            val reporter: IReporter = YandexMetrica.getReporter(
                context.applicationContext,
                "YOUR_APP_METRICA_API_KEY"
            )
            reporter
        }
        8 -> {
            source as ru.evtatia.sdk.kassa.payments.tokenize.di.b_2
            w_2()
        }
        else -> {
            // The source must be a factory that returns LocalDataRepository, such as one with id
            // 4, which in turn wraps an id-3 factory.
            val repository = (source as paymentServiceFactory).get() as LocalDataRepository
            LocalDataInteractor(repository)
        }
    }
}
