// Stand-in for androidx.core's ActivityRecreator internals (package renamed compat by R8): its reflection holders and lifecycle-check callbacks are private to androidx.core: the performStopActivity methods (not looked up here).
package compat;

import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static Method performStopWithReason;
    public static Method performStop;
}
