// Stand-in for Firebase Crashlytics internals (CrashlyticsController), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package crash;

public class CrashHandler {
    public BackgroundWorker backgroundWorker;
}
