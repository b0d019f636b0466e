// Stand-in for DivKit (renamed packages app.variables / app.varcontrol / app.images ...; not served): a Subscription.
package app.disposables

interface Subscription
