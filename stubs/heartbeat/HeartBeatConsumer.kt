// Stand-in for Firebase (components / datatransport / sessions, packages renamed by R8); Firebase is not on the class path: heartbeat's HeartBeatConsumer.
package heartbeat

interface HeartBeatConsumer
