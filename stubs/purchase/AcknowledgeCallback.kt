// Stand-in for the purchase-acknowledge callback of AppMetrica's billing reporter (invoked with
// "acknowledged").
package purchase

interface AcknowledgeCallback {
    operator fun invoke(acknowledged: Boolean)
}
