// Stand-in for DivKit (renamed packages app.variables / app.varcontrol / app.images ...; not served): a VariableObserver.
package app.observers

interface VariableObserver
