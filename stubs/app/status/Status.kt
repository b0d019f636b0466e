// Stand-in for the RPC status of a bundled networking SDK (packages renamed by R8; not served): the status an error carries.
package app.status

class Status
