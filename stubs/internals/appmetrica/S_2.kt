// Stand-in for an obfuscated internal of AppMetrica (io.appmetrica.analytics.impl, no public API): a state value ContentDispatchTask kind 24 hands to Ib_2; it lives outside the AppMetrica packages.
package internals.appmetrica

class S_2
