// Stand-in for play-services-measurement internals (logger host), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package measurement;

public interface MeasurementHost {
    MeasurementLogger getLogger();
}
