// Stand-in for the card-payment SDK's flow wrapper under the name flows.DataStore (the same wrapper as b0.x_2).
package flows

typealias DataStore = b0.x_2
