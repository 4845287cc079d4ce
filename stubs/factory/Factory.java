// Stand-in for transport-runtime scheduler-config internals (dagger.internal.Factory), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package factory;

public interface Factory {
    Object get();
}
