/*
 * Implements several unrelated callback and check interfaces in one class, with the value and list
 * checks switching on the kind given at construction. The factory, bridge, billing and token
 * callbacks ignore kind and hand their arguments straight to static helpers. Kind cannot change
 * after construction, so each distinct behaviour needs its own instance.
 */
package app.events

import app.validation.ListValidator
import app.validation.ValueValidator

import app.tags.TagPredicate

import components.InstanceFactory
import container.ComponentContainer as ComponentSource

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import internals.material.w_2
import internals.firebase.TransportRegistrar
import com.my.tracker.obfuscated.m0_2
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances

class ValidatorAdapter(val kind: Int) :
        TagPredicate,
        InstanceFactory,
        PurchasesUpdatedListener,
        w_2,
        IInvocationCallbackInvoker,
        INativeTokenGeneratorListener,
        ValueValidator,
        ListValidator {

    /**
     * True when the first three codes match one of two fixed triples and the fourth code also
     * matches that triple's last value; a tag of 2 waives the fourth-code check, so only the first
     * three codes must match.
     */
    override fun matchesTag(tag: Int, c1: Int, c2: Int, c3: Int, c4: Int): Boolean =
        (c1 == 67 && c2 == 79 && c3 == 77 && (c4 == 77 || tag == 2)) ||
                (c1 == 77 && c2 == 76 && c3 == 76 && (c4 == 84 || tag == 2))

    override fun create(container: ComponentSource): Any? = TransportRegistrar.a(container)

    /**
     * Kinds 6 to 23 treat the value as a Long and accept zero or more; kinds 27, 28 and every
     * other kind treat it as a Double and accept only values above zero. So 0L passes for kind 6,
     * but 0.0 fails for kind 27. A null, or a value of the other type, makes the cast throw
     * instead of returning false.
     */
    override fun isValidValue(o: Any?): Boolean = when (kind) {
        6 -> (o as Long) >= 0
        7 -> (o as Long) >= 0
        8 -> (o as Long) >= 0
        9 -> (o as Long) >= 0
        10 -> (o as Long) >= 0
        11 -> (o as Long) >= 0
        12 -> (o as Long) >= 0
        13 -> (o as Long) >= 0
        14 -> (o as Long) >= 0
        15 -> (o as Long) >= 0
        16 -> (o as Long) >= 0
        17 -> (o as Long) >= 0
        18 -> (o as Long) >= 0
        19 -> (o as Long) >= 0
        20 -> (o as Long) >= 0
        21 -> (o as Long) >= 0
        22 -> (o as Long) >= 0
        23 -> (o as Long) >= 0
        27 -> (o as Double) > 0
        28 -> (o as Double) > 0
        else -> (o as Double) > 0
    }

    override fun invokeCallback(invocation: Invocation) {
        SharedInstances.a(invocation)
    }

    /**
     * Every kind gives the same result: an empty list fails and any list with one or more elements
     * passes.
     */
    override fun isValid(list: List<*>): Boolean = when (kind) {
        24 -> list.size >= 1
        25 -> list.size >= 1
        else -> list.size >= 1
    }

    override fun onPurchasesUpdated(result: BillingResult, list: List<Purchase>?) {
        m0_2.e(result, list)
    }

    override fun onReady(s: String) {
        InMemoryTokenStorage.a(s)
    }
}
