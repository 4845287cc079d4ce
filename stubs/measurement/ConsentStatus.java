// Stand-in for play-services-measurement internals (consent status), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package measurement;

public enum ConsentStatus {
    UNINITIALIZED
}
