// Crash-reporting stand-in (Crashlytics is not served here): the user metadata BaseActivity reaches as
// com.bumptech.glide.d_2.D().core.controller.userMetadata. target holds the user id (marked while not yet
// kept), worker runs the MetadataTask that keeps it.
package holders;

import java.util.concurrent.atomic.AtomicMarkableReference;

import workers.BackgroundWorker;

public final class SharedHolder {
    public static final String TAG = "CrashReporting";

    public final AtomicMarkableReference<String> target = new AtomicMarkableReference<>(null, false);
    public final BackgroundWorker worker = new BackgroundWorker();
    /** The user id last kept by a MetadataTask. */
    public volatile String userId;
}
