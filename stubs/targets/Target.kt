// Stand-in for the MyTracker SDK (package renamed targets): the target of P_2 kind 7.
package targets

class Target
