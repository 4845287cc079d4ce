// Crash-reporting stand-in for Crashlytics' user-metadata task: kind 1 keeps the marked user id of its
// SharedHolder (clearing the mark) and logs it.
package runnables;

import android.util.Log;

import holders.SharedHolder;

import java.util.concurrent.atomic.AtomicMarkableReference;

public final class MetadataTask implements Runnable {
    private final int kind;
    private final SharedHolder metadata;

    public MetadataTask(int kind, SharedHolder metadata) {
        this.kind = kind;
        this.metadata = metadata;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        AtomicMarkableReference<String> userId = metadata.target;
        String value;
        synchronized (userId) {
            if (!userId.isMarked()) {
                return;
            }
            value = userId.getReference();
            userId.set(value, false);
        }
        metadata.userId = value;
        Log.i(SharedHolder.TAG, "User id set: " + value);
    }
}
