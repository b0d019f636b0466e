// Stand-in for the card-payment SDK's flow wrapper under the name app.flow.DataStore (the same wrapper as b0.x_2; T is the value type its callers expect).
package app.flow

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias DataStore<T> = b0.x_2
