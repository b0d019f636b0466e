// Stand-in for Firebase Sessions' SessionSubscriber (package renamed); Firebase is not on the class path.
package subscriber

interface Subscriber
