// Stand-in for Google Play services tasks (package renamed failure / errors); play-services is not on the class path: OnFailureListener.
package failure

interface FailureListener {
    fun onFailure(e: Exception)
}
