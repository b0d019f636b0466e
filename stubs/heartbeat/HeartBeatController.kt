// Stand-in for Firebase (components / datatransport / sessions, packages renamed by R8); Firebase is not on the class path: heartbeat's DefaultHeartBeatController.
package heartbeat

import android.content.Context
import java.util.concurrent.Executor
import javax.inject.Provider
import useragent.UserAgentPublisher

class HeartBeatController(
    val context: Context,
    val persistenceKey: String,
    val consumers: Set<HeartBeatConsumer>,
    val userAgent: Provider<UserAgentPublisher>,
    val executor: Executor,
)
