// Crash-reporting stand-in for Crashlytics' background worker: runs each submitted task at once, in
// submission order (there is no disk to write to here).
package workers;

public final class BackgroundWorker {
    /**
     * Runs on the caller's thread and returns no Task.
     */
    public synchronized void submit(Runnable task) {
        task.run();
    }
}
