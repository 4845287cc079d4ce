// Stand-in for play-services-measurement internals (log-level switch map), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package measurement;

public final class LogLevelMappings {
    public static int[] ORDINALS = new int[5];
}
