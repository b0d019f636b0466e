// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: DefaultDrmSessionManager.PreacquiredSessionReference with the manager state it uses
// (p = prepare count, t = playback looper, n = preacquired references, a = acquire a session).
package drmsession;

import android.os.Looper;
import java.util.Set;

public final class PreacquiredSession {
    public interface Manager {
        Object a(Looper looper, Object eventDispatcher, Object format, boolean shouldReleasePreacquiredSessionsBeforeRetrying);
    }

    public static final class SessionManager {
        public int p;
        public Looper t;
        public Set<Object> n;
        public Manager acquirer;

        public Object a(Looper looper, Object eventDispatcher, Object format, boolean retry) {
            return acquirer.a(looper, eventDispatcher, format, retry);
        }
    }

    public SessionManager manager;
    public Object eventDispatcher;
    public boolean released;
    public Object drmSession;
}
