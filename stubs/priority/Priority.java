// Stand-in for transport-runtime scheduler-config internals (Priority), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package priority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
