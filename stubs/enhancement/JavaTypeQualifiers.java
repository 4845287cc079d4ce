// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package enhancement;

public class JavaTypeQualifiers {
    public NullabilityQualifier nullability;
    public MutabilityQualifier mutability;
    public boolean definitelyNotNull;
    public boolean forWarning;
}
