// Stand-in for play-services-measurement internals (log channel), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package measurement;

public class LogChannel {
    /**
     * These methods drop every message, while the measurement SDK's channels hand messages on to
     * the Android log.
     */
    public void log(String message) {
    }

    public void logWithArg(Object arg, String message) {
    }

    public void logWithArgs(Object arg1, Object arg2, String message) {
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
    }
}
