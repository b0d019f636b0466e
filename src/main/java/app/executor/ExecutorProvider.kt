package app.executor

import container.ComponentContainer as ComponentLookup
import components.InstanceFactory
import injection.QualifiedKey
import kotlinx.coroutines.asCoroutineDispatcher
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.UiQualifier
import java.util.concurrent.Executor

/**
 * Looks up the [Executor] registered under the qualifier selected by [kind]
 * and wraps it in a coroutine dispatcher.
 */
class ExecutorProvider(@JvmField val kind: Int) : InstanceFactory
{
    // kind selects the qualifier: 0 blocking, 1 lightweight, 2 background. The container must hold
    // an Executor under that key, or the cast throws.
    override fun create(container: ComponentLookup): Any
    {
        when (kind) {
            0 -> {
                val executor = container.get(
                    QualifiedKey(
                        BlockingQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
                return executor.asCoroutineDispatcher()
            }

            1 -> {
                val executor = container.get(
                    QualifiedKey(
                        LightweightQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
                return executor.asCoroutineDispatcher()
            }

            2 -> {
                val executor = container.get(
                    QualifiedKey(
                        BackgroundQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
                return executor.asCoroutineDispatcher()
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, not only 3, so unknown values get the
                // UI executor.
                val executor = container.get(
                    QualifiedKey(
                        UiQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
                return executor.asCoroutineDispatcher()
            }
        }
    }

    // Shared instances whose kind values match the branches of create.
    companion object
    {
        /**
         * Provides a dispatcher backed by the blocking [Executor].
         */
        @JvmField
        val blockingExecutor: ExecutorProvider = ExecutorProvider(0)

        /**
         * Provides a dispatcher backed by the lightweight [Executor].
         */
        @JvmField
        val lightweightExecutor: ExecutorProvider = ExecutorProvider(1)

        /**
         * Provides a dispatcher backed by the background [Executor].
         */
        @JvmField
        val backgroundExecutor: ExecutorProvider = ExecutorProvider(2)

        /**
         * Provides a dispatcher backed by the UI thread [Executor].
         */
        @JvmField
        val uiExecutor: ExecutorProvider = ExecutorProvider(3)
    }
}
