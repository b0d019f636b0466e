// Stand-in for the function-signature builder of a bundled library (packages renamed by R8; library unidentified, not served): an item matched by id.
package ca

class Item(val id: String)
