// Stand-in for Firebase Crashlytics internals (Utils.awaitEvenIfOnMainThread), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package crash;

import java.util.concurrent.TimeoutException;
import tasks.Task;

public final class TaskUtils {
    public static Object await(Task task) throws InterruptedException, TimeoutException {
        // Returns null at once; Crashlytics waits for the task.
        return null;
    }
}
