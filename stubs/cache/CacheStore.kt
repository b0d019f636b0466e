// Stand-in for DivKit (the div-view library the app bundles; not served): a disk cache that remembers whether writing failed.
package cache

class CacheStore {
    var hasErrors = false
}
