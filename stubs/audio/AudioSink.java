// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: DefaultAudioSink's shared AudioTrack release executor.
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioSink {
    public static final Object releaseExecutorLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
