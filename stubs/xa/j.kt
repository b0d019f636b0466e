// Stand-in for the card-payment SDK's HTTP coordinator (renamed by R8; not served): the object an HTTP client
// factory reports to; it counts the clients built.
package xa

class j {
    var clientsBuilt = 0
        private set

    fun onClientBuilt() {
        clientsBuilt++
    }
}
