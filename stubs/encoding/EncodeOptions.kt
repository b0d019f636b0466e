// Stand-in for an image-loading library's encoder options (library not served).
package encoding

class EncodeOptions
