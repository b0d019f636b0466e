// Stand-in for a library registry configuration passed to app.media.ViewUtilsApi19 (library not served).
package registry

class RegistryConfig
