package app.core

/**
 * The outcome of a server call: its [Success.value], or the [Failure.value] error.
 */
sealed class BaseResult<out T> {
    class Success<out T>(val value: T) : BaseResult<T>()

    class Failure<out T>(val value: BaseError) : BaseResult<T>()
}
