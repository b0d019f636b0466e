package app.di

/**
 * A fixed dependency of the app's providers (app.category.ServiceProvider reads [value]).
 */
class ValueHolder(@JvmField val value: Any?)
