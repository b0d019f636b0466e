// Stand-in for DivKit (the div-view library the app bundles; not served): the error binding of a div view: the collectors by tag, the observer that gets their errors and the current subscription.
package bindings

import divcore.ObserverSubscription
import errors.ErrorCollectors

class ErrorBinding(val collectors: ErrorCollectors, val observer: Any?) {
    var subscription: ObserverSubscription? = null
}
