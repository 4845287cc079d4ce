// Stand-in for play-services-measurement internals (logger), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package measurement;

public class MeasurementLogger {
    public LogChannel info;
    public LogChannel error;
    public LogChannel localError;
    public LogChannel serviceError;
    public LogChannel warning;
    public LogChannel localWarning;
    public LogChannel serviceWarning;
    public LogChannel debug;
    public LogChannel verbose;

    public boolean isLoggable(int level) {
        // Always false, whereas the measurement logger asks android.util.Log.isLoggable for its
        // tag and this level.
        return false;
    }
}
