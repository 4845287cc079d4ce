// Stand-in for play-services-measurement internals (runtime), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package measurement;

public class MeasurementRuntime {
    public String appId;
    public MeasurementLogger logger;

    /**
     * Never throws here; the measurement runtime throws IllegalStateException for a component that
     * is not created or not initialized.
     */
    public static void checkInitialized(Object component) {
    }
}
