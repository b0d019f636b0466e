// Stand-in for DivKit (renamed packages app.variables / app.varcontrol / app.images ...; not served): an asset url resolver.
package app.assets

class AssetUrlResolver
