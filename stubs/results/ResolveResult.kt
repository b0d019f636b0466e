// Stand-in for the Digital Turbine Ignite SDK (packages renamed by R8): a resolved service version (success, version).
package results

class ResolveResult(val success: Boolean, val version: String)
