// Stand-in for transport-runtime scheduler-config internals (javax.inject.Provider), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package inject;

public interface Provider {
    Object get();
}
