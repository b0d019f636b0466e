// Stand-in for the card-payment SDK's flow wrapper under the name app.core.DataStore (the same wrapper as b0.x_2).
package app.core

typealias DataStore = b0.x_2
