// Stand-in for Firebase (components / datatransport / sessions, packages renamed by R8); Firebase is not on the class path: a component resolver marker implemented by the R8-merged P_2.
package injection

interface Resolver
