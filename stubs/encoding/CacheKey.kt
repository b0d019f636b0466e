// Stand-in for an image-loading library's cache key (library not served).
package encoding

interface CacheKey
