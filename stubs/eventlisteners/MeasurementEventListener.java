// Stand-in for play-services-measurement internals (OnEventListener), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package eventlisteners;

public interface MeasurementEventListener {
}
