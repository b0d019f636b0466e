// Stand-in for DivKit (renamed packages app.variables / app.varcontrol / app.images ...; not served): a ChangeCallback.
package app.listeners

interface ChangeCallback
