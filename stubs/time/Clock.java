// Stand-in for transport-runtime scheduler-config internals (Clock), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package time;

public interface Clock {
}
