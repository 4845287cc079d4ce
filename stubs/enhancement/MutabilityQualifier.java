// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package enhancement;

public enum MutabilityQualifier {
    READ_ONLY,
    MUTABLE
}
