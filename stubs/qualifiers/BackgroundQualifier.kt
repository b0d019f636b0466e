// Stand-in for Firebase's executor qualifier annotations (com.google.firebase.annotations.concurrent, renamed); Firebase is not on the class path.
package qualifiers

annotation class BackgroundQualifier
