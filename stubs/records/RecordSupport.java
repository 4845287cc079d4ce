// Stand-in for Gson internals (ReflectionHelper.RecordHelper), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package records;

public class RecordSupport {
}
