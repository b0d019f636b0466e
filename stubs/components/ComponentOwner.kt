// Stand-in for Firebase components (not served): the owner of a component registry.
package components

class ComponentOwner(val name: String)
