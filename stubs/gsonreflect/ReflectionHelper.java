// Stand-in for Gson internals (ReflectionHelper), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package gsonreflect;

import java.lang.reflect.Constructor;
import records.RecordSupport;

public final class ReflectionHelper {
    public static RecordSupport RECORD_SUPPORT = new RecordSupport();

    public static String constructorToString(Constructor constructor) {
        // Gives Constructor.toString(), with modifiers and full parameter names; Gson's helper
        // gives the declaring class name followed by the parameter types.
        return String.valueOf(constructor);
    }
}
