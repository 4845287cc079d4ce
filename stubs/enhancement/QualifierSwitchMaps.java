// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package enhancement;

public final class QualifierSwitchMaps {
    public static int[] NULLABILITY = new int[NullabilityQualifier.values().length];
}
