// Stand-in for Guava's SequentialExecutor state (package renamed sequential; Guava is not on the
// class path): task queue, worker state (1 IDLE .. 4 RUNNING), run count and logger.
package sequential;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public final class SerialQueue {
    public static final Logger logger = Logger.getLogger(SerialQueue.class.getName());
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public int state = 1;
    public long runCount;
}
