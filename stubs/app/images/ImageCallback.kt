// Stand-in for DivKit (renamed packages app.variables / app.varcontrol / app.images ...; not served): an image load callback.
package app.images

interface ImageCallback
