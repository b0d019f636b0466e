// Stand-in for a bundled library's value-holder marker (not served) that app.dispatch5.MultiRoleHolder implements.
package holders

interface ValueHolder
