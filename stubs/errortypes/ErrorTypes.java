// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package errortypes;

import types.UnwrappedType;

public final class ErrorTypes {
    public static boolean isError(UnwrappedType type) {
        // Always false; kotlin-reflect detects error types.
        return false;
    }
}
