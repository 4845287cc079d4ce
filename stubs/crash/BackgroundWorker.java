// Stand-in for Firebase Crashlytics internals (CrashlyticsBackgroundWorker), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package crash;

import java.util.concurrent.Callable;
import tasks.Task;

public class BackgroundWorker {
    public Task submitTask(Callable callable) {
        // Never runs callable; Crashlytics queues it on its executor.
        return new Task();
    }
}
