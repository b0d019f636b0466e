// Stand-in for the MyTracker SDK (package renamed scopes): a scope handed to P_2's (scope, target) constructor.
package scopes

class Scope
