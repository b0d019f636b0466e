// Stand-in for androidx.datastore's preference data store name holder (R8-renamed) as app.dispatch3.SwitchLambda uses it: b = the store name.
package e0

class b_2(@JvmField val b: String)
