// Stand-in for the request context of a bundled networking SDK (packages renamed by R8; not served).
package app.request

class RequestContext
