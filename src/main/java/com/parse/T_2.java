/*
 * Listens for connectivity broadcasts and pushes the resulting connected flag into one of two
 * eventually queues; the index decides which concrete queue type the captured queue is cast to. In
 * both branches, an intent reporting no connectivity forces disconnected, and otherwise
 * ConnectivityNotifier.isConnected decides. A missing extra counts as false, so the check then
 * decides.
 */
package com.parse;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import bolts.Task;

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
            case 0: {
                // ParseCommandCache's listener: the new state is applied on the io executor.
                ParseCommandCache cache = (ParseCommandCache) b;
                // Both values are read on the calling thread before the task is queued, so the
                // deferred update uses the state at receipt time even if it changes before the io
                // executor runs it.
                boolean connectionLost = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                boolean isConnected = ConnectivityNotifier.isConnected(context);
                Task.call(() -> {
                    if (connectionLost) {
                        cache.setConnected(false);
                    } else {
                        cache.setConnected(isConnected);
                    }
                    return null;
                }, ParseExecutors.io());
                return;
            }
            case 1:
            default: {
                // ParsePinningEventuallyQueue's listener: the new state is applied at once.
                ParsePinningEventuallyQueue queue = (ParsePinningEventuallyQueue) b;
                if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                    queue.setConnected(false);
                } else {
                    queue.setConnected(ConnectivityNotifier.isConnected(context));
                }
            }
        }
    }
}
