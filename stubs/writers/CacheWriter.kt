// Stand-in for an image-loading library's disk-cache writer (library not served).
package writers

interface CacheWriter
