// Stand-in for Firebase Crashlytics internals (the controller's uncaught-exception callable), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package crash;

import java.util.concurrent.Callable;
import runtime.SettingsProvider;

public class UncaughtExceptionTask implements Callable {
    public UncaughtExceptionTask(CrashHandler handler, long timestamp, Throwable throwable, Thread thread, SettingsProvider settingsProvider) {
    }

    @Override
    public Object call() {
        return null;
    }
}
