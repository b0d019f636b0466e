package com.parse;

import android.content.Context;
import android.content.Intent;

/**
 * Connectivity listener whose index decides the queue type it casts to. The queue must be a
 * ParseCommandCache for index 0 and a ParsePinningEventuallyQueue otherwise.
 */
public final class T_2 implements ConnectivityNotifier.ConnectivityListener {
    public final ParseEventuallyQueue b;
    public final int a;
    public T_2(ParseEventuallyQueue queue, int index) {
        this.a = index;
        this.b = queue;
    }

    @Override
    public void networkConnectivityStatusChanged(Context context, Intent intent) {
        switch (a) {
            case 0: ParseCommandCache.c((ParseCommandCache) b, context, intent);
                return;
            case 1:
            default: ParsePinningEventuallyQueue.b((ParsePinningEventuallyQueue) b, context, intent);
        }
    }
}
