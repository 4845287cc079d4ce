// Stand-in for merged statics (not Glide): i = Dagger's checkNotNullFromProvides (Dagger is not a
// dependency here; it throws as Dagger does). D() is the crash-reporting stand-in (Crashlytics is not
// served here): it keeps the user id (core.controller.userMetadata) and the exceptions recorded by a()
// in memory and logs them.
package com.bumptech.glide;

import android.util.Log;

import holders.SharedHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


public final class d_2 {
    private static final CrashReporter CRASH_REPORTER = new CrashReporter();

    private d_2() {
    }

    public static <T> T i(T instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }

    public static CrashReporter D() {
        return CRASH_REPORTER;
    }

    /** The crash reporter: user metadata and recorded (non-fatal) exceptions, kept in memory. */
    public static final class CrashReporter {
        public final Core core = new Core();
        public final List<Throwable> recorded = new CopyOnWriteArrayList<>();

        /** recordException */
        public void a(Throwable throwable) {
            // A null throwable is stored and logged too, while FirebaseCrashlytics.recordException
            // ignores null with a warning.
            recorded.add(throwable);
            Log.w(SharedHolder.TAG, "Recorded exception", throwable);
        }
    }

    public static final class Core {
        public final Controller controller = new Controller();
    }

    public static final class Controller {
        public final SharedHolder userMetadata = new SharedHolder();
    }
}
