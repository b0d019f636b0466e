// Stand-in for DivKit (renamed packages app.variables / app.varcontrol / app.images ...; not served): a ErrorCollector.
package app.reporting

interface ErrorCollector
